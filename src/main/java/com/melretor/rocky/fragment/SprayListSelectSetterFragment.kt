/*
 * Shows a searchable list of users so one can be picked, and hands the choice back to the hosting
 * activity as a result. The user array and the optional current selection travel in the fragment
 * arguments built by newInstance. They are unpacked in onViewCreated and fed to makeList. Binding
 * puts a check mark on the selected row, typing in the search view filters the list, and a tap
 * finishes the activity with the outcome.
 */
package com.melretor.rocky.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewSearchAppbarBinding
import com.melretor.rocky.model.User
import com.melretor.rocky.model.list.SpraySetterList
import com.melretor.rocky.util.StringUtil
import com.melretor.rocky.view.UserViewHolder
import com.melretor.rocky.view.UserViewHolderData
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import jp.co.valbetec.util.DividerItemDecoration

class SprayListSelectSetterFragment
    : ListFragmentBase<FragmentRecyclerViewSearchAppbarBinding, SpraySetterList>()
    , View.OnFocusChangeListener, SearchView.OnQueryTextListener
{
    // Null means no user is currently selected; it stays null unless the arguments carry the key.
    private var selectedUserId: Int? = null

    private var users: List<User> = listOf()

    override fun bind(view: View): FragmentRecyclerViewSearchAppbarBinding {
        return FragmentRecyclerViewSearchAppbarBinding.bind(view)
    }

    override fun getRecyclerView() = binding.recyclerView

    override fun getRefreshLayout() = binding.refreshLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // makeList reads users, so the arguments are unpacked ahead of super.onViewCreated rather
        // than after it.
        arguments?.let {
            // A missing argument, or one that is not an Array<User>, yields an empty list instead
            // of failing.
            users = (it.getSerializable("users") as? Array<User>)?.toList() ?: listOf()
            // newInstance stores the key only when a selection exists, so checking for it keeps a
            // null selection from becoming getInt's default of 0.
            if (it.containsKey("selected_user_id")) {
                selectedUserId = it.getInt("selected_user_id")
            }
        }
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, R.drawable.divider)
        )
        binding.searchView.setOnQueryTextListener(this)
        binding.searchView.queryHint = StringUtil.queryHint(
            context,
            getString(R.string.store_favorite_user_placeholder)
        )
    }

    override fun makeList(savedInstanceState: Bundle?): SpraySetterList {
        return SpraySetterList(users)
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.User
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>?, position: Int) {
        super.onBindViewHolder(holder, position)
        // Rows that are not User objects get only the base binding; the check appears where
        // user_id equals selectedUserId, so with no selection no row is checked.
        val user = items[position] as? User ?: return
        (holder as? UserViewHolder)?.setItem(UserViewHolderData(user.image, user.name))

        (holder as? UserViewHolder)?.setCheck(user.user_id == selectedUserId)
    }

    override fun onItemClick(position: Int, view: View?) {
        val user = items[position] as? User ?: return
        activity?.let { activity ->
            val intent = Intent()
            // Clicking the already selected user clears the selection
            if (user.user_id != selectedUserId) {
                // Example: with selection 5, tapping user 7 returns the extra 7, while tapping
                // user 5 returns RESULT_OK with no extra, which the caller reads as cleared.
                intent.putExtra("selected_user_id", user.user_id)
            }
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    //------------------------------------------------------------
    // OnQueryTextListener

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }


    // Returning true consumes the submit; filtering already happens on every text change in
    // onQueryTextChange.
    override fun onQueryTextSubmit(query: String?): Boolean {
        return true
    }


    override fun onQueryTextChange(newText: String?): Boolean {
        // The whole adapter is refreshed after the filter is applied, because the visible items
        // can change in number and position.
        list.setFilter(newText)
        adapter.notifyDataSetChanged()
        return true
    }

    protected override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_search_appbar
    }

    companion object {
        @JvmStatic
        fun newInstance(users: Array<User>, selectedUserId: Int?): SprayListSelectSetterFragment {
            val args = Bundle()
            args.putSerializable("users", users)
            selectedUserId?.let {
                // Stored only when non-null; the Int is boxed as a Serializable here and read back
                // with getInt in onViewCreated.
                args.putSerializable("selected_user_id", it)
            }

            val fragment = SprayListSelectSetterFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
