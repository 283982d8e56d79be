/*
 * Concrete binding for recycler_view_user_notice that maps the layout's views into the parent's
 * fields and tracks rebind state in one dirty-flag word. The static table pairs each view id with
 * a slot index. The public constructor has mapBindings fill a 22-slot array, and the private
 * constructor casts those slots into the parent's fields, with slot 0 as the root
 * ConstraintLayout. Setting the holder only stores it: executeBindings clears the flags without
 * writing to any view, and onFieldChange reports no change.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public class RecyclerViewUserNoticeBindingImpl extends RecyclerViewUserNoticeBinding {

    /**
     * The layout has no include tags, so mapBindings gets null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 21 come from this table. Slot 0 is kept for the root view, which gives
        // the 22 entries passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBaseLayout, 1);
        sViewsWithIds.put(R.id.mainImageView, 2);
        sViewsWithIds.put(R.id.likeButton, 3);
        sViewsWithIds.put(R.id.marginTopView, 4);
        sViewsWithIds.put(R.id.storeTextView, 5);
        sViewsWithIds.put(R.id.messageTextView, 6);
        sViewsWithIds.put(R.id.helpTextView, 7);
        sViewsWithIds.put(R.id.helpArrowView, 8);
        sViewsWithIds.put(R.id.subCardView, 9);
        sViewsWithIds.put(R.id.subImageView, 10);
        sViewsWithIds.put(R.id.logoImageView, 11);
        sViewsWithIds.put(R.id.movieImageView, 12);
        sViewsWithIds.put(R.id.promotionCardView, 13);
        sViewsWithIds.put(R.id.promotion1ImageView, 14);
        sViewsWithIds.put(R.id.promotionTextBaseLayout, 15);
        sViewsWithIds.put(R.id.urlTitleTextView, 16);
        sViewsWithIds.put(R.id.urlTextView, 17);
        sViewsWithIds.put(R.id.prTag, 18);
        sViewsWithIds.put(R.id.prLabel, 19);
        sViewsWithIds.put(R.id.dateTextView, 20);
        sViewsWithIds.put(R.id.likesButton, 21);
    }

    public RecyclerViewUserNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root in slot 0 plus the 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RecyclerViewUserNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, dateTextView comes first but reads slot 20, and rootLayout reads slot 0. The
        // local field count is 0 because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag that inflation left on the root view. setRootTag then stores this binding
        // on the root so that a later lookup from the view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this class writes apart from clearing it, so any nonzero
                // value means a rebind is still pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so the
        // check sees a consistent value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of "holder"
        if (4 == variableId) {
            setHolder((com.melretor.rocky.view.UserNoticeViewHolder) variable);
        }
        else {
            // Ids other than the holder's return false, which tells the caller that this layout
            // does not declare that variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable com.melretor.rocky.view.UserNoticeViewHolder Holder) {
        // Only assigns the field; no dirty bit is set and no rebind is requested, so the views are
        // not refreshed by this call.
        this.mHolder = Holder;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout reads a bound expression, so clearing the flags is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x2
     * before any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
