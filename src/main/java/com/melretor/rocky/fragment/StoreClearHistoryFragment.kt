/*
 * Shows a store's clear history as a list driven by the list base class through the hooks
 * overridden here. newInstance packs the options into the arguments bundle. onViewCreated copies
 * them back into the fields, and makeList builds a StoreClearHistoryList from those fields.
 * Tapping a row asks ProjectUtil for an intent and starts it for a result. The app bar and swipe
 * refresh are shown or disabled together, following hasAppBar.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.MovieLinkUtils
import com.melretor.rocky.model.StoreClearHistory
import com.melretor.rocky.model.list.StoreClearHistoryList
import com.melretor.rocky.util.ProjectUtil
import com.melretor.rocky.view.GradeAchieveHistoryViewHolder
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.DividerItemDecoration

class StoreClearHistoryFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, StoreClearHistoryList>(), CentralTabContentFragment, AlertDialogFragment.Callback {
    private var REQUEST_BASE_CODE = 0
    /**
     * Computed once when the fragment is constructed, so it is 0 + 1 = 1; changing
     * REQUEST_BASE_CODE later does not move it.
     */
    private val REQUEST_CHALLENGE_DETAIL = REQUEST_BASE_CODE + 1
    var storeId = 0
    var gradeId: String? = null
    var hasVideoOnly = false
    var flash: Boolean? = null        // 省略可（nullable）
    var rp: Boolean? = null           // 省略可（nullable）
    var hasAppBar = false
    var helpInfo_: HelpInfo? = null

    companion object {
        @JvmStatic fun newInstance(
            storeId: Int,
            gradeId: String?,
            hasVideoOnly: Boolean,
            flash: Boolean? = null,           // 省略可
            rp: Boolean? = null,              // 省略可
            hasAppBar: Boolean = true,        // 既定値は true
            helpInfo: HelpInfo? = null
        ): StoreClearHistoryFragment {
            // Optional values are stored only when non-null, so a missing key later stands for
            // null. hasAppBar is always stored, and newInstance defaults it to true even though
            // the field itself starts false.
            val args = Bundle().apply {
                putInt("storeId", storeId)
                if (gradeId != null) putString("gradeId", gradeId)
                putBoolean("hasVideoOnly", hasVideoOnly)
                if (flash != null) putBoolean("flash", flash)
                if (rp != null) putBoolean("rp", rp)
                putBoolean("hasAppBar", hasAppBar)
                if (helpInfo != null) putSerializable("helpInfo", helpInfo)
            }
            return StoreClearHistoryFragment().apply { arguments = args }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_appbar
    }

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override fun getScreenName(): String = "完登記録リスト"

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        // Returns null without an app bar, matching the swipe refresh that onViewCreated disables
        // in that case.
        return if (hasAppBar) binding.refreshLayout else null
    }

    override fun makeList(savedInstanceState: Bundle?): StoreClearHistoryList {
        // The store id reaches the list as a string; gradeId, flash and rp pass through unchanged,
        // nulls included.
        return StoreClearHistoryList(
            storeId.toString(),
            gradeId,
            hasVideoOnly,
            flash,
            rp
        )
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        // Every position uses the same holder type, whatever the row.
        return ViewHolderType.GradeAchieveHistory
    }

    override fun getEmptyMessage(): String {
        return getString(R.string.empty_store_movie)
    }

    override fun getHelpInfo(): HelpInfo? {
        return helpInfo_
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (arguments)?.let {
            storeId = it.getInt("storeId")
            gradeId = it.getString("gradeId")
            hasVideoOnly = it.getBoolean("hasVideoOnly")
            // Read untyped rather than with getBoolean, which would turn an absent key into false
            // and lose the null case.
            flash = it["flash"] as? Boolean                // 存在しなければ null
            rp    = it["rp"] as? Boolean
            hasAppBar = it.getBoolean("hasAppBar")
            helpInfo_ = it.getSerializable("helpInfo") as? HelpInfo
        }
        super.onViewCreated(view, savedInstanceState)
        binding!!.appBar.toolBar.setTitle(R.string.archive_history_title)
        binding!!.appBar.appBarLayout.visibility = if (hasAppBar) View.VISIBLE else View.GONE
        val recyclerView = binding!!.recyclerView
        // context!! throws if the fragment has no context at this point.
        recyclerView.addItemDecoration(DividerItemDecoration(context!!, R.drawable.divider))
        binding!!.refreshLayout.isEnabled = hasAppBar
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>?, position: Int) {
        super.onBindViewHolder(holder, position)
        val grade = holder as? GradeAchieveHistoryViewHolder
    }

    override fun onItemClick(position: Int, view: View?) {
        val context = context
        if (context != null) {
            val items = items
            // Rows that are not StoreClearHistory are skipped, and so is a null intent from
            // ProjectUtil, so a tap may start nothing.
            val clearHistory = items[position] as? StoreClearHistory
            if (clearHistory != null) {
                ProjectUtil.intent(context, storeId, clearHistory)?.let {
                    // The result returns with request code REQUEST_CHALLENGE_DETAIL, which is 1.
                    startActivityForResult(it, REQUEST_CHALLENGE_DETAIL)
                }
            }
        }
    }

    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        // Dialog results are handed to MovieLinkUtils together with this fragment; cancellations
        // do nothing.
        MovieLinkUtils.onAlertDialogSucceeded(
            this, requestCode, resultCode, params
        )
    }

    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {
        /* 実処理無し */
    }
}
