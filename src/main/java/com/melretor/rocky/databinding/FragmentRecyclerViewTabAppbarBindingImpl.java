/*
 * Binds the fragment_recycler_view_tab_appbar layout. Static tables place the included appbar at
 * slot 1 and three ID'd views at slots 2 to 4 of a five-slot array, and the constructor unpacks
 * that array. The appbar binding is the single observed local field: its change sets bit 0x1 of
 * mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings resets the flags and forwards to
 * appBar, because this layout binds nothing else. Reads and writes of mDirtyFlags hold the lock on
 * this.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecyclerViewTabAppbarBindingImpl extends FragmentRecyclerViewTabAppbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, the appbar include at 1, tabLayout at 2, refreshLayout at 3 and
        // recyclerView at 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The appbar include is nested in the slot 0 view, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.melretor.rocky.R.layout.appbar});
        // Plain-ID views map to slots 2 to 4; for instance, R.id.refreshLayout goes to
        // bindings[3], cast below to SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.tabLayout, 2);
        sViewsWithIds.put(com.melretor.rocky.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecyclerViewTabAppbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed here matches the IncludedLayouts size, so every slot index in the tables is
        // in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerViewTabAppbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for appBar at local id 0. The cast order follows the base
        // constructor's parameters, not the slot order.
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Links appBar as a child, so its change events arrive at onFieldChange.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Associates this binding with root for later bind lookups.
        setRootTag(root);
        // Initial invalidation so the first frame executes bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit 0x2; appBar is invalidated on its own right
                // after.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        // Defers execution to the library's scheduled rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with own flags clear, pending bindings in appBar make this return true.
        if (appBar.hasPendingBindings()) {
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is appBar; every other id returns false.
                return onChangeAppBar((com.melretor.rocky.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.melretor.rocky.databinding.AppbarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports a change. Other field ids report none, so no
            // rebind is triggered.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first keeps any appBar change that arrives during execution as a fresh
            // dirty bit.
            mDirtyFlags = 0;
        }
        // Forwards execution to appBar, the only binding work in this layout.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
