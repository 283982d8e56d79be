/*
 * Shows one store's ticklist for a user and challenge type as a pull-to-refresh list in which
 * every row is a grade-achieve history row. newInstance packs the store id, user id and challenge
 * type code into arguments, and onViewCreated copies them back into fields before the base setup
 * runs. onResume works out the special-challenge flag and whether the viewer counts as inside the
 * store, and each bound row combines these with its own project. Rows get grade and ticklist
 * callbacks, and tapping a StoreGrade row opens that project's screen.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.db.SpecialChallengeMode
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.enums.StoreType
import com.melretor.rocky.model.list.StoreTicklistList
import com.melretor.rocky.util.ProjectUtil
import com.melretor.rocky.view.GradeAchieveHistoryViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import rx.functions.Action1

class StoreTicklistFragment : ProjectListFragmentBase<FragmentRecyclerViewAppbarBinding, StoreTicklistList>() {

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getRefreshLayout(): SwipeRefreshLayout = binding.refreshLayout

    /**
     * The ids stay as text and are converted with toInt wherever a number is needed, and a null
     * storeId gives a null Int.
     */
    var userId: String? = null
    var storeId: String? = null
    /**
     * Starts as Boulder and changes only when the arguments hold challenge_type_code, which
     * newInstance always writes.
     */
    var challengeType: ChallengeType? = ChallengeType.Boulder

    /**
     * Looked up from StoreCache on each access rather than kept, so it reflects the current realm
     * contents.
     */
    internal val store: Store?
        get() = StoreCache.get(realm, storeId?.toInt())

    override fun getLayout(): Int = R.layout.fragment_recycler_view_appbar

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override val inStoreId: Int?
        get() = storeId?.toInt()

    override fun makeList(savedInstanceState: Bundle?): StoreTicklistList {
        // Falls back to Boulder if challengeType was set to null from the arguments.
        return StoreTicklistList(storeId, userId, challengeType ?: ChallengeType.Boulder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so any base setup inside that call already sees
        // storeId, userId and challengeType.
        arguments?.run {
            (this.getString("store_id")).also { storeId = it }
            this.getString("user_id").also { userId = it }
            if (this.containsKey("challenge_type_code")) {
                // The default 0 is used only if the stored value cannot be read as an Int, since
                // the key is known to be present.
                challengeType = ChallengeType.type(this.getInt("challenge_type_code", 0))
            }
        }
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.setTitle(R.string.ticklist)
    }

    override fun onResume() {
        super.onResume()
        isSpecialMode = SpecialChallengeMode.isEnabled(realm, storeId?.toInt())
        // A null store counts as StoreType.Store, so it goes to the second branch. For example, a
        // regular store with isInStore false and special mode off gives false, while an
        // OfficialBoard store gives true even with both off.
        insideStore = when (store?.storeType ?: StoreType.Store) {
            StoreType.OfficialBoard, StoreType.OfficialBoardMini -> true
            else -> isSpecialMode || store?.isInStore == true
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(storeId: String?, userId: String?, challengeType: ChallengeType): StoreTicklistFragment {
            val bundle = Bundle().apply {
                storeId?.run {
                    putString("store_id", this)
                }
                userId?.run {
                    putString("user_id", this)
                }
                putInt("challenge_type_code", challengeType.rawValue)
            }
            return StoreTicklistFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is GradeAchieveHistoryViewHolder) {
            val item = items[position]
            // Each row gets its own flag from its project plus the fragment-wide flags; a
            // non-project item is passed as null.
            holder.insideStore = ProjectUtil.isAvailableAchieve(item as? ProjectInterface, isSpecialMode, insideStore)
            holder.gradeAction = Action1 { onClickGrade(it) }
            holder.ticklistAction = Action1 { toggleTicklist(it) }
        }
    }

    override fun getViewHolderType(position: Int): ViewHolderType = ViewHolderType.GradeAchieveHistory

    override fun onItemClick(position: Int, view: View) {
        val context = context ?: return
        // Only StoreGrade items open a screen, and a tap is ignored while the fragment has no
        // context.
        val item = items[position] as? StoreGrade
        if (item != null) {
            startActivity(ProjectUtil.intent(context, storeId?.toInt(), item))
        }
    }

    override fun getProjectItem(projectId: Int?): ProjectInterface? {
        // Returns the first StoreGrade whose project_id matches, or null when items is null or
        // nothing matches.
        return items?.mapNotNull { it as? StoreGrade }
                ?.find {
                    it.project_id == projectId
                }
    }
}
