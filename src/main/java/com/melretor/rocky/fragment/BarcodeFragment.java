/*
 * Shows the account's barcodes grouped by gym: each gym becomes a header row followed by one row
 * per barcode, or a single empty-message row when there are no gyms. refresh() requests
 * accountBarcode, stores the answer in items, and the inner Adapter derives its row count, view
 * types and row objects from items by walking the gyms in order. An optional AutoUpdate argument
 * switches the toolbar menu, disables row taps and the delete popup, and on every resume shows its
 * prompt; choosing OK opens its URL. Adding through BarcodeEditActivity, deleting through the
 * popup, and swipe-to-refresh all end in another refresh().
 */
package com.melretor.rocky.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melretor.rocky.R;
import com.melretor.rocky.acitvity.ActivityBase;
import com.melretor.rocky.acitvity.BarcodeEditActivity;
import com.melretor.rocky.api.Api;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding;
import com.melretor.rocky.databinding.RecyclerViewBarcodeBinding;
import com.melretor.rocky.model.Barcode;
import com.melretor.rocky.model.BarcodeGym;
import com.melretor.rocky.model.GymInterfaceExtensionKt;
import com.melretor.rocky.model.items.BarcodeGymItems;
import com.melretor.rocky.util.AutoUpdate;
import com.melretor.rocky.util.FA;
import com.melretor.rocky.view.BarcodeViewHolder;
import com.melretor.rocky.view.TextSectionViewHolder;
import com.melretor.rocky.view.ViewHolderBase;
import com.melretor.rocky.view.ViewHolderType;

import java.io.Serializable;

import jp.co.valbetec.util.ActivityOrFragment;
import jp.co.valbetec.util.AlertDialogFragment;
import jp.co.valbetec.util.AlertUtil;
import jp.co.valbetec.util.DividerItemDecoration;
import jp.co.valbetec.util.ProgressUtil;

public class BarcodeFragment extends APIFragmentBase<FragmentRecyclerViewAppbarBinding> implements AlertDialogFragment.Callback {
    /**
     * Request code for BarcodeEditActivity; onActivityResult matches it to reload after an add.
     */
    private final int REQUEST_ADD = 1;
    /**
     * Passed to autoUpdate.show and matched again in onAlertDialogSucceeded, so the prompt's OK
     * can be told apart from other dialogs.
     */
    private final int REQUEST_OPEN_STORE = 2;

    /**
     * Null before the first successful load and after a swipe or delete; while null the adapter
     * reports zero rows.
     */
    private BarcodeGymItems items = null;
    private Adapter adapter;
    /**
     * Set true when refresh starts and false as soon as its result arrives, whether that result is
     * success or failure.
     */
    private boolean isLoading = false;

    /**
     * Non-null puts the fragment in auto-update mode: other menu, no row taps, no delete popup,
     * and a prompt on resume.
     */
    AutoUpdate autoUpdate = null;

    public static BarcodeFragment newInstance() {
        return newInstance(null);
    }

    /**
     * A null autoUpdate leaves the bundle without the key, so onViewCreated keeps the field null.
     */
    public static BarcodeFragment newInstance(AutoUpdate autoUpdate) {
        Bundle args = new Bundle();

        if (autoUpdate != null) {
            args.putSerializable("autoUpdate", autoUpdate);
        }

        BarcodeFragment fragment = new BarcodeFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_recycler_view_appbar;
    }


    @Override
    protected FragmentRecyclerViewAppbarBinding bind(View view) {
        return FragmentRecyclerViewAppbarBinding.bind(view);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable("autoUpdate");
            // The instanceof test also covers a missing key, since a null value fails it.
            if (serializable instanceof AutoUpdate) {
                autoUpdate = (AutoUpdate)serializable;
            }
        }

