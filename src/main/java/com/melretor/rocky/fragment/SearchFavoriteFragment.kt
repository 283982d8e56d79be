/*
 * The list comes from a StoreFavoriteList keyed by the current user id and is drawn by
 * ListFragmentBase as search-result rows. isEdit is read from the arguments before the base setup
 * runs. In edit mode, an ItemTouchHelper reorders the list locally while a gym is dragged and
 * sends the whole order once on drop. Removing a gym waits for the server, and only then drops it
 * from the list and redraws.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.acitvity.StoreDetailActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.StoreDetail
import com.melretor.rocky.model.list.StoreFavoriteList
import com.melretor.rocky.view.ViewHolderType

import jp.co.valbetec.util.ProgressUtil

/**
 * The current user's favourite gyms. A tap opens the gym; in edit mode it offers to remove the gym
 * from the favourites instead, and a gym held down can be dragged to another place in the order.
 */
class SearchFavoriteFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, StoreFavoriteList>() {

    companion object {
        private const val ARG_IS_EDIT = "is_edit"

        @JvmStatic
        fun newInstance(isEdit: Boolean): SearchFavoriteFragment {
            val args = Bundle()
            args.putBoolean(ARG_IS_EDIT, isEdit)
            return SearchFavoriteFragment().apply { arguments = args }
        }
    }

    /**
     * Set once in onViewCreated and not changed afterwards.
     */
    private var isEdit = false

    override fun getLayout(): Int = R.layout.fragment_recycler_view_appbar

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding = FragmentRecyclerViewAppbarBinding.bind(view)

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout? = binding.refreshLayout

    override fun makeList(savedInstanceState: Bundle?): StoreFavoriteList =
        StoreFavoriteList(Service.getCurrentUserId(context) ?: 0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read before super.onViewCreated, so isEdit is already set for anything that runs from
        // it.
        isEdit = arguments?.getBoolean(ARG_IS_EDIT, false) ?: false
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.setTitle(R.string.search_favorite_title)
        // Dragging is attached only in edit mode; the callback allows up and down drags and no
        // swipes.
        if (isEdit) ItemTouchHelper(OrderCallback()).attachToRecyclerView(binding.recyclerView)
    }

    /** Moves the dragged gym in the list as it passes others; on drop, the server gets the new order. */
    private inner class OrderCallback : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        /**
         * Records whether the drag moved anything, so a drop with no movement sends no request.
         */
        private var moved = false

        override fun onMove(recyclerView: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
            // The data is moved before the adapter is notified so both stay in step. This runs
            // once for each gym passed during a drag; for example, dragging from 0 to 2 moves 0 to
            // 1, then 1 to 2.
            list.move(from.adapterPosition, to.adapterPosition)
            adapter.notifyItemMoved(from.adapterPosition, to.adapterPosition)
            moved = true
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            // clearView runs whenever a drag ends, so this check keeps a drop without a move from
            // contacting the server.
            if (!moved) return
            moved = false
            // The whole order is sent as comma-separated store ids, for example "12,5,30".
            val ids = list.items.joinToString(",") { it.store_id.toString() }
            // Success needs no action. A failure shows an alert, while the list keeps the dragged
            // order.
            load({ Api.endpoint().storeSetFavoritePriority(ids) }) { result -> result.get({ e -> showAlert(e) }, {}) }
        }
    }

    override fun getViewHolderType(position: Int): ViewHolderType = ViewHolderType.SearchResult

    override fun getEmptyMessage(): String = getString(R.string.empty_records)

    override fun onItemClick(position: Int, view: View) {
        val context = context ?: return
        // A row that is not a StoreDetail is ignored.
        val store = getItems()[position] as? StoreDetail ?: return
        if (!isEdit) {
            startActivity(StoreDetailActivity.makeIntent(context, store))
            return
        }
        val menu = PopupMenu(ContextThemeWrapper(context, R.style.PopupMenu), view)
        menu.menuInflater.inflate(R.menu.delete, menu.menu)
        menu.setOnMenuItemClickListener {
            val dialog = ProgressUtil.show(context)
            load({ Api.endpoint().storeSetFavorite(store.store_id.toString(), "0") }) { result ->
                dialog.dismiss()
                result.get({ e -> showAlert(e) }, {
                    // The gym leaves the list only after the server succeeds; on an error it stays
                    // and an alert is shown.
                    list.removeId(store.store_id)
                    updateDisplay()
                })
            }
            true
        }
        menu.show()
    }
}
