/*
 * Shows a store's area map with boulder and lead tabs and lists the projects of the current area
 * for the chosen discipline. The store id arrives in the arguments, is read in onViewCreated
 * before the base setup runs, and the two custom tabs are built only when the tab layout has none.
 * Tapping an area loads that area's projects from the Api, and assigning them to projects redraws
 * the screen. Switching tabs flips isBoulder, refreshes the adapter and redraws, and
 * generateDisplayList supplies the rows.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayout
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.SubTabItemBinding
import com.melretor.rocky.model.items.StoreAreaProjectItems
import com.melretor.rocky.util.StateList
import rx.functions.Action1
import rx.functions.Func0

class StoreDetailMapFragment : StoreDetailMapFragmentBase(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
    override val screenName: String
        get() = "店舗詳細/エリアマップ"

    /**
     * Every assignment, null included, redraws at once, so the list, empty state and tab badges
     * follow the latest load.
     */
    var projects: StoreAreaProjectItems? = null
        set (newValue) {
            field = newValue
            updateDisplay()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the key is absent, getInt yields 0. storeId is set before the base onViewCreated
        // runs, so that code already sees this store.
        arguments?.let {
            storeId = it.getInt("store_id")
        }
        super.onViewCreated(view, savedInstanceState)
        // Removing before adding keeps this fragment registered only once when the view is created
        // again.
        binding.tabLayout.removeOnTabSelectedListener(this)
        binding.tabLayout.addOnTabSelectedListener(this)
        // Boulder and lead tabs, each with a count badge that stays hidden until the area map is loaded
        if (binding.tabLayout.tabCount == 0) {
            for (index in 0..1) {
                // Order matters: onTabSelected treats position 0 as boulder, so this tab must come
                // first.
                val stringId = when (index) {
                    0 -> R.string.boulder
                    1 -> R.string.lead
                    else -> 0
                }
                // The view is inflated with no parent and is attached only when set as the tab's
                // customView.
                val itemViewBinding = DataBindingUtil.inflate<SubTabItemBinding>(layoutInflater, R.layout.sub_tab_item, null, false)
                val view = itemViewBinding.root
                itemViewBinding.title.setText(stringId)
                itemViewBinding.title.setTextColor(StateList.getInstance(context))
                itemViewBinding.count.visibility = View.GONE
                val tab = this.binding.tabLayout.newTab()
                tab.customView = view
                this.binding.tabLayout.addTab(tab)
            }
        }
    }

    override fun onAreaClick(areaId: Int) {
        // The request runs through the base load helper. Refreshing stops on both outcomes: an
        // error shows an alert, and success sets projects, which redraws.
        load(Func0 {
            Api.endpoint().storeAreaProjects(
                storeId.toString(),
                areaId.toString()
            )
        }, Action1 {
            binding.refreshLayout.isRefreshing = false
            it.get(Action1 { error -> showAlert(error) }, Action1 { items -> projects = items })
        })
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 means boulder. Any other position, including -1 with no selection, counts as
        // lead.
        isBoulder = binding.tabLayout.selectedTabPosition == 0
        adapter.notifyDataSetChanged()
        updateDisplay()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun generateDisplayList(): ArrayList<RowObject> {
        val result = ArrayList<RowObject>()
        // The header and area-name rows appear only for a non-empty map, and the name row only
        // when currentAreaId resolves to a position.
        if (areaMap?.isNotEmpty() == true) {
            result.add(RowObject(ViewType.Header, areaMap))
            areaMap?.getAreaPosition(currentAreaId)?.let {
                result.add(RowObject(ViewType.TextSection, it.area_name))
            }
        }
        // Only projects whose area_id equals currentAreaId are kept. With currentAreaId 3, a
        // project in area 5 is dropped.
        projects?.areaProjects(isBoulder)?.let { list ->
            list.filter { it.area_id == currentAreaId }.forEach { result.add(RowObject(ViewType.Project, it)) }
        }
        return result
    }

    override fun updateDisplay() {
        super.updateDisplay()
        // With no map, or a map that is empty for the current discipline, the empty layout
        // replaces the list.
        areaMap?.let {
            if (!it.isEmpty(isBoulder)) {
                binding.emptyBaseLayout.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            } else {
                binding.emptyBaseLayout.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
            }
        } ?: run {
            binding.emptyBaseLayout.visibility = View.VISIBLE
            binding.refreshLayout.visibility = View.GONE
        }
        // Each badge becomes visible on every redraw and shows "0" while the map or its count is
        // null.
        binding.tabLayout.getTabAt(0)?.customView?.let { view ->
            view.findViewById<TextView?>(R.id.count)?.let { textView ->
                textView.text = areaMap?.boulder?.count?.toString() ?: "0"
                textView.visibility = View.VISIBLE
            }
        }
        binding.tabLayout.getTabAt(1)?.customView?.let { view ->
            view.findViewById<TextView?>(R.id.count)?.let { textView ->
                textView.text = areaMap?.lead?.count?.toString() ?: "0"
                textView.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(storeId: Int): StoreDetailMapFragment {
            val fragment = StoreDetailMapFragment()
            val args = Bundle()
            args.putInt("store_id", storeId)
            fragment.arguments = args
            return fragment
        }
    }
}
