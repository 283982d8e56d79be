/*
 * Lists the followers of a given user, working through overrides of ListFragmentBase. newInstance
 * puts the user id into the arguments, onCreateView copies it into userId, and makeList builds a
 * FollowerUserList from it. The base class then asks for holder types, binds rows and forwards
 * taps here. Each row gets a divider, plus a label when the listed user's follow flag is set. A
 * tap pushes that user's profile.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.User
import com.melretor.rocky.model.list.FollowerUserList
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.FollowUserViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import jp.co.valbetec.util.DividerItemDecoration
import java.util.Locale

class FollowerUserListFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, FollowerUserList>() {

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): FollowerUserListFragment {
            val fragment = FollowerUserListFragment()
            fragment.arguments = Bundle().apply {
                putString("userId", userId)
            }
            return fragment
        }
    }

    /**
     * Null until onCreateView copies it from the arguments. Both makeList and getEmptyMessage
     * depend on it.
     */
    var userId: String? = null

    override fun getLayout(): Int = R.layout.fragment_recycler_view_appbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        arguments?.also {
            userId = it.getString("userId")
        }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.toolBar.setTitle(R.string.follower_users_title)
        context?.run {
            binding.recyclerView.addItemDecoration(DividerItemDecoration(this, R.drawable.divider))
        }
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so returning to this screen logs another page view.
        FA.trackPage(activity, "フォロワー一覧")
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun makeList(savedInstanceState: Bundle?): FollowerUserList = FollowerUserList(userId)

    /**
     * Only User items have a holder type here. Any other item throws IllegalArgumentException.
     */
    override fun getViewHolderType(position: Int): ViewHolderType {
        val item = items[position]
        return when (item) {
            is User -> ViewHolderType.FollowUser
            else -> throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        super.onBindViewHolder(holder, position)

        (holder as? FollowUserViewHolder)?.run {
            // Runs after the base binding. It shows the following text when the holder's item has
            // follow set, and passes null otherwise.
            setFollowText(if (item.follow) getString(R.string.following) else null)
        }
    }

    override fun onItemClick(position: Int, view: View) {
        activity()?.run {
            val item = items[position]
            if (item is User) {
                // Formatting with Locale.US gives plain ASCII digits, so user_id 7 becomes "7"
                // under any device locale.
                val id = String.format(Locale.US, "%d", item.user_id)
                push(UserFragment.newInstance(id, null))
                // The "id:name" label is built but not used
                String.format(Locale.US, "%d:%s", item.user_id, item.name)
            }
        }
    }

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding = FragmentRecyclerViewAppbarBinding.bind(view)

    /**
     * Chooses between the two empty-list strings by checking userId with Service.isSameUserId
     * against this context.
     */
    override fun getEmptyMessage(): String = if (Service.isSameUserId(userId, context)) getString(R.string.empty_follower_users) else getString(R.string.empty_follower_users_themself)

    override fun getRefreshLayout(): SwipeRefreshLayout = binding.refreshLayout
}
