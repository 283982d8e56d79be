/*
 * Implements the login layout's binding. A static table maps view IDs to slots in a bindings
 * array, mapBindings fills that array from the view tree, and the private constructor hands each
 * slot to ActivityLoginBinding's fields. The only variable is activity, and setting it just stores
 * the reference. executeBindings writes nothing to the views and only clears the dirty flags,
 * which invalidateAll and hasPendingBindings use to report whether a rebind is pending.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view: the 12 IDs plus the root make the
        // 13 slots passed to mapBindings.
        sViewsWithIds.put(com.melretor.rocky.R.id.scrollView, 1);
        sViewsWithIds.put(com.melretor.rocky.R.id.listContainer, 2);
        sViewsWithIds.put(com.melretor.rocky.R.id.logoImageView, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.emailEditText, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.passwordEditText, 5);
        sViewsWithIds.put(com.melretor.rocky.R.id.loginButton, 6);
        sViewsWithIds.put(com.melretor.rocky.R.id.forgotButton, 7);
        sViewsWithIds.put(com.melretor.rocky.R.id.registerButton, 8);
        sViewsWithIds.put(com.melretor.rocky.R.id.facebookButton, 9);
        sViewsWithIds.put(com.melretor.rocky.R.id.googleButton, 10);
        sViewsWithIds.put(com.melretor.rocky.R.id.contentsBase, 11);
        sViewsWithIds.put(com.melretor.rocky.R.id.contents, 12);
    }
    // views

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange has nothing to handle. The casts
        // follow the parameter order, not slot order; for example, slot 12 (contents) comes before
        // slot 11 (contentsBase).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.ScrollView) bindings[1]
            );
        // baseLayout is the root, slot 0, and its tag is cleared once the views are mapped.
        this.baseLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping below. It keeps hasPendingBindings true until
                // executeBindings clears it. The field itself starts as all ones, so a binding is
                // already pending before this runs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 1 is taken as activity; any other ID returns false, telling the caller
        // it was not accepted.
        if (1 == variableId) {
            setActivity((com.melretor.rocky.acitvity.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.melretor.rocky.acitvity.LoginActivity Activity) {
        // Sets no dirty flag and requests no rebind, since executeBindings reads no variable.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
