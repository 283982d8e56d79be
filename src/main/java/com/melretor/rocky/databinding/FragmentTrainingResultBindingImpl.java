/*
 * Connects the training result layout to a TrainingResultFragment by mapping the view tree into
 * seventeen slots and handing them to the parent constructor. On each pass it points the button's
 * click listener at the fragment's onClickButton. setFragment and appbar changes set bits in
 * mDirtyFlags and schedule a pass. executeBindings copies and clears those bits under the lock,
 * then replaces the listener only when the fragment or full-refresh bit is set. One
 * OnClickListenerImpl is cached and rebound to each new fragment. Each pass ends by running the
 * appbar's own pending bindings.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTrainingResultBindingImpl extends FragmentTrainingResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root layout, holds one include tagged appbar whose binding goes to slot 2;
        // slot 1 is the button, which has no id entry below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {2},
            new int[] {com.melretor.rocky.R.layout.appbar});
        // Id-only views get fixed slots 3 to 16, which the private constructor casts back by the
        // same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melretor.rocky.R.id.scrollView, 3);
        sViewsWithIds.put(com.melretor.rocky.R.id.storeText, 4);
        sViewsWithIds.put(com.melretor.rocky.R.id.levelText, 5);
        sViewsWithIds.put(com.melretor.rocky.R.id.gradeBaseLayout, 6);
        sViewsWithIds.put(com.melretor.rocky.R.id.leftBaseLayout, 7);
        sViewsWithIds.put(com.melretor.rocky.R.id.leftGradeArrow, 8);
        sViewsWithIds.put(com.melretor.rocky.R.id.leftText, 9);
        sViewsWithIds.put(com.melretor.rocky.R.id.rightBaseLayout, 10);
        sViewsWithIds.put(com.melretor.rocky.R.id.rightGradeArrow, 11);
        sViewsWithIds.put(com.melretor.rocky.R.id.rightText, 12);
        sViewsWithIds.put(com.melretor.rocky.R.id.descriptionText, 13);
        sViewsWithIds.put(com.melretor.rocky.R.id.clearBaseLayout, 14);
        sViewsWithIds.put(com.melretor.rocky.R.id.clearPercentText, 15);
        sViewsWithIds.put(com.melretor.rocky.R.id.buttonBaseLayout, 16);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickButtonAndroidViewViewOnClickListener;

    public FragmentTrainingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTrainingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example the third
        // argument is slot 16, the button base layout.
        super(bindingComponent, root, 1
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.melretor.rocky.view.GradeArrowView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.melretor.rocky.view.GradeArrowView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.appBar);
        // Clears the tags the mapping step read from the button and root layout.
        this.button.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-refresh bit set, so the first pass runs the listener step even with
        // no fragment yet, giving the button a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x4 alone already triggers every step of
                // executeBindings.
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
        // Id 3 is the fragment variable, the same id setFragment passes to notifyPropertyChanged;
        // any other id returns false and changes nothing.
        if (3 == variableId) {
            setFragment((com.melretor.rocky.fragment.TrainingResultFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.melretor.rocky.fragment.TrainingResultFragment Fragment) {
        // The field is written before the flag so the scheduled pass reads the new fragment; null
        // is accepted and later clears the listener.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property listeners hear of the change before the rebind is requested.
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
                        // Bit 0x1 is masked out of the listener step, so an appbar change never
                        // touches the button.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under one lock means a flag set during the pass lands in the next
        // pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melretor.rocky.fragment.TrainingResultFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickButtonAndroidViewViewOnClickListener = null;

        // 0x6 covers 0x2 (fragment) and 0x4 (full refresh). After setFragment, dirtyFlags is 0x2
        // and 0x2 & 0x6 = 2, so the listener is rebuilt. After only an appbar change it is 0x1 and
        // 0x1 & 0x6 = 0, so the button is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (fragment != null) {
                    // reuse the cached listener for fragment::onClickButton
                    if (mFragmentOnClickButtonAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickButtonAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue hands back the cached instance for this non-null fragment; when
                    // fragment is null the local stays null.
                    fragmentOnClickButtonAndroidViewViewOnClickListener = mFragmentOnClickButtonAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null listener removes the previous one, so clearing the fragment stops clicks
                // reaching the old fragment.
                this.button.setOnClickListener(fragmentOnClickButtonAndroidViewViewOnClickListener);
        }
        // Runs the appbar's pending bindings inside this pass, as it is contained in this binding.
        executeBindingsOn(appBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receiver of clicks, replaced by each setValue call.
         */
        private com.melretor.rocky.fragment.TrainingResultFragment value;
        public OnClickListenerImpl setValue(com.melretor.rocky.fragment.TrainingResultFragment value)
        {
            this.value = value;
            // Returns null for a null fragment so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings only
            // installs it after setValue with a non-null fragment.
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
