/*
 * Shows one user's per-store summaries in a list built on ListFragmentBase, where newInstance
 * stores the user id under "userId" and onViewCreated reads it back so makeList can build a
 * UserSummaryList for it. Row holders get this fragment as their listener: a row tap opens the
 * store's detail screen, and the holder's callbacks push grade history or ranking screens for the
 * store or pop up badge detail. Rows bound as UserSummaryEditViewHolder get an edit button that
 * opens the favorite-store screen. The empty message and the help info both depend on
 * Service.isSameUserId for the held userId.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.acitvity.ActivityBase
import com.melretor.rocky.acitvity.FavoriteStoreActivity
import com.melretor.rocky.acitvity.StoreDetailActivity
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewBinding
import com.melretor.rocky.databinding.RecyclerViewUserSummaryEditBinding
import com.melretor.rocky.model.UserSummary
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.list.UserSummaryList
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.UserSummaryEditViewHolder
import com.melretor.rocky.view.UserSummaryViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import jp.co.valbetec.util.DividerItemDecoration

class UserSummaryFragment : ListFragmentBase<FragmentRecyclerViewBinding, UserSummaryList>(), UserSummaryViewHolder.Listener, CentralTabContentFragment {
    companion object {
        @JvmStatic
        fun newInstance(userId: String?): UserSummaryFragment {
            val extra = Bundle()
            // A null userId leaves the key absent, so onViewCreated reads null back and the
            // fragment runs with no user id.
            userId?.let { extra.putString("userId", it) }
            val fragment = UserSummaryFragment()
            fragment.arguments = extra
            return fragment
        }
    }

    internal var userId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // userId is assigned before the base onViewCreated runs, so any base setup that calls
        // makeList gets the argument instead of null.
        arguments?.let { userId = it.getString("userId") }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context!!, R.drawable.divider))
        // Pull-to-refresh stays off, and getRefreshLayout also returns null.
        binding.refreshLayout.isEnabled = false
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun makeList(savedInstanceState: Bundle?): UserSummaryList {
        return UserSummaryList(userId)
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.UserSummary
    }

    override fun bind(view: View): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.bind(view)
    }

    override fun getEmptyMessage(): String? {
        // The message depends on Service.isSameUserId(userId, context). getHelpInfo uses the same
        // test and returns null when it is false.
        return if (Service.isSameUserId(userId, context)) {
            getString(R.string.empty_user_summary)
        } else {
            getString(R.string.empty_user_summary_themself)
        }
    }

    override fun getHelpInfo(): HelpInfo? {
        return if (Service.isSameUserId(userId, context)) {
            HelpInfo("help_user_summary", getString(R.string.help_user_summary))
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        if (holder is UserSummaryViewHolder) {
            holder.listener = this
            // The holder gets the measured width of the recycler view, which is 0 if the view has
            // not been laid out yet.
            holder.windowWidth = binding.recyclerView.width
        }
        if (holder is UserSummaryEditViewHolder) {
            // The cast throws if an edit holder carries any other binding type.
            val binding = holder.binding as RecyclerViewUserSummaryEditBinding
            binding.button.setOnClickListener { onClickEdit(it) }
        }
        // The listener, width and button handler are set before the base bind, so the holder
        // already has them when its data is bound.
        super.onBindViewHolder(holder, position)
    }

    override fun onItemClick(position: Int, view: View) {
        // Nothing happens if the fragment has no context, if the item at the position is not a
        // UserSummary, or if it has no store.
        context?.let { context ->
            (items[position] as? UserSummary)?.store?.let { store ->
                startActivity(StoreDetailActivity.makeIntent(context, store))
            }
        }
    }

    /**
     * Editing is offered only when the fragment was created without a user id and the list has at
     * least one item.
     */
    override fun needsEdit(): Boolean {
        if (userId != null) {
            return false
        }
        if (!list.items.isEmpty()) {
            return true
        }
        return false
    }

    fun onClickEdit(view: View) {
        context?.let {
            startActivity(FavoriteStoreActivity.makeIntent(it))
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view
    }

    override fun onClickAllTime(summary: UserSummary, type: ChallengeType) {
        // The store id goes through toInt() before it becomes a string. If the store or its id is
        // missing, nothing is pushed.
        summary.store?.storeId()?.toInt()?.toString()?.let { storeId ->
            activity()?.push(UserGradeHistoryFragment.newInstance(userId, storeId, type))
        }
    }

    /**
     * The badge detail gets a one-element list, and it shows only when the host activity is an
     * ActivityBase.
     */
    override fun onClickBadge(summary: UserSummary) {
        (activity() as? ActivityBase<*>)?.popup(BadgeDetailFragment.newInstance(listOf(summary)))
    }

    override fun onClickRanking(summary: UserSummary, type: ChallengeType) {
        summary.store?.storeId()?.toInt()?.toString()?.let { storeId ->
            activity()?.push(StoreDetailRankingFragment.newInstance(storeId, userId, type, true))
        }
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun getLoadingCellHeightDp() = 200f
}
