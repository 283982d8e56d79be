/*
 * Shows a two-tab search screen. Matching stores come from the local Realm database, and matching
 * users come from the API. Each text change filters the sorted store results at once and restarts
 * a 500 ms timer. When the timer fires, it posts the user search to the main-thread handler. The
 * shared fields filteredStores, filteredUsers and currentScope feed the inner Adapter, which uses
 * them for item count, view type, binding and click handling. The lateinit fields are set in
 * onViewCreated, so the callbacks that read them depend on it having run.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.StoreDetailActivity
import com.melretor.rocky.acitvity.UserActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentSearchResultBinding
import com.melretor.rocky.databinding.SubTabItemBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.model.User
import com.melretor.rocky.util.StateList
import com.melretor.rocky.view.SearchResultStoreViewHolder
import com.melretor.rocky.view.SearchResultUserViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import io.realm.Case
import io.realm.RealmResults
import io.realm.Sort
import java.util.Timer
import java.util.TimerTask
import jp.co.valbetec.util.DividerItemDecoration

class SearchResultFragment : APIFragmentBase<FragmentSearchResultBinding>(), TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>, SearchView.OnQueryTextListener {

    enum class ScopeType {
        Gyms,
        Users
    }

    private lateinit var adapter: Adapter
    private lateinit var stores: RealmResults<Store>
    /**
     * Either the same object as stores when the query is empty, or a case-insensitive sub-query of
     * it; read by the adapter in Gyms scope.
     */
    private lateinit var filteredStores: RealmResults<Store>

    private lateinit var handler: Handler
    /**
     * Null means no user result, which the adapter shows as zero rows.
     */
    var filteredUsers: List<User>? = null

    private var searchKeyword: String? = null
    /**
     * Holds the one pending debounced user search; it is replaced on every text change.
     */
    private var timer: Timer? = null

    /**
     * Decides which list the adapter counts, binds and opens on click.
     */
    var currentScope: ScopeType = ScopeType.Gyms

    override fun getLayout(): Int = R.layout.fragment_search_result

    override fun bind(view: View): FragmentSearchResultBinding {
        return FragmentSearchResultBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handler = Handler()

        // Sorted by favorite_count descending, with ties broken by store_id ascending; the change
        // listener redraws the list whenever the Realm data changes.
        stores = realm.where(Store::class.java).sort(arrayOf("favorite_count", "store_id"), arrayOf(Sort.DESCENDING, Sort.ASCENDING)).findAll()
        stores.addChangeListener { updateDisplay() }
        // Starts unfiltered, so the Gyms tab lists every store before anything is typed.
        filteredStores = stores

        adapter = Adapter()

        // Removing first keeps this fragment from being registered twice on the same tab layout.
        binding.tabLayout.removeOnTabSelectedListener(this)
        binding.tabLayout.addOnTabSelectedListener(this)

        // Tabs are built only when the layout has none; index 0 is the stores tab and index 1 is
        // the users tab, matching the mapping in onTabSelected.
        if (binding.tabLayout.tabCount == 0) {
            (0 until 2).forEach { tabIndex ->
                val titleRes: Int
                when (tabIndex) {
                    0 -> titleRes = R.string.store_result_scope_stores
                    1 -> titleRes = R.string.store_result_scope_users
                    else -> titleRes = 0
                }

                val cell = DataBindingUtil.inflate<SubTabItemBinding>(layoutInflater, R.layout.sub_tab_item, null, false)
                val customView = cell.root
                cell.title.setText(titleRes)
                cell.title.setTextColor(StateList.getInstance(context))
                // The count badge of the shared tab layout is hidden here.
                cell.count.visibility = View.GONE

                val tab = binding.tabLayout.newTab()
                tab.customView = customView
                binding.tabLayout.addTab(tab)
            }
        }

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(DividerItemDecoration(view.context, R.drawable.divider))

        binding.appBar.searchView.setOnQueryTextListener(this)
        binding.appBar.searchView.isSelected = true
        // Pull-to-refresh is switched off; this screen only refreshes through typing.
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        binding.appBar.searchView.requestFocus()
    }

    override fun onDestroyView() {
        // Detaches the Realm listener and cancels the timer, so no queued user search is scheduled
        // after the view is gone.
        stores.removeAllChangeListeners()
        super.onDestroyView()

        timer?.cancel()
        timer = null
    }

    internal fun updateDisplay() {
        adapter.notifyDataSetChanged()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position 0 maps to Gyms and any other position to Users; a redraw is needed because the
        // item count and view type depend on the scope.
        currentScope = if (binding.tabLayout.selectedTabPosition == 0) ScopeType.Gyms else ScopeType.Users
        updateDisplay()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        searchKeyword = newText ?: ""
        // An empty or null query shows all stores; for example, "ab" keeps only stores whose
        // store_search_str contains "ab" in any case.
        if (TextUtils.isEmpty(searchKeyword)) {
            filteredStores = stores
        } else {
            filteredStores = stores.where().contains("store_search_str", searchKeyword, Case.INSENSITIVE).findAll()
        }
        // Debounce the user search: run it on the main thread 500 ms after the last change
        timer?.cancel()
        timer = null
        // A new Timer is created on each change, so only the last keystroke within 500 ms triggers
        // search.
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                handler.post {
                    search()
                }
            }
        }, 500)
        updateDisplay()
        // Returning true marks the text change as handled.
        return true
    }

    /**
     * The position indexes whichever list the current scope shows; a missing store or user ends
     * the click without action.
     */
    protected fun onItemClick(position: Int, view: View) {
        val context = context ?: return
        when (currentScope) {
            SearchResultFragment.ScopeType.Gyms -> {
                val store = filteredStores[position] ?: return
                startActivity(StoreDetailActivity.makeIntent(context, store))
            }
            SearchResultFragment.ScopeType.Users -> {
                val user = filteredUsers?.get(position) ?: return
                startActivity(UserActivity.makeIntent(context, user.user_id, null))
            }
        }
    }

    internal fun search() {
        val searchKeyword = searchKeyword ?: ""
        // Keywords shorter than two characters clear the user results without a request; for
        // example, "a" clears them while "ab" calls userSearch.
        if (searchKeyword.length < 2) {
            filteredUsers = null
            updateDisplay()
        } else {
            load({
                Api.endpoint().userSearch(searchKeyword)
            }, {
                // On failure an alert is shown and the previous users stay; on success their items
                // replace filteredUsers.
                it.get({ showAlert(it) }, {
                    filteredUsers = it.items
                    updateDisplay()
                })
            })
        }
    }

    inner class Adapter : RecyclerView.Adapter<ViewHolderBase<*, *>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            val context = context
            val type = ViewHolderType.getType(viewType)
            val holder = type.inflate(context, parent)

            holder.itemView.setOnClickListener {
                // adapterPosition is negative while the holder has no valid position, and the
                // check skips those clicks.
                val position = holder.adapterPosition
                if (position >= 0) {
                    onItemClick(position, it)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            // The holder class follows the view type that getItemViewType picked from the scope.
            when (holder) {
                is SearchResultStoreViewHolder -> {
                    holder.item = filteredStores[position]
                }
                is SearchResultUserViewHolder -> {
                    holder.item = filteredUsers?.get(position)
                }
            }
        }

        override fun getItemCount(): Int {
            return when (currentScope) {
                SearchResultFragment.ScopeType.Gyms -> filteredStores.size
                SearchResultFragment.ScopeType.Users -> filteredUsers?.size ?: 0
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when (currentScope) {
                // The ordinal is turned back into a ViewHolderType by getType in
                // onCreateViewHolder.
                SearchResultFragment.ScopeType.Gyms -> ViewHolderType.SearchResultStore.ordinal
                SearchResultFragment.ScopeType.Users -> ViewHolderType.SearchResultUser.ordinal
            }
        }
    }
}
