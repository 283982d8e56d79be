/*
 * Creates the spray header binding by mapping twelve views in one pass: the root LinearLayout at
 * slot 0 and eleven views by id. Those eleven are handed to the superclass in its own parameter
 * order. No variables or expressions exist, so one dirty flag stands for the whole binding state.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it, each under the instance lock.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecyclerViewChallengeDetailHeaderSprayBindingImpl extends RecyclerViewChallengeDetailHeaderSprayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from mainImageView at 1 to desc at 11. With slot 0 for the root, that makes
        // the 12 entries requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.mainImageView, 1);
        sViewsWithIds.put(com.melretor.rocky.R.id.icon, 2);
        sViewsWithIds.put(com.melretor.rocky.R.id.routeTitle, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.setterName, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.drawerButton, 5);
        sViewsWithIds.put(com.melretor.rocky.R.id.gradeLayout, 6);
        sViewsWithIds.put(com.melretor.rocky.R.id.gradeName, 7);
        sViewsWithIds.put(com.melretor.rocky.R.id.leftText, 8);
        sViewsWithIds.put(com.melretor.rocky.R.id.votingGraph, 9);
        sViewsWithIds.put(com.melretor.rocky.R.id.descLayout, 10);
        sViewsWithIds.put(com.melretor.rocky.R.id.desc, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerViewChallengeDetailHeaderSprayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12-entry array is built once by mapBindings and unpacked in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecyclerViewChallengeDetailHeaderSprayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ: drawerButton is slot 5 but goes third, icon is
        // slot 2 but goes sixth, and votingGraph is slot 9 but goes last. A view whose type
        // differs from its cast, such as slot 9 not being a VotingGraphView, throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.melretor.rocky.view.VotingGraphView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag read while mapping; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set to 0x1 and a rebind requested when construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks so the 64-bit flag is read whole even if another thread sets or clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps no reference to the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
