/*
 * Shows a four-tab search screen and swaps a fresh child fragment into subContent for the selected
 * tab. Tab selection, refresh() and updateDisplay() all end in onTabSelected, which reads the tab
 * layout's current position rather than its tab argument. The search bar opens
 * SearchResultActivity, and the refresh layout is kept switched off.
 */
package com.melretor.rocky.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.SearchResultActivity
import com.melretor.rocky.databinding.FragmentSearchBinding
import com.melretor.rocky.databinding.SubTabItemBinding
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.StateList
import rx.functions.Action0

class SearchFragment : APIFragmentBase<FragmentSearchBinding>(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, CentralTabContentFragment {
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun getLayout(): Int = R.layout.fragment_search

    override fun bind(view: View): FragmentSearchBinding {
        return FragmentSearchBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.also { context ->
            val binding = binding
            // Removing before adding keeps this fragment registered at most once if onViewCreated
            // runs again on the same tab layout.
            binding.tabLayout.removeOnTabSelectedListener(this)
            binding.tabLayout.addOnTabSelectedListener(this)
            // Tabs are built only when the layout is empty, so a reused view does not get
            // duplicate tabs.
            if (binding.tabLayout.tabCount == 0) {
                (0..3).forEach { position ->
                    val title = when (position) {
                        0 -> R.string.search_tab_new
                        1 -> R.string.search_tab_map
                        2 -> R.string.search_tab_country
                        3 -> R.string.search_tab_spray
                        else -> 0
                    }
                    val subTabBinding: SubTabItemBinding =
                            DataBindingUtil.inflate(layoutInflater, R.layout.sub_tab_item, null, false)
                    val tab = subTabBinding.root
                    subTabBinding.title.setText(title)
                    subTabBinding.title.setTextColor(StateList.getInstance(context))
                    subTabBinding.count.visibility = View.GONE

                    val t = binding.tabLayout.newTab()
                    t.customView = tab
                    binding.tabLayout.addTab(t)
                }
            }

            // Pull-to-refresh is disabled and any spinner is cleared.
            binding.refreshLayout.isEnabled = false
            binding.refreshLayout.isRefreshing = false

            binding.appBar.searchBase.setOnClickListener {
                val intent = Intent(context, SearchResultActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "検索")
    }

    /**
     * The callback is never invoked; the current tab's page is just rebuilt.
     */
    override fun refresh(callback: Action0?) {
        updateDisplay()
    }

    fun refresh() {
        refresh(null)
    }

    fun updateDisplay() {
        onTabSelected(null)
    }

    fun onBackPressed(): Boolean {
        // Returns false unconditionally.
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(): SearchFragment {
            // Arguments are set to an empty Bundle.
            return SearchFragment().also {
                it.arguments = Bundle().also {
                }
            }
        }
    }

    /**
     * Position 2 yields a new SearchCountryFragment; position -1 (no tab selected) yields null and
     * nothing changes.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val fm = childFragmentManager
        val page = when (binding.tabLayout.selectedTabPosition) {
            0 -> SearchNewRegisterFragment()
            1 -> SearchMapFragment()
            2 -> SearchCountryFragment()
            3 -> SearchSprayFragment()
            else -> null
        }
        page?.also { p ->
            fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

            val fragmentTransaction = fm.beginTransaction()
            fragmentTransaction.replace(R.id.subContent, p)
            fragmentTransaction.commit()
        }
    }
}
