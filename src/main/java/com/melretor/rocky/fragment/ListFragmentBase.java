/*
 * Base for screens that show a ModelList in a RecyclerView with pull-to-refresh and paged loading.
 * Subclasses supply the list, the views, the view type of each model row and the click handling.
 * The base merges the model items with marker rows for an ad, a help card, an edit row and a
 * trailing loading row, and maps each row to a ViewHolderType. refresh loads the first page, on
 * start with an empty list or on a pull; more appends a page when the scroll listener asks for
 * one; both route results through load and redraw the adapter. GradeAchieveHistoryViewHolder rows
 * also get play, text-button and image callbacks that open videos or images.
 */
package com.melretor.rocky.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melretor.rocky.acitvity.ImagesActivity;
import com.melretor.rocky.model.ImageItem;
import com.melretor.rocky.model.MovieLinkUtil;
import com.melretor.rocky.model.MovieLinkUtils;
import com.melretor.rocky.model.ProjectInterface;
import com.melretor.rocky.model.list.ModelList;
import com.melretor.rocky.util.FA;
import com.melretor.rocky.view.GradeAchieveHistoryViewHolder;
import com.melretor.rocky.view.HelpInfo;
import com.melretor.rocky.view.ViewHolderBase;
import com.melretor.rocky.view.ViewHolderType;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.co.valbetec.util.DimenUtil;
import jp.co.valbetec.util.EndlessScrollListenerTable;

import rx.Observable;
import rx.functions.Action0;

