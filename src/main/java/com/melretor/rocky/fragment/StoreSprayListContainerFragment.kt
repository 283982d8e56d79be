/*
 * Shows a store's items as a tabbed pager with one page for each challenge type. newInstance packs
 * the store and user ids into arguments, and onViewCreated attaches an initially empty PageAdapter
 * to the view pager and the tab layout. It then calls refresh to request the store's data through
 * load. When the data arrives, updateDisplay passes the types to the adapter and rebuilds each tab
 * with a title and a count.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentTabViewPagerBinding
import com.melretor.rocky.databinding.TabItemValueBinding
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.StoreSetSprayItems
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.StateCountList
import com.melretor.rocky.util.StateList
import jp.co.valbetec.util.Result
import rx.Observable
import rx.functions.Action1
import rx.functions.Func0

class StoreSprayListContainerFragment : APIFragmentBase<FragmentTabViewPagerBinding>() {

  var storeId: Int? = null
  var userId: String? = null
  private var storeSetSprayItems: StoreSetSprayItems? = null
  private var pageAdapter: StoreSprayListContainerFragment.PageAdapter? = null

  override fun bind(view: View): FragmentTabViewPagerBinding {
    return FragmentTabViewPagerBinding.bind(view)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Arguments are read before the adapter is built because the adapter captures storeId as a
    // string. A missing store_id gives 0 from getInt.
    arguments?.let {
      storeId = it.getInt("store_id")
      userId = it.getString("user_id")
    }
    super.onViewCreated(view, savedInstanceState)
    binding.appBar.toolBar.setTitle(R.string.ranking_title)
    binding.appBar.root.visibility = View.GONE
    pageAdapter = PageAdapter(childFragmentManager, storeId.toString(), emptyList())
    binding.viewPager.adapter = pageAdapter
    binding.tabLayout.setupWithViewPager(binding.viewPager)
    refresh()
  }

  override fun getLayout(): Int {
    return R.layout.fragment_tab_view_pager
  }

  public override fun onResume() {
    super.onResume()
    // Logs a page view under a fixed label each time the fragment resumes.
    FA.trackPage(activity, "来店予告")
  }

  internal fun refresh() {
    // On failure the error is shown as an alert. On success the items are kept in the field and
    // the tabs are redrawn.
    load(Func0<Observable<StoreSetSprayItems>> {
      Api.endpoint().storeSetSpray(
        storeId.toString(),
        userId
      )
    },
      Action1<Result<StoreSetSprayItems>> { result ->
        result.get(
          Action1<Throwable> { throwable -> showAlert(throwable) },
          Action1<StoreSetSprayItems> { storeSetSprayItems ->
            this.storeSetSprayItems = storeSetSprayItems
            updateDisplay()
          })
      })
    // Redraws at once from data loaded earlier. On the first call the field is still null, so only
    // the tab layout is made visible.
    updateDisplay()
  }

  internal fun updateDisplay() {
    // Stops when the fragment has no context, or when no data or display types have arrived. Past
    // the context check, the tab layout is always shown.
    val context = context ?: return
    binding.tabLayout.visibility = View.VISIBLE
    val storeSetSprayItems = storeSetSprayItems ?: return
    val types = storeSetSprayItems.displayTypes ?: return
    if (pageAdapter != null) pageAdapter!!.types = types
    if (pageAdapter != null) pageAdapter!!.notifyDataSetChanged()
    // setupWithViewPager makes the tab layout refill plain tabs on notifyDataSetChanged. These are
    // cleared and replaced with custom views that show each type's short title and count.
    binding.tabLayout.removeAllTabs()
    for (type in types) {
      val count = storeSetSprayItems.count(type)
      val tabItemValueBinding = DataBindingUtil.inflate<TabItemValueBinding>(
        layoutInflater, R.layout.tab_item_value, null, false
      )
      tabItemValueBinding.title.text = type.shortTitle(context)
      tabItemValueBinding.count.text = count.toString()
      binding.tabLayout.addTab(
        binding.tabLayout.newTab().setCustomView(tabItemValueBinding.root)
      )
      tabItemValueBinding.title.setTextColor(StateList.getInstance(context))
      tabItemValueBinding.count.setTextColor(StateCountList.getInstance(context))
    }
  }

  class PageAdapter(fm: FragmentManager, val storeId: String, var types: List<ChallengeType>) :
      FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
      return StoreSprayListFragment.newInstance(storeId, null, types[position])
    }

    override fun getCount(): Int {
      return types.size
    }

    // Recreate all pages whenever the data set changes
    override fun getItemPosition(`object`: Any): Int {
      return PagerAdapter.POSITION_NONE
    }
  }

  companion object {

    @JvmStatic
    fun newInstance(storeId: Int, userId: Int?): StoreSprayListContainerFragment {
      val arguments = Bundle()
      arguments.putInt("store_id", storeId)
      // A null user id is stored as a null string, so userId stays null after onViewCreated reads
      // it.
      arguments.putString("user_id", if (userId == null) null else userId.toString())
      val fragment = StoreSprayListContainerFragment()
      fragment.arguments = arguments
      return fragment
    }
  }
}
