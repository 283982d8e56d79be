/*
 * Shows a store's sets as a divided, non-refreshable list and, on a tap, pushes a challenge list
 * for that set's grade. newInstance packs the store id and set items into the fragment arguments.
 * onViewCreated reads them back before calling super, and makeList wraps those items for the base
 * class.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.databinding.FragmentRecyclerViewBinding
import com.melretor.rocky.fragment.ChallengeListFragment
import com.melretor.rocky.fragment.ListFragmentBase
import com.melretor.rocky.model.StoreSet
import com.melretor.rocky.model.UserGrade
import com.melretor.rocky.model.items.StoreSetItems
import com.melretor.rocky.model.list.StoreSetList
import com.melretor.rocky.view.ViewHolderType
import com.melretor.rocky.R

import jp.co.valbetec.activity.ActivityBase
import jp.co.valbetec.util.DividerItemDecoration

import kotlin.jvm.JvmStatic

class StoreDetailSetListFragment : ListFragmentBase<FragmentRecyclerViewBinding, StoreSetList>() {
    /**
     * Stays 0 until arguments are read, then is passed to the challenge list on each tap.
     */
    var storeId: Int = 0
    // Getter renamed on the JVM so it does not clash with getItems()
    @get:JvmName("getItems_2")
    lateinit var items: StoreSetItems

    companion object {
        @JvmStatic
        fun newInstance(storeId: Int, items: StoreSetItems): StoreDetailSetListFragment {
            val bundle = Bundle()
            // These keys must match the ones read in onViewCreated.
            bundle.putInt("storeId", storeId)
            bundle.putSerializable("items", items)
            val fragment = StoreDetailSetListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 引数を読み取り、独自のレイアウト設定を行う
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no arguments, items stays uninitialised, and makeList would throw when it reads it.
        arguments?.let {
            storeId = it.getInt("storeId")
            items = it.getSerializable("items") as StoreSetItems
        }
        // Arguments are read first so the fields hold their values once the base class runs its
        // setup.
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            // The !! throws if the fragment is not attached to a context.
            addItemDecoration(DividerItemDecoration(this@StoreDetailSetListFragment.context!!, R.drawable.divider))
        }
        // Pull-to-refresh stays off here, and getRefreshLayout returns null.
        binding.refreshLayout.isEnabled = false
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun makeList(savedInstanceState: Bundle?): StoreSetList {
        return StoreSetList(items)
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        // Every row uses the same holder type whatever the position.
        return ViewHolderType.StoreSet
    }

    override fun bind(view: View): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.bind(view)
    }

    override fun getEmptyMessage(): String {
        return getString(R.string.empty_store_sets)
    }

    override fun onItemClick(position: Int, view: View) {
        // Look the row up in the list shown by the base class, not in the items argument
        val item: StoreSet = super.getItems()[position] as? StoreSet ?: return
        // A tap on a row that is not a StoreSet, or that has no grade, does nothing.
        val grade: UserGrade = item.grade ?: return
        // If no ActivityBase is available, the tap is ignored.
        val base: ActivityBase<*> = activity() ?: return
        base.push(ChallengeListFragment.newInstance(storeId, grade))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? = null
}
