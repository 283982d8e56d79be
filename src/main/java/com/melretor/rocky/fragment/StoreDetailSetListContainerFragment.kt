/*
 * Shows a store's sets split into a boulder tab and a lead tab, each tab label carrying a count
 * once data arrives. refresh fetches one StoreSetResult for the store, and the isLoading flag
 * blocks overlapping requests. updateDisplay is the single redraw path. It runs when a load
 * starts, when it fails and when it succeeds. It swaps in a child list fragment for whichever tab
 * is selected and fills in both tab counts. Tab changes and redraws both go through onTabSelected,
 * which reads the selected position rather than its argument.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentRecyclerViewSubtabBinding
import com.melretor.rocky.databinding.SubTabItemBinding
import com.melretor.rocky.model.items.StoreSetResult
import com.melretor.rocky.util.StateList
import com.melretor.rocky.view.HelpInfo
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func0

class StoreDetailSetListContainerFragment : APIFragmentBase<FragmentRecyclerViewSubtabBinding>(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, CentralTabContentFragment {

    companion object {
        @JvmStatic
        fun newInstance(storeId: Int): StoreDetailSetListContainerFragment {
            val fragment = StoreDetailSetListContainerFragment()

            val args = Bundle().apply {
                putInt("storeId", storeId)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read from the arguments in onViewCreated; stays 0 if no arguments were set.
     */
    private var storeId: Int = 0

    /**
     * True from the start of a request until its callback runs; drives the progress bar and makes
     * a second refresh return at once.
     */
    private var isLoading: Boolean = false

    /**
     * Last successful result, kept across failed reloads; while null no child list is shown and
     * the counts stay hidden.
     */
    private var result: StoreSetResult? = null

    override fun bind(view: View): FragmentRecyclerViewSubtabBinding {
        return FragmentRecyclerViewSubtabBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_subtab
    }

    private fun setResult(result: StoreSetResult?) {
        this.result = result
        updateDisplay()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context ?: return
        arguments?.let { storeId = it.getInt("storeId") }

        // Removing before adding keeps the listener registered only once when the view is
        // recreated.
        binding.tabLayout.removeOnTabSelectedListener(this)
        binding.tabLayout.addOnTabSelectedListener(this)

        // Tabs are built only when the layout has none, so returning to the fragment does not add
        // a second boulder and lead pair.
        if (binding.tabLayout.tabCount == 0) {
            for (n in 0..1) {
                val titleRes = when (n) {
                    0 -> R.string.boulder
                    1 -> R.string.lead
                    else -> 0
                }
                val itemBinding: SubTabItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.sub_tab_item, null, false)
                val customViewRoot = itemBinding.root

                itemBinding.title.setText(titleRes)
                itemBinding.title.setTextColor(StateList.getInstance(context))
                // Hidden until updateDisplay has a result to show.
                itemBinding.count.visibility = View.GONE

                val tab: TabLayout.Tab = binding.tabLayout.newTab()
                tab.customView = customViewRoot
                binding.tabLayout.addTab(tab)
            }
        }

        // Pull-to-refresh is off; reloading happens in onResume instead.
        binding.refreshLayout.isEnabled = false

        HelpInfo("help_store_set", getString(R.string.help_store_set)).setup(binding.help)
    }

    override fun onResume() {
        super.onResume()

        refresh()
    }

    override fun refresh(callback: Action0?) {
        // A call made during a load still gets its callback, but immediately and without new data.
        if (this.isLoading) {
            callback?.call()
            return
        }
        isLoading = true

        load(Func0 { Api.endpoint().storeItems(storeId.toString()) }, Action1 { result ->
            isLoading = false

            // The first action handles failure and the second handles success; on failure the
            // previous result stays on screen.
            result.get(Action1 {
                updateDisplay()
                showAlert(it)
            }, Action1 {
                setResult(it)
            })

            callback?.call()
        })

        // Runs right after the request starts, so the progress bar appears while isLoading is
        // true.
        updateDisplay()
    }

    fun refresh() {
        refresh(null)
    }

    fun updateDisplay() {
        // Rebuilds the child list for the current tab on every redraw, including redraws during
        // loading.
        onTabSelected(null)

        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE

        val result = this.result ?: return

        // Example: a boulder_count of 12 sets tab 0's count view to "12" and makes it visible.
        binding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.count)?.let {
            it.text = result.boulder_count.toString()
            it.visibility = View.VISIBLE
        }

        binding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.count)?.let {
            it.text = result.lead_count.toString()
            it.visibility = View.VISIBLE
        }
    }

    /**
     * The tab argument is ignored, so updateDisplay can pass null; position 0 maps to boulders and
     * position 1 to leads.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val result = this.result ?: return

        val fragment: StoreDetailSetListFragment? =
            when (binding.tabLayout.selectedTabPosition) {
                0 -> StoreDetailSetListFragment.newInstance(storeId, result.boulders())
                1 -> StoreDetailSetListFragment.newInstance(storeId, result.leads())
                else -> null
            }
        if (fragment !== null) {
            // Clears any child back stack before the replace, so the new list is the only child
            // content.
            childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.subContent, fragment)
            transaction.commit()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
