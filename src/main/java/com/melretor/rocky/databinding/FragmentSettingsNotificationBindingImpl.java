/*
 * Builds the fragment_settings_notification binding from a ten-slot array filled by mapBindings:
 * slot 0 the root, 1 the button, 2 the included appbar binding, 3 the description text, and 4 to 9
 * the switches. The fragment variable marks bit 0x2, whether set directly or through setVariable
 * with ID 3. An app bar change marks 0x1, and invalidateAll marks 0x4. executeBindings copies and
 * clears the flags. If the fragment bit or the full-rebind bit is set, it points the button at a
 * reused click listener wrapping the fragment. Finally it runs the app bar's bindings.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsNotificationBindingImpl extends FragmentSettingsNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The appbar include at root index 0 goes to slot 2, after the button in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {2},
            new int[] {com.melretor.rocky.R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.descTextView, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.officialSwitch, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.gymSwitch, 5);
        sViewsWithIds.put(com.melretor.rocky.R.id.storeSwitch, 6);
        sViewsWithIds.put(com.melretor.rocky.R.id.challengeSwitch, 7);
        sViewsWithIds.put(com.melretor.rocky.R.id.followSwitch, 8);
        sViewsWithIds.put(com.melretor.rocky.R.id.movieLinkSwitch, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnClickButtonAndroidViewViewOnClickListener;

    public FragmentSettingsNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Switch) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[6]
            );
        setContainedBinding(this.appBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button has no entry in sViewsWithIds but still fills slot 1; its tag is cleared just
        // as the root's is.
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is this binding's ID for the fragment variable, the same ID passed to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setFragment((com.melretor.rocky.fragment.SettingsNotificationFragment) variable);
        }
        else {
            // Any other ID is reported as not declared here, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.melretor.rocky.fragment.SettingsNotificationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets only the fragment bit, so the next pass rewires the button without a full
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a bit set by a concurrent setter is
        // either seen now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melretor.rocky.fragment.SettingsNotificationFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickButtonAndroidViewViewOnClickListener = null;

        // Mask 0x6 is the fragment bit 0x2 plus the full-rebind bit 0x4; a pass caused only by an
        // app bar change gives 0x1 & 0x6 = 0 and leaves the button alone.
        if ((dirtyFlags & 0x6L) != 0) {
                if (fragment != null) {
                    // One listener instance is created on first need and reused; later passes only
                    // swap the fragment it holds.
                    if (mFragmentOnClickButtonAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    fragmentOnClickButtonAndroidViewViewOnClickListener = mFragmentOnClickButtonAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // With a null fragment the local is still null, so this removes any earlier listener from
        // the button.
        if ((dirtyFlags & 0x6L) != 0) {
                this.button.setOnClickListener(fragmentOnClickButtonAndroidViewViewOnClickListener);
        }
        executeBindingsOn(appBar);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.SettingsNotificationFragment value;
        public OnClickListenerImpl setValue(com.melretor.rocky.fragment.SettingsNotificationFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller install no listener rather than
            // one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The listener is installed only after setValue received a non-null fragment, so value
            // is set whenever a click arrives.
            this.value.onClickButton(arg0);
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
