/*
 * Concrete binding for recycler_view_grade_achieve_history that resolves its seventeen views once
 * and stores the data variable without binding it. mapBindings fills an eighteen-slot array: slot
 * 0 is the root ConstraintLayout, and slots 1 to 17 follow the order of sViewsWithIds. The private
 * constructor picks each slot in the parent's alphabetical parameter order. setVariable routes id
 * 2 to setData, which only assigns mData. invalidateAll and executeBindings set and clear the
 * dirty flags.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public class RecyclerViewGradeAchieveHistoryBindingImpl extends RecyclerViewGradeAchieveHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each value is the view's slot in the bindings array. For example, check goes into slot 1
        // and becomes the first parent argument, and date goes into slot 14 and becomes the
        // second. The slot and the cast must change together.
        sViewsWithIds.put(R.id.check, 1);
        sViewsWithIds.put(R.id.userIcon, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.ticklistButton, 4);
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.desc, 6);
        sViewsWithIds.put(R.id.imageBase, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.gradeArrow, 9);
        sViewsWithIds.put(R.id.setterBase, 10);
        sViewsWithIds.put(R.id.setterIconBase, 11);
        sViewsWithIds.put(R.id.setterIcon, 12);
        sViewsWithIds.put(R.id.setterNameText, 13);
        sViewsWithIds.put(R.id.date, 14);
        sViewsWithIds.put(R.id.textButton, 15);
        sViewsWithIds.put(R.id.newBase, 16);
        sViewsWithIds.put(R.id.repeat, 17);
    }

    /**
     * All bits are set at start so the binding reports pending work before the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecyclerViewGradeAchieveHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 18 is the root in slot 0 plus seventeen id-mapped views; a smaller number
        // would leave higher slots without an array entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RecyclerViewGradeAchieveHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameters rather than slot order. For
        // example, userIcon comes last but reads bindings[2], and ticklistButton is second to last
        // and reads bindings[4].
        super(bindingComponent, root, 0
            , (com.melretor.rocky.view.GradeCheckMarkView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.melretor.rocky.view.GradeArrowView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // The root is always slot 0, so it needs no entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit set here, and setData never sets one, so the flag
                // reflects only explicit invalidation.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the "data" variable
        if (2 == variableId) {
            // A null value clears mData, while an object that is not a Project throws
            // ClassCastException.
            setData((com.melretor.rocky.model.items.Project) variable);
        }
        else {
            // Returning false means that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melretor.rocky.model.items.Project Data) {
        // Only stores the reference, with no notification and no rebind request, so the views keep
        // their current content.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and every call answers that no rebind
        // is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is reset under the lock shared with invalidateAll, and the views are left
            // as they are.
            mDirtyFlags = 0;
        }
    }
}
