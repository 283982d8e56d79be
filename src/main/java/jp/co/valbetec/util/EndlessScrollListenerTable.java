/*
 * Scroll listener that calls onLoadMore when a linear list scrolls near its end. On each scroll
 * event it compares the number of items not on screen with the first visible position plus a
 * threshold of one.
 */
package jp.co.valbetec.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListenerTable extends RecyclerView.OnScrollListener {

    private static final int visibleThreshold = 1;

    /**
     * Refreshed on every scroll event. The child count includes partly visible views.
     */
    int firstVisibleItem, visibleItemCount, totalItemCount;

    private LinearLayoutManager mLinearLayoutManager;

    public EndlessScrollListenerTable(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // RecyclerViewが持つアイテム数
        visibleItemCount = recyclerView.getChildCount();

        // LinearLayoutManagerが持つアイテム数
        totalItemCount = mLinearLayoutManager.getItemCount();

        // 表示されているアイテムの中で、一番最初に表示されているアイテム位置
        firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // With 20 items, 5 children and first visible position 14, 15 <= 15, so onLoadMore fires.
        // It fires again on each later scroll event while this condition holds.
        if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
