/*
 * A screen that lists the users who reacted to one notice, with a heart count in its header.
 * newInstance stores the notice id, the newset id and the user-notice flag in the arguments.
 * onViewCreated copies them into fields before the base class runs, and makeList passes them to
 * NoticeReactionUserList. The base list class supplies the rows, and updateDisplay recounts the
 * hearts each time the display refreshes.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentReactionUsersBinding
import com.melretor.rocky.model.ReactionUser
import com.melretor.rocky.model.list.NoticeReactionUserList
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.StringUtil
import com.melretor.rocky.view.ViewHolderType
import jp.co.valbetec.util.DividerItemDecoration

class ReactionUserListFragment : ListFragmentBase<FragmentReactionUsersBinding, NoticeReactionUserList>() {

    companion object {
        @JvmStatic
        fun newInstance(noticeId: String?, newsetId: String?, isUserNotice: Boolean): ReactionUserListFragment {
            val bundle = Bundle().apply {
                // A null id is left out of the bundle, so getString later returns null and the
                // matching field stays null.
                noticeId?.let { putString("notice_id", it) }
                newsetId?.let { putString("newset_id", it) }
                putBoolean("is_user_notice", isUserNotice)
            }

            return ReactionUserListFragment().apply { arguments = bundle }
        }
    }

    internal var noticeId: String? = null
    internal var newsetId: String? = null
    internal var isUserNotice: Boolean = true

    /**
     * The arguments are read before super.onViewCreated so that the three fields hold their values
     * when the base implementation runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            noticeId = it.getString("notice_id")
            newsetId = it.getString("newset_id")
            // The default of true matches the field's own initial value when the key is missing.
            isUserNotice = it.getBoolean("is_user_notice", true)
        }
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = getString(R.string.reaction_list_title)
        // The count stays blank until updateDisplay fills it from the loaded list.
        binding.likeCount.text = null
        context?.let {
            binding.recyclerView.addItemDecoration(DividerItemDecoration(it, R.drawable.divider))
        }
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "リアクション一覧")
    }

    override fun getRecyclerView(): RecyclerView? {
        return binding.recyclerView
    }

    /**
     * A new list is built from the three fields each time this is called, so they must already be
     * set.
     */
    override fun makeList(savedInstanceState: Bundle?): NoticeReactionUserList? {
        return NoticeReactionUserList(noticeId, newsetId, isUserNotice)
    }

    override fun getViewHolderType(position: Int): ViewHolderType? {
        return ViewHolderType.ReactionUser
    }

    override fun bind(view: View): FragmentReactionUsersBinding? {
        return FragmentReactionUsersBinding.bind(view)
    }

    override fun getEmptyMessage(): String? {
        return getString(R.string.empty_reaction_users)
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding.refreshLayout
    }

    override fun onItemClick(position: Int, view: View?) {
        // The safe cast skips items that are not a ReactionUser, and no screen is pushed if the
        // user or its id is null.
        val user = items[position] as? ReactionUser
        user?.user?.userId()?.toString()?.let { userId ->
            activity()?.push(UserFragment.newInstance(userId, null))
        }
    }

    override fun updateDisplay() {
        super.updateDisplay()
        // The count is the number of items loaded so far, so it grows as the list fills in.
        binding.likeCount.text = StringUtil.heartCount(context, list.items.size)
    }

    override fun updateSafeArea(top: Int) {
        super.updateSafeArea(top)
        binding.topAnchor.run {
            // This cast assumes topAnchor sits directly in an AppBarLayout. Its height takes the
            // top inset, so the header starts below the status area.
            val params = layoutParams as AppBarLayout.LayoutParams
            params.topMargin = 0
            params.height = top
            layoutParams = params
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_reaction_users
    }
}
