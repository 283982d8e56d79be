package jp.co.valbetec.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's listDivider drawable under each visible RecyclerView item. getItemOffsets
 * reserves a strip the height of the drawable below every item, and onDraw paints into that strip
 * from the parent's left padding to its right padding. Both depend on mDivider from the
 * constructor's theme lookup.
 */
public class RecyclerViewDividerDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;

    public RecyclerViewDividerDecoration(Context context) {
        // The styled attributes are recycled once the drawable is read so the TypedArray returns
        // to the pool.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);

        mDivider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawVertical(c, parent);

    }

    /**
     * Example: a child with bottom 200 and bottomMargin 8 and a 2-pixel divider gets bounds top
     * 208, bottom 210.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The bottom inset matches the height drawVertical paints, so dividers never overlap the
        // next item.
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }
}
