/*
 * Lists one user's spray items in a four-column grid, either the my-set list or the other one
 * depending on the is_my_set argument. onViewCreated reads the arguments, which makeList depends
 * on, then installs a grid whose span lookup lets empty rows fill the row. makeList builds the
 * UserSprayList that the base class displays, and a click either opens the item's user or pushes
 * the set list for its store.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.UserActivity
import com.melretor.rocky.databinding.FragmentRecyclerViewBinding
import com.melretor.rocky.model.UserSprayDetail
import com.melretor.rocky.model.list.UserSprayList
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.ViewHolderType

class UserSprayFragment: ListFragmentBase<FragmentRecyclerViewBinding, UserSprayList>() {

    var userId: String? = null
    var isMySet = false
    var spanCount = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            userId = getString("user_id")
            isMySet = getBoolean("is_my_set")
        }
        super.onViewCreated(view, savedInstanceState)

        GridLayoutManager(context, 4).apply {
            spanSizeLookup = SpanLookup()
            binding.recyclerView.layoutManager = this
        }

    }

    // Empty rows take the full grid width, all other items one cell
    inner class SpanLookup: GridLayoutManager.SpanSizeLookup() {
        /**
         * View types that ViewHolderType.getType cannot map fall back to one cell; with 4 columns
         * an Empty row spans 4 and stands alone, while icons fill four per row.
         */
        override fun getSpanSize(position: Int): Int {
            ViewHolderType.getType(getItemViewType(position))?.let {
                return when(it) {
                    ViewHolderType.Empty -> 4
                    else -> 1
                }
            }
            return 1
        }
    }

    override fun bind(view: View): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.bind(view)
    }
    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    override fun getRefreshLayout(): SwipeRefreshLayout? = null
    override fun getLayout(): Int = R.layout.fragment_recycler_view
    override fun getHelpInfo(): HelpInfo? = null
    override fun getEmptyMessageHeightDp(): Float = 330f
    override fun getEmptyMessage(): String? = null

    /**
     * Both branches build the same list apart from the isMySet flag passed through.
     */
    override fun makeList(savedInstanceState: Bundle?): UserSprayList {
        return if (isMySet) {
            UserSprayList(userId, true)
        } else {
            UserSprayList(userId, false)
        }
    }

    override fun getViewHolderType(position: Int): ViewHolderType = ViewHolderType.IconicObject

    override fun onItemClick(position: Int, view: View) {
        val ctx = context ?: return
        // The row is cast to UserSprayDetail, so every item in UserSprayList is expected to be
        // one.
        val info = (list as UserSprayList).items[position]
        val item = (info as UserSprayDetail)
        // User items open UserActivity on its Spray page; other items push the set list for the
        // item's store, with this fragment's userId parsed to an Int.
        if (item.isUser) {
            item?.user?.userId()?.let { userId ->
                startActivity(UserActivity.makeIntent(ctx, userId, null, UserActivity.UserInitialPage.Spray))
            }
        } else {
            activity()?.push(UserSpraySetListFragment.newInstance(this.userId?.toInt(), item?.store?.storeId() ))
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(userId: String?, isMySet: Boolean) = UserSprayFragment().apply {
            arguments = Bundle().apply {
                userId?.let { putString("user_id", it) }
                putBoolean("is_my_set", isMySet)
            }
        }
    }
}
