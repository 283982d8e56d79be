/*
 * Shows a swipe-refreshable list of ChallengeHistory rows under an app bar, built from a
 * ChallengeHistoryList filtered by user, store and notice ids plus two "0"/"1" flag strings.
 * newInstance packs these values into the arguments, onCreateView copies them into fields, and
 * makeList reads those fields to build the list. The fields must therefore be set before the list
 * is made. Tapping a row asks ProjectUtil for an intent for that item and starts it for a result.
 * Alert-dialog confirmations are forwarded to MovieLinkUtils, and cancellations are ignored.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.ChallengeHistory
import com.melretor.rocky.model.MovieLinkUtils
import com.melretor.rocky.model.list.ChallengeHistoryList
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.ProjectUtil
import com.melretor.rocky.view.GradeAchieveHistoryViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import java.util.Locale

import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.DividerItemDecoration

class ChallengeHistoryFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, ChallengeHistoryList>(), AlertDialogFragment.Callback {
    companion object {
        @JvmStatic
        fun newInstance(userId: Int, storeId: Int, noticeId: Int, orderGradeFlag: Boolean = false, aliveFlag: Boolean = false) :
                ChallengeHistoryFragment {
            // The boolean flags are stored as the strings "1" or "0", the same form that is later
            // passed to ChallengeHistoryList.
            val bundle = Bundle()
            bundle.putInt("userId", userId)
            bundle.putInt("storeId", storeId)
            bundle.putInt("noticeId", noticeId)
            if (orderGradeFlag) {
                bundle.putString("order_grade_flg", "1")
            } else {
                bundle.putString("order_grade_flg", "0")
            }
            if (aliveFlag) {
                bundle.putString("alive_flg", "1")
            } else {
                bundle.putString("alive_flg", "0")
            }
            val fragment = ChallengeHistoryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var REQUEST_BASE_CODE = 0

    var userId: Int = 0
    var storeId: Int = 0
    var noticeId: Int = 0

    /**
     * The request code for the row's target screen; with the base at 0, it is 1.
     */
    private val REQUEST_CHALLENGE_DETAIL = REQUEST_BASE_CODE + 1
    var orderGradeFlag = "0"
    var aliveFlag = "0"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState);
        val bundle = arguments
        // If the arguments are absent, the fields keep their defaults. Missing int keys read as 0,
        // and missing flag strings fall back to "0".
        if (bundle != null) {
            userId = bundle.getInt("userId")
            storeId = bundle.getInt("storeId")
            noticeId = bundle.getInt("noticeId")
            orderGradeFlag = bundle.getString("order_grade_flg") ?: "0"
            aliveFlag = bundle.getString("alive_flg") ?: "0"
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.setTitle(R.string.challenge_history_title)
        // The divider is added only while the fragment has a context.
        context?.let { binding.recyclerView.addItemDecoration(DividerItemDecoration(it, R.drawable.divider)) }
    }

    override fun onResume() {
        super.onResume()
        java.lang.String.format(Locale.US, "%d", userId)
        // Uses the same page-name literal as getScreenName, so the two should be changed together.
        FA.trackPage(activity, "完登記録リスト")
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    /**
     * Relies on the fields set in onCreateView. If it ran before they were set, the list would be
     * built with ids 0 and both flags "0".
     */
    protected override fun makeList(savedInstanceState: Bundle?): ChallengeHistoryList {
        return ChallengeHistoryList(userId, storeId, noticeId, orderGradeFlag, aliveFlag)
    }

    /**
     * Every row uses the same holder type, whatever its position.
     */
    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.GradeAchieveHistory
    }

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override fun getEmptyMessage(): String {
        return getString(R.string.empty_records)
    }

    override fun getRefreshLayout(): SwipeRefreshLayout {
        return binding.refreshLayout
    }

    override fun onBindViewHolder(viewHolder: ViewHolderBase<*, *>, position: Int) {
        super.onBindViewHolder(viewHolder, position)
        val historyHolder = viewHolder as? GradeAchieveHistoryViewHolder
    }

    override fun onItemClick(position: Int, view: View) {
        // Without a context no intent can be built, so the tap is ignored.
        val act = context;
        if (act != null) {
            // Assumes every list item is a ChallengeHistory; any other type makes this cast throw.
            val item = list.items[position] as ChallengeHistory
            val intent = ProjectUtil.intent(act, storeId, item)
            // When ProjectUtil returns no intent for the item, the tap does nothing.
            if (intent != null) {
                startActivityForResult(intent, REQUEST_CHALLENGE_DETAIL)
            }
        }
    }

    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        // Passes the request code, result code and params through unchanged, together with this
        // fragment.
        MovieLinkUtils.onAlertDialogSucceeded(this, requestCode, resultCode, params)
    }

    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {
    }

    override fun getLayout() = R.layout.fragment_recycler_view_appbar
    override fun getScreenName(): String = "完登記録リスト"
}
