/*
 * Lists a user's clear records with dividers, filtered by options that the companion factories
 * pack into the arguments. The factories store each nullable option only when it is set.
 * onViewCreated copies the options back, leaving unset ones null, and makeList passes them all to
 * UserClearHistoryList. hasAppBar controls both toolbar visibility and pull-to-refresh. Tapping a
 * record opens its detail through an intent from ProjectUtil, and alert dialog results go to
 * MovieLinkUtils.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.MovieLinkUtils
import com.melretor.rocky.model.UserClearHistory
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.list.UserClearHistoryList
import com.melretor.rocky.util.ProjectUtil
import com.melretor.rocky.view.GradeAchieveHistoryViewHolder
import com.melretor.rocky.view.HelpInfo
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.DividerItemDecoration
import kotlin.jvm.JvmStatic

class UserClearHistoryFragment :
    ListFragmentBase<FragmentRecyclerViewAppbarBinding, UserClearHistoryList?>(),
    CentralTabContentFragment, AlertDialogFragment.Callback {
    /**
     * REQUEST_CHALLENGE_DETAIL is computed once at construction from this value, so it is 1;
     * changing REQUEST_BASE_CODE later does not move it.
     */
    private var REQUEST_BASE_CODE = 0
    private val REQUEST_CHALLENGE_DETAIL = REQUEST_BASE_CODE + 1

    //    パラメータ部
    var userId: String? = null
    var storeId: String? = null
    var gradeCode: String? = null
    var hasVideoOnly = false
    var flash: Boolean? = null
    var rp: Boolean? = null
    var orderGrade: Boolean? = null
    var alive: Boolean? = null
    var targetRank: Boolean? = null
    var hasAppBar = false
    var challengeType: ChallengeType? = null

    //    変数群
    var helpInfo_: HelpInfo? = null
    var emptyMessage_: String? = null

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_appbar
    }

    override fun getScreenName(): String {
        return "完登記録リスト"
    }

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        // Without an app bar no refresh layout is given to the base class, and onViewCreated also
        // disables the layout, so pull-to-refresh is off in that mode.
        return if (hasAppBar) binding.refreshLayout else null
    }

    override fun makeList(savedInstanceState: Bundle?): UserClearHistoryList? {
        return UserClearHistoryList(
            userId, storeId, gradeCode, hasVideoOnly, flash, rp,
            orderGrade, alive, targetRank, challengeType
        )
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.GradeAchieveHistory
    }

    override fun getEmptyMessage(): String? {
        return emptyMessage_
    }

    override fun getHelpInfo(): HelpInfo? {
        return helpInfo_
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //        引数をパラメータへ移す
        arguments?.let {
            userId = it.getString("userId")
            storeId = it.getString("storeId")
            gradeCode = it.getString("gradeCode")
            hasVideoOnly = it.getBoolean("hasVideoOnly")
            // get with a safe cast turns an absent key into null, where getBoolean would give
            // false, so an unset filter stays null rather than becoming false.
            flash = it.get("flash") as? Boolean
            rp = it.get("rp") as? Boolean
            orderGrade = it.get("order_grade_flg") as? Boolean
            alive = it.get("alive_flg") as? Boolean
            targetRank = it.get("target_rank_flg") as? Boolean
            hasAppBar = it.getBoolean("hasAppBar", false)
            helpInfo_ = it.getSerializable("helpInfo") as? HelpInfo
            emptyMessage_ = it.getString("empty_message")
            // challenge_type is decoded only when it is stored, so a missing key leaves
            // challengeType null instead of converting the default 0.
            if (it.containsKey("challenge_type")) {
                val challengeTypeInt = it.getInt("challenge_type", 0)
                challengeType = ChallengeType.type(challengeTypeInt)
            }
        }
        // The parameters are set before super.onViewCreated runs, so any base setup that reads
        // these fields sees the argument values rather than the defaults.
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.setTitle(R.string.archive_history_title)
        binding.appBar.appBarLayout.visibility =
            if (hasAppBar) View.VISIBLE else View.GONE
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context!!, R.drawable.divider
            )
        )
        binding.refreshLayout.isEnabled = hasAppBar
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        val vh = holder as? GradeAchieveHistoryViewHolder ?: return
    }

    //    完登記録アイテムがクリックされたら、完登詳細画面に遷移する
    override fun onItemClick(position: Int, view: View) {
        // Only UserClearHistory items open a detail; a record without a store id, or one for which
        // ProjectUtil.intent returns null, is ignored.
        val h = getItems()[position] as? UserClearHistory ?: return
        val activity = getContext() ?: return
        val store_id = h.store?.store_id ?: return
        val intent = ProjectUtil.intent(activity, store_id, h)
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CHALLENGE_DETAIL)
        }
    }

    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        MovieLinkUtils.onAlertDialogSucceeded(
            this,
            requestCode,
            resultCode,
            params
        )
    }

    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {
        //do nothing
    }

    companion object {
        @JvmStatic
        fun newInstanceForRanking(
            userId: String?,
            storeId: String?,
            challengeType: ChallengeType
        ): UserClearHistoryFragment {
            // Ranking preset: no grade filter and no video-only restriction, app bar shown, grade
            // ordering and target rank on, alive explicitly false, and flash and rp left unset.
            return newInstance(
                userId,
                storeId,
                null,
                false,
                hasAppBar = true,
                orderGrade = true,
                alive = false,
                targetRank = true,
                challengeType = challengeType
            )
        }

        @JvmStatic
        fun newInstanceForMovie(
            userId: String?,
            helpInfo: HelpInfo?,
            emptyMessage: String?
        ): UserClearHistoryFragment {
            // Movie preset: only records with video, with no store or grade filter and no app bar;
            // help info and the empty message come from the caller.
            return newInstance(
                userId, null, null, true,
                hasAppBar = false,
                helpInfo = helpInfo, emptyMessage = emptyMessage
            )
        }

        @JvmStatic
        fun newInstance(
            userId: String?,
            storeId: String?,
            gradeCode: String?,
            hasVideoOnly: Boolean,
            flash: Boolean? = null,
            rp: Boolean? = null,
            hasAppBar: Boolean = true,
            helpInfo: HelpInfo? = null,
            orderGrade: Boolean? = null,
            alive: Boolean? = null,
            targetRank: Boolean? = null,
            emptyMessage: String? = null,
            challengeType: ChallengeType? = null
        ): UserClearHistoryFragment {
            // Nullable options are stored only when non-null, so onViewCreated reads them back as
            // null; hasVideoOnly and hasAppBar are always written.
            val b = Bundle()
            userId?.let { b.putString("userId", it) }
            storeId?.let { b.putString("storeId", it) }
            gradeCode?.let { b.putString("gradeCode", it) }
            b.putBoolean("hasVideoOnly", hasVideoOnly)
            flash?.let { b.putBoolean("flash", it) }
            rp?.let { b.putBoolean("rp", it) }
            b.putBoolean("hasAppBar", hasAppBar)
            helpInfo?.let { b.putSerializable("helpInfo", it) }
            orderGrade?.let { b.putBoolean("order_grade_flg", it) }
            alive?.let { b.putBoolean("alive_flg", it) }
            targetRank?.let { b.putBoolean("target_rank_flg", it) }
            emptyMessage?.let { b.putString("empty_message", it) }
            // ChallengeType is stored as its rawValue and rebuilt with ChallengeType.type in
            // onViewCreated.
            challengeType?.let { b.putInt("challenge_type", it.rawValue) }
            val fragment = UserClearHistoryFragment()
            fragment.arguments = b
            return fragment
        }
    }
}
