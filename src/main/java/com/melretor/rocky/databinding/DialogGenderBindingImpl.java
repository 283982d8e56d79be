/*
 * Connects a gender-choice dialog layout's views to typed fields and tracks whether a rebind is
 * pending. The public constructor has mapBindings collect the root and five id-tagged views into a
 * six-slot array. The private constructor then hands those slots to the base class, marks the root
 * and calls invalidateAll, which sets the dirty flags and schedules executeBindings. Because the
 * layout binds no expressions, executeBindings only clears the flags, and a fragment passed in is
 * stored but never read here.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.R;

public class DialogGenderBindingImpl extends DialogGenderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the array needs 5
        // + 1 = 6 entries, matching the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.male, 1);
        sViewsWithIds.put(R.id.makeCheck, 2);
        sViewsWithIds.put(R.id.female, 3);
        sViewsWithIds.put(R.id.femakeCheck, 4);
        sViewsWithIds.put(R.id.clear, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public DialogGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: slot 5 (R.id.clear)
        // comes first and slot 1 (R.id.male) last. The 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so a later
        // bind call on the same view finds it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 3 is accepted; any other id returns false and leaves the stored
        // fragment unchanged.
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
        // Stores the reference without setting a dirty flag or requesting a rebind, because
        // executeBindings reads nothing from it.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marking everything clean is the whole pass, since no expressions are bound;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
