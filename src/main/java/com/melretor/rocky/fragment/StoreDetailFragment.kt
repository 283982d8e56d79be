/*
 * Shows one store's detail screen: a header with name, icon, favorite count, hours, phone and a
 * photo pager, above a tab bar that drives a ViewPager of child fragments. Store data comes from a
 * Realm query by id, and its change listener calls updateDisplay, which redraws the header and
 * notifies both pager adapters. Favorite state lives in isFavorite, where null means unknown; it
 * is synced through API calls in refreshFavorite and favoriteAction and mirrored into a local
 * StoreFavoriteList. App bar scroll offsets move and fade the header children, and pull-to-refresh
 * is passed on to the current tab's fragment. isOfficialSpray switches the tab set, popup menu,
 * analytics names and which header widgets are visible.
 */
package com.melretor.rocky.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.PopupMenu
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentStoreDetailBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.model.StoreFavorite
import com.melretor.rocky.model.displayName
import com.melretor.rocky.model.todayOpenTime
import com.melretor.rocky.model.list.StoreFavoriteList
import com.melretor.rocky.util.DrawerMenuUtil
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.Lang
import com.melretor.rocky.util.StateList
import com.melretor.rocky.util.StoreTabWebsiteStateList
import com.melretor.rocky.util.StringUtil
import com.melretor.rocky.util.statusBarHeight
import com.squareup.picasso.Picasso

import io.realm.RealmChangeListener
import io.realm.RealmResults

import java.util.Date
import kotlin.jvm.JvmStatic

import jp.co.valbetec.util.DimenUtil

/**
 * Registers itself as the app bar offset listener, the refresh listener and the popup menu click
 * listener, so those three callbacks all land in this class.
 */
