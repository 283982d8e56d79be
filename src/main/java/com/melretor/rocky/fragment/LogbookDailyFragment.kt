/*
 * Shows one user's daily logbook entries for a single month as a list. newInstance packs the
 * optional user id and month string into arguments, and onViewCreated unpacks them before the base
 * class sets up, so makeList can build a LogbookDailyList from them. The toolbar title comes from
 * the month, each row's likes button opens reactions, and tapping a row pushes a detail screen
 * keyed by user, store and date.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.LogDaily
import com.melretor.rocky.model.list.LogbookDailyList
import com.melretor.rocky.util.DateUtil
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.LogbookViewHolder
import com.melretor.rocky.view.UserNoticeViewHelper
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import jp.co.valbetec.util.DividerItemDecoration

class LogbookDailyFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, LogbookDailyList>() {
    /**
     * Stays null when the arguments carry no "userId" key, and that null is passed on to the list
     * and the detail screen.
     */
    var userId: Int? = null
    var yearMonth: String? = null

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * Depends on onViewCreated having already copied userId and yearMonth from the arguments.
     */
    override fun makeList(savedInstanceState: Bundle?): LogbookDailyList = LogbookDailyList(userId, yearMonth)

    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    override fun getViewHolderType(position: Int): ViewHolderType =
        ViewHolderType.Logbook

    override fun getLayout(): Int = R.layout.fragment_recycler_view_appbar

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding = FragmentRecyclerViewAppbarBinding.bind(view)

    override fun getEmptyMessage(): String = getString(R.string.empty_logbook_daily)

    override fun getHelpInfo(): HelpInfo? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // Needed because getInt returns 0 for a missing key, which would turn "no user" into
            // user 0.
            if (it.containsKey("userId")) {
                userId = it.getInt("userId")
            }
            yearMonth = it.getString("year_month")
        }
        super.onViewCreated(view, savedInstanceState)

        // A null or unparsable yearMonth falls back to a placeholder title.
        DateUtil.fromYearMonthString(yearMonth, null)?.let {
            binding.appBar.toolBar.title = context?.getString(R.string.log_daily_title, DateUtil.YYYYMM(context, it))
        } ?: run {
            binding.appBar.toolBar.title = "----/--"
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, R.drawable.divider))
        binding.refreshLayout.setEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity(), "日別ログブック")
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        when (holder) {
            is LogbookViewHolder -> {
                holder.windowWidth = binding.recyclerView.width
                // Set on every bind, replacing the previous listener, so a tap always reads the
                // holder's current item.
                holder.binding.likesButton.setOnClickListener {
                    holder.item?.notice_id?.let {
                        UserNoticeViewHelper.showReactions(activity(), it.toString())
                    }
                }
            }
        }
        super.onBindViewHolder(holder, position)
    }

    /**
     * Rows that are not a LogDaily, or whose store has no id, are ignored.
     */
    override fun onItemClick(position: Int, view: View) {
        (getItems()[position] as? LogDaily)?.let { logDaily ->
            logDaily.store?.store_id?.let { storeId ->
                activity()?.push(LogbookDetailFragment.newInstance(userId, storeId, logDaily.date))
            }
        }
    }

    override fun updateDisplay() {
        super.updateDisplay()

    }

    companion object {
        @JvmStatic
        fun newInstance(userId: Int?, yearMonth: String?): LogbookDailyFragment {
            val bundle = Bundle().apply {
                // Null values are left out, so the key checks in onViewCreated see them as absent.
                userId?.let { putInt("userId", it) }
                yearMonth?.let { putString("year_month", it) }
            }
            return LogbookDailyFragment().apply {
                arguments = bundle
            }
        }
    }
}
