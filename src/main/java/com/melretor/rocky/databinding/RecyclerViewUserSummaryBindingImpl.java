/*
 * Binds recycler_view_user_summary, whose root LinearLayout holds five included view_grade_summary
 * layouts and four id'd views. The static tables give slots 1 to 5 to the includes and slots 6 to
 * 9 to the id'd views, and mapBindings builds a ten-entry array from them. The private constructor
 * hands the children to the superclass as local fields 0 to 4 and links each child back to this
 * binding. Dirty bits 0 to 4 track changes reported by each child, and bit 5 marks a full
 * invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan
 * out to the five children, in order 1 to 5.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.BR;
import com.melretor.rocky.R;

public class RecyclerViewUserSummaryBindingImpl extends RecyclerViewUserSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: slot 0 for the root, five for the includes and four for the id'd views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Index 0 places the includes directly under the root. The three arrays are parallel, so
        // the n-th include uses name n, slot n and layout n; for example, the third include maps
        // to slot 3 with R.layout.view_grade_summary.
        sIncludes.setIncludes(0, 
            new String[] {"view_grade_summary", "view_grade_summary", "view_grade_summary", "view_grade_summary", "view_grade_summary"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.view_grade_summary, R.layout.view_grade_summary, R.layout.view_grade_summary, R.layout.view_grade_summary, R.layout.view_grade_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id'd views start at 6 because slots 1 to 5 are taken by the includes.
        sViewsWithIds.put(R.id.badge, 6);
        sViewsWithIds.put(R.id.gymName, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.storeName, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerViewUserSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count passed here must equal the IncludedLayouts size of 10, or the higher slots
        // would have no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyclerViewUserSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one observable slot per child binding, matching onFieldChange cases 0 to 4
        // and dirty bits 0x1 to 0x10.
        super(bindingComponent, root, 5
            , (com.melretor.rocky.view.BadgeView) bindings[6]
            , (com.melretor.rocky.databinding.ViewGradeSummaryBinding) bindings[1]
            , (com.melretor.rocky.databinding.ViewGradeSummaryBinding) bindings[2]
            , (com.melretor.rocky.databinding.ViewGradeSummaryBinding) bindings[3]
            , (com.melretor.rocky.databinding.ViewGradeSummaryBinding) bindings[4]
            , (com.melretor.rocky.databinding.ViewGradeSummaryBinding) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Records this binding as the container of each child, so a rebind requested by a child is
        // passed up through this binding instead of being scheduled on its own.
        setContainedBinding(this.gradeBaseView1);
        setContainedBinding(this.gradeBaseView2);
        setContainedBinding(this.gradeBaseView3);
        setContainedBinding(this.gradeBaseView4);
        setContainedBinding(this.gradeBaseView5);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the whole-binding flag. Assigning it drops any pending child
                // bits, but each child is invalidated right after.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated before requestRebind, so the pass that follows finds them
        // pending too.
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
        // Own flags are checked first, then the children in order 1 to 5; the first child with
        // pending bindings makes the result true.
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
        // No variables are declared, so the arguments are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every child, so all six bindings share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        gradeBaseView1.setLifecycleOwner(lifecycleOwner);
        gradeBaseView2.setLifecycleOwner(lifecycleOwner);
        gradeBaseView3.setLifecycleOwner(lifecycleOwner);
        gradeBaseView4.setLifecycleOwner(lifecycleOwner);
        gradeBaseView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 map to gradeBaseView1 to gradeBaseView5; any other id returns false,
        // which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGradeBaseView1((com.melretor.rocky.databinding.ViewGradeSummaryBinding) object, fieldId);
            case 1 :
                return onChangeGradeBaseView2((com.melretor.rocky.databinding.ViewGradeSummaryBinding) object, fieldId);
            case 2 :
                return onChangeGradeBaseView3((com.melretor.rocky.databinding.ViewGradeSummaryBinding) object, fieldId);
            case 3 :
                return onChangeGradeBaseView4((com.melretor.rocky.databinding.ViewGradeSummaryBinding) object, fieldId);
            case 4 :
                return onChangeGradeBaseView5((com.melretor.rocky.databinding.ViewGradeSummaryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGradeBaseView1(com.melretor.rocky.databinding.ViewGradeSummaryBinding GradeBaseView1, int fieldId) {
        // Only a whole-binding change (BR._all) counts: it sets bit 0x1 and returns true so a
        // rebind follows, while any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView2(com.melretor.rocky.databinding.ViewGradeSummaryBinding GradeBaseView2, int fieldId) {
        // Same rule as for the first child, with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView3(com.melretor.rocky.databinding.ViewGradeSummaryBinding GradeBaseView3, int fieldId) {
        // Same rule, with bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView4(com.melretor.rocky.databinding.ViewGradeSummaryBinding GradeBaseView4, int fieldId) {
        // Same rule, with bit 0x8; for example, local field 3 reporting BR._all ends here and sets
        // 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView5(com.melretor.rocky.databinding.ViewGradeSummaryBinding GradeBaseView5, int fieldId) {
        // Same rule, with bit 0x10, the highest child bit, just below the whole-binding flag 0x20.
        if (fieldId == BR._all) {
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
            // The flags are cleared under the lock, but no branch tests them, so every pass runs
            // all five children whichever bit was set.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, in order 1 to 5, so the included
        // layouts are updated together with this one.
        executeBindingsOn(gradeBaseView1);
        executeBindingsOn(gradeBaseView2);
        executeBindingsOn(gradeBaseView3);
        executeBindingsOn(gradeBaseView4);
        executeBindingsOn(gradeBaseView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gradeBaseView1
        flag 1 (0x2L): gradeBaseView2
        flag 2 (0x4L): gradeBaseView3
        flag 3 (0x8L): gradeBaseView4
        flag 4 (0x10L): gradeBaseView5
        flag 5 (0x20L): null
    flag mapping end*/
}
