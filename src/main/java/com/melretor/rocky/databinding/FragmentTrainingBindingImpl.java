/*
 * Maps the views of R.layout.fragment_training into a 21-slot array, hands them to the parent, and
 * wires ten click targets to methods of the bound TrainingFragment. setFragment stores the
 * fragment, sets dirty bit 0x2 and schedules a rebind. executeBindings then snapshots and clears
 * the bits. When the fragment bit or the catch-all bit is set, it points the ten click targets at
 * cached listeners, or at null when no fragment is bound. The included app bar is tracked as local
 * field 0, its changes set bit 0x1, and it is rebound at the end of every pass. Each of the six
 * small listener classes forwards a click to one fragment method.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.R;

public class FragmentTrainingBindingImpl extends FragmentTrainingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 20: slot 0 is the root, slots 1 to 10 the tagged click targets, 11 the app
        // bar include, and 12 to 20 views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The root in slot 0 hosts the appbar include, whose binding is placed in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {11},
            new int[] {R.layout.appbar});
        // Views with ids but no binding expressions, mapped to slots 12 to 20 so the parent can
        // expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photosPager, 12);
        sViewsWithIds.put(R.id.progressText, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.tryOneBaseLayout, 15);
        sViewsWithIds.put(R.id.tryTwoBaseLayout, 16);
        sViewsWithIds.put(R.id.tryThreeBaseLayout, 17);
        sViewsWithIds.put(R.id.marginView, 18);
        sViewsWithIds.put(R.id.finalTryText, 19);
        sViewsWithIds.put(R.id.buttonBaseLayout, 20);
    }
    // listeners
    private OnClickListenerImpl mFragmentOnFailClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first pass that sees a non-null fragment and reused
     * afterwards, with setValue repointing it at the current fragment.
     */
    private OnClickListenerImpl1 mFragmentOnAllClearClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOnSuccessClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentOnNextClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOnImageClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentOnSkipClickAndroidViewViewOnClickListener;

    public FragmentTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the app bar include; the fragment is not observed and only
        // changes through setFragment.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[8]
            , (com.melretor.rocky.databinding.AppbarBinding) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the binding tags on the views that carried click expressions, now that mapping
        // has found them.
        this.allClearButton.setTag(null);
        setContainedBinding(this.appBar);
        this.failOneButton.setTag(null);
        this.failThreeButton.setTag(null);
        this.failTwoButton.setTag(null);
        this.imageFrontView.setTag(null);
        this.nextButton.setTag(null);
        this.nextOneButton.setTag(null);
        this.nextThreeButton.setTag(null);
        this.nextTwoButton.setTag(null);
        this.rootLayout.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        // Sets the catch-all bit 0x4 so the first pass runs; if no fragment is bound by then, that
        // pass sets all ten click listeners to null.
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
        // 3 is the id used for the fragment variable, the same id setFragment passes to
        // notifyPropertyChanged; any other id returns false and nothing is stored.
        if (3 == variableId) {
            setFragment((com.melretor.rocky.fragment.TrainingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.melretor.rocky.fragment.TrainingFragment Fragment) {
        // The field is written before the bit is set, so the pass that sees bit 0x2 reads the new
        // fragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 3, the fragment, changed, then schedules
        // the rebind that applies it.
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
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; other ids return false.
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
        // The bits are copied and cleared together under the lock, so a setFragment during this
        // pass sets a fresh bit for a later pass rather than being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melretor.rocky.fragment.TrainingFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnFailClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnAllClearClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnSuccessClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnNextClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnImageClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener fragmentOnSkipClickAndroidViewViewOnClickListener = null;
        // 0x6 is bit 0x2 (fragment) plus bit 0x4 (catch-all). Example: a new fragment gives 0x2,
        // and 0x2 & 0x6 = 0x2, so the listeners are rebuilt; an app bar change alone gives 0x1,
        // and 0x1 & 0x6 = 0, so this block and the setOnClickListener block are both skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null fragment all six local listeners stay null, and the next block applies
            // that null to all ten views.
            if (fragment != null) {
                // read fragment::onFailClick
                OnClickListenerImpl temFragmentOnFailClickAndroidViewViewOnClickListener =  mFragmentOnFailClickAndroidViewViewOnClickListener;
                // Created once and kept in the field, so later passes reuse the same object.
                if (temFragmentOnFailClickAndroidViewViewOnClickListener == null) {
                    temFragmentOnFailClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    mFragmentOnFailClickAndroidViewViewOnClickListener = temFragmentOnFailClickAndroidViewViewOnClickListener;
                }
                // setValue repoints the cached listener at the current fragment and returns it,
                // since the fragment is known to be non-null here.
                fragmentOnFailClickAndroidViewViewOnClickListener = temFragmentOnFailClickAndroidViewViewOnClickListener.setValue(fragment);
                // read fragment::onAllClearClick
                OnClickListenerImpl1 temFragmentOnAllClearClickAndroidViewViewOnClickListener =  mFragmentOnAllClearClickAndroidViewViewOnClickListener;
                if (temFragmentOnAllClearClickAndroidViewViewOnClickListener == null) {
                    temFragmentOnAllClearClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    mFragmentOnAllClearClickAndroidViewViewOnClickListener = temFragmentOnAllClearClickAndroidViewViewOnClickListener;
                }
                fragmentOnAllClearClickAndroidViewViewOnClickListener = temFragmentOnAllClearClickAndroidViewViewOnClickListener.setValue(fragment);
                // read fragment::onSuccessClick
                OnClickListenerImpl2 temFragmentOnSuccessClickAndroidViewViewOnClickListener =  mFragmentOnSuccessClickAndroidViewViewOnClickListener;
                if (temFragmentOnSuccessClickAndroidViewViewOnClickListener == null) {
                    temFragmentOnSuccessClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    mFragmentOnSuccessClickAndroidViewViewOnClickListener = temFragmentOnSuccessClickAndroidViewViewOnClickListener;
                }
                fragmentOnSuccessClickAndroidViewViewOnClickListener = temFragmentOnSuccessClickAndroidViewViewOnClickListener.setValue(fragment);
                // read fragment::onNextClick
                OnClickListenerImpl3 temFragmentOnNextClickAndroidViewViewOnClickListener =  mFragmentOnNextClickAndroidViewViewOnClickListener;
                if (temFragmentOnNextClickAndroidViewViewOnClickListener == null) {
                    temFragmentOnNextClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    mFragmentOnNextClickAndroidViewViewOnClickListener = temFragmentOnNextClickAndroidViewViewOnClickListener;
                }
                fragmentOnNextClickAndroidViewViewOnClickListener = temFragmentOnNextClickAndroidViewViewOnClickListener.setValue(fragment);
                // read fragment::onImageClick
                OnClickListenerImpl4 temFragmentOnImageClickAndroidViewViewOnClickListener =  mFragmentOnImageClickAndroidViewViewOnClickListener;
                if (temFragmentOnImageClickAndroidViewViewOnClickListener == null) {
                    temFragmentOnImageClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    mFragmentOnImageClickAndroidViewViewOnClickListener = temFragmentOnImageClickAndroidViewViewOnClickListener;
                }
                fragmentOnImageClickAndroidViewViewOnClickListener = temFragmentOnImageClickAndroidViewViewOnClickListener.setValue(fragment);
                // read fragment::onSkipClick
                OnClickListenerImpl5 temFragmentOnSkipClickAndroidViewViewOnClickListener =  mFragmentOnSkipClickAndroidViewViewOnClickListener;
                if (temFragmentOnSkipClickAndroidViewViewOnClickListener == null) {
                    temFragmentOnSkipClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    mFragmentOnSkipClickAndroidViewViewOnClickListener = temFragmentOnSkipClickAndroidViewViewOnClickListener;
                }
                fragmentOnSkipClickAndroidViewViewOnClickListener = temFragmentOnSkipClickAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        // a null fragment clears the listeners
        if ((dirtyFlags & 0x6L) != 0) {

            // Ten views share six listeners: the three fail buttons share the onFailClick listener
            // and nextOne, nextTwo and nextThree share the onSuccessClick listener, while
            // nextButton, skipButton, allClearButton and imageFrontView each get their own.
            this.allClearButton.setOnClickListener(fragmentOnAllClearClickAndroidViewViewOnClickListener);
            this.failOneButton.setOnClickListener(fragmentOnFailClickAndroidViewViewOnClickListener);
            this.failThreeButton.setOnClickListener(fragmentOnFailClickAndroidViewViewOnClickListener);
            this.failTwoButton.setOnClickListener(fragmentOnFailClickAndroidViewViewOnClickListener);
            this.imageFrontView.setOnClickListener(fragmentOnImageClickAndroidViewViewOnClickListener);
            this.nextButton.setOnClickListener(fragmentOnNextClickAndroidViewViewOnClickListener);
            this.nextOneButton.setOnClickListener(fragmentOnSuccessClickAndroidViewViewOnClickListener);
            this.nextThreeButton.setOnClickListener(fragmentOnSuccessClickAndroidViewViewOnClickListener);
            this.nextTwoButton.setOnClickListener(fragmentOnSuccessClickAndroidViewViewOnClickListener);
            this.skipButton.setOnClickListener(fragmentOnSkipClickAndroidViewViewOnClickListener);
        }
        // The app bar include is rebound on every pass, whatever bits were set.
        executeBindingsOn(appBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.TrainingFragment value;
        /**
         * Stores the fragment and returns this listener, or null when the fragment is null, so a
         * view then gets no listener rather than one with no fragment to call.
         */
        public OnClickListenerImpl setValue(com.melretor.rocky.fragment.TrainingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the fragment stored by the last setValue.
            value.onFailClick(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onAllClearClick for allClearButton.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.TrainingFragment value;
        public OnClickListenerImpl1 setValue(com.melretor.rocky.fragment.TrainingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onAllClearClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onSuccessClick; one instance serves nextOneButton, nextTwoButton
     * and nextThreeButton.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.TrainingFragment value;
        public OnClickListenerImpl2 setValue(com.melretor.rocky.fragment.TrainingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onSuccessClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onNextClick for nextButton alone.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.TrainingFragment value;
        public OnClickListenerImpl3 setValue(com.melretor.rocky.fragment.TrainingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onNextClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onImageClick for imageFrontView.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.TrainingFragment value;
        public OnClickListenerImpl4 setValue(com.melretor.rocky.fragment.TrainingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onImageClick(view); 
        }
    }
    /**
     * Same pattern, forwarding to onSkipClick for skipButton.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.TrainingFragment value;
        public OnClickListenerImpl5 setValue(com.melretor.rocky.fragment.TrainingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onSkipClick(view); 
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
