/*
 * Fills the user-edit screen's binding from its view tree: one included app bar and fourteen views
 * found by ID, from the scroll view and the header and main image controls to the text fields. No
 * expression in this layout reads the fragment, so setFragment only stores it and executeBindings
 * just clears the dirty bits and rebinds the app bar. Invalidation, pending checks and lifecycle
 * forwarding all reach the app bar binding too.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentUserEditBindingImpl extends FragmentUserEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the appbar include nested in it, and 2 to 15 the views
        // known by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.melretor.rocky.R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.scrollView, 2);
        sViewsWithIds.put(com.melretor.rocky.R.id.headerImageView, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.headerImageButton, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.mainImageBaseView, 5);
        sViewsWithIds.put(com.melretor.rocky.R.id.mainImageView, 6);
        sViewsWithIds.put(com.melretor.rocky.R.id.mainImageButton, 7);
        sViewsWithIds.put(com.melretor.rocky.R.id.usernameText, 8);
        sViewsWithIds.put(com.melretor.rocky.R.id.bioText, 9);
        sViewsWithIds.put(com.melretor.rocky.R.id.birthdayText, 10);
        sViewsWithIds.put(com.melretor.rocky.R.id.genderText, 11);
        sViewsWithIds.put(com.melretor.rocky.R.id.webText, 12);
        sViewsWithIds.put(com.melretor.rocky.R.id.facebookText, 13);
        sViewsWithIds.put(com.melretor.rocky.R.id.twitterText, 14);
        sViewsWithIds.put(com.melretor.rocky.R.id.instagramText, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUserEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by the slots declared above, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUserEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's order, not numeric order. Slot 9
        // (bioText) follows the app bar, and slot 8 (usernameText) comes second to last, so any
        // change to slot numbers must be mirrored here.
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[12]
            );
        // Registers the include so invalidation and rebinding of this binding reach it.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root container.
        this.mboundView0.setTag(null);
        // Lets bind(view) on this root return this instance.
        setRootTag(root);
        // Replaces the initial all-ones flags and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The fragment bit 0x2 is never set, since
                // setFragment marks nothing dirty.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if a local bit is set or the app bar still has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to setFragment. Other ids are left alone and reported with false.
        if (3 == variableId) {
            setFragment((com.melretor.rocky.fragment.UserEditFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.melretor.rocky.fragment.UserEditFragment Fragment) {
        // Only stores the reference. Nothing in executeBindings reads it, so no dirty bit or
        // rebind is needed.
        this.mFragment = Fragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the app bar binding the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // appBar is local field 0, the only observed field.
            case 0 :
                return onChangeAppBar((com.melretor.rocky.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.melretor.rocky.databinding.AppbarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the appBar bit. Other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit without reading them, since this layout has no bindings of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // All remaining work belongs to the included app bar.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
