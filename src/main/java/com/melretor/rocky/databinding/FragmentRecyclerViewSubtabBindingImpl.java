/*
 * Binds the fragment_recycler_view_subtab layout by mapping six slots from the static include and
 * ID tables, then unpacking them into the base class fields and a private root reference. The
 * included recycler_view_help binding is the one observed local field. A change in it sets bit 0x1
 * in mDirtyFlags through onChangeHelp, and invalidateAll sets bit 0x2. executeBindings clears the
 * flags and only forwards to the help binding. Access to mDirtyFlags is synchronized on this.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecyclerViewSubtabBindingImpl extends FragmentRecyclerViewSubtabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, slot 1 is the included help binding, and slots 2 to
        // 5 are tabLayout, refreshLayout, subContent and progressBar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The recycler_view_help include lives inside the slot 0 view; its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"recycler_view_help"},
            new int[] {1},
            new int[] {com.melretor.rocky.R.layout.recycler_view_help});
        // Maps each plain view ID to its slot; for example, R.id.progressBar goes to slot 5, later
        // cast to ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.tabLayout, 2);
        sViewsWithIds.put(com.melretor.rocky.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.subContent, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRecyclerViewSubtabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 6, matching the size of sIncludes, from the views under
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRecyclerViewSubtabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the help binding at local id 0. The casts must use the same
        // slot numbers as the tables above.
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.RecyclerViewHelpBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            );
        // Makes help a child binding, so its changes reach onFieldChange and its execution is
        // driven from here.
        setContainedBinding(this.help);
        // The root is kept only in this private field, since the base class exposes no root
        // layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapping tag left on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first full rebind after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set; help is invalidated separately just below, so its own bit
                // 0x1 stays clear here.
                mDirtyFlags = 0x2L;
        }
        help.invalidateAll();
        // Schedules executeBindings instead of running it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0; pending work inside help still counts
        // as pending here.
        if (help.hasPendingBindings()) {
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
        help.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is help; unknown ids return false.
                return onChangeHelp((com.melretor.rocky.databinding.RecyclerViewHelpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelp(com.melretor.rocky.databinding.RecyclerViewHelpBinding Help, int fieldId) {
        switch (fieldId) {
            // Field id 0 from help sets bit 0x1 and returns true. Any other field id returns
            // false, and the flags are left as they were.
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
            // Resetting before forwarding means a help change arriving during execution leaves a
            // new bit set rather than being dropped.
            mDirtyFlags = 0;
        }
        // Executes help's pending bindings; nothing else in this layout is bound.
        executeBindingsOn(help);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): help
        flag 1 (0x2L): null
    flag mapping end*/
}
