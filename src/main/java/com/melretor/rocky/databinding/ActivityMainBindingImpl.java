/*
 * Implements activity_main's binding and nests the binding of the included search_map_store_sheet
 * layout inside it. The static tables put the root in slot 0 and the include in slot 2 under slot
 * 1. They also place four ID'd views in slots 3 to 6. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on storeSheet, so the two bindings rebind
 * and report pending work together.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 slots: the root, the include's parent, the include and four ID'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1, which becomes blurBaseLayout, and its binding takes slot
        // 2.
        sIncludes.setIncludes(1, 
            new String[] {"search_map_store_sheet"},
            new int[] {2},
            new int[] {com.melretor.rocky.R.layout.search_map_store_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.contents, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.tabLayout, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.blurImageView, 5);
        sViewsWithIds.put(com.melretor.rocky.R.id.popup, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: storeSheet is observed as field 0, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.melretor.rocky.databinding.SearchMapStoreSheetBinding) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Registers storeSheet as a binding contained in this one.
        setContainedBinding(this.storeSheet);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.blurBaseLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so both rebind.
        storeSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in storeSheet counts as pending here.
        if (storeSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, yet every ID is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included binding as well.
        storeSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is storeSheet; any other local field returns false.
                return onChangeStoreSheet((com.melretor.rocky.databinding.SearchMapStoreSheetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreSheet(com.melretor.rocky.databinding.SearchMapStoreSheetBinding StoreSheet, int fieldId) {
        switch (fieldId) {
            // Field 0 of the sheet sets flag 0x1L and returns true to ask for a rebind; other
            // field IDs return false.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the included binding runs its own pending bindings.
        executeBindingsOn(storeSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeSheet
        flag 1 (0x2L): null
    flag mapping end*/
}
