/*
 * Binds the barcode edit layout, whose ConstraintLayout root holds an included app bar layout and
 * seven id-tagged views, and keeps the nested app bar binding in step with this one. The static
 * tables tell mapBindings where each view and the include land in a nine-slot array. The
 * constructor makes this binding the app bar's container. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to the app bar after handling this
 * binding's own state.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.R;

public class FragmentBarcodeEditBindingImpl extends FragmentBarcodeEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 for the root, 1 for the include and 2 to 8 for the tagged views.
        // setIncludes(0, ...) places the appbar include inside the root, so its binding lands in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {1},
            new int[] {com.melretor.rocky.R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gym, 2);
        sViewsWithIds.put(R.id.gymIconImageView, 3);
        sViewsWithIds.put(R.id.gymNameTextView, 4);
        sViewsWithIds.put(R.id.user, 5);
        sViewsWithIds.put(R.id.userIconImageView, 6);
        sViewsWithIds.put(R.id.userNameTextView, 7);
        sViewsWithIds.put(R.id.codeText, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentBarcodeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBarcodeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the app bar, watched as local field 0. Slot 8 (codeText) is passed
        // second because the arguments follow the base constructor's order.
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of the app bar binding, so a rebind the child requests
        // is routed through this one.
        setContainedBinding(this.appBar);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping, 0x2 is flag 1; flag 0 (app bar) stays clear, and the child
                // is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here, since executeBindings runs the child
        // too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it observes
        // follows the same lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the app bar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.melretor.rocky.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.melretor.rocky.databinding.AppbarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of the whole included binding
            case 0: {
                // Sets flag 0 so the next pass knows the app bar changed; with flag 1 still set
                // from construction, the value becomes 0x2 | 0x1 = 0x3. Returning true asks the
                // base class to schedule a rebind, while any other fieldId returns false.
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
            // Flags are cleared under the lock before the child runs, so a change that arrives
            // during executeBindingsOn sets a fresh flag rather than being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the app bar's pending bindings now instead of waiting for its own
        // scheduled pass.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): null
    flag mapping end*/
}
