/*
 * Lists the users who registered a store as a favorite, with a search box that filters them as the
 * user types. The user and store ids come from the arguments and go to StoreFavoriteUserList in
 * makeList. Each keystroke sets that list's filter and redraws the whole adapter. Every row must
 * be a User, since any other item makes getViewHolderType throw. Tapping a row opens that user's
 * profile.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewSearchAppbarBinding
import com.melretor.rocky.model.User
import com.melretor.rocky.model.list.StoreFavoriteUserList
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.StringUtil
import com.melretor.rocky.view.FollowUserViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import java.util.Locale
import jp.co.valbetec.util.DividerItemDecoration

class StoreDetailFavoriteUserFragment:
    ListFragmentBase<FragmentRecyclerViewSearchAppbarBinding, StoreFavoriteUserList>(),
    SearchView.OnQueryTextListener, View.OnFocusChangeListener
{
    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_search_appbar
    }
    override fun bind(view: View): FragmentRecyclerViewSearchAppbarBinding {
        return FragmentRecyclerViewSearchAppbarBinding.bind(view)
    }
    override fun getRefreshLayout(): SwipeRefreshLayout {
        return binding.refreshLayout
    }
    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }
    override fun getEmptyMessage(): String {
        return getString(R.string.empty_store_favorite_users)
    }

    private var userId: String? = null
    private var storeId: String? = null
    // Each id stays null when newInstance left its key out, and is passed on to the list as null.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.also {
            userId = it.getString("userId")
            storeId = it.getString("storeId")
        }
        // The ids are read first so makeList has them if the base setup calls it.
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, R.drawable.divider))

        binding.searchView.setOnQueryTextListener(this)
        binding.searchView.queryHint = StringUtil.queryHint(
            context, getString(R.string.store_favorite_user_placeholder))
    }
    override fun makeList(savedInstanceState: Bundle?): StoreFavoriteUserList {
        return StoreFavoriteUserList(userId = userId, storeId = storeId)
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "店舗詳細/My店舗登録ユーザー")
        // The item list event is sent only when a store id exists, named "store_favorite_" plus
        // that id.
        storeId?.also {
            FA.trackViewItemList(activity, "store_favorite_$it")
        }
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return if (items[position] is User) {
            ViewHolderType.FollowUser
        } else {
            throw IllegalArgumentException()
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as? FollowUserViewHolder)?.also {
            // After the base binding, users with following set show the follows-you label; others
            // get null.
            it.setFollowText(if (it.item.following) { getString(R.string.follows_you) } else { null })
        }
    }

    override fun onItemClick(position: Int, view: View) {
        // With no activity there is nothing to push onto, so the click is dropped.
        val weak = activity() ?: return
        when (val item = items[position]) {
            is User -> {
                // Locale.US keeps the id in ASCII digits whatever the device locale.
                val userId = String.format(Locale.US, "%d", item.user_id)
                weak.push(UserFragment.newInstance(userId, null))
            }
        }
    }
    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning true marks the submit as handled with no further action, since filtering
        // already happens on each change.
        return true
    }
    override fun onQueryTextChange(newText: String?): Boolean {
        // A null text is passed through unchanged. notifyDataSetChanged redraws every row because
        // no finer change is known.
        list.setFilter(newText)
        adapter.notifyDataSetChanged()
        return true
    }
    override fun onFocusChange(view: View?, focus: Boolean) {

    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String?, storeId: String?): StoreDetailFavoriteUserFragment {
            val arguments = Bundle()
            // Null ids are left out of the bundle, and getString then returns null for them in
            // onViewCreated.
            userId?.also {
                arguments.putString("userId", it)
            }
            storeId?.also {
                arguments.putString("storeId", it)
            }
            val fragment = StoreDetailFavoriteUserFragment()
            fragment.arguments = arguments
            return fragment
        }
    }
}
