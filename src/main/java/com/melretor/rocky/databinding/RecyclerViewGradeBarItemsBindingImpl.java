/*
 * Binds a row whose root LinearLayout includes the view_grade_logbook_detail layout, exposed as
 * the nested binding gradeBaseView. The include is the one observed local field, id 0, and when it
 * reports a whole-object change bit 0x1 marks this binding dirty. Invalidation, pending checks,
 * the lifecycle owner and executeBindings are all forwarded to the child, so parent and include
 * refresh together.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.BR;
import com.melretor.rocky.R;

public class RecyclerViewGradeBarItemsBindingImpl extends RecyclerViewGradeBarItemsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size of 2 matches the two-slot bindings array. setIncludes(0, ...) says the root in
        // slot 0 contains an include tagged view_grade_logbook_detail, whose binding goes into
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_grade_logbook_detail"},
            new int[] {1},
            new int[] {R.layout.view_grade_logbook_detail});
        // No views are looked up by id alone; the only child view reached is the include, found
        // through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerViewGradeBarItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the included binding at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyclerViewGradeBarItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1: the included binding is observed as local field 0, the case that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.ViewGradeLogbookDetailBinding) bindings[1]
            );
        // Registers gradeBaseView as contained in this binding. It reads the field that the super
        // call just assigned, so it must come after that call.
        setContainedBinding(this.gradeBaseView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), not gradeBaseView's bit 0x1; the child is invalidated
                // directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        // Without this, a full refresh would leave the included views stale.
        gradeBaseView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work held only by the child, even when this binding's own flags are
        // zero.
        if (gradeBaseView.hasPendingBindings()) {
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
        // Forwards the owner so the included layout observes with the same lifecycle as this row.
        gradeBaseView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGradeBaseView((com.melretor.rocky.databinding.ViewGradeLogbookDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGradeBaseView(com.melretor.rocky.databinding.ViewGradeLogbookDetailBinding GradeBaseView, int fieldId) {
        // Only BR._all, a whole-object change, marks this binding dirty. For example, BR._all sets
        // flags |= 0x1, so hasPendingBindings returns true; any single-property id returns false
        // and leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps 0x2 if a full invalidation is already pending.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, then the child's pending bindings run in this same pass.
        executeBindingsOn(gradeBaseView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gradeBaseView
        flag 1 (0x2L): null
    flag mapping end*/
}