        binding.appBar.toolBar.setTitle(R.string.barcode_title);
        // The menu is picked after autoUpdate is read from the arguments, so the two steps must
        // stay in this order.
        binding.appBar.toolBar.inflateMenu(autoUpdate == null ? R.menu.barcode : R.menu.barcode_auto_update);
        binding.appBar.toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.add: {
                        Intent intent = new Intent(getContext(), BarcodeEditActivity.class);
                        startActivityForResult(intent, REQUEST_ADD);
                        return true;
                    }
                    // openUrl does nothing unless autoUpdate carries a non-empty URL, so this item
                    // only acts in auto-update mode.
                    case R.id.store: {
                        openUrl();
                        return true;
                    }
                }

                return false;
            }
        });

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Dropping items first empties the list, which makes refresh() show the spinner
                // and removes stale rows until the new answer arrives.
                items = null;
                refresh();
            }
        });

        adapter = new Adapter();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), R.drawable.divider));

        // Runs only after the adapter is attached, because refresh() calls
        // adapter.notifyDataSetChanged().
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After a successful add, the list is reloaded and RESULT_OK is passed on to the host
        // activity's own caller.
        if (requestCode == REQUEST_ADD && resultCode == Activity.RESULT_OK) {
            refresh();
            Activity activity = getActivity();
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (autoUpdate != null) {
            // The prompt is shown again on each resume; the user's answer comes back through
            // onAlertDialogSucceeded with REQUEST_OPEN_STORE.
            autoUpdate.show(this, REQUEST_OPEN_STORE, true);
        }

        FA.trackPage(getActivity(), "会員証一覧");
    }

    @Override
    public void onAlertDialogCancelled(int requestCode, Bundle data) {

    }

    @Override
    public void onAlertDialogSucceeded(int requestCode, int which, Bundle data) {
        if (requestCode == REQUEST_OPEN_STORE) {
            if (which == Activity.RESULT_OK) {
                openUrl();
            }
        }
    }

    /**
     * Starts the accountBarcode request; on failure items keeps its old value, so a failed reload
     * leaves the previous list on screen.
     */
    private void refresh() {
        isLoading = true;

        // The spinner is forced only when there is nothing to show yet; a reload over an existing
        // list keeps the rows visible.
        if (items == null || items.getGyms().isEmpty()) {
            binding.refreshLayout.setRefreshing(true);
        }

        load(() -> Api.endpoint().accountBarcode(), result -> {
            isLoading = false;
            binding.refreshLayout.setRefreshing(false);

            result.get(error -> {
                AlertUtil.show(new ActivityOrFragment(this), error);
            }, x -> {
                items = x;
            });

            // Runs after success and after failure, so the rows always match items once the
            // request ends.
            adapter.notifyDataSetChanged();
        });

        // Runs at once, before the answer, so rows cleared by items = null disappear immediately.
        adapter.notifyDataSetChanged();
    }

    void onItemClick(int position) {
        // Taps are ignored before data arrives and in auto-update mode; only barcode rows act.
        if (items == null) {
            return;
        }

        if (autoUpdate != null) {
            return;
        }

        Object object = adapter.getItemAt(position);
        if (object instanceof Barcode) {
            Barcode barcode = (Barcode)object;
            // The gym a barcode belongs to is the nearest section header above it
            BarcodeGym gym = null;
            // Scanning upward from the tapped row, the first BarcodeGym is its header. With gyms A
            // (2 barcodes) and B (1), a tap on row 4 reaches B at row 3.
            for (int i = position; i >= 0; i--) {
                Object o = adapter.getItemAt(i);
                if (o instanceof BarcodeGym) {
                    gym = (BarcodeGym)o;
                    break;
                }
            }

            if (gym != null) {
                // The members code is passed as a string, together with the gym and the barcode,
                // to build the edit screen.
                BarcodeEditFragment fragment = BarcodeEditFragment.newInstance(gym, barcode, barcode.getMembers_code().toString());
                activity().push(fragment);
            }
        }
    }

    private void selectParent() {
        // Clears the stored sub token and child user id, then closes the host activity with
        // RESULT_OK.
        Context context = getContext();
        Service.setSubAccessToken(context, null);
        Service.setCurrentChildUserId(context, null);

        Activity activity = getActivity();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    private void selectChild(int childUserId) {
        Context context = getContext();
        // The progress dialog stays until the token request ends; on error an alert is shown and
        // the activity stays open.
        Dialog dialog = ProgressUtil.show(context);

        load(() -> Api.endpoint().getChildrenToken(Integer.toString(childUserId)), result -> {
            dialog.dismiss();

            result.get(error -> {
                AlertUtil.show(new ActivityOrFragment(this), error);
            }, x -> {
                // On success the token seed and the child's user id are stored before the activity
                // finishes with RESULT_OK.
                Service.setSubAccessToken(context, x.access_token_seed);
                Service.setCurrentChildUserId(context, x.user_id);

                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        });
    }

    private void openUrl() {
        // Opens the URL with ACTION_VIEW only when autoUpdate exists and its URL is non-empty.
        if (autoUpdate != null) {
            if (!TextUtils.isEmpty(autoUpdate.getUrl())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(autoUpdate.getUrl())));
            }
        }
    }

    void showBarcode(Barcode barcode) {
        // The cast requires the host activity to be the app's own ActivityBase, which supplies
        // popup().
        BarcodePopupFragment barcodePopupFragment = BarcodePopupFragment.newInstance(barcode);

        ((ActivityBase) activity()).popup(barcodePopupFragment);
    }

    /**
     * Has no stored list: every call re-derives positions from items. Rows are a gym header, then
     * that gym's barcodes, then the next gym's header.
     */
    class Adapter extends RecyclerView.Adapter<ViewHolderBase> {
        @Override
        public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolderBase viewHolder = ViewHolderType.inflate(getContext(), parent, viewType);

            // Without this listener, rows in auto-update mode are not tappable; onItemClick checks
            // autoUpdate as well.
            if (autoUpdate == null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    // The position is read at tap time so it matches the current layout; if it is
                    // -1, getItemAt returns null and the tap does nothing.
                    int position = viewHolder.getAdapterPosition();
                    onItemClick(position);
                });
            }

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolderBase viewHolder, int position) {
            Object object = getItemAt(position);
            if ((object instanceof BarcodeGym)) {
                TextSectionViewHolder viewHolder2 = (TextSectionViewHolder)viewHolder;
                BarcodeGym barcodeGym = (BarcodeGym)object;

                viewHolder2.setItem(GymInterfaceExtensionKt.getName(barcodeGym));
                viewHolder2.setIcon(barcodeGym.getGym_icon());
            } else if (object instanceof Barcode) {
                Barcode barcode = (Barcode)object;

                viewHolder.setItem(barcode);

                BarcodeViewHolder holder = (BarcodeViewHolder)viewHolder;
                // Opens a delete menu for the barcode; in auto-update mode the button does
                // nothing.
                holder.setOnMoreClickListener(v -> {
                    if (autoUpdate != null) {
                        return;
                    }

                    ContextThemeWrapper ctw = new ContextThemeWrapper(getContext(), R.style.PopupMenu);
                    PopupMenu popupMenu = new PopupMenu(ctw, v);
                    popupMenu.getMenuInflater().inflate(R.menu.delete, popupMenu.getMenu());
                    popupMenu.show();

                    popupMenu.setOnMenuItemClickListener(item -> {
                        // The barcode's userId() is sent as the barcode id of the delete request.
                        Integer barcodeId = barcode.userId();
                        Integer gymId = null;

                        // Finds the gym whose list contains this barcode (equality match); if
                        // several gyms match, the last one wins.
                        for (BarcodeGym gym : items.getGyms()) {
                            if (gym.getBarcodes().contains(barcode)) {
                                gymId = gym.gymId();
                            }
                        }

                        // If either id is missing, no request is sent, but the menu click still
                        // counts as handled.
                        if (barcodeId != null && gymId != null) {
                            Dialog dialog = ProgressUtil.show(getContext());
                            // An effectively final copy is needed because gymId is reassigned
                            // inside the loop and cannot be captured by the lambda.
                            Integer finalGymId = gymId;
                            // Setting an empty code removes the barcode
                            load(() -> Api.endpoint().accountSetBarcode(finalGymId, barcodeId, ""), result -> {
                                dialog.dismiss();
                                result.get(error -> {
                                    showAlert(error);
                                }, x -> {
                                    items = null;
                                    refresh();
                                });
                            });
                        }

                        return true;
                    });
                });

                RecyclerViewBarcodeBinding viewBinding = holder.getBinding();
                viewBinding.button.setOnClickListener(v -> {
                    showBarcode(barcode);
                });
            } else if (object == null) {
                // A null row happens only when there are no gyms: it shows the empty-members
                // message with a height value of 200.
                viewHolder.setItem(new Pair<>(getString(R.string.empty_members_card), 200F));
            }
        }

        @Override
        public int getItemCount() {
            // Zero rows while nothing has loaded, one empty-message row when there are no gyms,
            // otherwise gyms plus barcodes. For A (2) and B (1) that is 2 + 3 = 5.
            if (items == null) {
                return 0;
            }

            if (items.getGyms().isEmpty()) {
                return 1;
            } else {
                int size = 0;
                for (BarcodeGym gym : items.getGyms()) {
                    size++;
                    size += gym.getBarcodes().size();
                }

                return size;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Uses items without a null check; this is only reached while getItemCount is above
            // zero. Positions where a gym starts (0 and 3 in the A/B example) are headers; all
            // others are barcodes.
            if (items.getGyms().isEmpty()) {
                return ViewHolderType.Empty.ordinal();
            } else {
                int i = 0;
                for (BarcodeGym gym : items.getGyms()) {
                    if (position == i) {
                        return ViewHolderType.TextSection.ordinal();
                    }

                    i++;
                    i += gym.getBarcodes().size();
                }

                return ViewHolderType.Barcode.ordinal();
            }
        }

        // Each gym is a section header followed by its barcodes
        Object getItemAt(int position) {
            // Example: position 4 with A (2 barcodes) and B (1). A does not match at 0; i becomes
            // 1, and 4 < 3 fails, so i becomes 3. B does not match at 3; i becomes 4, and 4 < 5,
            // so the result is B's barcode at index 0. A negative or out-of-range position gives
            // null.
            if (items.getGyms().isEmpty() || position < 0) {
                return null;
            } else {
                int i = 0;
                for (BarcodeGym gym : items.getGyms()) {
                    if (position == i) {
                        return gym;
                    }

                    i++;
                    if (position < i + gym.getBarcodes().size()) {
                        return gym.getBarcodes().get(position - i);
                    } else {
                        i += gym.getBarcodes().size();
                    }
                }

                return null;
            }
        }
    }
}
