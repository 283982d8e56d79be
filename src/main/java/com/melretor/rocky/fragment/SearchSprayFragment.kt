/*
 * Lists the Store records returned by Store.getSpray in a RecyclerView, one SearchSprayViewHolder
 * per row, and opens StoreDetailActivity for a tapped row. A Realm change listener set up in
 * onViewCreated calls updateDisplay, which redraws the whole list whenever the results change.
 * onDestroyView removes that listener. Setup runs only when the fragment has a context, so stores
 * and adapter may stay uninitialized. Pull-to-refresh only hides the spinner and reloads nothing.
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
import com.melretor.rocky.view.SearchSprayViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import io.realm.RealmChangeListener
import io.realm.RealmResults
import jp.co.valbetec.util.DividerItemDecoration

class SearchSprayFragment : APIFragmentBase<FragmentRecyclerViewBinding>(), SwipeRefreshLayout.OnRefreshListener {

    private lateinit var stores: RealmResults<Store>
    private lateinit var adapter: Adapter

    override fun bind(view: View): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no context nothing is set up and stores stays uninitialized, which is why
        // onDestroyView checks isInitialized before touching it.
        context?.let { context ->
            stores = Store.getSpray(realm)
            // Realm reports no per-row changes to this listener, so the adapter redraws everything
            // through updateDisplay.
            stores.addChangeListener(object : RealmChangeListener<RealmResults<Store>> {
                override fun onChange(results: RealmResults<Store>) {
                    updateDisplay()
                }
            })
            adapter = Adapter()
            val layoutManager = LinearLayoutManager(context)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = layoutManager
            val dividerItemDecoration = DividerItemDecoration(context, R.drawable.divider)
            binding.recyclerView.addItemDecoration(dividerItemDecoration)
            binding.refreshLayout.setOnRefreshListener(this)
        }
    }

    override fun onDestroyView() {
        // This guard covers the case where onViewCreated skipped setup because context was null.
        if (::stores.isInitialized) {
            stores.removeAllChangeListeners()
        }
        super.onDestroyView()
    }

    internal inner class Adapter : RecyclerView.Adapter<ViewHolderBase<*, *>>() {
        override fun getItemCount(): Int {
            return stores.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {

            // getItemViewType always returns the SearchSpray ordinal, so every holder comes from
            // that type.
            val type = ViewHolderType.getType(viewType)
            val holder = type.inflate(context, parent)
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The position is read at click time because holders are recycled. It is
                    // negative while the row is being removed or not yet laid out, and such clicks
                    // are dropped.
                    val adapterPosition = holder.adapterPosition
                    if (adapterPosition >= 0) {
                        onItemClick(adapterPosition, v)
                    }
                }
            })
            return holder
        }

        /**
         * The cast expects ViewHolderType.SearchSpray to inflate a SearchSprayViewHolder.
         */
        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            (holder as SearchSprayViewHolder).setItem(stores[position])
        }

        override fun getItemViewType(position: Int): Int {
            return ViewHolderType.SearchSpray.ordinal
        }
    }

    internal fun updateDisplay() {
        adapter.notifyDataSetChanged()
    }

    /**
     * The spinner is stopped at once and no data is fetched.
     */
    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Nothing starts if the context is gone or the store at that position is null.
     */
    protected fun onItemClick(position: Int, v: View) {
        context?.let { context ->
            stores[position]?.let { storeItem ->
                startActivity(StoreDetailActivity.makeIntent(context, storeItem))
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view
    }
}
