/*
 * Concrete binding for recycler_view_user_notice_logbook that wires five included
 * view_grade_notice layouts as child bindings and keeps its own pending state in sync with theirs.
 * The static tables tell mapBindings which slot holds the include container, which slots receive
 * the five child bindings and which slots hold id-mapped views. After construction, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on all five children.
 * Changes reported by a child set that child's bit in mDirtyFlags through onFieldChange. The
 * holder is only stored and is not written to any view.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.BR;
import com.melretor.rocky.R;

public class RecyclerViewUserNoticeLogbookBindingImpl extends RecyclerViewUserNoticeLogbookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count: the root, the include container, five child bindings and
        // eleven id-mapped views (1 + 1 + 5 + 11 = 18), the same size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // Slot 1 (gradesBase) holds five includes of view_grade_notice. mapBindings places their
        // bindings in slots 2 to 6 in order, which the constructor reads as gradeBaseView1 to
        // gradeBaseView5.
        sIncludes.setIncludes(1, 
            new String[] {"view_grade_notice", "view_grade_notice", "view_grade_notice", "view_grade_notice", "view_grade_notice"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.melretor.rocky.R.layout.view_grade_notice, com.melretor.rocky.R.layout.view_grade_notice, com.melretor.rocky.R.layout.view_grade_notice, com.melretor.rocky.R.layout.view_grade_notice, com.melretor.rocky.R.layout.view_grade_notice});
        // Slots 7 to 17 come from this id table; slot 0 is the root and slots 1 to 6 are covered
        // by the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageBaseLayout, 7);
        sViewsWithIds.put(R.id.mainImageView, 8);
        sViewsWithIds.put(R.id.likeButton, 9);
        sViewsWithIds.put(R.id.marginTopView, 10);
        sViewsWithIds.put(R.id.nameText, 11);
        sViewsWithIds.put(R.id.moreText, 12);
        sViewsWithIds.put(R.id.subCardView, 13);
        sViewsWithIds.put(R.id.subImageView, 14);
        sViewsWithIds.put(R.id.logoImageView, 15);
        sViewsWithIds.put(R.id.dateTextView, 16);
        sViewsWithIds.put(R.id.likesButton, 17);
    }

    public RecyclerViewUserNoticeLogbookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RecyclerViewUserNoticeLogbookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 gives one observed field per child; onFieldChange ids 0 to 4
        // refer to these. The arguments follow the parent constructor's order, so dateTextView
        // reads slot 16 and gradesBase reads slot 1.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[16]
            , (com.melretor.rocky.databinding.ViewGradeNoticeBinding) bindings[2]
            , (com.melretor.rocky.databinding.ViewGradeNoticeBinding) bindings[3]
            , (com.melretor.rocky.databinding.ViewGradeNoticeBinding) bindings[4]
            , (com.melretor.rocky.databinding.ViewGradeNoticeBinding) bindings[5]
            , (com.melretor.rocky.databinding.ViewGradeNoticeBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        // Registers each child with this binding as its container, so the children are rebound
        // through this binding's executeBindings instead of on their own.
        setContainedBinding(this.gradeBaseView1);
        setContainedBinding(this.gradeBaseView2);
        setContainedBinding(this.gradeBaseView3);
        setContainedBinding(this.gradeBaseView4);
        setContainedBinding(this.gradeBaseView5);
        // gradesBase and the root both carry tags from inflation, and both are cleared. setRootTag
        // then stores this binding on the root view.
        this.gradesBase.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 to 0x10 mark individual children in the onChange methods below;
                // invalidateAll writes 0x40 and drops any child bits that were set.
                mDirtyFlags = 0x40L;
        }
        // The children are invalidated before requestRebind so that their own flags are already
        // set when this binding's rebind reaches them.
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
        // The binding counts as pending if its own flags are nonzero or if any child still has
        // work, checked from gradeBaseView1 to gradeBaseView5.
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
        boolean variableSet = true;
        // 4 is the variable id of "holder"
        if (4 == variableId) {
            setHolder((com.melretor.rocky.view.UserNoticeLogbookViewHolder) variable);
        }
        else {
            // Unknown variable ids return false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable com.melretor.rocky.view.UserNoticeLogbookViewHolder Holder) {
        // Only assigns the field; no dirty bit is set and no rebind is requested.
        this.mHolder = Holder;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to each child so that all five follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        gradeBaseView1.setLifecycleOwner(lifecycleOwner);
        gradeBaseView2.setLifecycleOwner(lifecycleOwner);
        gradeBaseView3.setLifecycleOwner(lifecycleOwner);
        gradeBaseView4.setLifecycleOwner(lifecycleOwner);
        gradeBaseView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids do not follow the child numbering: 0 maps to view 5, 1 to view 3, 2
        // to view 4, 3 to view 1 and 4 to view 2. For example, a change reported for id 3 sets bit
        // 0x8 through onChangeGradeBaseView1. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGradeBaseView5((com.melretor.rocky.databinding.ViewGradeNoticeBinding) object, fieldId);
            case 1 :
                return onChangeGradeBaseView3((com.melretor.rocky.databinding.ViewGradeNoticeBinding) object, fieldId);
            case 2 :
                return onChangeGradeBaseView4((com.melretor.rocky.databinding.ViewGradeNoticeBinding) object, fieldId);
            case 3 :
                return onChangeGradeBaseView1((com.melretor.rocky.databinding.ViewGradeNoticeBinding) object, fieldId);
            case 4 :
                return onChangeGradeBaseView2((com.melretor.rocky.databinding.ViewGradeNoticeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGradeBaseView5(com.melretor.rocky.databinding.ViewGradeNoticeBinding GradeBaseView5, int fieldId) {
        // Only a whole-object change (BR._all) counts. For any other field id the flags are left
        // alone and false is returned, so no rebind is triggered.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView3(com.melretor.rocky.databinding.ViewGradeNoticeBinding GradeBaseView3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView4(com.melretor.rocky.databinding.ViewGradeNoticeBinding GradeBaseView4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView1(com.melretor.rocky.databinding.ViewGradeNoticeBinding GradeBaseView1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGradeBaseView2(com.melretor.rocky.databinding.ViewGradeNoticeBinding GradeBaseView2, int fieldId) {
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
            // Clears the flags first, then runs each child's pending bindings in order 1 to 5. No
            // view of this layout is written directly.
            mDirtyFlags = 0;
        }
        executeBindingsOn(gradeBaseView1);
        executeBindingsOn(gradeBaseView2);
        executeBindingsOn(gradeBaseView3);
        executeBindingsOn(gradeBaseView4);
        executeBindingsOn(gradeBaseView5);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x40 before
     * the first rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
