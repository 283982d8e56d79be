/*
 * Shows a user's ticklists as tabbed pages, one per challenge type. onViewCreated installs an
 * empty PageAdapter, links the tabs to the pager, then calls refresh, which requests ticklistAll
 * for the user. On success the result goes into ticklists and updateDisplay gives the adapter the
 * list of types, rebuilds custom tabs with per-type counts, and shows the empty layout when the
 * total is zero. On failure an alert is shown. Each page is a UserTicklistFragment built from the
 * user id and the type at its position.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentTabViewPagerBinding
import com.melretor.rocky.databinding.TabItemValueBinding
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.UserTicklistItems
import com.melretor.rocky.util.StateCountList
import com.melretor.rocky.util.StateList

class UserTicklistContainerFragment : APIFragmentBase<FragmentTabViewPagerBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(userId: String?): UserTicklistContainerFragment {
            val extra = Bundle()
            // The key is "user_id", unlike "userId" in the summary fragment, and onViewCreated
            // must read back the same key.
            userId?.let { extra.putString("user_id", it) }
            val fragment = UserTicklistContainerFragment()
            fragment.arguments = extra
            return fragment
        }
    }

    private var pageAdapter: PageAdapter? = null
    private var userId: String? = null
    internal var ticklists: UserTicklistItems? = null

    override fun bind(view: View): FragmentTabViewPagerBinding {
        return FragmentTabViewPagerBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { userId = it.getString("user_id") }
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.setTitle(R.string.ticklist)
        // The toolbar title is set even though the whole app bar is hidden.
        binding.appBar.root.visibility = View.GONE
        binding.emptyText.text = getString(R.string.empty_ticklist)
        // The adapter starts with no types, so the pager stays empty until data arrives.
        pageAdapter = PageAdapter(childFragmentManager, userId, listOf())
        binding.viewPager.adapter = pageAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        refresh()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_tab_view_pager
    }

    internal fun refresh() {
        load({ Api.endpoint().ticklistAll(userId) }, { result ->
            result.get({ showAlert(it) }, {
                ticklists = it
                updateDisplay()
            })
        })
        // This runs at once, before the request returns. On the first call ticklists is null, so
        // only the tab layout is made visible. On later calls the previous data is redrawn.
        updateDisplay()
    }

    internal fun updateDisplay() {
        context?.let { context ->
            binding.tabLayout.visibility = View.VISIBLE
            ticklists?.stores?.displayTypes?.let { types ->
                pageAdapter?.types = types
                pageAdapter?.notifyDataSetChanged()
                // With setupWithViewPager, notifyDataSetChanged makes the TabLayout repopulate its
                // own tabs. They are cleared here and replaced with custom views, one per type in
                // page order.
                binding.tabLayout.removeAllTabs()
                for (type in types) {
                    val tabBinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.tab_item_value, null, false) as TabItemValueBinding
                    tabBinding.title.text = type.shortTitle(context)
                    // The count falls back to 0 when ticklists is null.
                    tabBinding.count.text = (ticklists?.count(type) ?: 0).toString()
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabBinding.root))
                    tabBinding.title.setTextColor(StateList.getInstance(context))
                    tabBinding.count.setTextColor(StateCountList.getInstance(context))
                }
                val count = ticklists?.allCount() ?: 0
                // Only the empty overlay toggles. For example, allCount() of 0 shows it while any
                // pages built from the types stay in place.
                binding.emptyBaseLayout.visibility = if (count > 0) View.GONE else View.VISIBLE
            }
        }
    }

    class PageAdapter(fm: FragmentManager, val userId: String?, var types: List<ChallengeType>) : FragmentStatePagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return UserTicklistFragment.newInstance(userId, types[position])
        }

        override fun getCount(): Int {
            return types.size
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes every page be recreated on notifyDataSetChanged, so
            // the pages follow a replaced types list.
            return POSITION_NONE
        }
    }
}
