/*
 * Wires the grade logbook detail layout to its binding. mapBindings scans root once and stores
 * five views in an array whose slots come from sViewsWithIds, and the private constructor reorders
 * them into the parent's parameters. Because nothing is bound, requestRebind leads to an
 * executeBindings that only resets the dirty flags to 0, and hasPendingBindings reports whether
 * that reset has happened yet.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public class ViewGradeLogbookDetailBindingImpl extends ViewGradeLogbookDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 holds the root ConstraintLayout, leaving slots 1 to 4 for these views; 5 is
        // therefore the array size passed to mapBindings.
        sViewsWithIds.put(R.id.gradeTitle, 1);
        sViewsWithIds.put(R.id.gradeBar, 2);
        sViewsWithIds.put(R.id.totalBase, 3);
        sViewsWithIds.put(R.id.total, 4);
    }

    public ViewGradeLogbookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewGradeLogbookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // gradeTitle sits at slot 1 but is the parent's second view parameter, so the arguments
        // are read out of array order: 2, 1, 0, 4, 3.
        super(bindingComponent, root, 0
            , (com.melretor.rocky.view.GradeBarView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x1 and requests a rebind, so the first executeBindings
        // runs even though it updates no views.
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
