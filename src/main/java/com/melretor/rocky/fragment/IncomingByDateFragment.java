/*
 * Lists the people expected at stores on one target date, taken from an IncomingList built from
 * the targetDate and optional storeId arguments. The base class asks this fragment for rows
 * through getItems, getViewHolderType, onBindViewHolder and onItemClick. getItems rebuilds the
 * rows on every call from the list's current items, so all four stay consistent with the loaded
 * data. Row menus delete a prediction and then refresh. Tapping a store header opens store
 * details, and tapping a person pushes that user's page.
 */
package com.melretor.rocky.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melretor.rocky.R;
import com.melretor.rocky.acitvity.StoreDetailActivity;
import com.melretor.rocky.api.Api;
import com.melretor.rocky.databinding.FragmentRecyclerViewBinding;
import com.melretor.rocky.model.IncomingByDate;
import com.melretor.rocky.model.IncomingInStore;
import com.melretor.rocky.model.IncomingUser;
import com.melretor.rocky.model.StoreInfo;
import com.melretor.rocky.model.StoreInterface;
import com.melretor.rocky.model.StoreInterfaceExtensionKt;
import com.melretor.rocky.model.UserInterface;
import com.melretor.rocky.model.list.IncomingList;
import com.melretor.rocky.view.IncomingViewHolder;
import com.melretor.rocky.view.TextSectionViewHolder;
import com.melretor.rocky.view.ViewHolderBase;
import com.melretor.rocky.view.ViewHolderType;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

import jp.co.valbetec.activity.ActivityBase;
import jp.co.valbetec.util.ActivityOrFragment;
import jp.co.valbetec.util.AlertUtil;
import jp.co.valbetec.util.DividerItemDecoration;
import jp.co.valbetec.util.ProgressUtil;

public class IncomingByDateFragment extends ListFragmentBase<FragmentRecyclerViewBinding, IncomingList> {
    /**
     * Read from the arguments before super.onViewCreated, so it is set before the base class's
     * setup runs.
     */
    @Nonnull String targetDate;
    /**
     * Null means all stores with headers; otherwise it must be a decimal integer string, since it
     * is parsed with Integer.parseInt.
     */
    String storeId;

