/*
 * Concrete binding for search_map_store_sheet. The public constructor lets mapBindings fill a
 * ten-slot array from the view tree, and the private constructor casts slots 1 to 9 into the
 * parent's fields and keeps slot 0 as the root FrameLayout. mDirtyFlags, guarded by the instance
 * lock, is the only state. invalidateAll sets it and requests a rebind, hasPendingBindings tests
 * it, and executeBindings clears it without changing any view.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.R;

public class SearchMapStoreSheetBindingImpl extends SearchMapStoreSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the bindings slot the private constructor reads, and slot 0 is the root,
        // so nine ids need 10 slots. Adding a view takes a new entry here, a larger count in the
        // constructor and a matching argument below.
        sViewsWithIds.put(R.id.mapButtonInfo, 1);
        sViewsWithIds.put(R.id.storeAddress, 2);
        sViewsWithIds.put(R.id.storeClose, 3);
        sViewsWithIds.put(R.id.storeHour, 4);
        sViewsWithIds.put(R.id.storeInfoBase, 5);
        sViewsWithIds.put(R.id.storeInfoButton, 6);
        sViewsWithIds.put(R.id.storeName, 7);
        sViewsWithIds.put(R.id.storeTel, 8);
        sViewsWithIds.put(R.id.storeTelBase, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SearchMapStoreSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchMapStoreSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Just resets the flag; no view gets a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
