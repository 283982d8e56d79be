/*
 * Implements the newset detail binding: a ConstraintLayout root and twelve views located by id,
 * with no included layouts and no observed fields. mapBindings fills a thirteen-slot array, and
 * the constructor casts each slot into the superclass field in parameter order and then
 * invalidates itself. setVariable accepts one id and passes it to setFragment, which only stores
 * the reference. executeBindings clears the dirty bits and updates no view, so the fragment value
 * has no visible effect through this binding.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewsetDetailBindingImpl extends FragmentNewsetDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include exists in this layout, so the include table is null.
        sIncludes = null;
        // Ids fill slots 1 through 12; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.melretor.rocky.R.id.iconBaseLayout, 2);
        sViewsWithIds.put(com.melretor.rocky.R.id.iconBase, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.icon, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.nameBase, 5);
        sViewsWithIds.put(com.melretor.rocky.R.id.name, 6);
        sViewsWithIds.put(com.melretor.rocky.R.id.date, 7);
        sViewsWithIds.put(com.melretor.rocky.R.id.likeButton, 8);
        sViewsWithIds.put(com.melretor.rocky.R.id.areaName, 9);
        sViewsWithIds.put(com.melretor.rocky.R.id.likesUserButton, 10);
        sViewsWithIds.put(com.melretor.rocky.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.melretor.rocky.R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewsetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus twelve id-located views, with the highest index 12 for
        // recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewsetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed; the casts follow the superclass
        // parameter order, so refreshLayout comes from slot 11 and recyclerView from slot 12.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping read from the root.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the view can lead back to it.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Nothing is included here, so only this binding is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, as there is no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted and routed to setFragment with a cast; every other id returns
        // false and changes nothing.
        if (3 == variableId) {
            setFragment((com.melretor.rocky.fragment.NewSetDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.melretor.rocky.fragment.NewSetDetailFragment Fragment) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mFragment = Fragment;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; no view is written, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every report, since no field is observed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
