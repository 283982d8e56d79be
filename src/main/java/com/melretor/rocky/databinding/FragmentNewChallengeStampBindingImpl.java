/*
 * Implements the stamp screen's binding: a ConstraintLayout root with an included appbar and nine
 * views located by id, among them the stamp image view, six buttons, a help text and a plain view.
 * mapBindings fills an eleven-slot array from the two static tables, and the constructor casts
 * each slot into the matching superclass field, registers the appbar, and invalidates itself.
 * Dirty bits in one long drive each pass: 0x1 records appbar changes, 0x2 a full invalidation.
 * executeBindings clears them and binds only the appbar, leaving the other views untouched.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewChallengeStampBindingImpl extends FragmentNewChallengeStampBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 for the root, 1 for the appbar binding, 2 through 10 for the views with
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.melretor.rocky.R.layout.appbar});
        // Each index here must match the cast below; footButton is put at 9 and read back from
        // bindings[9] as the second view argument, so a change in one place needs the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.imageView, 2);
        sViewsWithIds.put(com.melretor.rocky.R.id.startButton, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.goalButton, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.numberButton, 5);
        sViewsWithIds.put(com.melretor.rocky.R.id.toolCenter, 6);
        sViewsWithIds.put(com.melretor.rocky.R.id.leftButton, 7);
        sViewsWithIds.put(com.melretor.rocky.R.id.rightButton, 8);
        sViewsWithIds.put(com.melretor.rocky.R.id.footButton, 9);
        sViewsWithIds.put(com.melretor.rocky.R.id.helpTextView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewChallengeStampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must equal the size given to IncludedLayouts, or the slots would not line
        // up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentNewChallengeStampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order, which is why the
        // indices jump around.
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.melretor.rocky.view.NewChallengeStampImageView) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Lets changes inside the appbar reach onFieldChange with local id 0.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root from mapping.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2, and the appbar is invalidated too so both
                // rebind.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as every write to the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if the included bar has work even when this binding is clean.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The appbar receives the same owner, so lifecycle-aware updates apply to it as well.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.melretor.rocky.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.melretor.rocky.databinding.AppbarBinding AppBar, int fieldId) {
        switch (fieldId) {
            case com.melretor.rocky.BR._all: {
                synchronized(this) {
                        // A report for all fields sets bit 0x1; any other field id is ignored and
                        // returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change reported while the appbar binds is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
