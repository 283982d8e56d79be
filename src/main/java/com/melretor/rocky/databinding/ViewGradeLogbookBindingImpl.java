/*
 * Builds the grade logbook binding from an inflated view. The public constructor has mapBindings
 * gather five views from root into an array indexed by slot, and the private constructor passes
 * them to the parent in that class's parameter order. Nothing is bound to variables or observable
 * fields, so the dirty flags only move between 0x1, set by invalidateAll, and 0, set by
 * executeBindings, which changes no view.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public class ViewGradeLogbookBindingImpl extends ViewGradeLogbookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 belongs to the root ConstraintLayout, so these ids take slots 1 to 4 and
        // mapBindings is given a size of 5.
        sViewsWithIds.put(R.id.gradeTitle, 1);
        sViewsWithIds.put(R.id.gradeBar, 2);
        sViewsWithIds.put(R.id.totalBase, 3);
        sViewsWithIds.put(R.id.total, 4);
    }

    public ViewGradeLogbookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewGradeLogbookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from parameter order: gradeBar comes from bindings[2], gradeTitle
        // from bindings[1], rootLayout from bindings[0], total from bindings[4] and totalBase from
        // bindings[3].
        super(bindingComponent, root, 0
            , (com.melretor.rocky.view.GradeBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and keeps no value, so every call returns true.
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
