/*
 * Shows a user's grade history for one store and challenge type as a list without pull-to-refresh,
 * built on ListFragmentBase. newInstance packs the user id, store id and type into the arguments,
 * and onViewCreated copies them into fields before the base setup runs. makeList then builds the
 * UserGradeHistoryList from those fields. Tapping a row opens UserClearHistoryFragment for that
 * row's grade code, passing on the same user and store.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.UserGradeHistory
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.list.UserGradeHistoryList
import com.melretor.rocky.view.ViewHolderType

import jp.co.valbetec.util.DividerItemDecoration

class UserGradeHistoryFragment : ListFragmentBase<FragmentRecyclerViewAppbarBinding, UserGradeHistoryList>() {

    companion object {
        val ARG_USER_ID = "user_id"
        val ARG_STORE_ID = "store_id"
        val ARG_TYPE = "challenge_type"

        @JvmStatic
        fun newInstance(userId: String?, storeId: String, challengeType: ChallengeType): UserGradeHistoryFragment {
            // The user id key is left out when userId is null, so the later getString returns null
            // for it. The challenge type is stored as its rawValue int rather than as the enum.
            val args = Bundle()
            if (userId != null) {
                args.putString(ARG_USER_ID, userId)
            }
            args.putString(ARG_STORE_ID, storeId)
            args.putInt(ARG_TYPE, challengeType.rawValue)

            val fragment = UserGradeHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var userId: String? = null
    lateinit var storeId: String
    var challengeType: ChallengeType = ChallengeType.Boulder

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_appbar
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Arguments are copied into the fields before super.onViewCreated, so the fields already
        // hold these values when the base setup runs. A missing store id becomes an empty string,
        // and a missing type is read as raw value 1.
        arguments?.let { args ->
            userId = args.getString(ARG_USER_ID)
            storeId = args.getString(ARG_STORE_ID) ?: ""
            challengeType = ChallengeType.type(args.getInt(ARG_TYPE, 1))
        }

        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.title = getString(R.string.grade_history_title)

        binding.recyclerView.addItemDecoration(DividerItemDecoration(context!!, R.drawable.divider))

        // Pull-to-refresh is switched off on the layout's own refresh view, even though
        // getRefreshLayout hands the base class no refresh layout.
        binding.refreshLayout.isEnabled = false
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.UserGradeHistory
    }

    override fun makeList(savedInstanceState: Bundle?): UserGradeHistoryList {
        return UserGradeHistoryList(userId, storeId, challengeType)
    }

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override fun getEmptyMessage(): String {
        return getString(R.string.empty_records)
    }

    override fun onItemClick(position: Int, view: View) {
        // Rows that are not UserGradeHistory, or whose grade has no grade_code, are ignored.
        // Otherwise the grade code is passed on as a string with the false flag.
        val item = items.get(position) as? UserGradeHistory ?: return

        val gradeCode = item.grade?.grade_code ?: return

        activity()?.push(UserClearHistoryFragment.newInstance(userId, storeId, gradeCode.toString(), false))
    }
}
