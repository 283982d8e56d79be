/*
 * Wires the views of one inflated layout to a UserFragment so that taps on ten views call the
 * fragment's matching click handler. mapBindings fills a 33-slot view array, and the private
 * constructor hands the views to the superclass by slot. setFragment and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, builds or reuses one forwarding listener per handler, and attaches them.
 * With a null fragment every listener local stays null, so the views end up with no click handler.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melretor.rocky.R;

/**
 * Concrete binding for the superclass, which declares the view fields and mFragment that are used
 * here.
 */
public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's resource id to its slot in the array that mapBindings returns. Slots 11 to
        // 32 are listed here. Slots 0 to 10 (the root and the ten click targets) do not appear in
        // this table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the headerImageView id maps to slot 11, so the constructor reads bindings[11]
        // and casts it to ImageView.
        sViewsWithIds.put(R.id.headerImageView, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.appBarLayout, 13);
        sViewsWithIds.put(R.id.topAnchor, 14);
        sViewsWithIds.put(R.id.tabAnchor, 15);
        sViewsWithIds.put(R.id.viewPager, 16);
        sViewsWithIds.put(R.id.topLayout, 17);
        sViewsWithIds.put(R.id.topLayoutBase, 18);
        sViewsWithIds.put(R.id.nameTextView, 19);
        sViewsWithIds.put(R.id.bioTextView, 20);
        sViewsWithIds.put(R.id.dot, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
        sViewsWithIds.put(R.id.tabLayout, 23);
        sViewsWithIds.put(R.id.user_tab_logbook, 24);
        sViewsWithIds.put(R.id.user_tab_spray, 25);
        sViewsWithIds.put(R.id.user_tab_ticklist, 26);
        sViewsWithIds.put(R.id.user_tab_movie, 27);
        sViewsWithIds.put(R.id.iconBase, 28);
        sViewsWithIds.put(R.id.iconImageView, 29);
        sViewsWithIds.put(R.id.topIconBase, 30);
        sViewsWithIds.put(R.id.topIconImageView, 31);
        // Slot 32 is the highest index, which is why the constructor asks mapBindings for 33
        // slots.
        sViewsWithIds.put(R.id.topButtonsLayout, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    // listeners
    @Nullable
    private OnClickListenerImpl1 mFragmentOnClickBarcodeAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null, is created on first use in executeBindings and is then
     * reused on every later rebind.
     */
    @Nullable
    private OnClickListenerImpl4 mFragmentOnClickDrawerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mFragmentOnClickEditAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl8 mFragmentOnClickFacebookAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl7 mFragmentOnClickFollowerAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl9 mFragmentOnClickFollowingAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl6 mFragmentOnClickInstagramAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl5 mFragmentOnClickLinkAndroidViewViewOnClickListener;
    /**
     * The digit after OnClickListenerImpl does not follow field order. Here the unnumbered class
     * serves onClickMyGym and Impl8 serves onClickFacebook, so match listeners by field name.
     */
    @Nullable
    private OnClickListenerImpl mFragmentOnClickMyGymAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentOnClickTwitterAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the tree under root and returns an Object array of 33 slots, placing each
     * view by the sViewsWithIds table.
     */
    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] cast must match both the view class found in slot n and the superclass
     * constructor's parameter order. If a slot holds another view type, inflation fails with a
     * ClassCastException.
     */
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reacting to anything.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (com.melretor.rocky.view.SwipeableViewPager) bindings[16]
            );
        // Sets the tag of each of the ten click targets and of the root frame to null once the
        // views are in hand.
        this.barcodeButton.setTag(null);
        this.drawerButton.setTag(null);
        this.editButton.setTag(null);
        this.facebookButton.setTag(null);
        this.followTextView.setTag(null);
        this.followerTextView.setTag(null);
        this.instagramButton.setTag(null);
        this.linkButton.setTag(null);
        // Slot 0 is the root frame, the only view this class keeps in its own field rather than in
        // the superclass.
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.myGymButton.setTag(null);
        this.twitterButton.setTag(null);
        // Stores this binding as the root view's tag so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Ensures a first executeBindings pass runs, so listeners are attached (or left null) even
        // if setFragment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is shared with setFragment and executeBindings, so each of them reads or
        // writes it only while holding this lock.
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped. This is harmless
                // because 0x2 alone still passes the 0x3 mask in executeBindings and the fragment
                // is read again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, through invalidateAll's 0x2, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3, so a caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 3 is the binding id of the "fragment" variable
        if (3 == variableId) {
            // A null passes the cast and clears the fragment; any object that is not a
            // UserFragment throws ClassCastException.
            setFragment((com.melretor.rocky.fragment.UserFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.melretor.rocky.fragment.UserFragment Fragment) {
        // Only the dirty bit is written under the lock. executeBindings reads mFragment after
        // taking the flags, so it sees this value on the pass that this call schedules.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 as setVariable, so observers of property 3 see the fragment change.
        notifyPropertyChanged(3);
        // Schedules a later executeBindings pass instead of binding immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a setFragment call during this pass sets
        // fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every listener below is bound to the same fragment within this pass.
        com.melretor.rocky.fragment.UserFragment fragment = mFragment;
        // Each local stays null unless a fragment is present, and null is what clears a view's
        // click handler below.
        android.view.View.OnClickListener androidViewViewOnClickListenerFragmentOnClickFacebookAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFragmentOnClickMyGymAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFragmentOnClickTwitterAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFragmentOnClickLinkAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFragmentOnClickDrawerAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFragmentOnClickBarcodeAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFragmentOnClickInstagramAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFragmentOnClickEditAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFragmentOnClickFollowerAndroidViewView = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerFragmentOnClickFollowingAndroidViewView = null;

        // 0x3 covers both bits, fragment changed (0x1) and full invalidation (0x2), and either one
        // rebuilds the listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setFragment(null) the flags are 0x1, this block is skipped, all
                // ten locals stay null, and every view gets setOnClickListener(null).
                if (fragment != null) {
                    // read fragment::onClickFacebook
                    androidViewViewOnClickListenerFragmentOnClickFacebookAndroidViewView = (((mFragmentOnClickFacebookAndroidViewViewOnClickListener == null) ? (mFragmentOnClickFacebookAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentOnClickFacebookAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickMyGym
                    androidViewViewOnClickListenerFragmentOnClickMyGymAndroidViewView = (((mFragmentOnClickMyGymAndroidViewViewOnClickListener == null) ? (mFragmentOnClickMyGymAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickMyGymAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickTwitter
                    androidViewViewOnClickListenerFragmentOnClickTwitterAndroidViewView = (((mFragmentOnClickTwitterAndroidViewViewOnClickListener == null) ? (mFragmentOnClickTwitterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOnClickTwitterAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickLink
                    androidViewViewOnClickListenerFragmentOnClickLinkAndroidViewView = (((mFragmentOnClickLinkAndroidViewViewOnClickListener == null) ? (mFragmentOnClickLinkAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentOnClickLinkAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickDrawer
                    androidViewViewOnClickListenerFragmentOnClickDrawerAndroidViewView = (((mFragmentOnClickDrawerAndroidViewViewOnClickListener == null) ? (mFragmentOnClickDrawerAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOnClickDrawerAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickBarcode
                    androidViewViewOnClickListenerFragmentOnClickBarcodeAndroidViewView = (((mFragmentOnClickBarcodeAndroidViewViewOnClickListener == null) ? (mFragmentOnClickBarcodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnClickBarcodeAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickInstagram
                    androidViewViewOnClickListenerFragmentOnClickInstagramAndroidViewView = (((mFragmentOnClickInstagramAndroidViewViewOnClickListener == null) ? (mFragmentOnClickInstagramAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentOnClickInstagramAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickEdit
                    androidViewViewOnClickListenerFragmentOnClickEditAndroidViewView = (((mFragmentOnClickEditAndroidViewViewOnClickListener == null) ? (mFragmentOnClickEditAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentOnClickEditAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickFollower
                    androidViewViewOnClickListenerFragmentOnClickFollowerAndroidViewView = (((mFragmentOnClickFollowerAndroidViewViewOnClickListener == null) ? (mFragmentOnClickFollowerAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentOnClickFollowerAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onClickFollowing
                    androidViewViewOnClickListenerFragmentOnClickFollowingAndroidViewView = (((mFragmentOnClickFollowingAndroidViewViewOnClickListener == null) ? (mFragmentOnClickFollowingAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mFragmentOnClickFollowingAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // Same mask as above, so listeners are built and attached on exactly the same passes.
        if ((dirtyFlags & 0x3L) != 0) {

            this.barcodeButton.setOnClickListener(androidViewViewOnClickListenerFragmentOnClickBarcodeAndroidViewView);
            this.drawerButton.setOnClickListener(androidViewViewOnClickListenerFragmentOnClickDrawerAndroidViewView);
            this.editButton.setOnClickListener(androidViewViewOnClickListenerFragmentOnClickEditAndroidViewView);
            this.facebookButton.setOnClickListener(androidViewViewOnClickListenerFragmentOnClickFacebookAndroidViewView);
            // Names cross here: followTextView calls onClickFollowing, while followerTextView
            // calls onClickFollower.
            this.followTextView.setOnClickListener(androidViewViewOnClickListenerFragmentOnClickFollowingAndroidViewView);
            this.followerTextView.setOnClickListener(androidViewViewOnClickListenerFragmentOnClickFollowerAndroidViewView);
            this.instagramButton.setOnClickListener(androidViewViewOnClickListenerFragmentOnClickInstagramAndroidViewView);
            this.linkButton.setOnClickListener(androidViewViewOnClickListenerFragmentOnClickLinkAndroidViewView);
            this.myGymButton.setOnClickListener(androidViewViewOnClickListenerFragmentOnClickMyGymAndroidViewView);
            this.twitterButton.setOnClickListener(androidViewViewOnClickListenerFragmentOnClickTwitterAndroidViewView);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Fragment that receives the click. It is overwritten each time executeBindings reuses
         * this listener.
         */
        private com.melretor.rocky.fragment.UserFragment value;
        /**
         * Returns this for a non-null fragment so the caller can assign it inline, and returns
         * null otherwise so no listener gets attached.
         */
        public OnClickListenerImpl1 setValue(com.melretor.rocky.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after setValue got a non-null fragment. After a null fragment the
            // view's listener is replaced by null, though this object still holds the old fragment
            // until it is reused.
            this.value.onClickBarcode(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl1, forwarding taps on drawerButton to onClickDrawer.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.UserFragment value;
        public OnClickListenerImpl4 setValue(com.melretor.rocky.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDrawer(arg0); 
        }
    }
    /**
     * Same shape, forwarding taps on editButton to onClickEdit.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.UserFragment value;
        public OnClickListenerImpl3 setValue(com.melretor.rocky.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEdit(arg0); 
        }
    }
    /**
     * Same shape, forwarding taps on facebookButton to onClickFacebook.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.UserFragment value;
        public OnClickListenerImpl8 setValue(com.melretor.rocky.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFacebook(arg0); 
        }
    }
    /**
     * Same shape, forwarding taps on followerTextView to onClickFollower.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.UserFragment value;
        public OnClickListenerImpl7 setValue(com.melretor.rocky.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFollower(arg0); 
        }
    }
    /**
     * Same shape, forwarding taps on followTextView to onClickFollowing.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.UserFragment value;
        public OnClickListenerImpl9 setValue(com.melretor.rocky.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFollowing(arg0); 
        }
    }
    /**
     * Same shape, forwarding taps on instagramButton to onClickInstagram.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.UserFragment value;
        public OnClickListenerImpl6 setValue(com.melretor.rocky.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickInstagram(arg0); 
        }
    }
    /**
     * Same shape, forwarding taps on linkButton to onClickLink.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.UserFragment value;
        public OnClickListenerImpl5 setValue(com.melretor.rocky.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLink(arg0); 
        }
    }
    /**
     * Same shape, forwarding taps on myGymButton to onClickMyGym, despite having no digit suffix.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.UserFragment value;
        public OnClickListenerImpl setValue(com.melretor.rocky.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMyGym(arg0); 
        }
    }
    /**
     * Same shape, forwarding taps on twitterButton to onClickTwitter.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.UserFragment value;
        public OnClickListenerImpl2 setValue(com.melretor.rocky.fragment.UserFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTwitter(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
