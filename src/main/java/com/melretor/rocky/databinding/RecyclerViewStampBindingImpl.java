/*
 * Builds the stamp row binding, which owns five included item bindings instead of plain views. The
 * constructor maps the tree into six slots: root in slot 0 and the five item bindings in slots 1
 * to 5. It then registers each item as contained and marks everything dirty. Invalidation, pending
 * checks, lifecycle owner and rebinds all fan out to the five items, so the row and its items are
 * refreshed together. A flag word tracks five item changes plus one flag for the row itself.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.BR;
import com.melretor.rocky.R;

public class RecyclerViewStampBindingImpl extends RecyclerViewStampBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total. Root slot 0 holds five includes, placed in slots 1 to 5 and each
        // inflated from recycler_view_stamp_item.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"recycler_view_stamp_item", "recycler_view_stamp_item", "recycler_view_stamp_item", "recycler_view_stamp_item", "recycler_view_stamp_item"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.recycler_view_stamp_item, R.layout.recycler_view_stamp_item, R.layout.recycler_view_stamp_item, R.layout.recycler_view_stamp_item, R.layout.recycler_view_stamp_item});
        // No views are looked up by id; all five fields come from the includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerViewStampBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five included item bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecyclerViewStampBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives one observer slot per item, matching localFieldId 0 to 4
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (com.melretor.rocky.databinding.RecyclerViewStampItemBinding) bindings[1]
            , (com.melretor.rocky.databinding.RecyclerViewStampItemBinding) bindings[2]
            , (com.melretor.rocky.databinding.RecyclerViewStampItemBinding) bindings[3]
            , (com.melretor.rocky.databinding.RecyclerViewStampItemBinding) bindings[4]
            , (com.melretor.rocky.databinding.RecyclerViewStampItemBinding) bindings[5]
            );
        // Marking each item as contained lets it route its rebind requests through this binding
        // instead of scheduling its own.
        setContainedBinding(this.stamp1);
        setContainedBinding(this.stamp2);
        setContainedBinding(this.stamp3);
        setContainedBinding(this.stamp4);
        setContainedBinding(this.stamp5);
        // Slot 0 must be the root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, the row's own flag. The item flags 0x1 to 0x10 stay clear, and
                // each item is invalidated separately below.
                mDirtyFlags = 0x20L;
        }
        stamp1.invalidateAll();
        stamp2.invalidateAll();
        stamp3.invalidateAll();
        stamp4.invalidateAll();
        stamp5.invalidateAll();
        // Requested after the items are invalidated, so a single pass covers the row and all five
        // items.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The row's own flags are checked first under the lock. After that, each item is asked in
        // turn, and the first one with pending work ends the check with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stamp1.hasPendingBindings()) {
            return true;
        }
        if (stamp2.hasPendingBindings()) {
            return true;
        }
        if (stamp3.hasPendingBindings()) {
            return true;
        }
        if (stamp4.hasPendingBindings()) {
            return true;
        }
        if (stamp5.hasPendingBindings()) {
            return true;
        }
        // False only when the row's flags are 0 and none of the five items has pending bindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to each item, so their deferred rebinds follow the same lifecycle as
        // the row.
        super.setLifecycleOwner(lifecycleOwner);
        stamp1.setLifecycleOwner(lifecycleOwner);
        stamp2.setLifecycleOwner(lifecycleOwner);
        stamp3.setLifecycleOwner(lifecycleOwner);
        stamp4.setLifecycleOwner(lifecycleOwner);
        stamp5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 4 correspond to stamp1 to stamp5. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStamp1((com.melretor.rocky.databinding.RecyclerViewStampItemBinding) object, fieldId);
            case 1 :
                return onChangeStamp2((com.melretor.rocky.databinding.RecyclerViewStampItemBinding) object, fieldId);
            case 2 :
                return onChangeStamp3((com.melretor.rocky.databinding.RecyclerViewStampItemBinding) object, fieldId);
            case 3 :
                return onChangeStamp4((com.melretor.rocky.databinding.RecyclerViewStampItemBinding) object, fieldId);
            case 4 :
                return onChangeStamp5((com.melretor.rocky.databinding.RecyclerViewStampItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStamp1(com.melretor.rocky.databinding.RecyclerViewStampItemBinding Stamp1, int fieldId) {
        // Only a whole-binding change, BR._all, sets flag 0x1 and returns true. Any other field id
        // leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStamp2(com.melretor.rocky.databinding.RecyclerViewStampItemBinding Stamp2, int fieldId) {
        // For example, stamp2 reporting BR._all ORs in 0x2. Flags of 0 become 0x2, and
        // hasPendingBindings is true until the next executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStamp3(com.melretor.rocky.databinding.RecyclerViewStampItemBinding Stamp3, int fieldId) {
        // Same rule for stamp3, using flag 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStamp4(com.melretor.rocky.databinding.RecyclerViewStampItemBinding Stamp4, int fieldId) {
        // Same rule for stamp4, using flag 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStamp5(com.melretor.rocky.databinding.RecyclerViewStampItemBinding Stamp5, int fieldId) {
        // Same rule for stamp5, using flag 0x10, the highest item flag. The row's own flag is
        // 0x20.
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
            // Flags are cleared before the items run, so a change reported while they bind sets a
            // fresh flag rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of each item now, in order stamp1 to stamp5, inside this
        // binding's pass.
        executeBindingsOn(stamp1);
        executeBindingsOn(stamp2);
        executeBindingsOn(stamp3);
        executeBindingsOn(stamp4);
        executeBindingsOn(stamp5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stamp1
        flag 1 (0x2L): stamp2
        flag 2 (0x4L): stamp3
        flag 3 (0x8L): stamp4
        flag 4 (0x10L): stamp5
        flag 5 (0x20L): null
    flag mapping end*/
}
