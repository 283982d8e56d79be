/*
 * Shows a user's badges under two tabs, boulder and lead, by fetching one badge result and handing
 * the selected half to a child UserBadgeFragment. onViewCreated reads the userId argument and
 * builds the two custom tabs, and onResume calls refresh. refresh uses isLoading to stop
 * overlapping requests, starts the request through load and shows the progress bar. When data
 * arrives, setResult stores it and updateDisplay calls onTabSelected, which swaps the child in
 * subContent based on the selected tab position. Switching tabs reuses the stored result and makes
 * no new request.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import com.google.android.material.tabs.TabLayout
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewTabSubtabBinding
import com.melretor.rocky.databinding.SubTabItemBinding
import com.melretor.rocky.model.items.UserBadgeResult
import com.melretor.rocky.util.StateList
import com.melretor.rocky.view.HelpInfo
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func0

class UserBadgeContainerFragment:
        APIFragmentBase<FragmentRecyclerViewTabSubtabBinding>(),
        TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>,  CentralTabContentFragment {

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): UserBadgeContainerFragment {
            val bundle = Bundle()
            // A null userId leaves the key out of the bundle, so onViewCreated reads null back.
            userId?.let {
                bundle.putString("userId", it)
            }
            return UserBadgeContainerFragment().apply {
                arguments = bundle
            }
        }
    }

    private var userId: String? = null

    /**
     * True from the start of refresh until the load callback runs; it blocks a second request and
     * sets the progress bar's visibility.
     */
    internal var isLoading: Boolean = false

    override fun getLayout() = R.layout.fragment_recycler_view_tab_subtab

    override fun bind(view: View) = FragmentRecyclerViewTabSubtabBinding.bind(view)

    /**
     * Stays null until the first successful load; onTabSelected returns early while it is null, so
     * no child fragment is shown before data arrives.
     */
    private var result: UserBadgeResult? = null

    internal fun setResult(value: UserBadgeResult) {
        result = value
        updateDisplay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let{
            userId = it.getString("userId")
        }
        super.onViewCreated(view, savedInstanceState)
        val context = this.context ?: return

        // Removing before adding keeps a single registration if the view is created again while
        // the TabLayout still holds this listener.
        binding.tabLayout.removeOnTabSelectedListener(this)
        binding.tabLayout.addOnTabSelectedListener(this)

        val inflater = LayoutInflater.from(context)
        // Tabs are built only when the layout has none, so a TabLayout that kept its tabs does not
        // get a second pair.
        if (binding.tabLayout.tabCount == 0) {
            for (i in 0..1) {
                // Index 0 is boulder and 1 is lead; onTabSelected maps the same positions to
                // isBoulder true and false.
                val resId = when (i) {
                    0 -> R.string.boulder
                    1 -> R.string.lead
                    else -> 0
                }
                val b = DataBindingUtil.inflate<SubTabItemBinding>(inflater, R.layout.sub_tab_item, null, false)
                val view = b.root
                b.title.setText(resId)
                b.title.setTextColor(StateList.getInstance(context))
                b.count.visibility = GONE

                val tab = binding.tabLayout.newTab()
                tab.customView = view

                binding.tabLayout.addTab(tab)
            }
        }


        binding.refreshLayout.isEnabled = false

        binding.appBar.toolBar.title = getString(R.string.user_badge_title)

        // The help entry is set up only when Service.isSameUserId matches userId for this context.
        if (Service.isSameUserId(userId, context)) {
            val helpInfo =
                    HelpInfo("help_user_badge", getString(R.string.help_user_badge))
            helpInfo.setup(binding.help)
        }
    }

    override fun onResume() {
        super.onResume()

        // Every resume starts a new load, unless one is already running.
        refresh()
    }

    /**
     * If a load is already running, the callback is called at once and nothing else happens.
     * isLoading is cleared before either branch, so both updateDisplay on error and setResult on
     * success hide the progress bar. The callback runs after both branches.
     */
    override fun refresh(callback: Action0?) {
        if (isLoading) {
            callback?.call()
            return
        }
        isLoading = true

        load(
            Func0{ Api.endpoint().userBadge(userId) },
            Action1{
                isLoading = false

                it.get(
                    Action1{ error ->
                        updateDisplay()
                        showAlert(error)
                    },
                    Action1{ result ->
                        setResult(result)
                    }
                )

                callback?.call()
            }
        )

        // isLoading is now true, so this shows the progress bar.
        updateDisplay()
    }

    fun refresh() {
        refresh(null)
    }

    fun updateDisplay() {
        // Passing null is enough because onTabSelected reads the position from the TabLayout, not
        // from its argument; this rebuilds the child for the current tab from result.
        onTabSelected(null)

        binding.progressBar.visibility = if(isLoading) VISIBLE else GONE
    }

    /*
    Tab
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val result = this.result ?: return

        val fragmentManager = childFragmentManager
        // Any position other than 0 or 1, such as -1 when no tab is selected, shows nothing.
        val fragment: UserBadgeFragment = when (binding.tabLayout.selectedTabPosition) {
            0 -> UserBadgeFragment.newInstance(result, true, userId)
            1 -> UserBadgeFragment.newInstance(result, false, userId)
            else -> null
        } ?: return

        // Clearing the child back stack before the replace leaves only the new child in
        // subContent.
        fragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.subContent, fragment)
        transaction.commit()
    }

    /**
     * Unselect and reselect need no work, because onTabSelected replaces the child on each change.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
