/*
 * Lists the parent account in row 0 and the child accounts after it, and lets the user switch the
 * active account, add a child or delete one. Tapping row 0 clears the stored sub access token and
 * child id. Tapping any other row requests that child's token and stores it, then finishes the
 * host activity with RESULT_OK. Each bind reads the current child id from Service to set check
 * marks and delete buttons, so a refresh or notifyDataSetChanged redraws them from that shared
 * state. Adding goes through UserEditActivity and deleting through the API, and both reload the
 * list on success.
 */
package com.melretor.rocky.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.acitvity.UserEditActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.Config
import com.melretor.rocky.model.UserDetail
import com.melretor.rocky.model.list.AccountList
import com.melretor.rocky.view.UserViewHolder
import com.melretor.rocky.view.UserViewHolderData
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.DividerItemDecoration
import jp.co.valbetec.util.ProgressUtil

import rx.functions.Action1

/**
 * Select account fragment
 */
class UserSelectFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, AccountList>() {

    /** Request code for user_edit */
    private val REQUEST_USER_EDIT = 1

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_appbar
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return binding.refreshLayout
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun makeList(savedInstanceState: Bundle?): AccountList {
        // context!! throws if the fragment is not attached when the list is built.
        return AccountList(context!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.setTitle(R.string.select_account_title)
        binding.appBar.toolBar.inflateMenu(R.menu.user_select)
        // Only the add item is handled and returns true; any other item returns false so it is
        // left to default handling.
        binding.appBar.toolBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.add -> {
                    val intent = Intent(context, UserEditActivity::class.java)
                    // The result comes back to onActivityResult, which matches it by
                    // REQUEST_USER_EDIT.
                    startActivityForResult(intent, REQUEST_USER_EDIT)
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context!!, R.drawable.divider))
    }

    override fun onItemClick(position: Int, view: View) {
        if (position == 0) {
            selectParent()
        } else {
            // Rows after the first are cast to UserDetail, so any other item type there would
            // throw ClassCastException.
            selectChild((list.items[position] as UserDetail).user_id)
        }
        // Redraws every row, recomputing check marks from Service state; for a child tap this runs
        // before the token request has finished.
        adapter.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        if (ViewHolderType.getType(getItemViewType(position)) == ViewHolderType.User) {
            if (holder is UserViewHolder) {
                val userHolder = holder
                val detail = list.items[position] as UserDetail
                userHolder.setItem(UserViewHolderData(detail.image, detail.name))
                if (position == 0) {
                    // The parent row is checked only when no child id is stored, and it can never
                    // be deleted.
                    userHolder.setCheck(Service.getCurrentChildUserId(context) == null)
                    userHolder.setDeletable(false)
                } else {
                    // With a stored child id of 7, the row with user_id 7 is checked and not
                    // deletable, and a row with user_id 9 is unchecked and deletable.
                    userHolder.setCheck(Service.getCurrentChildUserId(context) == detail.user_id)
                    userHolder.setDeletable(Service.getCurrentChildUserId(context) != detail.user_id)
                }
                userHolder.setOnMoreClickListener { view ->
                    if (view != null) {
                        val popup = PopupMenu(ContextThemeWrapper(context, R.style.PopupMenu), view)
                        popup.menuInflater.inflate(R.menu.delete, popup.menu)
                        popup.show()
                        // The clicked item id is not checked, so any item in the delete menu
                        // starts the deletion.
                        popup.setOnMenuItemClickListener { _ ->
                            // DELETE CHILD USER
                            val dialog = ProgressUtil.show(context)
                            // The progress dialog is dismissed first in the callback, whether the
                            // call failed or succeeded.
                            load(
                                { Api.endpoint().deleteChild(detail.user_id) },
                                Action1 { result ->
                                    dialog.dismiss()
                                    // result.get takes the error handler first and the success
                                    // handler second; success reloads the list through refresh.
                                    result.get(
                                        Action1 { throwable ->
                                            AlertUtil.show(ActivityOrFragment(this@UserSelectFragment), throwable)
                                        },
                                        Action1 { _ ->
                                    refresh()}
                                    )
                                }
                            )
                            return@setOnMenuItemClickListener true
                        }
                    }
                }
            }
        } else {
            // Types other than User fall back to the base binding.
            super.onBindViewHolder(holder, position)
        }
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.User
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_USER_EDIT) {
            if (resultCode == Activity.RESULT_OK) {
                // The list is reloaded only when the edit screen reports RESULT_OK, so a cancel
                // leaves it unchanged.
                refresh()
            }
        } else {
            // Request codes this fragment did not start are passed on to the base class.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Select parent account
     */
    private fun selectParent() {
        val context = context
        // Clearing both values makes the parent account active, and the null child id is what
        // marks row 0 as checked on the next bind.
        Service.setSubAccessToken(context, null)
        Service.setCurrentChildUserId(context, null)
        val activity = activity
        if (activity != null) {
            // RESULT_OK tells the launching activity that the account changed.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    /**
     * Select child account
     *
     * @param userId user id
     */
    private fun selectChild(userId: Int) {
        val context = context
        val dialog = ProgressUtil.show(context)
        // The child id is sent to the endpoint as a string.
        load({ Api.endpoint().getChildrenToken(userId.toString()) }, Action1 { result ->
            dialog.dismiss()
            result.get(
                Action1 { throwable ->
                    AlertUtil.show(ActivityOrFragment(this@UserSelectFragment), throwable)
                },
                Action1 { result ->
                    Config.getSharedInstance().setStampLastUpdate(context, result.server_time)
                    // The server time, token and child id are all stored before the activity
                    // finishes, so the caller sees the new account state.
                    Service.setSubAccessToken(context, result.access_token_seed)
                    Service.setCurrentChildUserId(context, result.user_id)
                    val activity = activity
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            )
        })
    }
}
