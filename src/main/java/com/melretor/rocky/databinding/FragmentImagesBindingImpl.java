/*
 * Implements the images-screen binding by recording which inputs changed in a bit mask and
 * reapplying only the matching view updates when executeBindings runs. setFragment and setData set
 * bits 0x1 and 0x2, invalidateAll sets 0x4, and each then requests a rebind. executeBindings
 * snapshots and clears the mask under the instance lock, so a setter racing with it either lands
 * in this pass or triggers the next one. The fragment feeds a reusable click listener for the
 * close button, and the item feeds the title and name text views.
 */
package com.melretor.rocky.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melretor.rocky.R;

public class FragmentImagesBindingImpl extends FragmentImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills; slots 0 to 3 hold the
        // root, the button and the two text views, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.iconBase, 6);
        sViewsWithIds.put(R.id.icon, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickCloseAndroidViewViewOnClickListener;

    public FragmentImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering indices 0 through 7 as read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken by slot: 7 icon, 6 iconBase, 3 nameText, 2 titleText, 5 toolBar, 4
        // viewPager, matching the id table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (com.melretor.rocky.view.ImageViewTouchViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags used to locate these views frees them for other use; the root instead
        // receives the binding itself through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts with the all-dirty bit so the first pass pushes the current fragment and data,
        // both null at this point, into the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used by executeBindings, 0x5 and 0x6, so it forces
                // every branch to run on the next pass.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 2 are the same ids passed to notifyPropertyChanged for fragment and data; any
        // other id returns false to report that this layout has no such variable.
        if (3 == variableId) {
            setFragment((com.melretor.rocky.fragment.ImagesFragment) variable);
        }
        else if (2 == variableId) {
            setData((com.melretor.rocky.model.ImageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.melretor.rocky.fragment.ImagesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment; setting it under the lock keeps it from being lost while
            // executeBindings is clearing the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row are applied in one pass.
        super.requestRebind();
    }
    public void setData(@Nullable com.melretor.rocky.model.ImageItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear: changes made after this point set fresh bits and schedule
            // another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataDescription = null;
        OnClickListenerImpl fragmentOnClickCloseAndroidViewViewOnClickListener = null;
        com.melretor.rocky.fragment.ImagesFragment fragment = mFragment;
        com.melretor.rocky.model.ImageItem data = mData;

        // Mask 0x5 is the fragment bit 0x1 plus the all bit 0x4; for example, after setData alone
        // the mask is 0x2, and 0x2 & 0x5 = 0, so the listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null fragment leaves the listener null, which removes the button's click
                // handler below; otherwise the one cached OnClickListenerImpl is pointed at the
                // new fragment and reused.
                if (fragment != null) {
                    // read fragment::onClickClose
                    fragmentOnClickCloseAndroidViewViewOnClickListener = (((mFragmentOnClickCloseAndroidViewViewOnClickListener == null) ? (mFragmentOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickCloseAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Mask 0x6 is the data bit 0x2 plus 0x4; a null item leaves both strings null, so both
        // text views are given null text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.description
                    dataDescription = data.getDescription();
                }
        }
        // Same mask as the read step, so the button's listener is only rewritten when the fragment
        // may have changed.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(fragmentOnClickCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // nameText is filled from the item's description, while titleText receives its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataTitle);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.ImagesFragment value;
        /**
         * Returning null for a null fragment makes the caller install no listener at all rather
         * than one whose click would dereference null.
         */
        public OnClickListenerImpl setValue(com.melretor.rocky.fragment.ImagesFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null, which setValue ensures for any listener the binding
            // installs on the button.
            this.value.onClickClose(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
