/*
 * Ties the social settings layout to its fragment. Construction maps the views into a slot array,
 * keeps the two row containers that carry click bindings, and marks all bindings dirty.
 * setFragment sets the fragment bit and asks for a rebind. executeBindings then takes and clears
 * the bits under the lock and, if the fragment or invalidate-all bit is set, installs listeners
 * that send row clicks to onClickFacebookButton and onClickGoogleButton. Each step also reaches
 * the included app bar binding.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSettingsSocialBindingImpl extends FragmentSettingsSocialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the two rows at 1 and 2, and the appbar include nested in the
        // root at 3. facebookTextView and googleTextView, mapped by ID, take slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {3},
            new int[] {com.melretor.rocky.R.layout.appbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.facebookTextView, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.googleTextView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnClickFacebookButtonAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentOnClickGoogleButtonAndroidViewViewOnClickListener;

    public FragmentSettingsSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array from mapBindings must match the indices declared in sIncludes and
        // sViewsWithIds, because the private constructor casts by those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // appBar is the single observed local field, number 0.
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Registers the include so this binding's invalidation and rebinds cover it.
        setContainedBinding(this.appBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // Removes the tags mapBindings relied on to locate these containers.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        // Lets a later bind(view) on the root find this instance.
        setRootTag(root);
        // Drops the initial all-ones flags in favour of the invalidate-all bit and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit 0x4 is set, which the 0x6 mask in executeBindings
                // already covers.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also counts the app bar's pending work, so callers see one answer for the whole
            // screen.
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
        // Id 3 matches the id setFragment notifies. Other ids return false and change nothing.
        if (3 == variableId) {
            setFragment((com.melretor.rocky.fragment.SettingsSocialFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.melretor.rocky.fragment.SettingsSocialFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // For example, flags 0 become 0x2. Since 0x2 & 0x6 is nonzero, the scheduled pass
            // re-aims both listeners at the new fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the app bar binding on the same lifecycle owner.
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // appBar is local field 0.
            case 0 :
                return onChangeAppBar((com.melretor.rocky.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.melretor.rocky.databinding.AppbarBinding AppBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets the appBar bit 0x1. Any other field id is ignored.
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
        // Reading and zeroing together under the lock keeps bits that setters add during the pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melretor.rocky.fragment.SettingsSocialFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickFacebookButtonAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnClickGoogleButtonAndroidViewViewOnClickListener = null;

        // The mask 0x6 covers the fragment (0x2) and invalidate-all (0x4) bits. A pass triggered
        // only by the app bar (0x1) leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                if (fragment != null) {
                    // The listener is built on first need and kept. Later passes only change the
                    // fragment inside it.
                    if (mFragmentOnClickFacebookButtonAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickFacebookButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    fragmentOnClickFacebookButtonAndroidViewViewOnClickListener = mFragmentOnClickFacebookButtonAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (fragment != null) {
                    if (mFragmentOnClickGoogleButtonAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickGoogleButtonAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fragmentOnClickGoogleButtonAndroidViewViewOnClickListener = mFragmentOnClickGoogleButtonAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        // A null fragment leaves the local listener null, so the row loses its click handler.
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView1.setOnClickListener(fragmentOnClickFacebookButtonAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.mboundView2.setOnClickListener(fragmentOnClickGoogleButtonAndroidViewViewOnClickListener);
        }
        // Then lets the app bar apply its own pending bindings.
        executeBindingsOn(appBar);
    }
    /**
     * Sends first-row clicks to the held fragment. A null value makes setValue return null, so the
     * caller clears the view's listener instead of installing one with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.SettingsSocialFragment value;
        public OnClickListenerImpl setValue(com.melretor.rocky.fragment.SettingsSocialFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFacebookButton(arg0);
        }
    }
    /**
     * Same pattern for the second row, which calls onClickGoogleButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.SettingsSocialFragment value;
        public OnClickListenerImpl1 setValue(com.melretor.rocky.fragment.SettingsSocialFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickGoogleButton(arg0);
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
