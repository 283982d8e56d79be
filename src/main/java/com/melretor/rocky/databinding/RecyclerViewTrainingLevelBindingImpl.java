/*
 * Wires the seven left, right and level views of a training-level list row into its binding's
 * fields and tracks one dirty bit. The constructor maps the tree once, passes slots 1 to 7 to the
 * superclass, stores the binding on the root and marks it dirty. invalidateAll sets the bit and
 * asks for a rebind. The rebind's executeBindings clears the bit and writes nothing to the views.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.R;

public class RecyclerViewTrainingLevelBindingImpl extends RecyclerViewTrainingLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 of the mapped array is the root. These seven ids take indices 1 to 7, so
        // mapBindings is asked for 8 entries.
        sViewsWithIds.put(R.id.leftBaseLayout, 1);
        sViewsWithIds.put(R.id.leftGradeArrow, 2);
        sViewsWithIds.put(R.id.leftText, 3);
        sViewsWithIds.put(R.id.levelText, 4);
        sViewsWithIds.put(R.id.rightBaseLayout, 5);
        sViewsWithIds.put(R.id.rightGradeArrow, 6);
        sViewsWithIds.put(R.id.rightText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerViewTrainingLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits root once and returns the 8-entry array described by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecyclerViewTrainingLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot order: 1 to 3 are the left base, arrow and text, 4 is
        // levelText, and 5 to 7 are the right side. A slot change has to move the matching cast
        // with it.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.melretor.rocky.view.GradeArrowView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.melretor.rocky.view.GradeArrowView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the root's tag is cleared, setRootTag records this binding on root so it can be
        // recovered from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty makes the first rebind pass run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The same lock guards this write and the read and reset elsewhere, so a rebind
                // cannot miss an invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true until executeBindings runs after the most recent invalidateAll.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bit so no further rebind is pending. The row's views stay as the layout
            // or other code left them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
