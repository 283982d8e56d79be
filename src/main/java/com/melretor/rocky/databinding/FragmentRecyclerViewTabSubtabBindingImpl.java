/*
 * Binds the fragment_recycler_view_tab_subtab layout from a seven-slot array that holds the root,
 * two included bindings and four views. Both includes are observed local fields: appBar is id 0
 * and sets bit 0x1, help is id 1 and sets bit 0x2, and invalidateAll sets bit 0x4. Every pending
 * and lifecycle operation is applied to this binding and then to each child, appBar first and then
 * help. executeBindings clears the flags and forwards to both children. mDirtyFlags is accessed
 * only under the lock on this.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecyclerViewTabSubtabBindingImpl extends FragmentRecyclerViewTabSubtabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, appbar at 1, help at 2, then tabLayout, refreshLayout,
        // subContent and progressBar at 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Both includes sit in the slot 0 view; the parallel arrays pair "appbar" with slot 1 and
        // "recycler_view_help" with slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"appbar", "recycler_view_help"},
            new int[] {1, 2},
            new int[] {com.melretor.rocky.R.layout.appbar, com.melretor.rocky.R.layout.recycler_view_help});
        // Because the two includes take slots 1 and 2, the plain-ID views start at 3; for example,
        // R.id.progressBar maps to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.tabLayout, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.refreshLayout, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.subContent, 5);
        sViewsWithIds.put(com.melretor.rocky.R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecyclerViewTabSubtabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 equals the IncludedLayouts size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerViewTabSubtabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: appBar is local id 0 and help is local id 1. These ids must match
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[1]
            , (com.melretor.rocky.databinding.RecyclerViewHelpBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Both included bindings are registered as children so their changes reach onFieldChange.
        setContainedBinding(this.appBar);
        setContainedBinding(this.help);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping tag from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Full invalidation after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. The child bits 0x1 and 0x2 stay clear because both children
                // are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        help.invalidateAll();
        // One scheduled rebind covers this binding and both children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first pending source in this order: own flags, then appBar, then help.
        // For example, with flags 0 and only help pending, the first two checks fail and the third
        // returns true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (help.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        help.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The local id selects which child changed: 0 is appBar, 1 is help, anything else
            // returns false.
            case 0 :
                return onChangeAppBar((com.melretor.rocky.databinding.AppbarBinding) object, fieldId);
            case 1 :
                return onChangeHelp((com.melretor.rocky.databinding.RecyclerViewHelpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.melretor.rocky.databinding.AppbarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // An appBar change with field id 0 ORs in 0x1, so a help change already recorded as
            // 0x2 becomes 0x3 and both are kept.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHelp(com.melretor.rocky.databinding.RecyclerViewHelpBinding Help, int fieldId) {
        switch (fieldId) {
            // A help change with field id 0 ORs in 0x2 without touching the appBar bit. Other
            // field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All three bits are cleared before the children run, so a change during execution
            // sets a new bit that is not lost.
            mDirtyFlags = 0;
        }
        // appBar's pending bindings run before help's.
        executeBindingsOn(appBar);
        executeBindingsOn(help);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): help
        flag 2 (0x4L): null
    flag mapping end*/
}
