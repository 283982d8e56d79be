/*
 * Binds one logbook list row: a ConstraintLayout root, a LinearLayout holding five included
 * grade-logbook layouts, and a card, an image and a button found by id. Construction flattens the
 * inflated tree into a 10-slot array, passes the typed views and child bindings to the parent, and
 * registers each child as contained. One long of dirty bits, guarded by synchronizing on the
 * binding, records which child reported a change. executeBindings clears those bits and runs each
 * child's pending bindings, with no expressions of its own.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.R;

public class RecyclerViewLogbookBindingImpl extends RecyclerViewLogbookBinding {

    /**
     * Slot 1, the LinearLayout, hosts the includes, and slots 2 to 6 become gradeBaseView1 to
     * gradeBaseView5, all inflated from the same layout. 10 is the total slot count, the same
     * value passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"view_grade_logbook", "view_grade_logbook", "view_grade_logbook", "view_grade_logbook", "view_grade_logbook"},
                new int[] {2, 3, 4, 5, 6},
                new int[] {R.layout.view_grade_logbook, R.layout.view_grade_logbook, R.layout.view_grade_logbook, R.layout.view_grade_logbook, R.layout.view_grade_logbook});
    }
    /**
     * Views that have ids but no expressions take slots 7 to 9, after the included children.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconBase, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.likesButton, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public RecyclerViewLogbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns the array indexed by the slots in the two
        // static tables; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerViewLogbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is one local field per included grade view, matching the five cases of onFieldChange.
        // The slot numbers here must agree with the two static tables.
        super(bindingComponent, root, 5
                , (com.melretor.rocky.databinding.ViewGradeLogbookBinding) bindings[2]
                , (com.melretor.rocky.databinding.ViewGradeLogbookBinding) bindings[3]
                , (com.melretor.rocky.databinding.ViewGradeLogbookBinding) bindings[4]
                , (com.melretor.rocky.databinding.ViewGradeLogbookBinding) bindings[5]
                , (com.melretor.rocky.databinding.ViewGradeLogbookBinding) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.Button) bindings[9]
                );
        // A contained child routes its rebind requests through this row, so all five update in the
        // row's pass.
        setContainedBinding(this.gradeBaseView1);
        setContainedBinding(this.gradeBaseView2);
        setContainedBinding(this.gradeBaseView3);
        setContainedBinding(this.gradeBaseView4);
        setContainedBinding(this.gradeBaseView5);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which is tied to no child. Assigning it drops any earlier child
                // bits and keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, since this row's pass only forwards to them.
        gradeBaseView1.invalidateAll();
        gradeBaseView2.invalidateAll();
        gradeBaseView3.invalidateAll();
        gradeBaseView4.invalidateAll();
        gradeBaseView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in order 1 to 5, and the first one with pending work ends the check.
        if (gradeBaseView1.hasPendingBindings()) {
            return true;
        }
        if (gradeBaseView2.hasPendingBindings()) {
            return true;
        }
        if (gradeBaseView3.hasPendingBindings()) {
            return true;
        }
        if (gradeBaseView4.hasPendingBindings()) {
            return true;
        }
        if (gradeBaseView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        gradeBaseView1.setLifecycleOwner(lifecycleOwner);
        gradeBaseView2.setLifecycleOwner(lifecycleOwner);
        gradeBaseView3.setLifecycleOwner(lifecycleOwner);
        gradeBaseView4.setLifecycleOwner(lifecycleOwner);
        gradeBaseView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids do not follow the view numbers: 0 is gradeBaseView5, 1 is view3, 2 is view4, 3
        // is view1 and 4 is view2. Any other id returns false and records nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeGradeBaseView5((com.melretor.rocky.databinding.ViewGradeLogbookBinding) object, fieldId);
            case 1 :
                return onChangeGradeBaseView3((com.melretor.rocky.databinding.ViewGradeLogbookBinding) object, fieldId);
            case 2 :
                return onChangeGradeBaseView4((com.melretor.rocky.databinding.ViewGradeLogbookBinding) object, fieldId);
            case 3 :
                return onChangeGradeBaseView1((com.melretor.rocky.databinding.ViewGradeLogbookBinding) object, fieldId);
            case 4 :
                return onChangeGradeBaseView2((com.melretor.rocky.databinding.ViewGradeLogbookBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGradeBaseView5(com.melretor.rocky.databinding.ViewGradeLogbookBinding GradeBaseView5, int fieldId) {
        // Only BR._all marks the child dirty, and any other field id returns false. For example,
        // flags of 0x8 (gradeBaseView1 dirty) become 0x9 here.
        if (fieldId == com.melretor.rocky.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView3(com.melretor.rocky.databinding.ViewGradeLogbookBinding GradeBaseView3, int fieldId) {
        if (fieldId == com.melretor.rocky.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView4(com.melretor.rocky.databinding.ViewGradeLogbookBinding GradeBaseView4, int fieldId) {
        if (fieldId == com.melretor.rocky.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView1(com.melretor.rocky.databinding.ViewGradeLogbookBinding GradeBaseView1, int fieldId) {
        if (fieldId == com.melretor.rocky.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView2(com.melretor.rocky.databinding.ViewGradeLogbookBinding GradeBaseView2, int fieldId) {
        if (fieldId == com.melretor.rocky.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during their passes
            // sets a new bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gradeBaseView1);
        executeBindingsOn(gradeBaseView2);
        executeBindingsOn(gradeBaseView3);
        executeBindingsOn(gradeBaseView4);
        executeBindingsOn(gradeBaseView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gradeBaseView5
        flag 1 (0x2L): gradeBaseView3
        flag 2 (0x4L): gradeBaseView4
        flag 3 (0x8L): gradeBaseView1
        flag 4 (0x10L): gradeBaseView2
        flag 5 (0x20L): null
    flag mapping end*/
}
