/*
 * Maps the newset store grade layout onto its binding. mapBindings scans root once and fills a
 * seven-slot array using the ids in sViewsWithIds, and the private constructor passes those views
 * to the parent in its field order. No variables or observable fields exist, so invalidateAll sets
 * the dirty flag to 0x1 and requests a rebind, and executeBindings only sets it back to 0. The
 * flag is read and written only inside synchronized(this).
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public class ViewGradeNewsetStoreBindingImpl extends ViewGradeNewsetStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root ConstraintLayout takes slot 0, so these six ids fill slots 1 to 6 and the array
        // size is 7.
        sViewsWithIds.put(R.id.iconBase, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.gradeTitle, 3);
        sViewsWithIds.put(R.id.gradeBar, 4);
        sViewsWithIds.put(R.id.totalBase, 5);
        sViewsWithIds.put(R.id.total, 6);
    }

    public ViewGradeNewsetStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGradeNewsetStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read in the order 4, 3, 2, 1, 0, 6, 5 so that each slot lands on its
        // matching parent parameter, for example iconBase from slot 1 and icon from slot 2.
        super(bindingComponent, root, 0
            , (com.melretor.rocky.view.GradeBarView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the root's tag once mapBindings has used it, then setRootTag attaches this
        // binding to root.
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
            // Any nonzero flag counts as pending; after the constructor this is 0x1 until
            // executeBindings has run.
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
