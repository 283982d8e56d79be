/*
 * Shows a list of challenge tab items as tabs in a TabLayout, each tab using a custom view with a
 * short title and a count, and reports the user's choice through selectedTabAction. updateDisplay
 * rebuilds every tab from item and selects the tab whose type equals currentType. It re-registers
 * this holder as the tab listener only after that, so the rebuild itself does not fire the action.
 * onTabSelected maps the selected position back into the same list.
 */
package com.melretor.rocky.view

import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil

import com.google.android.material.tabs.TabLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewTabLayoutSectionBinding
import com.melretor.rocky.databinding.TabItemValueBinding
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.util.StateCountList
import com.melretor.rocky.util.StateList

import rx.functions.Action1

class TabLayoutSectionViewHolder(view: View) : ViewHolderBase<RecyclerViewTabLayoutSectionBinding, List<ChallengeTabItem>>(view), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {

    /**
     * Called with the list entry matching the tab the user selects; null means selections are
     * ignored.
     */
    var selectedTabAction: Action1<ChallengeTabItem>? = null
    /**
     * Type whose tab is selected after each rebuild; onTabSelected does not change it.
     */
    var currentType: ChallengeType = ChallengeType.Boulder

    override fun bind(itemView: View): RecyclerViewTabLayoutSectionBinding {
        return RecyclerViewTabLayoutSectionBinding.bind(itemView)
    }

    override fun updateDisplay() {
        val context = itemView.context ?: return
        val inflater = LayoutInflater.from(context)
        val item = this.item ?: emptyList()
        val itemsSize = item.size
        // Detached first so that removing, adding and selecting tabs below cannot call
        // onTabSelected and fire selectedTabAction.
        binding.tabLayout.removeOnTabSelectedListener(this)
        binding.tabLayout.removeAllTabs()
        for (i in 0 until itemsSize) {
            val tabItem = item[i]
            val type = tabItem.type
            // A missing count is shown as "0".
            val count = tabItem.count ?: 0
            val tabItemValueBinding = DataBindingUtil.inflate<TabItemValueBinding>(inflater, R.layout.tab_item_value, null, false)
            // The tag stores the tab's position in item.
            tabItemValueBinding.root.tag = i
            tabItemValueBinding.title.text = type.shortTitle(context)
            tabItemValueBinding.count.text = count.toString()
            binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(tabItemValueBinding.root))
            tabItemValueBinding.title.setTextColor(StateList.getInstance(context))
            tabItemValueBinding.count.setTextColor(StateCountList.getInstance(context))
        }
        // If no entry has currentType, the code selects no tab explicitly.
        val index = item.indexOfFirst { it.type == currentType }
        if (index >= 0) {
            val tab = binding.tabLayout.getTabAt(index)
            binding.tabLayout.selectTab(tab)
        }
        binding.tabLayout.addOnTabSelectedListener(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val tabPosition = binding.tabLayout.selectedTabPosition
        // Tabs were added in list order, so the selected position indexes the matching entry in
        // item.
        selectedTabAction?.call(item!![tabPosition])
    }

}
