/*
 * Binds a twenty-slot layout whose root ConstraintLayout contains an included appbar layout, and
 * keeps both bindings in step. mapBindings fills slot 0 with the root, slot 1 with the appbar's
 * own binding, and slots 2 to 19 with views found by ID. The appbar binding is registered as the
 * one observed field, numbered 0. A change reported by the appbar binding sets bit 0x1, and
 * invalidateAll sets bit 0x2. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the appbar binding, so the included layout is refreshed
 * together with its host.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBasedImagingBindingImpl extends FragmentBasedImagingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The argument 20 matches the slot count given to mapBindings below, so include entries
        // are indexed over the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view in slot 0, the root, includes one layout, appbar, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.melretor.rocky.R.layout.appbar});
        // Each ID gets a fixed slot from 2 upward; for example, imageView is slot 3, and the
        // constructor reads it back with a cast from bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.imageBaseLayout, 2);
        sViewsWithIds.put(com.melretor.rocky.R.id.imageView, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.bannerBaseView, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.bannerImageView, 5);
        sViewsWithIds.put(com.melretor.rocky.R.id.hint, 6);
        sViewsWithIds.put(com.melretor.rocky.R.id.segmentBase, 7);
        sViewsWithIds.put(com.melretor.rocky.R.id.toggleButtonGroup, 8);
        sViewsWithIds.put(com.melretor.rocky.R.id.whiteButton, 9);
        sViewsWithIds.put(com.melretor.rocky.R.id.blackButton, 10);
        sViewsWithIds.put(com.melretor.rocky.R.id.typeSegmentBase, 11);
        sViewsWithIds.put(com.melretor.rocky.R.id.toggleAchieveGroup, 12);
        sViewsWithIds.put(com.melretor.rocky.R.id.sprayButton, 13);
        sViewsWithIds.put(com.melretor.rocky.R.id.boulderButton, 14);
        sViewsWithIds.put(com.melretor.rocky.R.id.leadButton, 15);
        sViewsWithIds.put(com.melretor.rocky.R.id.sbButton, 16);
        sViewsWithIds.put(com.melretor.rocky.R.id.sbmButton, 17);
        sViewsWithIds.put(com.melretor.rocky.R.id.labelButtonBase, 18);
        sViewsWithIds.put(com.melretor.rocky.R.id.labelButton, 19);
    }
    // views

    public FragmentBasedImagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentBasedImagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed fields, which here is the appbar
        // binding. The arguments follow the base constructor's parameter order, not slot order:
        // slot 19, labelButton, is passed ninth.
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[12]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            );
        // Registers appBar as this binding's observed field, so its changes are reported through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.appBar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding stale; the appbar binding is invalidated as
                // well, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either binding counts: own flags are checked first under the lock, then
        // the appbar binding.
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included binding, so both use one owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the appbar binding, is observed; any other ID returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.melretor.rocky.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.melretor.rocky.databinding.AppbarBinding AppBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which marks the binding dirty; any other
        // field ID leaves the flags alone and returns false.
        switch (fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After its own flags are cleared, this binding runs the appbar binding's pending work, so
        // the included views are updated in the same pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
