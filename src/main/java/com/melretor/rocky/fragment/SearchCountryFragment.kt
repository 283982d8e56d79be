/*
 * Shows countries from Realm and, once a country is picked, the stores for it, with a header that
 * can clear the country or open a filter dialog. Two live Realm queries feed dataSource, and
 * dataSource decides how many rows there are and what type and item sits at each position. The
 * inner Adapter only forwards to it. A change to Realm, a click or a filter change all redraw
 * through notifyDataSetChanged. The change listeners added in onViewCreated are removed in
 * onDestroyView.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.StoreDetailActivity
import com.melretor.rocky.databinding.FragmentRecyclerViewBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCountry
import com.melretor.rocky.model.SearchFilterType
import com.melretor.rocky.util.SearchDialog
import com.melretor.rocky.view.SearchCountryHeaderViewHolder
import com.melretor.rocky.view.SearchCountryViewHolder
import com.melretor.rocky.view.SearchResultStoreViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.Sort
import java.util.ArrayList
import jp.co.valbetec.util.DividerItemDecoration
import rx.functions.Action1

/**
 * 地域から店舗を選択するために国一覧を表示する
 */
class SearchCountryFragment : APIFragmentBase<FragmentRecyclerViewBinding>(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Holds the selected country, the active filters and the position-to-item mapping shared by
     * the adapter and the click handler.
     */
    var dataSource = SearchStoresDataSource()
    var dialog = SearchDialog()

    private lateinit var adapter: Adapter
    private lateinit var stores: RealmResults<Store>
    private lateinit var countries: RealmResults<StoreCountry>

    override fun bind(view: View): FragmentRecyclerViewBinding? {
        return FragmentRecyclerViewBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ctx = context
        if (ctx != null) {
            // Stores are sorted newest first and countries by store count, largest first. Either
            // result changing triggers a full adapter refresh.
            stores = realm.where(Store::class.java).sort("created", Sort.DESCENDING).findAll()
            stores.addChangeListener(RealmChangeListener<RealmResults<Store>> { updateDisplay() })
            countries = realm.where(StoreCountry::class.java).sort("store_count", Sort.DESCENDING).findAll()
            countries.addChangeListener(RealmChangeListener<RealmResults<StoreCountry>> { updateDisplay() })
            dataSource.load(countries, stores)
            adapter = Adapter()
            val layoutManager = LinearLayoutManager(ctx)
            binding.recyclerView.run {
                adapter = this@SearchCountryFragment.adapter
                this.layoutManager = layoutManager
                addItemDecoration(DividerItemDecoration(view.context, R.drawable.divider))
            }
            binding.refreshLayout.setOnRefreshListener(this)
        }
    }

    override fun onDestroyView() {
        // Setup is skipped when context is null, so stores may never be assigned. Both results are
        // set together, so checking one covers the other.
        if (::stores.isInitialized) {
            stores.removeAllChangeListeners()
            countries.removeAllChangeListeners()
        }
        super.onDestroyView()
    }

    internal fun updateDisplay() {
        adapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        // Pull-to-refresh only stops the spinner, because the Realm listeners already keep the
        // data current.
        binding.refreshLayout.isRefreshing = false
    }

    protected fun onItemClick(position: Int, view: View) {
        val ctx = context
        if (ctx != null) {
            // When isCountrySelection is false, the tapped item becomes currentCountry, or null if
            // it is not a StoreCountry. A null item leaves the country unchanged.
            if (!dataSource.isCountrySelection) {
                dataSource.itemAt(position)?.let { item ->
                    dataSource.currentCountry = item as? StoreCountry
                }
                // The whole list is redrawn because the new selection changes what dataSource
                // returns for every position.
                adapter.notifyDataSetChanged()
            } else {
                (dataSource.itemAt(position) as? Store)?.let { store ->
                    startActivity(StoreDetailActivity.makeIntent(ctx, store))
                }
            }
        }
    }

    fun filterAction() {
        val ctx = context
        if (ctx != null) {
            // The dialog opens with the current filters. Its callback replaces them and redraws.
            dialog.show(ctx, dataSource.selectedFilters, Action1<ArrayList<SearchFilterType>> { selected ->
                dataSource.selectedFilters = selected
                updateDisplay()
            })
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view
    }

    inner class Adapter : RecyclerView.Adapter<ViewHolderBase<*, *>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            // viewType is the ordinal returned by getItemViewType, turned back into its
            // ViewHolderType here.
            return ViewHolderType.getType(viewType).inflate(context, parent).apply {
                itemView.setOnClickListener { view ->
                    val position = adapterPosition
                    // adapterPosition is negative when the holder no longer maps to a row, for
                    // example during a pending update, so such clicks are ignored.
                    if (position >= 0) {
                        onItemClick(position, view)
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            // Each holder type reads its own kind of item at that position, and a mismatched cast
            // binds null.
            if (holder is SearchCountryViewHolder) {
                holder.setItem(dataSource.itemAt(position) as? StoreCountry?)
            } else if (holder is SearchCountryHeaderViewHolder) {
                holder.run {
                    // The header is rebound with fresh callbacks. Closing clears the country so
                    // the country list shows again.
                    setItem(dataSource.currentCountry)
                    hasFilter = dataSource.hasFilter
                    closeAction = Action1 {
                        dataSource.currentCountry = null
                        this@SearchCountryFragment.adapter.notifyDataSetChanged()
                    }
                    filterAction = Action1 {
                        this@SearchCountryFragment.filterAction()
                    }
                }
            } else if (holder is SearchResultStoreViewHolder) {
                holder.setItem(dataSource.itemAt(position) as? Store?)
            }
        }

        override fun getItemCount(): Int {
            return dataSource.itemCount()
        }

        override fun getItemViewType(position: Int): Int {
            // The ordinal is mapped back to a holder type by ViewHolderType.getType in
            // onCreateViewHolder.
            return dataSource.viewTypeAt(position).ordinal
        }
    }
}
