/*
 * Shows one user's monthly logbook as a list built on ListFragmentBase, which this class supplies
 * through its overrides: a list made from userId, a single row type, the layout and binding, and
 * an empty-state message. userId travels through the fragment arguments and is read back in
 * onViewCreated. Tapping a month opens the daily logbook for that month, and pull-to-refresh is
 * switched off.
 */
package com.melretor.rocky.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.LogMonthly
import com.melretor.rocky.model.list.LogbookMonthlyList
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import jp.co.valbetec.util.DividerItemDecoration

class LogbookMonthlyFragment: ListFragmentBase<FragmentRecyclerViewAppbarBinding, LogbookMonthlyList>() {
    override fun getRecyclerView(): RecyclerView? = binding.recyclerView
    override fun getEmptyMessage(): String = getString(R.string.empty_logbook_monthly)
    override fun makeList(savedInstanceState: Bundle?): LogbookMonthlyList = LogbookMonthlyList(userId)
    override fun getViewHolderType(position: Int): ViewHolderType = ViewHolderType.LogbookMonthly
    override fun bind(view: View): FragmentRecyclerViewAppbarBinding = FragmentRecyclerViewAppbarBinding.bind(view)
    override fun getLayout(): Int = R.layout.fragment_recycler_view_appbar
    /**
     * No refresh layout is handed to the base class, and onViewCreated also disables
     * refreshLayout, so the swipe gesture stays inactive.
     */
    override fun getRefreshLayout(): SwipeRefreshLayout? = null

    companion object {
        @JvmStatic
        fun newInstance(userId: Int?): LogbookMonthlyFragment {
            val args = Bundle()
            // A null userId leaves the key out, so the new fragment keeps userId null instead of
            // getting 0.
            userId?.let { args.putInt("userId", it) }

            return LogbookMonthlyFragment().apply {
                arguments = args
            }
        }
    }

    var userId: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // The key check matters because getInt returns 0 for a missing key.
            if (it.containsKey("userId")) {
                userId = it.getInt("userId")
            }
        }
        // userId is set before this call, so it is already in place if the base class builds the
        // list here.
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.toolBar.setTitle(R.string.log_monthly_title)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, R.drawable.divider))
        binding.refreshLayout.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity() as Activity, "月別ログブック")
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        super.onBindViewHolder(holder, position)
    }

    override fun onItemClick(position: Int, view: View) {
        // Rows that are not LogMonthly are ignored; otherwise that month's year_month and the same
        // userId go to the daily view.
        val log = items[position] as? LogMonthly ?: return
        val fragment = LogbookDailyFragment.newInstance(userId, log.year_month)
        activity()?.push(fragment)
    }

    override fun getHelpInfo(): HelpInfo? = null
}
