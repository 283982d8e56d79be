/*
 * Implements the binding for a screen whose root is a ConstraintLayout that holds an included
 * appbar binding and a SelectableImageView. The static tables tell mapBindings which slot of a
 * three-slot array each view lands in: slot 0 is the root, slot 1 the appbar binding, and slot 2
 * the image view found by id. The constructor passes those slots to the superclass, registers the
 * appbar binding as contained, then invalidates itself. A single long of dirty bits tracks pending
 * work, and executeBindings clears it and binds the appbar.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewChallengeOfficialSprayBindingImpl extends FragmentNewChallengeOfficialSprayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots; the appbar include sits inside the view at index 0 and its binding goes
        // into slot 1, not its root view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.melretor.rocky.R.layout.appbar});
        // Views that carry an id but no expression are found by id; imageView goes to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.imageView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewChallengeOfficialSprayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewChallengeOfficialSprayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, used by the appbar binding, which
        // onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[1]
            , (com.melretor.rocky.view.SelectableImageView) bindings[2]
            );
        // Registering the appbar as contained routes its change reports back here through
        // onFieldChange.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the layout used for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The appbar is invalidated as well, so a full refresh here also refreshes the included
        // bar.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are read under the lock first; pending work in the appbar
            // counts as well.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
                        // Only the all-fields id marks bit 0x1; other ids return false and leave
                        // the flags as they were.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the appbar is bound, so a change reported during the pass
            // sets a new bit for the next pass.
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
