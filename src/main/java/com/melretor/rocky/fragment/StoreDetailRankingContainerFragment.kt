/*
 * Shows a store's rankings as a tab bar over a view pager, one tab and one page per ranking list.
 * onViewCreated reads the store and user ids from the arguments, attaches a PageAdapter that
 * starts with no pages, links the tabs to the pager and calls refresh. refresh fetches the ranking
 * lists from the API and, on success, stores them in rankings and calls updateDisplay.
 * updateDisplay hands the lists to the adapter and rebuilds every tab with a custom view showing a
 * short title and a rank string.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentTabViewPagerBinding
import com.melretor.rocky.databinding.TabItemValueBinding
import com.melretor.rocky.model.RankingList
import com.melretor.rocky.model.items.RankingListItems
import com.melretor.rocky.util.StateCountList
import com.melretor.rocky.util.StateList

import jp.co.valbetec.util.Result

import rx.functions.Action1
import rx.functions.Func0

class StoreDetailRankingContainerFragment : APIFragmentBase<FragmentTabViewPagerBinding>() {
    private var userId: String? = null
    private var storeId: String? = null
    var rankings: List<RankingList>? = null
    private var pageAdapter: PageAdapter? = null
    val TAG: String = StoreDetailRankingContainerFragment::class.java.simpleName

    override fun bind(view: View): FragmentTabViewPagerBinding {
        return FragmentTabViewPagerBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            storeId = arguments.getString(
                "store_id"
            )
            userId = arguments.getString("user_id")
        }
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.setTitle(R.string.ranking_title)
        binding.appBar.root.visibility = View.GONE

        // storeId!! throws when the arguments hold no "store_id", which happens if newInstance was
        // given a null storeId. The adapter starts with an empty list, so the pager shows zero
        // pages until the first API result arrives.
        pageAdapter = PageAdapter(childFragmentManager, storeId!!, userId, emptyList()).also {
            binding.viewPager.adapter = it
        }

        binding.tabLayout.setupWithViewPager(binding.viewPager)

        refresh()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayout(): Int = R.layout.fragment_tab_view_pager

    /**
     * Errors from the API call go to showAlert and leave the current rankings unchanged.
     */
    internal fun refresh() {
        load<RankingListItems>(Func0 { Api.endpoint().rankingList(storeId) }, Action1 { result: Result<RankingListItems> ->
            result.get(Action1 { e: Throwable -> showAlert(e) }, Action1 { items: RankingListItems ->
                rankings = items.items
                updateDisplay()
            })
        })
        // This runs before the request finishes: on the first call rankings is still null, so only
        // the tab bar is made visible; on later calls the cached lists are redrawn at once.
        updateDisplay()
    }

    internal fun updateDisplay() {
        // Returns without doing anything once the fragment is detached, because the tab views need
        // a context.
        val context = context ?: return
        binding.tabLayout.visibility = View.VISIBLE
        val rankings = rankings ?: return
        pageAdapter?.let {
            it.rankings = rankings
        }
        // getItemPosition returns POSITION_NONE, so this call rebuilds every page and each page
        // gets the challenge type now at its position.
        pageAdapter?.notifyDataSetChanged()
        // The observer registered by setupWithViewPager regenerates default tabs on
        // notifyDataSetChanged; clearing them afterwards lets the custom tabs below replace them.
        // The tabs are added in the same order as the adapter's pages, so tab i matches page i.
        binding.tabLayout.removeAllTabs()
        for (ranking in rankings) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.tab_item_value,
                null,
                false
            ) as TabItemValueBinding

            binding.title.text = ranking.challengeType.shortTitle(context)
            binding.count.text = ranking.rankString
            this.binding.tabLayout.addTab(this.binding.tabLayout.newTab().setCustomView(binding.root))
            binding.title.setTextColor(StateList.getInstance(context))
            binding.count.setTextColor(StateCountList.getInstance(context))
        }
    }

    /**
     * Builds one StoreDetailRankingFragment per ranking, passing hasBar = false so each page hides
     * its own app bar and pull-to-refresh. rankings is a var so that updateDisplay can swap the
     * list in before notifying.
     */
    class PageAdapter(
        fm: FragmentManager, val storeId: String, val userId: String?,
        var rankings: List<RankingList>
    ) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return StoreDetailRankingFragment.Companion.newInstance(
                storeId,
                userId,
                rankings[position].challengeType,
                false
            )
        }

        override fun getCount(): Int {
            return rankings.size
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    companion object {
        /**
         * A null id is left out of the bundle instead of being stored; a missing store id later
         * makes onViewCreated throw.
         */
        @JvmStatic
        fun newInstance(
            storeId: String?,
            userId: String?
        ): StoreDetailRankingContainerFragment {
            val args = Bundle()
            if (storeId != null) args.putString(
                "store_id",
                storeId
            )
            if (userId != null) args.putString("user_id", userId)
            return StoreDetailRankingContainerFragment().apply {
                arguments = args
            }
        }
    }
}
