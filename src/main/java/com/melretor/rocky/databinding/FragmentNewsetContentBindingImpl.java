/*
 * Implements the newset content binding, whose root is a LinearLayout holding an included
 * appbar_newset binding and eight views located by id. mapBindings fills a ten-slot array from the
 * static tables, and the constructor casts each slot into the superclass field in parameter order,
 * registers the appbar, and invalidates itself. One long of dirty bits tracks work: 0x1 when the
 * appbar reports a change, 0x2 after invalidateAll. executeBindings clears the bits and binds the
 * appbar, and it does nothing to the other views.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewsetContentBindingImpl extends FragmentNewsetContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 for the root LinearLayout, 1 for the appbar_newset binding, 2 through 9 for
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_newset"},
            new int[] {1},
            new int[] {com.melretor.rocky.R.layout.appbar_newset});
        // Each index must match its cast in the constructor; newSetRecyclerView is put at 4 and
        // read back from bindings[4] as the last argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.baseLayout, 2);
        sViewsWithIds.put(com.melretor.rocky.R.id.adBase, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.newSetRecyclerView, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.appBarLayout, 5);
        sViewsWithIds.put(com.melretor.rocky.R.id.adAnchorBase, 6);
        sViewsWithIds.put(com.melretor.rocky.R.id.adAnchor, 7);
        sViewsWithIds.put(com.melretor.rocky.R.id.content, 8);
        sViewsWithIds.put(com.melretor.rocky.R.id.newSetContent, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNewsetContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 matches the IncludedLayouts size, so every slot index is within range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNewsetContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the appbar one observed slot, id 0 in onFieldChange;
        // the views follow in the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.melretor.rocky.databinding.AppbarNewsetBinding) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Routes change reports from the appbar back into onFieldChange.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root here is a LinearLayout, unlike the ConstraintLayout roots of the other screens;
        // its mapping tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping any earlier 0x1, because a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        // The appbar is invalidated first so the scheduled pass finds it dirty too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns early on this binding's bits, and asks the appbar only when they are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bar gets the same lifecycle owner as this binding.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast to AppbarNewsetBinding, matching the type stored in slot 1.
                return onChangeAppBar((com.melretor.rocky.databinding.AppbarNewsetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.melretor.rocky.databinding.AppbarNewsetBinding AppBar, int fieldId) {
        switch (fieldId) {
            case com.melretor.rocky.BR._all: {
                synchronized(this) {
                        // Only the all-fields id marks bit 0x1; other ids leave the flags and
                        // return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing a value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the appbar binds, so a change during that pass is kept for the next
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