public abstract class ListFragmentBase<T extends ViewDataBinding, U extends ModelList>
    extends APIFragmentBase<T>
    implements SwipeRefreshLayout.OnRefreshListener, Target {

    /**
     * list must be created here, before the adapter or onStart use it; onStart, getItems and
     * isLoading all read it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = makeList(savedInstanceState);

        adapter = new Adapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        getRecyclerView().setLayoutManager(layoutManager);
        // onLoadMore calls more, which does nothing until the first page has loaded.
        getRecyclerView().addOnScrollListener(new EndlessScrollListenerTable(layoutManager) {
            @Override
            public void onLoadMore() {
                more();
            }
        });
        getRecyclerView().setAdapter(adapter);

        if (getRefreshLayout() != null) {
            getRefreshLayout().setOnRefreshListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // tempList holds the current list object at the time state is saved.
        tempList = list;
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentManager fm = getFragmentManager();
        if (fm !=  null) {
            fm.saveFragmentInstanceState(this);
        }
    }

    /**
     * An empty list starts a first load; a list that still has items, as when returning to the
     * screen, is only redrawn. updateAd runs in both cases.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (list.getItems().isEmpty()) {
            refresh();
        }
        else {
            updateDisplay();
        }

        updateAd();
    }

    /**
     * A pull while a load is running only stops the spinner, so this path never starts a second
     * load on top of a running one.
     */
    @Override
    public void onRefresh() {
        if (isLoading()) {
            if (getRefreshLayout() != null) {
                getRefreshLayout().setRefreshing(false);
            }
            return;
        }

        refresh();
    }

    /**
     * Does nothing without a list or when list.refresh returns null. Otherwise, the load result
     * redraws on success or shows an alert on failure. After either outcome the spinner stops, and
     * onRefreshAfter runs if one was given. The notifyDataSetChanged right after starting the load
     * redraws at once, so the loading row can appear while the list loads.
     */
    public void refresh(Action0 onRefreshAfter) {
        if (list == null) {
            return;
        }

        Observable o = list.refresh();
        if (o != null) {
            load(
                () -> o,
                (result) -> {
                    result.get(e -> { showAlert(e); }, integer -> { updateDisplay(); });
                    if (getRefreshLayout() != null) {
                        getRefreshLayout().setRefreshing(false);
                    }
                    if (onRefreshAfter != null) {
                        onRefreshAfter.call();
                    }
                }
            );

            adapter.notifyDataSetChanged();
        }
    }

    public void refresh() {
        refresh(null);
    }

    /**
     * The first page comes from refresh, so more is skipped while the list is empty; a null
     * Observable from list.more means no load is started.
     */
    public void more() {
        if (list.getItems().isEmpty()) {
            return;
        }

        Observable<Integer> o = list.more();
        if (o != null) {
            final int oldCount = adapter.getItemCount();
            load(
                () -> o,
                (result) -> {
                    result.get(
                        e -> { showAlert(e); },
                        inserted -> {
                            if (inserted > 0) {
                                // The loading row is still last, so the new rows start just before
                                // it. Example: 6 items plus the loading row, then 5 inserted,
                                // gives 12 rows and a start of 12 - 5 - 1 = 6.
                                adapter.notifyItemRangeInserted(adapter.getItemCount() - inserted - 1, inserted);
                                updateAd();
                            }
                        }
                    );
                    // The last row is the loading row. It is redrawn when loading ends, and goes
                    // when no page is left, so the whole list is redrawn.
                    adapter.notifyDataSetChanged();
                    if (getRefreshLayout() != null) {
                        getRefreshLayout().setRefreshing(false);
                    }
                }
            );

            // Redraws the last row, the loading row, at once so it shows the loading state while
            // the page loads.
            adapter.notifyItemChanged(adapter.getItemCount() - 1);
        }
    }

    /**
     * The Picasso Target callbacks are empty here, and subclasses may override them.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
    }

    /**
     * Hook run after redraws and after pages with new rows; it is empty here.
     */
    protected void updateAd() {
    }

    protected void updateDisplay() {
        adapter.notifyDataSetChanged();
        updateAd();
    }

    /**
     * In empty-message mode the count is 1 for the Empty row, or 2 when help is due. Otherwise it
     * is the size of the merged list from getItems.
     */
    protected int getItemCount() {
        if (needsShowEmptyMessage()) {
            if (needsShowHelp()) {
                return 2;
            }
            return 1;
        }

        return getItems().size();
    }

    /**
     * Marker strings from getItems are matched case-insensitively to their fixed types; any other
     * row takes the subclass's getViewHolderType for that merged position.
     */
    protected int getItemViewType(int position) {
        if (needsShowEmptyMessage()) {
            if (needsShowHelp() && position == 0) {
                return ViewHolderType.Help.ordinal();
            }
            return ViewHolderType.Empty.ordinal();
        }

        Object object = getItems().get(position);
        if (object instanceof String) {
            String s = (String) object;
            if (s.equalsIgnoreCase("ad")) {
                return ViewHolderType.SpaceAd.ordinal();
            }
            else if (s.equalsIgnoreCase("help")) {
                return ViewHolderType.Help.ordinal();
            }
            else if (s.equalsIgnoreCase("edit")) {
                return ViewHolderType.UserSummaryEdit.ordinal();
            }
            else if (s.equalsIgnoreCase("more")) {
                return ViewHolderType.Loading.ordinal();
            }
        }

        return getViewHolderType(position).ordinal();
    }

    /**
     * Only content rows get a click listener; Empty, Loading, Help, UserSummaryEdit and SpaceAd
     * rows do not. The adapter position is read at click time and passed through getItemPosition.
     * A negative result, such as RecyclerView.NO_POSITION for a row being removed, is ignored.
     */
    protected ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolderType type = ViewHolderType.getType(viewType);
        ViewHolderBase holder = type.inflate(getContext(), parent);

        if (viewType != ViewHolderType.Empty.ordinal() && viewType != ViewHolderType.Loading.ordinal()
            && viewType != ViewHolderType.Help.ordinal() && viewType != ViewHolderType.UserSummaryEdit.ordinal()) {

            if (viewType != ViewHolderType.SpaceAd.ordinal()) {
                holder.itemView.setOnClickListener(v -> {
                    int position = getItemPosition(holder.getAdapterPosition());
                    if (position >= 0) {
                        onItemClick(position, v);
                    }
                });
            }
        }

        return holder;
    }

    /**
     * Returns its input unchanged by default, so onItemClick receives the position in the merged
     * list, with ad and help rows counted; subclasses can override this to map positions.
     */
    protected int getItemPosition(int adapterPosition) {
        return adapterPosition;
    }

    protected abstract ViewHolderType getViewHolderType(int position);
    protected abstract void onItemClick(int position, View view);
    protected abstract RecyclerView getRecyclerView();
    protected abstract SwipeRefreshLayout getRefreshLayout();
    /**
     * Builds a new merged list on every call, in the order ad, help, model items, edit, loading.
     * Example: with the ad shown, no help, three items and canLoadMore true, the result is ad, the
     * three items, then more, for five rows.
     */
    protected List getItems() {
        List items = list.getItems();

        List items2 = new ArrayList();
        if (needsShowAd()) {
            items2.add("ad");
        }

        if (needsShowHelp()) {
            items2.add("help");
        }

        items2.addAll(items);

        if (needsEdit()) {
            items2.add("edit");
        }

        // && binds tighter than ||, so the loading row is added when more pages exist, or when the
        // list is empty and a load is running.
        if (canLoadMore() || items.size() == 0 && isLoading()) {
            items2.add("more");
        }

        return items2;
    }

    protected float getLoadingCellHeightDp() { return 0; }
    protected String getEmptyMessage() { return null;}
    protected float getEmptyMessageHeightDp() { return 0; }
    protected String getScreenName() { return null;}
    /**
     * Called in onViewCreated with the saved state bundle; the result becomes list.
     */
    protected abstract U makeList(Bundle savedInstanceState);

    protected boolean needsEdit() { return false; }
    protected boolean needsShowAd() { return false; }
    protected String getAdPageName() { return null; }
    protected ImageView getAdView() { return null; }

    protected String getAdType() {
        return null;
    }

    protected HelpInfo getHelpInfo() { return null; }
    protected boolean isLoading() {
        return list.isLoading();
    }

    protected boolean canLoadMore() {
        return list.canLoadMore();
    }

    /**
     * Forwards every adapter call to the fragment's own methods, which subclasses can override.
     */
    class Adapter extends RecyclerView.Adapter<ViewHolderBase> {
        @Override
        public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
            return ListFragmentBase.this.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(ViewHolderBase holder, int position) {
            ListFragmentBase.this.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            return ListFragmentBase.this.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return ListFragmentBase.this.getItemViewType(position);
        }
    }

    /**
     * Each row type gets its own item shape: Loading gets a Pair of cell height in dp and the
     * loading flag, Empty a Pair of message and height, Help a Pair of text and a dismiss action,
     * SpaceAd a pixel height of 220 dp or 0, and content rows their element of the merged list.
     * UserSummaryEdit rows get no item.
     */
    protected void onBindViewHolder(ViewHolderBase holder, int position) {
        final Object item;
        ViewHolderType type = ViewHolderType.getType(getItemViewType(position));

        switch (type) {
            case Loading:
                item = new Pair<>(getLoadingCellHeightDp(), isLoading());
                holder.setItem(item);
                break;
            case Empty:
                item = new Pair<>(getEmptyMessage(), getEmptyMessageHeightDp());
                holder.setItem(item);
                break;
            case Help:
                // A Help row exists only when needsShowHelp was true, which requires getHelpInfo
                // to return non-null.
                HelpInfo helpInfo = getHelpInfo();
                // The dismiss action records the help through set, then removes the help row.
                holder.setItem(new Pair<>(
                    helpInfo.getText(),
                    (Action0) () -> {
                        helpInfo.set(getContext());
                        adapter.notifyItemRemoved(holder.getAdapterPosition());
                    }));
                break;
            case SpaceAd:
                if (needsShowAd()) {
                    holder.setItem(DimenUtil.dip2px(220, getContext()));
                }
                else {
                    holder.setItem(0);
                }
                break;
            case UserSummaryEdit:
                break;
            default:
                // getItems rebuilds the merged list here, so the position follows the same row
                // layout as getItemViewType.
                item = getItems().get(position);
                holder.setItem(item);
                break;
        }

        // History rows get callbacks that route play, text-button and image taps to the three
        // actions below.
        if (holder instanceof GradeAchieveHistoryViewHolder) {
            GradeAchieveHistoryViewHolder gradeAchieveHistoryViewHolder = (GradeAchieveHistoryViewHolder)holder;
            gradeAchieveHistoryViewHolder.setPlayAction((projectInterface) -> {
                playVideoAction(projectInterface);
            });
            gradeAchieveHistoryViewHolder.setTextButtonAction((projectInterface) -> {
                toggleVideoAction(projectInterface);
            });
            gradeAchieveHistoryViewHolder.setImageAction((projectInterface) -> {
                thumbnailImageAction(projectInterface);
            });
        }
    }

    /**
     * Empty-message mode needs a subclass message, no running load and an empty merged list.
     */
    protected boolean needsShowEmptyMessage() {
        return getEmptyMessage() != null && ! isLoading() && getItems().isEmpty();
    }

    /**
     * Help is due only when getHelpInfo returns info and its needsShow returns true for this
     * context.
     */
    protected boolean needsShowHelp() {
        HelpInfo info = getHelpInfo();
        if (info != null) {
            return info.needsShow(getContext());
        }
        else {
            return false;
        }
    }

    /**
     * Returns when there is no context or no video link. Otherwise it opens the link and, when the
     * screen has a name, records movie_play_custom with the project id as a decimal string.
     */
    protected void playVideoAction(ProjectInterface projectInterface) {
        Context context = getContext();
        if (context == null || TextUtils.isEmpty(projectInterface.video())) {
            return;
        }
        
        MovieLinkUtil.openVideoLink(context, projectInterface.video());

        if (!TextUtils.isEmpty(getScreenName())) {
            String itemId = String.format(Locale.US, "%d", projectInterface.project_id());
            FA.trackEvent(context, "movie_play_custom", getScreenName(), itemId);
        }
    }

    /**
     * Opens ImagesActivity with the project's photos unless there are none. Then, when the screen
     * has a name, it records a page named from the screen name plus a fixed suffix.
     */
    protected void thumbnailImageAction(ProjectInterface projectInterface) {
        Context context = getContext();
        if (context == null) {
            return;
        }

        List<ImageItem> photoItemList = projectInterface.photoItems();
        if (photoItemList.isEmpty()) {
            return;
        }

        startActivity(ImagesActivity.makeIntent(context, photoItemList));

        if (!TextUtils.isEmpty(getScreenName())) {
            String itemName = String.format("%s/セット画像", getScreenName());
            FA.trackPage(activity(), itemName);
        }
    }

    /**
     * Toggles the project's movie through MovieLinkUtils, passing the screen name, or Unknown when
     * getScreenName is empty.
     */
    protected void toggleVideoAction(ProjectInterface projectInterface) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        String at = !TextUtils.isEmpty(getScreenName()) ? getScreenName() : "Unknown";
        MovieLinkUtils.INSTANCE.toggleMovie(this, projectInterface, at);
    }

    /**
     * adapter and list are created in onViewCreated; tempList is set only in onSaveInstanceState.
     */
    protected ListFragmentBase<T, U>.Adapter adapter;
    protected U list;
    protected U tempList;
}
