/*
 * Connects the count logbook detail layout to its binding object. The public constructor has
 * mapBindings walk root and collect the root LinearLayout and two title TextViews into a
 * three-slot array, and the private constructor hands the titles to the parent class while keeping
 * the root itself. No variables or observable fields are bound, so invalidateAll, requestRebind
 * and executeBindings only raise and clear the dirty flags without touching any view.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public class ViewCountLogbookDetailBindingImpl extends ViewCountLogbookDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 of the bindings array is the root, so countTitle is stored at bindings[1] and
        // valueTitle at bindings[2]; the size 3 passed to mapBindings covers exactly these three
        // slots.
        sViewsWithIds.put(R.id.countTitle, 1);
        sViewsWithIds.put(R.id.valueTitle, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewCountLogbookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewCountLogbookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root after mapBindings has read it, and setRootTag then records
        // this binding on root so it can be found from the view again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start as all ones; this sets them to 0x1, so hasPendingBindings reports true
        // until the first executeBindings sets them to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