    public static IncomingByDateFragment newInstance(String storeId, String targetDate) {
        Bundle args = new Bundle();

        // A null storeId is left out of the bundle, so getString returns null for it later.
        if (storeId != null) {
            args.putString("storeId", storeId);
        }

        args.putString("targetDate", targetDate);

        IncomingByDateFragment fragment = new IncomingByDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override @Nonnull
    protected FragmentRecyclerViewBinding bind(@Nonnull View view) {
        return FragmentRecyclerViewBinding.bind(view);
    }

    @Override
    public void onViewCreated(@Nonnull View view, Bundle savedInstanceState) {
        if (getArguments() != null) {
            storeId = getArguments().getString("storeId");
            targetDate = getArguments().getString("targetDate");
        }

        // Called after the fields are assigned, because makeList reads targetDate and storeId.
        super.onViewCreated(view, savedInstanceState);

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    protected SwipeRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    protected IncomingList makeList(Bundle args) {
        return new IncomingList(targetDate, storeId);
    }

    // Store headers are only shown when no single store is selected
    @Override
    protected List getItems() {
        // With no storeId and one matching store S with users u1 and u2, this yields [S, (S,u1),
        // (S,u2)]. With storeId "5", only store 5's pairs appear, with no header.
        List list = new ArrayList();

        for (IncomingByDate incomingByDate : this.list.getItems()) {
            // Entries with a null date, or a date other than targetDate, contribute nothing.
            if (incomingByDate.getDate() == null || !incomingByDate.getDate().equals(targetDate)) {
                continue;
            }

            for (IncomingInStore incomingInStore : incomingByDate.getItems()) {
                if (storeId != null && Integer.parseInt(storeId) != incomingInStore.getStore().storeId()) {
                    continue;
                }

                if (storeId == null) {
                    list.add(incomingInStore.getStore());
                }
                for (UserInterface user : incomingInStore.getPeople()) {
                    list.add(new Pair<>(incomingInStore.getStore(), user));
                }
            }
        }

        return list;
    }

    @Override
    protected ViewHolderType getViewHolderType(int position) {
        // A position past the built rows, or a Pair whose second is not an IncomingUser, falls
        // through to Empty.
        List list = getItems();

        Object object = null;
        if (position < list.size()) {
            object = list.get(position);
        }

        if ((object instanceof StoreInfo)) {
            return ViewHolderType.TextSection;
        } else if ((object instanceof Pair) && ((Pair)object).second instanceof IncomingUser) {
            return ViewHolderType.Incoming;
        } else {
            return ViewHolderType.Empty;
        }
    }

    @Override
    protected void onBindViewHolder(@Nonnull ViewHolderBase viewHolder, int position) {
        List list = getItems();

        Object object = null;
        if (position < list.size()) {
            object = list.get(position);
        }

        if ((object instanceof StoreInfo)) {
            StoreInfo storeInfo = (StoreInfo)object;
            viewHolder.setItem(StoreInterfaceExtensionKt.getName(storeInfo));
            ((TextSectionViewHolder)viewHolder).setIcon(storeInfo.getStore_icon());
        } else if ((viewHolder instanceof IncomingViewHolder)
        && (object instanceof Pair)) {
            Pair pair = (Pair) object;
            StoreInterface store = (StoreInterface)pair.first;
            IncomingUser user = (IncomingUser)pair.second;
            viewHolder.setItem(user);
            IncomingViewHolder viewHolder2 = (IncomingViewHolder)viewHolder;
            viewHolder2.setOnMoreClickListener(v -> {
                ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
                PopupMenu popupMenu = new PopupMenu(ctw, v);
                popupMenu.getMenuInflater().inflate(R.menu.delete, popupMenu.getMenu());
                popupMenu.show();

                popupMenu.setOnMenuItemClickListener(item -> {
                    Dialog dialog = ProgressUtil.show(getContext());
                    // The prediction is identified by the store id, the target date and the user's
                    // in-time.
                    load(() -> Api.endpoint().predictionDelete(store.storeId(), targetDate, user.getIn_time()), result -> {
                        dialog.dismiss();
                        result.get(error -> {
                            AlertUtil.show(new ActivityOrFragment(this), error);
                        }, x -> {
                            // Reloads through the base class after a successful delete; on error
                            // only an alert is shown.
                            refresh();
                        });
                    });

                    return true;
                });
            });
        } else {
            super.onBindViewHolder(viewHolder, position);
        }
    }

    @Override
    protected float getLoadingCellHeightDp() {
        // Height in dp used for the loading row.
        return 200f;
    }

    @Override
    protected float getEmptyMessageHeightDp() {
        // Height in dp used for the empty-message row.
        return 200f;
    }

    @Override
    protected String getEmptyMessage() {
        return getString(R.string.empty_incoming);
    }

    @Override
    protected void onItemClick(int position, View v) {
        List list = getItems();

        // Rows are rebuilt here, so the position indexes the same list that getViewHolderType and
        // onBindViewHolder used.
        Object object = list.get(position);
        if (object instanceof StoreInfo) {
            startActivity(StoreDetailActivity.makeIntent(getContext(), (StoreInfo) object));
        } else if (object instanceof Pair) {
            Pair pair = (Pair)object;
            if (pair.second instanceof UserInterface) {
                onItemClick((UserInterface)pair.second);
            }
        }
    }

    /**
     * Formats the id with Locale.US so the digits stay ASCII on every device locale; nothing is
     * pushed if there is no activity.
     */
    void onItemClick(UserInterface user) {
        ActivityBase activity = activity();
        if (activity != null) {
            activity.push(UserFragment.newInstance(
                    String.format(Locale.US, "%d", user.userId()),
                    null));
        }
    }
}
