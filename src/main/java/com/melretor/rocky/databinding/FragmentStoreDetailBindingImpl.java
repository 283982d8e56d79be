/*
 * Binds the store-detail layout to typed view fields and attaches two click handlers that forward
 * to a StoreDetailFragment. The public constructor has mapBindings walk the view tree into a
 * 30-slot array, using sViewsWithIds to place each view with an id at slots 3 to 29; slots 0 to 2
 * hold the root FrameLayout and the two views this class writes to. The private constructor passes
 * the array to the superclass in its parameter order, clears those views' tags and schedules a
 * first rebind. setFragment and invalidateAll set bits in mDirtyFlags; executeBindings later takes
 * and clears them under the object's lock and installs the listeners.
 */
package com.melretor.rocky.databinding;

import android.view.View;

import com.melretor.rocky.R;

public class FragmentStoreDetailBindingImpl extends FragmentStoreDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array, so mapBindings stores the view with
     * that id at that index; for example R.id.viewPager lands at slot 9 and is passed on as the
     * SwipeableViewPager.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerImageView, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.headerImageViewPager, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.topAnchor, 7);
        sViewsWithIds.put(R.id.tabAnchor, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.topLayout, 10);
        sViewsWithIds.put(R.id.topLayoutBase, 11);
        sViewsWithIds.put(R.id.starButton, 12);
        sViewsWithIds.put(R.id.officialSpray, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.star, 15);
        sViewsWithIds.put(R.id.open, 16);
        sViewsWithIds.put(R.id.dot, 17);
        sViewsWithIds.put(R.id.tel, 18);
        sViewsWithIds.put(R.id.todayDesc, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.tabLayout, 21);
        sViewsWithIds.put(R.id.store_tab_set, 22);
        sViewsWithIds.put(R.id.store_tab_spray, 23);
        sViewsWithIds.put(R.id.store_tab_ytm, 24);
        sViewsWithIds.put(R.id.store_tab_ranking, 25);
        sViewsWithIds.put(R.id.store_tab_info, 26);
        sViewsWithIds.put(R.id.iconBase, 27);
        sViewsWithIds.put(R.id.iconImageView, 28);
        sViewsWithIds.put(R.id.topButtonsLayout, 29);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFragmentOnClickDrawerAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mFragmentOnClickFavoriteUsersAndroidViewViewOnClickListener;

    public FragmentStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 30 is the array length, covering slots 0 through 29, where 29 is the highest slot in
        // sViewsWithIds; sIncludes is null because this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange always
        // returning false. Each cast must match the view type at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.melretor.rocky.view.SwipeableViewPager) bindings[9]
            );
        // mapBindings found the root and these two views by their binding tags; resetting the tags
        // here leaves them free for other use.
        this.drawerButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.starText.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty and requests the first executeBindings pass; until a fragment is
        // set, that pass installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests the mask 0x3, so either
                // this bit or the fragment bit 0x1 re-runs the listener setup.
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

    /**
     * Only variable id 3 is accepted; any other id is ignored and reported as false. The cast
     * throws ClassCastException if the object given for id 3 is not a StoreDetailFragment.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the fragment variable
        if (3 == variableId) {
            setFragment((com.melretor.rocky.fragment.StoreDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.melretor.rocky.fragment.StoreDetailFragment Fragment) {
        // Null is accepted: executeBindings then passes null listeners, which removes the click
        // handlers from both views.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 3 changed. requestRebind only schedules
        // executeBindings, so several setters in a row cause a single pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setFragment call made during the
        // pass sets fresh bits and triggers another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melretor.rocky.fragment.StoreDetailFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickDrawerAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fragmentOnClickFavoriteUsersAndroidViewViewOnClickListener = null;

        // Example: after setFragment alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // block runs. With a null fragment both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // reuse the cached listeners, creating them on first use
                    if (mFragmentOnClickDrawerAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickDrawerAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // For a non-null fragment, setValue returns the same cached instance, so each
                    // rebind repoints the existing listener and allocates nothing.
                    fragmentOnClickDrawerAndroidViewViewOnClickListener = mFragmentOnClickDrawerAndroidViewViewOnClickListener.setValue(fragment);
                    if (mFragmentOnClickFavoriteUsersAndroidViewViewOnClickListener == null) {
                        mFragmentOnClickFavoriteUsersAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fragmentOnClickFavoriteUsersAndroidViewViewOnClickListener = mFragmentOnClickFavoriteUsersAndroidViewViewOnClickListener.setValue(fragment);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null here removes any earlier listener, so clearing the fragment also stops
            // clicks from reaching it.
            this.drawerButton.setOnClickListener(fragmentOnClickDrawerAndroidViewViewOnClickListener);
            this.starText.setOnClickListener(fragmentOnClickFavoriteUsersAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to. It is replaced on every rebind that has a
         * fragment.
         */
        private com.melretor.rocky.fragment.StoreDetailFragment value;
        /**
         * Returns null for a null fragment, so the caller sets no listener. onClick is therefore
         * only reached with a non-null value.
         */
        public OnClickListenerImpl setValue(com.melretor.rocky.fragment.StoreDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickDrawer(view); 
        }
    }
    /**
     * Same contract as OnClickListenerImpl, but clicks go to onClickFavoriteUsers. It is cached in
     * its own field so the two handlers stay separate.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.melretor.rocky.fragment.StoreDetailFragment value;
        public OnClickListenerImpl1 setValue(com.melretor.rocky.fragment.StoreDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickFavoriteUsers(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
