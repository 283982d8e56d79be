/*
 * Lists the newest stores from the local Realm database, marks which of them the current user
 * follows, and lets the user follow or unfollow each store. Setup in onViewCreated wires the list
 * to a live Realm query and then starts a favorites load. The Realm listener, the favorites load
 * and each follow toggle all end in updateDisplay, which redraws every row. favoriteList is the
 * shared state that decides each row's follow mark. A pull-to-refresh reloads favorites, and a row
 * tap opens that store's detail screen.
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
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.model.StoreFavorite
import com.melretor.rocky.model.list.StoreFavoriteList
import com.melretor.rocky.view.SearchStoreDetailViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import io.realm.RealmChangeListener
import io.realm.RealmResults
import jp.co.valbetec.util.DividerItemDecoration
import jp.co.valbetec.util.Result
import rx.functions.Action1
import rx.functions.Action2

class SearchNewRegisterFragment : APIFragmentBase<FragmentRecyclerViewBinding>(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * These three fields are assigned only in onViewCreated, and only when a context is available.
     */
    private lateinit var adapter: Adapter
    private lateinit var stores: RealmResults<Store>
    private lateinit var favoriteList: StoreFavoriteList
    override fun getLayout(): Int = R.layout.fragment_recycler_view

    override fun bind(view:View): FragmentRecyclerViewBinding = FragmentRecyclerViewBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // A missing current user id falls back to 0.
            favoriteList = StoreFavoriteList(Service.getCurrentUserId(it) ?: 0)
            adapter = Adapter()
            val manager = LinearLayoutManager(it)

            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = manager
            binding.recyclerView.addItemDecoration(DividerItemDecoration(view.context, R.drawable.divider))

            stores = Store.getNewest(realm)
            // Every change to the Realm results redraws the whole list; the listener is removed in
            // onDestroyView.
            stores.addChangeListener(RealmChangeListener<RealmResults<Store>> { updateDisplay() })
            binding.refreshLayout.setOnRefreshListener(this)

            loadFavorites()
        }
    }

    override fun onDestroyView() {
        // The guard covers the case where onViewCreated ran without a context and never assigned
        // stores.
        if (::stores.isInitialized) {
            stores.removeAllChangeListeners()
        }
        super.onDestroyView()
    }

    internal fun updateDisplay() {
        adapter.notifyDataSetChanged()
    }

    override fun onRefresh() {
        loadFavorites()
        // The spinner is cleared at once, without waiting for the favorites request to finish.
        binding.refreshLayout.isRefreshing = false
    }

    inner class Adapter : RecyclerView.Adapter<ViewHolderBase<*, *>>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            // The view type always comes from getItemViewType, so each row inflates the
            // SearchStoreDetail holder.
            val holder  = ViewHolderType.getType(viewType).inflate(context, parent)
            holder.itemView.setOnClickListener { v ->
                val position = holder.adapterPosition
                // A negative adapterPosition means the holder has no current position, so the tap
                // is ignored.
                if (position >= 0) {
                    onItemClick(position, v)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            // The follow mark is false whenever the row's store or its id is missing; it is true
            // only when favoriteList holds the id.
            if (holder is SearchStoreDetailViewHolder) {
                val store = stores[position]
                if (store != null) {
                    val storeId = store.storeId()
                    if (storeId != null) {
                        holder.isFollow = favoriteList.containsId(storeId)
                    } else {
                        holder.isFollow = false
                    }
                } else {
                    holder.isFollow = false
                }
                holder.setItem(store)
                // The follow button hands its target store to toggleFollow.
                holder.followAction = Action2 { _, target -> toggleFollow(target) }
            }
        }

        // Only the 50 newest stores are listed
        override fun getItemCount(): Int {
            // With 120 stored results the list shows 50 rows; with 12 it shows 12.
            return Math.min(stores.size, 50)
        }

        override fun getItemViewType(position: Int): Int {
            return ViewHolderType.SearchStoreDetail.ordinal
        }
    }

    protected fun onItemClick(position: Int, view: View) {
        context?.let {
            // Row positions map one-to-one onto indexes in stores, because the adapter shows the
            // leading entries.
            stores[position]?.let { store ->
                startActivity(StoreDetailActivity.makeIntent(it, store))
            }
        }
    }

    internal fun loadFavorites() {
        // When refresh returns null nothing is loaded; on success the rows are redrawn, and on
        // error an alert is shown.
        val f = favoriteList.refresh()
        f?.let {
            load({ f },
                Action1<Result<Int>> { result ->
                    result.get(
                        Action1 { err: Throwable -> showAlert(err) },
                        Action1 { updateDisplay() }
                    )
                })
        }
    }

    internal fun toggleFollow(store: Store?) {
        store?.let {
            store.storeId()?.let { storeId ->
                val storeIdString = storeId.toString()
                // The current follow state picks the request value: a followed store sends "0" and
                // an unfollowed one sends "1".
                val flag = favoriteList.containsId(store.store_id)

                load( {
                    Api.endpoint().storeSetFavorite(storeIdString, if (flag) "0" else "1")
                }, Action1<Result<StoreFavorite>> { result ->
                    result.get(
                        Action1 { err: Throwable -> showAlert(err) },
                        Action1 { success ->
                            if (success.favorite_flg) {
                                favoriteList.addStore(store)
                            } else {
                                favoriteList.removeId(store.store_id)
                            }
                            updateDisplay()
                        }
                    )
                })

            }
        }
    }
}
