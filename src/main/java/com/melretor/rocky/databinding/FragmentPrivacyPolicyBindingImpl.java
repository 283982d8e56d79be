/*
 * Concrete binding for the privacy policy layout. It finds the layout's views once through
 * mapBindings, and on each rebind it wires three click handlers, for the close button, the policy
 * row and the term row, to the current fragment. Changes are tracked in mDirtyFlags: 0x1 means the
 * included app bar changed, 0x2 means the fragment variable changed, and 0x4 is set by
 * invalidateAll. executeBindings reads and clears these bits under the object lock and touches
 * listeners only when 0x2 or 0x4 is set. Listener objects are cached on the binding and re-pointed
 * at each new fragment. The included app bar binding is invalidated, rebound and given the
 * lifecycle owner along with this one.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 0, the root, includes the appbar layout, and that binding is
        // stored in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {4},
            new int[] {com.melretor.rocky.R.layout.appbar});
        // Maps view ids to slots 5 through 8 so that mapBindings stores these views even though no
        // expression binds them; slots 1 to 3 are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.scrollView, 5);
        sViewsWithIds.put(android.R.id.list_container, 6);
        sViewsWithIds.put(com.melretor.rocky.R.id.descTextView, 7);
        sViewsWithIds.put(com.melretor.rocky.R.id.buttonBaseLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // cached click listeners
    private com.melretor.rocky.databinding.FragmentPrivacyPolicyBindingImpl.OnClickListenerImpl mFragmentOnClickPolicyAndroidViewViewOnClickListener;
    private com.melretor.rocky.databinding.FragmentPrivacyPolicyBindingImpl.OnClickListenerImpl1 mFragmentOnClickTermAndroidViewViewOnClickListener;
    private com.melretor.rocky.databinding.FragmentPrivacyPolicyBindingImpl.OnClickListenerImpl2 mFragmentOnClickCloseAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentPrivacyPolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns nine views and bindings, indexed as
        // the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyPolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the app bar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Registers appBar as a child binding so that it rebinds together with this one.
        setContainedBinding(this.appBar);
        // mapBindings located these views through their tags; clearing the tags frees them for
        // other use.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.policyLayout.setTag(null);
        this.termLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask in executeBindings, so the listener block runs
                // even if the fragment was never set.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated before requestRebind so that it refreshes in the same pass.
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
        // Pending work in the included app bar binding counts as pending here too.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id used for the fragment; any other id is refused by returning false.
        if (3 == variableId) {
            setFragment((com.melretor.rocky.fragment.PrivacyPolicyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.melretor.rocky.fragment.PrivacyPolicyFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 marks the fragment as changed. notifyPropertyChanged then informs observers of
            // the @Bindable field, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the included app bar binding follow the same lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the app bar binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.melretor.rocky.databinding.AppbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.melretor.rocky.databinding.AppbarBinding AppBar, int fieldId) {
        // fieldId 0 stands for all properties of the child, so this sets 0x1 and returns true to
        // request a rebind.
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
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding queue a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melretor.rocky.fragment.PrivacyPolicyFragment fragment = mFragment;
        com.melretor.rocky.databinding.FragmentPrivacyPolicyBindingImpl.OnClickListenerImpl fragmentOnClickPolicyAndroidViewViewOnClickListener = null;
        com.melretor.rocky.databinding.FragmentPrivacyPolicyBindingImpl.OnClickListenerImpl1 fragmentOnClickTermAndroidViewViewOnClickListener = null;
        com.melretor.rocky.databinding.FragmentPrivacyPolicyBindingImpl.OnClickListenerImpl2 fragmentOnClickCloseAndroidViewViewOnClickListener = null;

        // The 0x6 mask covers the fragment bit and the invalidate-all bit, so an app bar change
        // alone (0x1) skips this block. For example, after setFragment the flags are 0x2, and 0x2
        // & 0x6 = 0x2, so the listeners are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null fragment the three locals stay null, so the setters below remove the
                // click listeners.
                if (fragment != null) {
                    // read fragment::onClickPolicy
                    fragmentOnClickPolicyAndroidViewViewOnClickListener = (((mFragmentOnClickPolicyAndroidViewViewOnClickListener == null) ? (mFragmentOnClickPolicyAndroidViewViewOnClickListener = new com.melretor.rocky.databinding.FragmentPrivacyPolicyBindingImpl.OnClickListenerImpl()) : mFragmentOnClickPolicyAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickTerm
                    fragmentOnClickTermAndroidViewViewOnClickListener = (((mFragmentOnClickTermAndroidViewViewOnClickListener == null) ? (mFragmentOnClickTermAndroidViewViewOnClickListener = new com.melretor.rocky.databinding.FragmentPrivacyPolicyBindingImpl.OnClickListenerImpl1()) : mFragmentOnClickTermAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickClose
                    fragmentOnClickCloseAndroidViewViewOnClickListener = (((mFragmentOnClickCloseAndroidViewViewOnClickListener == null) ? (mFragmentOnClickCloseAndroidViewViewOnClickListener = new com.melretor.rocky.databinding.FragmentPrivacyPolicyBindingImpl.OnClickListenerImpl2()) : mFragmentOnClickCloseAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Listeners are replaced, or cleared to null, only when the fragment changed or
            // everything was invalidated.
            this.button.setOnClickListener(fragmentOnClickCloseAndroidViewViewOnClickListener);
            this.policyLayout.setOnClickListener(fragmentOnClickPolicyAndroidViewViewOnClickListener);
            this.termLayout.setOnClickListener(fragmentOnClickTermAndroidViewViewOnClickListener);
        }
        // Runs the included app bar's pending bindings after this binding's own.
        executeBindingsOn(appBar);
    }
    // Listener Impl
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.PrivacyPolicyFragment value;
        /**
         * Returns null for a null fragment so the view gets no listener; otherwise it returns this
         * same cached instance, now pointing at the new fragment.
         */
        public OnClickListenerImpl setValue(com.melretor.rocky.fragment.PrivacyPolicyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickPolicy(arg0); 
        }
    }
    // Listener Impl
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.PrivacyPolicyFragment value;
        /**
         * Same pattern as above: the cached instance is reused, or null is returned, so the term
         * row loses its listener.
         */
        public OnClickListenerImpl1 setValue(com.melretor.rocky.fragment.PrivacyPolicyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTerm(arg0); 
        }
    }
    // Listener Impl
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.PrivacyPolicyFragment value;
        /**
         * Same pattern again, for the close button.
         */
        public OnClickListenerImpl2 setValue(com.melretor.rocky.fragment.PrivacyPolicyFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickClose(arg0); 
        }
    }
}