class StoreDetailFragment : APIFragmentBase<FragmentStoreDetailBinding>(),
        AppBarLayout.OnOffsetChangedListener,
        SwipeRefreshLayout.OnRefreshListener,
        PopupMenu.OnMenuItemClickListener {

    companion object {
        /**
         * The keys written here are read back in onViewCreated; if arguments are missing there,
         * storeId stays 0 and isOfficialSpray stays false.
         */
        @JvmStatic
        fun newInstance(storeId: Int, isOfficialSpray: Boolean): StoreDetailFragment {
            val args = Bundle()
            args.putInt("store_id", storeId)
            args.putBoolean("is_official_spray", isOfficialSpray)
            val fragment = StoreDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by updateTab to whether the current page is a CentralTabContentFragment; onOffsetChanged
     * combines it with a fully expanded app bar to enable pull-to-refresh.
     */
    internal var canRefresh: Boolean = true
    /**
     * Non-null while a header fade runs; onOffsetChanged starts a new fade only when this is null,
     * and the animator's end listener clears it.
     */
    private var contentsAnimator: ValueAnimator? = null
    private var isOfficialSpray: Boolean = false
    private var storeId: Int = 0

    private lateinit var pagerAdapter: Adapter

    private lateinit var photoPagerAdapter: PhotoPagerAdapter

    /**
     * Assigned in onViewCreated; the store getter reads it, so touching store before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stores: RealmResults<Store>

    /**
     * First match of the id query, or null while the store is not in Realm; updateDisplay shows
     * the progress bar in that case.
     */
    private val store: Store? get() = stores.firstOrNull()

    /**
     * Null means the favorite state is not known yet: updateDisplay hides the star button and
     * favoriteAction returns early.
     */
    private var isFavorite: Boolean? = null

    /**
     * True while a set-favorite request is in flight; it blocks repeat taps and disables the star
     * button.
     */
    var isFavoriteLoading: Boolean = false

    private lateinit var favoriteList: StoreFavoriteList

    override fun getLayout(): Int {
        return R.layout.fragment_store_detail
    }

    /**
     * Moves header parts below the top inset. For example, with top = 24 px and dip2px(10f)
     * returning 30, the top buttons get a 54 px top margin.
     */
    override fun updateSafeArea(top: Int) {
        super.updateSafeArea(top)

        val context = context ?: return

        val topButtonsLayout = binding.topButtonsLayout
        val dropButtonsLayoutParams = topButtonsLayout.layoutParams as FrameLayout.LayoutParams
        dropButtonsLayoutParams.setMargins(0, DimenUtil.dip2px(10f, context) + top, 0, 0)
        binding.topButtonsLayout.layoutParams = dropButtonsLayoutParams

        val tabAnchor = binding.tabAnchor
        val tabAnchorLayoutParams =
            tabAnchor.layoutParams as? AppBarLayout.LayoutParams
        if (tabAnchorLayoutParams != null) {
            // Places the tab anchor below the inset plus the current name height plus 20 dp, so it
            // depends on name having been laid out.
            tabAnchorLayoutParams.topMargin =
                top + binding.name.height + DimenUtil.dip2px(
                    20f,
                    context
                )
            binding.tabAnchor.layoutParams = tabAnchorLayoutParams

            val topAnchorLayoutParams =
                binding.topAnchor.layoutParams as? AppBarLayout.LayoutParams
            if (topAnchorLayoutParams != null) {
                topAnchorLayoutParams.topMargin = 0
                // Sizes the top anchor so that it and the tab anchor margin together span 400 dp;
                // for example, 1200 px minus a 200 px margin gives a height of 1000 px.
                topAnchorLayoutParams.height =
                    DimenUtil.dip2px(400f, context) - tabAnchorLayoutParams.topMargin
                binding.topAnchor.layoutParams = topAnchorLayoutParams
            }
        }


        // The spinner starts 50 dp above the view and comes to rest 10 dp below the inset.
        binding.refreshLayout.setProgressViewOffset(
            false, DimenUtil.dip2px(-50f, context),
            top + DimenUtil.dip2px(10f, context)
        )

    }

    override fun bind(view: View): FragmentStoreDetailBinding {
        return FragmentStoreDetailBinding.bind(view)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = context ?: return

        val arguments = arguments
        if (arguments != null) {
            storeId = arguments.getInt("store_id")
            isOfficialSpray = arguments.getBoolean("is_official_spray", false)
        }

        // The query, the pager adapter and the favorite list must all be ready before updateTab
        // and setFavorite run below, because both reach updateDisplay or getCurrentFragment.
        stores = Store.getStores(realm, storeId)
        // Re-runs updateDisplay whenever the query result changes, for example when the store
        // record is written; removed again in onDestroyView.
        stores.addChangeListener(RealmChangeListener<RealmResults<Store>> {
            updateDisplay()
        })

        binding.fragment = this

        val listener: AppBarLayout.OnOffsetChangedListener = this
        // Removing first means the fragment is never registered twice on the same AppBarLayout.
        binding.appBarLayout.removeOnOffsetChangedListener(listener)
        binding.appBarLayout.addOnOffsetChangedListener(listener)

        pagerAdapter = Adapter()
        binding.viewPager.adapter = pagerAdapter
        // Restores the page index saved under selected_tab, without animation.
        if (savedInstanceState != null) {
            val tab = savedInstanceState.getInt("selected_tab", 0)
            binding.viewPager.setCurrentItem(tab, false)
        }
        binding.viewPager.setPagingEnabled(false)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps button selection and analytics in step with the page.
            override fun onPageSelected(position: Int) {
                updateTab()
                trackPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        photoPagerAdapter = PhotoPagerAdapter()
        binding.headerImageViewPager.adapter = photoPagerAdapter
        binding.headerImageViewPager
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {

                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }
                })
        binding.headerImageViewPager.setOnClickListener { telAction() }

        binding.officialSpray.text = StringUtil.officialSpray(context)

        // Hide every tab button first
        for (i in 0 until binding.tabLayout.childCount) {
            // The casts assume every child of tabLayout is a ViewGroup that holds only Buttons;
            // anything else throws ClassCastException.
            val viewGroup = binding.tabLayout.getChildAt(i) as ViewGroup
            for (j in 0 until viewGroup.childCount) {
                val button = viewGroup.getChildAt(j) as Button
                button.visibility = View.GONE
            }
        }

        // Setup and make visible the tabs that will be shown (excluding web)
        getTabButtons().forEachIndexed { index, button ->
            button.visibility = View.VISIBLE
            // A button's index in getTabButtons is also its pager position, so the two lists must
            // stay in the same order.
            setupTab(button, index)
        }

        // Setup web tab
        ContextCompat.getDrawable(context, R.drawable.tab_web)?.let { icon ->
            val iconWrapped = DrawableCompat.wrap(icon)
            // The website icon and text share one tint state list, so both follow the enabled
            // state; the tab starts disabled until updateDisplay finds a url.
            DrawableCompat.setTintList(iconWrapped, StoreTabWebsiteStateList.getInstance(context))
            DrawableCompat.setTintMode(iconWrapped, PorterDuff.Mode.SRC_IN)
            binding.storeTabInfo.setCompoundDrawablesWithIntrinsicBounds(
                null,
                iconWrapped,
                null,
                null
            )
        }
        binding.storeTabInfo.setTextColor(StoreTabWebsiteStateList.getInstance(context))
        binding.storeTabInfo.isEnabled = false
        binding.storeTabInfo.setOnClickListener { websiteAction() }

        // Official spray mode shows the website tab and the official label and hides the phone,
        // dot and hours.
        binding.storeTabInfo.visibility = if (isOfficialSpray) View.VISIBLE else View.GONE
        binding.tel.visibility = if (isOfficialSpray) View.GONE else View.VISIBLE
        binding.dot.visibility = if (isOfficialSpray) View.GONE else View.VISIBLE
        binding.open.visibility = if (isOfficialSpray) View.GONE else View.VISIBLE

        binding.officialSpray.visibility = if (isOfficialSpray) View.VISIBLE else View.GONE

        updateTab()

        binding.starButton.setOnClickListener { favoriteAction() }

        binding.tel.isClickable = true
        binding.tel.setOnClickListener { telAction() }

        // With no signed-in user, the favorite list is keyed by user id 0.
        val userId = Service.getCurrentUserId(context) ?: 0
        favoriteList = StoreFavoriteList(userId)
        // The first state comes from the local list; refreshFavorite in onResume later replaces it
        // with the server's answer.
        val containsFavorite = favoriteList.containsId(storeId)
        setFavorite(containsFavorite)

        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun onStart() {
        super.onStart()
        // Passes the current time to updateInStore each time the fragment starts, if the store is
        // loaded.
        store?.updateInStore(realm, Date())
    }

    override fun onResume() {
        super.onResume()
        // Tracks the initial page here, because onPageSelected does not fire for the page shown
        // first.
        trackPage(binding.viewPager.currentItem)
        refreshFavorite()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        refreshFavorite()
    }

    public override fun onDestroyView() {
        // Listeners go before the view is torn down, so a late Realm change cannot reach
        // updateDisplay on a destroyed binding.
        stores.removeAllChangeListeners()

        super.onDestroyView()
    }

    /**
     * Stores the state and redraws, then mirrors true or false into the local favorites list; null
     * only clears the state, and the list is left alone while the store is not loaded.
     */
    fun setFavorite(value: Boolean?) {
        isFavorite = value

        updateDisplay()

        val store = store ?: return
        if (value == null) {
            return
        }

        if (value) {
            favoriteList.addStore(store)
        } else {
            favoriteList.removeId(storeId)
        }
    }

    private fun setupTab(button: Button, index: Int) {
        button.setTextColor(StateList.getInstance(context))
        button.tag = index
        button.setOnClickListener { onClickTab(index)
        }
    }

    /**
     * Clears every tab button, then selects only the one at the pager's index; for example, on
     * page 1 in official mode only storeTabYtm is selected.
     */
    private fun updateTab() {
        val index = binding.viewPager.currentItem

        // Deselect every button before selecting the active one
        for (i in 0 until binding.tabLayout.childCount) {
            val viewGroup = binding.tabLayout.getChildAt(i) as ViewGroup
            for (j in 0 until viewGroup.childCount) {
                val button = viewGroup.getChildAt(j) as Button
                button.isSelected = false
            }
        }

        // Select the current tab
        getTabButtons().forEachIndexed { i, button ->
            button.isSelected = i == index
        }

        canRefresh = getCurrentFragment() != null
    }

    fun getCurrentFragment(): CentralTabContentFragment? {
        val index = binding.viewPager.currentItem
        // instantiateItem returns the fragment already held for that position, or creates one
        // through getItem; the result is null for pages such as BlankFragment.
        val fragment = pagerAdapter.instantiateItem(binding.viewPager, index)
        return fragment as? CentralTabContentFragment
    }

    fun onClickTab(index: Int) {
        binding.viewPager.setCurrentItem(index, true)
        updateTab()
    }

    fun updateDisplay() {
        // The adapters are notified before the context check. Both keep their existing pages,
        // because getItemPosition reports POSITION_UNCHANGED.
        pagerAdapter.notifyDataSetChanged()
        photoPagerAdapter.notifyDataSetChanged()

        val context = context ?: return
        val store = store
        if (store != null) {
            binding.progressBar.visibility = View.INVISIBLE
            binding.name.text = store.displayName
            val iconUrl = store.store_icon
            if (!iconUrl.isNullOrEmpty()) {
                Picasso.with(context)
                    .load(iconUrl)
                    .into(binding.iconImageView)
            }
            val favoriteCount = store.favorite_count
            val favoriteCountText = Lang.string(favoriteCount,
                    context.getString(R.string.store_header_favorite_count_single, favoriteCount),
                    context.getString(R.string.store_header_favorite_count, favoriteCount)
            )
            binding.starText.text = favoriteCountText
            binding.open.text = store.todayOpenTime
            binding.tel.text = getString(R.string.store_header_phone_number, store.tel)

            val isFavorite = isFavorite
            if (isFavorite != null) {
                binding.starButton.visibility = View.VISIBLE
                binding.starButton.isSelected = isFavorite
                binding.starButton.setText(if (isFavorite) R.string.store_header_unfollow else R.string.store_header_follow)
            } else {
                binding.starButton.visibility = View.INVISIBLE
            }
            // The button stays disabled while a request runs, even when it is visible.
            binding.starButton.isEnabled = !isFavoriteLoading

            val description = store.today_open_description
            if (description != null) {
                binding.todayDesc.visibility = View.VISIBLE
                binding.todayDesc.text = description
            } else {
                binding.todayDesc.visibility = View.GONE
            }

            // The website tab is enabled only when the store has a non-empty url.
            binding.storeTabInfo.isEnabled = !TextUtils.isEmpty(store.url)

            val images = store.detail_images
            if (images.isNotEmpty()) {
                binding.headerImageViewPager.visibility = View.VISIBLE
            } else {
                binding.headerImageViewPager.visibility = View.GONE
            }
        } else {
            // With no store loaded, the header is blanked to its loading state.
            binding.progressBar.visibility = View.VISIBLE
            binding.name.text = null
            binding.iconImageView.setImageBitmap(null)
            binding.starText.text = null
            binding.open.text = null
            binding.tel.text = null
            binding.starButton.visibility = View.INVISIBLE
            binding.headerImageView.setImageResource(R.mipmap.noimage)
            binding.storeTabInfo.isEnabled = false
        }
    }

    fun refreshFavorite() {
        // On success the server's favorite_flg replaces the local state; errors go to showAlert.
        // Runs from both onResume and onFragmentResume.
        load({ Api.endpoint().storeCheckFavorite(storeId.toString()) }, { result ->
            result.get({ e -> showAlert(e) }, { favorite -> setFavorite(favorite.favorite_flg) })
        })
    }

    fun favoriteAction() {
        val store = store ?: return
        // The request sends the opposite of the current state: "0" when already a favorite, "1"
        // when not.
        val isFavorite = isFavorite ?: return
        if (isFavoriteLoading) {
            return
        }
        isFavoriteLoading = true
        load({
            Api.endpoint().storeSetFavorite(store.store_id.toString(), if (isFavorite) "0" else "1")
        }, { result ->
            isFavoriteLoading = false
            updateDisplay()
            result.get({ e -> showAlert(e) }, { favorite -> setFavorite(favorite.favorite_flg) })
        })
        // 更新のため再表示
        updateDisplay()
    }

    fun telAction() {
        val store = store ?: return
        // A null or empty number ends the action without dialing.
        val tel = store.tel?.takeIf { it.isNotEmpty() } ?: return
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${tel}")))
        FA.trackPage(activity, "店舗詳細/電話番号")
    }

    fun websiteAction() {
        val context = context ?: return
        val store = store ?: return
        // Only a null url is checked here; an empty url is prevented by updateDisplay disabling
        // the tab.
        val url = store.url ?: return
        val customTabsIntent = CustomTabsIntent.Builder()
                .setShowTitle(true)
                .build()
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }

    fun onClickFavoriteUsers(view: View) {
        val store = store
        // When store is null, the safe call yields null, and toString passes the text "null" as
        // the id.
        val fragment = StoreDetailFavoriteUserFragment.newInstance(null, store?.store_id.toString())
        activity()?.push(fragment)
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
     * collapses; contentHeight is the 260 dp threshold used throughout.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

        val context = context ?: return

        val contentHeight = DimenUtil.dip2px(260f, context)
        val statusBarHeight = activity?.window?.statusBarHeight ?: 0

        // 店舗名以外のViewを移動
        val lastIndex: Int = binding.topLayoutBase.childCount - 1
        for (i in 0..lastIndex) {
            val v = binding.topLayoutBase.getChildAt(i)
            if (v.id != R.id.name) {
                // Past the threshold, the other children are shifted by the overshoot; with
                // contentHeight 780 and offset -800 they move by -20 px.
                if (verticalOffset < -contentHeight) {
                    v.translationY = (verticalOffset + contentHeight).toFloat()
                } else {
                    v.translationY = 0.0f
                }
            }
        }

        // 店舗名
        val topOffset = -contentHeight + statusBarHeight
        // The name has three phases. With contentHeight 780, status bar 72, name.top 100 and
        // toolbarTop 30, topOffset is -708 and startOffset is -778. An offset of -750 leaves the
        // name in place, -779 shifts it by 1 px, and -790 pins it at 30 + 72 - 100 = 2 px.
        if (verticalOffset < topOffset) {
            val toolbarTop = DimenUtil.dip2px(10f, context)
            val startOffset = topOffset - (binding.name.top - toolbarTop)
            if (verticalOffset > startOffset) {
                binding.name.translationY = 0f
            } else if (verticalOffset > -contentHeight) {
                binding.name.translationY = (-verticalOffset + startOffset).toFloat()
            } else {
                val distance = (toolbarTop + statusBarHeight - binding.name.top).toFloat()
                binding.name.translationY = distance
            }
        } else {
            binding.name.translationY = 0f
        }

        // アイコン
        if (verticalOffset < -contentHeight + binding.iconBase.height / 2) {
            val py =
                (verticalOffset + contentHeight) - binding.iconBase.height / 2
            binding.iconBase.translationY = py.toFloat()
        } else {
            binding.iconBase.translationY = 0f
        }

        // Pull-to-refresh works only when the app bar is fully expanded and the page supports
        // refresh.
        binding.refreshLayout.isEnabled = canRefresh && verticalOffset == 0

        // The star's alpha tells whether the header is shown. A fade starts only on a change of
        // state and only when none is running; if nothing changes, the animator stays null and the
        // calls below do nothing.
        if (contentsAnimator == null) {
            val hidden = verticalOffset < topOffset
            val showingStarIcon = binding.star
            if (hidden && showingStarIcon.alpha != 0f) {
                contentsAnimator = ValueAnimator.ofFloat(1f, 0f)
            } else if (!hidden && showingStarIcon.alpha == 0f) {
                contentsAnimator = ValueAnimator.ofFloat(0f, 1f)
            }

            contentsAnimator?.addUpdateListener { animator ->
                val alpha = animator.animatedValue as Float

                val lastIndex: Int = binding.topLayoutBase.childCount - 1
                for (i in 0..lastIndex) {
                    val v = binding.topLayoutBase.getChildAt(i)
                    if (v.id != R.id.name) {
                        v.alpha = alpha
                    }
                }
            }

            contentsAnimator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Clearing the field lets a later offset event start the opposite fade.
                    contentsAnimator = null
                }
            })

            contentsAnimator?.start()
        }
    }

    override fun onRefresh() {
        // The spinner is always stopped: by the page's callback, or at once when the page cannot
        // refresh.
        val fragment = getCurrentFragment()
        if (fragment != null) {
            fragment.refresh {
                binding.refreshLayout.isRefreshing = false
            }
        } else {
            binding.refreshLayout.isRefreshing = false
        }
    }

    fun onClickDrawer(view: View?) {
        // Each mode has its own popup menu resource.
        val menuId = if (isOfficialSpray) R.menu.spray_menu else R.menu.store_menu
        DrawerMenuUtil.createPopupMenu(context, view, menuId)?.let {
            it.setOnMenuItemClickListener(this)
            it.show()
        }
    }

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        var result = true
        // Returns false for ids not handled here, so other handlers can take them.
        when (menuItem.itemId) {
            R.id.info -> activity()?.let { activity -> activity.push(StoreInfoFragment.newInstance(storeId)) }
            R.id.news -> activity()?.let { activity ->
                activity.push(StoreDetailNoticeListFragment.newInstance(storeId.toString()))
            }
            else -> result = false
        }
        return result
    }

    private fun trackPage(position: Int) {
        // Names follow the getTabButtons order. Positions above 3 are not tracked, and official
        // position 3 is reported as WebSite even though that page is BlankFragment.
        val pageName = if (isOfficialSpray) {
            when (position) {
                0 -> "スプレイ詳細/スプレイ"
                1 -> "スプレイ詳細/YTMレベル"
                2 -> "スプレイ詳細/ランキング"
                3 -> "スプレイ詳細/WebSite"
                else -> return
            }
        } else {
            when (position) {
                0 -> "店舗詳細/セット一覧"
                1 -> "店舗詳細/スプレイ"
                2 -> "店舗詳細/YTMレベル"
                3 -> "店舗詳細/ランキング"
                else -> return
            }
        }
        FA.trackPage(activity, pageName)
    }


    // ---

    inner class Adapter : FragmentStatePagerAdapter(childFragmentManager) {

        /**
         * Official mode maps pages 0 to 2 to spray, training and ranking, with a blank fourth
         * page; otherwise the pages are set list, spray, training and ranking.
         */
        override fun getItem(position: Int): Fragment {
            if (isOfficialSpray) {
                return when (position) {
                    0 -> StoreSprayListContainerFragment.newInstance(storeId, null)

                    1 -> StoreDetailTrainingFragment.newInstance(storeId)

                    2 -> StoreDetailRankingContainerFragment.newInstance(storeId.toString(), null)

                    else -> BlankFragment()
                }
            } else {
                return when (position) {
                    0 -> StoreDetailSetListContainerFragment.newInstance(storeId)

                    1 -> StoreSprayListContainerFragment.newInstance(storeId, null)

                    2 -> StoreDetailTrainingFragment.newInstance(storeId)

                    3 -> StoreDetailRankingContainerFragment.newInstance(storeId.toString(), null)

                    else -> BlankFragment()
                }
            }
        }

        override fun getCount(): Int {
            // Both modes report four pages, which keeps positions stable for the tab buttons and
            // trackPage.
            return 4
        }

        /**
         * Instantiates every page and refreshes those that are list or stamp fragments; other page
         * types are skipped.
         */
        fun refresh(viewPager: ViewPager) {
            for (i in 0 until count) {
                val fragment = instantiateItem(viewPager, i)
                if (fragment is ListFragmentBase<*, *>) {
                    fragment.refresh()
                } else if (fragment is UserStampFragment) {
                    fragment.refresh()
                }
            }
        }

        override fun getItemPosition(obj: Any): Int {
            // Keeps existing pages when updateDisplay calls notifyDataSetChanged, so store changes
            // do not rebuild the tab fragments.
            return PagerAdapter.POSITION_UNCHANGED
        }

        override fun saveState(): Parcelable? {
            // Keeps the superclass bundle but overwrites the saved child fragment states held
            // under "states" with null, so restored pages start without their old saved state.
            var bundle = super.saveState() as? Bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle.putParcelableArray("states", null)
            return bundle
        }
    }

    /**
     * Each page is an inflated image cell; the image list is read fresh from store on every call,
     * so count and content follow Realm changes.
     */
    inner class PhotoPagerAdapter : PagerAdapter() {

        private fun getImages(): List<String>? {
            // Missing image URLs become empty strings, so positions stay aligned with
            // detail_images.
            return store?.detail_images?.map { it.url ?: "" }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView =
                LayoutInflater.from(context).inflate(R.layout.pager_cell_image, container, false)
            val imageView = itemView.findViewById<ImageView>(R.id.imageView)

            // The url is null only when the image list itself is null, and then the placeholder
            // image is loaded.
            val url = getImages()?.get(position)
            if (url != null) {
                Picasso.with(context)
                    .load(url)
                    .into(imageView)
            } else {
                Picasso.with(context)
                    .load(R.mipmap.noimage)
                    .into(imageView)
            }

            // The returned view is the page key, and isViewFromObject matches it by equality.
            container.addView(itemView)
            return itemView
        }

        override fun destroyItem(container: ViewGroup, position: Int, itemView: Any) {
            (itemView as? View)?.let { container.removeView(it) }
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            // Zero pages while no store is loaded.
            return getImages()?.size ?: 0
        }
    }

    /**
     * The list order defines both the tab indexes and the pager positions; official mode has three
     * buttons, so only indexes 0 to 2 get a tab.
     */
    private fun getTabButtons():List<Button> {
        return if (isOfficialSpray) {
            listOf(
                binding.storeTabSpray,
                binding.storeTabYtm,
                binding.storeTabRanking
            )
        } else {
            listOf(
                binding.storeTabSet,
                binding.storeTabSpray,
                binding.storeTabYtm,
                binding.storeTabRanking
            )
        }
    }
}
