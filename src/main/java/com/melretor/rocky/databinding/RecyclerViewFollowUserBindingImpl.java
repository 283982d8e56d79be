/*
 * Concrete binding for recycler_view_follow_user that resolves its views once and stores the data
 * variable without binding it to any view. mapBindings fills a four-slot array: slot 0 is the root
 * LinearLayout, and slots 1 to 3 are mapped by id through sViewsWithIds. The private constructor
 * reorders those slots into the parent's alphabetical parameter order. setVariable routes id 2 to
 * setData, which only assigns mData. invalidateAll and executeBindings set and clear the dirty
 * flags.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public class RecyclerViewFollowUserBindingImpl extends RecyclerViewFollowUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots are numbered by the order in the layout, so userImageView is 1, nameTextView is 2
        // and followTextView is 3, and the constructor passes them as 3, 2, 1 to match the
        // parent's parameters.
        sViewsWithIds.put(R.id.userImageView, 1);
        sViewsWithIds.put(R.id.nameTextView, 2);
        sViewsWithIds.put(R.id.followTextView, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerViewFollowUserBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 4 because the root takes slot 0 and the three ids take slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerViewFollowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read it, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, and setData sets no bit, so only invalidateAll marks this binding
                // dirty after construction.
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
            // A null value passes the cast and clears mData, while a value that is not a
            // UserInterface throws ClassCastException.
            setData((com.melretor.rocky.model.UserInterface) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.melretor.rocky.model.UserInterface Data) {
        // Only the field changes: there is no notifyPropertyChanged or requestRebind, so the views
        // and dirty flags stay as they were.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock shared with invalidateAll, and no view is written because
            // executeBindings reads nothing from mData.
            mDirtyFlags = 0;
        }
    }
}
