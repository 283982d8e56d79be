/*
 * Implements the incoming-register binding: the fragment variable supplies two click listeners,
 * one forwarding to onRegister through addButton and one forwarding to onStoreButton through
 * storeValueText. The included app bar binding is kept in step with this one. Changes are recorded
 * in a bit mask, with 0x1 for an app bar change, 0x2 for a new fragment and 0x4 for everything,
 * and are applied when executeBindings runs. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to appBar, so the child is invalidated, checked, given the
 * owner and rebound along with the parent.
 */
package com.melretor.rocky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public class FragmentIncomingRegisterBindingImpl extends FragmentIncomingRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the bindings array size; the include is declared on the root, index 0, and
        // occupies slot 3, so mapBindings stores the child binding there rather than a bare view.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {3},
            new int[] {R.layout.appbar});
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views take slots 4 to 15; slots 1 and 2 are the two buttons, which the
        // constructor reads directly.
        sViewsWithIds.put(R.id.storeBaseLayout, 4);
        sViewsWithIds.put(R.id.storeTitleText, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.dateBaseLayout, 7);
        sViewsWithIds.put(R.id.dateTitleText, 8);
        sViewsWithIds.put(R.id.dateValueText, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.pickersBaseLayout, 11);
        sViewsWithIds.put(R.id.datePicker, 12);
        sViewsWithIds.put(R.id.hourPicker, 13);
        sViewsWithIds.put(R.id.minutePicker, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnRegisterAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentOnStoreButtonAndroidViewViewOnClickListener;

    public FragmentIncomingRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentIncomingRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for appBar, the id that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.NumberPicker) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.NumberPicker) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.widget.NumberPicker) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            );
        this.addButton.setTag(null);
        // Makes appBar a contained binding so its pending work is driven from this binding instead
        // of being scheduled on its own.
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.storeValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the mask 0x6 used in executeBindings, so it forces listener
                // setup; the app bar bit 0x1 is not needed because appBar is invalidated directly
                // on the next line.
                mDirtyFlags = 0x4L;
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
        // Pending work in the app bar counts as pending here too, because only this binding's
        // executeBindings flushes it, through executeBindingsOn.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the fragment's id; this layout has no other variable, so every other id, 2
        // included, returns false.
        if (3 == variableId) {
            setFragment((com.melretor.rocky.fragment.IncomingRegisterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.melretor.rocky.fragment.IncomingRegisterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment uses bit 0x2 here because bit 0x1 belongs to the observed appBar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so any lifecycle-aware observation in the app bar follows
        // this binding's owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, appBar, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.melretor.rocky.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.melretor.rocky.databinding.AppbarBinding AppBar, int fieldId) {
        // Field id 0 is the library's catch-all change id; it sets bit 0x1, and returning true
        // asks the library to schedule a rebind, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, so changes arriving during this pass set new bits and schedule
            // a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl fragmentOnRegisterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnStoreButtonAndroidViewViewOnClickListener = null;
        com.melretor.rocky.fragment.IncomingRegisterFragment fragment = mFragment;

        // Mask 0x6 is the fragment bit 0x2 plus 0x4; for example, an app-bar-only change leaves
        // 0x1, and 0x1 & 0x6 = 0, so only executeBindingsOn below does work.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null fragment both listeners stay null and the two buttons lose their
                // click handlers; otherwise each cached listener object is reused and retargeted
                // to the new fragment.
                if (fragment != null) {
                    // read fragment::onRegister
                    fragmentOnRegisterAndroidViewViewOnClickListener = (((mFragmentOnRegisterAndroidViewViewOnClickListener == null) ? (mFragmentOnRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnRegisterAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onStoreButton
                    fragmentOnStoreButtonAndroidViewViewOnClickListener = (((mFragmentOnStoreButtonAndroidViewViewOnClickListener == null) ? (mFragmentOnStoreButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnStoreButtonAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.addButton.setOnClickListener(fragmentOnRegisterAndroidViewViewOnClickListener);
            this.storeValueText.setOnClickListener(fragmentOnStoreButtonAndroidViewViewOnClickListener);
        }
        // Runs whatever bits were set, so the app bar's own pending changes are applied in the
        // same pass as this binding's.
        executeBindingsOn(appBar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.IncomingRegisterFragment value;
        public OnClickListenerImpl setValue(com.melretor.rocky.fragment.IncomingRegisterFragment value) {
            this.value = value;
            // Null in, null out, so a missing fragment results in no listener on addButton.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null, which setValue ensures for any listener the binding
            // installs.
            this.value.onRegister(arg0); 
        }
    }
    /**
     * A separate class because it forwards to onStoreButton instead of onRegister; it follows the
     * same setValue rule as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.IncomingRegisterFragment value;
        public OnClickListenerImpl1 setValue(com.melretor.rocky.fragment.IncomingRegisterFragment value) {
            this.value = value;
            // Returns null for a null fragment so storeValueText is left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStoreButton(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
