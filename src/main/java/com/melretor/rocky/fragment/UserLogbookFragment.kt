/*
 * Shows one user's daily logbook entries as a list, with a "more" row that opens the monthly
 * logbook. The user id arrives as a string argument built by newInstance and is parsed in
 * onViewCreated. That id then feeds the list, the help and empty-message choices, and the detail
 * and monthly fragments pushed on clicks. Tapping a row opens that day's detail for its store, and
 * the likes button shows the reactions of the entry's notice.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewBinding
import com.melretor.rocky.databinding.RecyclerViewLogbookBinding
import com.melretor.rocky.databinding.RecyclerViewUserSummaryEditBinding
import com.melretor.rocky.model.LogDaily
import com.melretor.rocky.model.list.UserLogbookList
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.LogbookViewHolder
import com.melretor.rocky.view.UserNoticeViewHelper
import com.melretor.rocky.view.UserSummaryEditViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import jp.co.valbetec.util.DividerItemDecoration

class UserLogbookFragment : ListFragmentBase<FragmentRecyclerViewBinding, UserLogbookList>() {
    /**
     * Null until onViewCreated reads the "userId" argument; it is passed to the list, to the
     * same-user checks and to the pushed detail and monthly fragments.
     */
    var userId: Int? = null

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun makeList(savedInstanceState: Bundle?): UserLogbookList {
        // Reuses tempList when present instead of building a new list for userId.
        return tempList ?: UserLogbookList(userId)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.Logbook
    }

    override fun bind(view: View): FragmentRecyclerViewBinding {
        return FragmentRecyclerViewBinding.bind(view)
    }

    override fun getHelpInfo(): HelpInfo? {
        // Help is offered only when userId is the signed-in user per Service.isSameUserId;
        // otherwise no help is shown.
        return if (Service.isSameUserId(userId, context)) {
            HelpInfo("help_user_logbook", getString(R.string.help_user_logbook))
        } else {
            null
        }
    }

    override fun getEmptyMessage(): String {
        // The empty text depends on whether the list belongs to the current user.
        return if (Service.isSameUserId(userId, context)) {
            getString(R.string.empty_user_logbook)
        } else {
            getString(R.string.empty_user_logbook_themself)
        }
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun needsEdit(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments: Bundle? = arguments
        if (arguments != null) {
            // The id travels as a string and is parsed here; a non-numeric value makes toInt throw
            // NumberFormatException, and a missing key leaves userId null.
            userId = arguments.getString("userId")?.toInt()
        }

        // userId is set before the base class's onViewCreated runs.
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(getContext(), R.drawable.divider)
        )
        // Pull-to-refresh is turned off on the layout, in line with getRefreshLayout returning
        // null.
        binding.refreshLayout.setEnabled(false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        // update more button
        if (holder is UserSummaryEditViewHolder) {
            (holder.binding as RecyclerViewUserSummaryEditBinding).button.setText(R.string.logbook_button_more)
            (holder.binding as RecyclerViewUserSummaryEditBinding).button.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        onClickMore(view)
                    }
                })
        }

        // likes button shows the reactions of the notice
        if (holder is LogbookViewHolder) {
            (holder.binding as RecyclerViewLogbookBinding).likesButton.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View?) {
                    // holder.item is read when the button is clicked, so the listener acts on
                    // whatever item the holder holds then; nothing happens if item or notice_id is
                    // null.
                    val item: LogDaily? = holder.item
                    if (item != null) {
                        val notice_id = item.notice_id
                        if (notice_id != null) {
                            UserNoticeViewHelper.showReactions(activity(), notice_id.toString())
                        }
                    }
                }
            })
        }
        
        // The click listeners are set before the base class binds the row.
        super.onBindViewHolder(holder, position)
    }

    override fun onItemClick(position: Int, view: View) {
        // Rows that are not LogDaily, or whose store is null, are ignored.
        val logDaily = getItems().get(position) as? LogDaily ?: return
        val store = logDaily.store ?: return
        val store_id = store.store_id
        val fragment = LogbookDetailFragment.newInstance(
            userId,
            store_id,
            logDaily.date
        )
        activity()?.push(fragment)
    }

    fun onClickMore(view: View) {
        val fragment = LogbookMonthlyFragment.newInstance(userId)
        activity()?.push(fragment)
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: String?): UserLogbookFragment {
            val bundle = Bundle()
            // A null userId leaves the key out, so the new fragment's userId stays null.
            if (userId != null) {
                bundle.putString("userId", userId)
            }
            val fragment = UserLogbookFragment()
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
