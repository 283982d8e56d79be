/*
 * Shows one half of a badge result, boulder or lead, as a three-column grid and opens a history
 * screen for a tapped entry. newInstance stores the chosen items, the isBoulder flag and the user
 * id in the arguments. onViewCreated reads them back before the base class setup, and makeList
 * wraps items in a UserBadgeList. Pull-to-refresh and help are both off, since the container
 * supplies the data. The empty message depends on whether Service.isSameUserId matches userId.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewBinding
import com.melretor.rocky.model.name
import com.melretor.rocky.model.items.UserBadgeItems
import com.melretor.rocky.model.items.UserBadgeResult
import com.melretor.rocky.model.list.UserBadgeList
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.ViewHolderType

class UserBadgeFragment: ListFragmentBase<FragmentRecyclerViewBinding, UserBadgeList>() {

    companion object {

        @JvmStatic
        fun newInstance(result: UserBadgeResult, isBoulder: Boolean, userId: String?): UserBadgeFragment =
            UserBadgeFragment().apply {
                val bundle = Bundle()

                bundle.putBoolean("isBoulder", isBoulder)

                if (isBoulder) {
                    // Only the half picked by isBoulder is stored under "items", so this fragment
                    // never holds the other list.
                    bundle.putSerializable("items", result.boulders())
                }
                else {
                    bundle.putSerializable("items", result.leads())
                }

                userId?.let {
                    bundle.putString("user_id", it)
                }

                arguments = bundle
            }
    }

    /**
     * Must be assigned before makeList reads it; onViewCreated sets it from the arguments ahead of
     * the super call.
     */
    lateinit var items: UserBadgeItems

    var isBoulder: Boolean = false

    var userId: String? = null;

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Arguments are read before super.onViewCreated, so items, isBoulder and userId are set
        // before the base class runs its setup.
        arguments?.let {
            items = it.getSerializable("items") as UserBadgeItems
            isBoulder = it.getBoolean("isBoulder")

            userId = it.getString("user_id")
        }

        super.onViewCreated(view, savedInstanceState)

        // Three columns; SpanLookup makes the empty-state row span all three.
        val layout = GridLayoutManager(context, 3)
        layout.spanSizeLookup = SpanLookup()

        binding.recyclerView.layoutManager = layout

        binding.refreshLayout.isEnabled = false
    }

    override fun bind(view: View) = FragmentRecyclerViewBinding.bind(view)

    override fun getLayout() = R.layout.fragment_recycler_view

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun getHelpInfo(): HelpInfo? {
        return null
    }

    override fun makeList(savedInstanceState: Bundle?) = UserBadgeList(items)

    /**
     * The two messages are chosen by the same isSameUserId check that the container uses for its
     * help entry.
     */
    override fun getEmptyMessage(): String? {
        return if (Service.isSameUserId(userId, context)) {
            getString(R.string.empty_user_badge)
        } else {
            getString(R.string.empty_user_badge_themself)
        }

    }

    override fun getEmptyMessageHeightDp(): Float {
        return 330.0f
    }

    /**
     * A tap does nothing unless the item has a store and at least one badge whose user has a
     * userId. Only the first badge is passed on, and a missing store name becomes an empty string.
     */
    override fun onItemClick(position: Int, view: View) {
        val items = list.items

        val item = items[position]
        val store = item.store ?: return

        val badge = item.badges?.firstOrNull() ?: return
        // This local userId comes from the badge's user, not from the fragment's userId field.
        val userId = badge.user?.userId() ?: return

        activity()?.push(
                UserBadgeHistoryFragment.newInstance(
                        store.store_id,
                        userId,
                        isBoulder,
                        store.name ?: "",
                        badge
                )
        )
    }

    override fun getViewHolderType(position: Int) = ViewHolderType.UserBadge

    /**
     * Gives 3 spans to the Empty view type, so the empty message fills the row, and 1 to every
     * other type, including types getType does not recognise.
     */
    inner class SpanLookup: GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            val type = ViewHolderType.getType(getItemViewType(position)) ?: return 1

            return when (type) {
                ViewHolderType.Empty -> 3
                else -> 1
            }
        }
    }
}
