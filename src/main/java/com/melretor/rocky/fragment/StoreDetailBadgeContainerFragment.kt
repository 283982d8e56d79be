/*
 * Hosts a store's badges under two tabs, Boulder and Lead, each showing a child
 * StoreDetailBadgeFragment. onResume calls refresh, which loads a StoreBadgeResult through
 * Api.endpoint().storeBadge. On success setResult stores it and updateDisplay rebuilds the child
 * for the selected tab. isLoading is shared by refresh and updateDisplay: it blocks overlapping
 * requests and drives the progress bar. No child appears until a result has arrived, since
 * onTabSelected returns early while result is null.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentRecyclerViewSubtabBinding
import com.melretor.rocky.databinding.SubTabItemBinding
import com.melretor.rocky.model.items.StoreBadgeResult
import com.melretor.rocky.util.StateList
import com.melretor.rocky.view.HelpInfo

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import jp.co.valbetec.util.Result

import rx.functions.Action0
import rx.functions.Func0

class StoreDetailBadgeContainerFragment : APIFragmentBase<FragmentRecyclerViewSubtabBinding>(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, CentralTabContentFragment {
    /**
     * Set from the arguments in onViewCreated and read by refresh when it builds the request.
     */
    private lateinit var storeId: String
    private var result: StoreBadgeResult? = null
    private var isLoading = false

    companion object {
        @JvmStatic
        fun newInstance(storeId: String): StoreDetailBadgeContainerFragment{
            val args = Bundle().apply {
                putString("storeId", storeId)
            }
            return StoreDetailBadgeContainerFragment().apply {
                arguments = args
            }
        }
    }

    override fun bind(view: View): FragmentRecyclerViewSubtabBinding {
        return FragmentRecyclerViewSubtabBinding.bind(view)
    }

    /**
     * Storing and redrawing together keeps the shown tab in step with the newest result.
     */
    fun setResult(result: StoreBadgeResult?){
        this.result = result;
        updateDisplay()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_subtab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState);
        val context = context
        if (context != null){
            if (arguments != null){
                storeId = requireArguments().getString("storeId")!!
            }
            // Removing before adding leaves a single registration of this listener even when
            // onViewCreated runs again.
            binding!!.tabLayout.removeOnTabSelectedListener(this);
            binding!!.tabLayout.addOnTabSelectedListener(this);
            // Tabs are built only when the layout has none, so existing tabs are not duplicated.
            // Position 0 is Boulder and 1 is Lead, the order onTabSelected relies on.
            if (binding!!.tabLayout.tabCount == 0){
                for (index in 0 until 2){
                    var boulderLeadString:Int = when (index){
                        0 -> R.string.boulder
                        1 -> R.string.lead
                        else -> 0
                    }
                    val binding = DataBindingUtil.inflate<SubTabItemBinding>(
                        layoutInflater,
                        R.layout.sub_tab_item,
                        null,
                        false
                    );
                    val layout: View = binding.getRoot()
                    binding.title.setText(boulderLeadString)
                    binding.title.setTextColor(
                        StateList.getInstance(
                            context
                        )
                    )
                    binding.count.visibility = View.GONE
                    val tab = this.binding!!.tabLayout.newTab()
                    tab.customView = layout
                    this.binding!!.tabLayout.addTab(tab)
                }
            }
            // Swipe refresh is off; reloading happens through refresh on each resume.
            binding!!.refreshLayout.isEnabled = false
            val help_language_item_text = getString(R.string.help_store_badge)
            HelpInfo("help_store_badge", help_language_item_text).setup(binding!!.help)
        }
    }

    override fun onResume() {
        super.onResume();
        refresh();
    }

    override fun refresh(callback: Action0?){
        // While a request is running, another refresh starts nothing new but still invokes its
        // callback at once.
        if (isLoading){
            callback?.call()
        } else {
            isLoading = true;
            load(Func0 { Api.endpoint().storeBadge(storeId) }
            ) {result: Result<StoreBadgeResult?> ->
                isLoading = false
                result.get({  error: Throwable? ->
                    updateDisplay()
                    showAlert(error)
                }) { badgeResult: StoreBadgeResult? -> setResult(badgeResult) }
                callback?.call()
            }
            // Runs just after the request starts, while isLoading is true, so the progress bar
            // shows.
            updateDisplay();
        }
    }

    fun refresh(){
        refresh(null)
    }

    fun updateDisplay(){
        // Passing null works because onTabSelected ignores its argument and reads the selected
        // position from the tab layout.
        onTabSelected(null);
        binding!!.progressBar.setVisibility(if (isLoading) View.VISIBLE else View.GONE);
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val result = result ?: return;
        val manager = childFragmentManager;
        var fragment: StoreDetailBadgeFragment? = null;
        // Any other position, such as -1 when no tab is selected, leaves fragment null and the
        // current child untouched.
        when(binding!!.tabLayout.selectedTabPosition){
            0 -> {
                fragment = StoreDetailBadgeFragment.newInstance(result.boulders());
            }
            1 -> {
                fragment = StoreDetailBadgeFragment.newInstance(result.leads());
            }
        }
        if (fragment != null){
            // Clears the child back stack before replacing, so tab switches do not pile up
            // entries.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            val transaction = manager.beginTransaction();
            transaction.replace(R.id.subContent, fragment);
            transaction.commit();
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
