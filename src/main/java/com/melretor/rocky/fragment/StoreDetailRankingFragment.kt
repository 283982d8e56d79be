/*
 * Shows one ranking for a store and challenge type as a recycler view list built on
 * RankingFragment. The arguments supply the store, the user, the challenge type and whether the
 * app bar and pull-to-refresh are shown. After the base setup, the store's ranking config is
 * loaded from realm for that store and type. makeList creates the AchieveRankingList that the base
 * class loads, and getItems flattens its last result into rows: the config, the user's own entry
 * with a following Pair(10f, 0) row, a section header, and the ranked users filtered by userKind.
 * A tap on a user row pushes that user's clear history for this store and challenge type.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreRankingConfig
import com.melretor.rocky.model.RankingUser
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.enums.UserKind
import com.melretor.rocky.model.list.AchieveRankingList
import com.melretor.rocky.view.HelpInfo

import jp.co.valbetec.util.DividerItemDecoration

class StoreDetailRankingFragment : RankingFragment<FragmentRecyclerViewAppbarBinding, AchieveRankingList>(), CentralTabContentFragment {
    private var storeId: String? = null
    private var userId: String? = null
    private var hasBar = false
    private var rankingConfig: StoreRankingConfig? = null
    private var store: Store? = null
    /**
     * Boulder is used only when the arguments carry no challenge type; newInstance always writes
     * one.
     */
    private var challengeType = ChallengeType.Boulder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = arguments
        if (arguments != null) {
            storeId = arguments.getString(ARG_STORE_ID)
            userId = arguments.getString(ARG_USER_ID)
            hasBar = arguments.getBoolean(ARG_HAS_BAR)
            if (arguments.containsKey(ARG_CHALLENGE_TYPE)) {
                challengeType = ChallengeType.Companion.type(
                    arguments.getInt(
                        ARG_CHALLENGE_TYPE, 0
                    )
                )
            }
        }
        super.onViewCreated(view, savedInstanceState)
        // storeId is parsed as an Int, so a non-numeric id throws NumberFormatException; a null id
        // looks up store 0.
        rankingConfig = StoreRankingConfig.get(
            realm,
            (if (storeId != null) storeId!!.toInt() else 0),
            challengeType
        )
        // When hasBar is false, which is what the container's pager passes, the app bar is hidden
        // and swipe-to-refresh is disabled. getRefreshLayout returns null in the same case.
        if (!hasBar) {
            binding.appBar.appBarLayout.visibility = View.GONE
        } else {
            binding.appBar.toolBar.setTitle(R.string.ranking_title)
        }
        binding.refreshLayout.isEnabled = hasBar
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context, R.drawable.divider
            )
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun makeList(savedInstanceState: Bundle?): AchieveRankingList {
        return AchieveRankingList(userId, null, storeId, challengeType)
    }

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    override fun getRefreshLayout(): SwipeRefreshLayout? = if (hasBar) {
            binding.refreshLayout
        } else {
            null
        }
    override fun getHelpInfo(): HelpInfo = HelpInfo("help_store_ranking", getString(R.string.help_store_ranking))
    override fun getEmptyMessage(): String = getString(R.string.empty_store_ranking)

    /**
     * Only Pair rows whose first element is a RankingUser open the history. This covers both the
     * own row and the ranked rows. The Float row, the config and the header fall through to the
     * base class.
     */
    override fun onItemClick(position: Int, view: View) {
        val item = items[position]
        if (item is Pair<*, *>) {
            if (item.first is RankingUser) {
                val item0 = item.first as RankingUser
                val userId = item0.user_id.toString()
                val storeId = storeId.toString()
                activity()?.push(
                    UserClearHistoryFragment.newInstanceForRanking(
                        userId,
                        storeId,
                        challengeType
                    )
                )
                return
            }
        }
        super.onItemClick(position, view)
    }

    /**
     * Returns an empty list until the first result has arrived. Example: with a config, an own
     * entry, userKind Follower and five users of whom two are followed, the rows are config, own
     * pair, spacer pair, header and two user pairs, which makes six rows. MovieLink yields the
     * header with no users.
     */
    override fun getItems(): List<Any> {
            val items: MutableList<Any> = ArrayList()
            val lastResult = list.lastResult
            if (lastResult != null) {
                rankingConfig?.let { items.add(it) }
                if (lastResult.own != null) {
                    items.add(Pair(lastResult.own, true))
                    items.add(Pair(10f, 0))
                }
                items.add(SectionHeaderViewHolderData(getString(userKind.textResId), null))
                // Inside this initializer, list still means the fragment's list property; the new
                // local shadows it only from the next statement on.
                val list: List<Any>? = when (userKind) {
                    UserKind.All -> list.items.map {
                        Pair(it, true)
                    }
                    UserKind.Follower -> list.items.filter { it.follow }
                        .map { Pair(it, true) }
                    UserKind.MovieLink -> null
                }
                if (list != null) {
                    items.addAll(list)
                }
            }
            return items
        }

    override fun getLayout(): Int = R.layout.fragment_recycler_view_appbar

    companion object {
        private const val ARG_STORE_ID = "store_id"
        private const val ARG_USER_ID = "user_id"
        private const val ARG_CHALLENGE_TYPE = "challenge_type_code"
        private const val ARG_HAS_BAR = "hasBar"

        /**
         * Writes all four keys every time, including a null userId. hasBar = false is the value
         * used for embedding in StoreDetailRankingContainerFragment's pager.
         */
        @JvmStatic
        fun newInstance(
            storeId: String,
            userId: String?,
            challengeType: ChallengeType,
            hasBar: Boolean
        ): StoreDetailRankingFragment {
            val args = Bundle()
            args.putString(ARG_STORE_ID, storeId)
            args.putString(ARG_USER_ID, userId)
            args.putInt(ARG_CHALLENGE_TYPE, challengeType.rawValue)
            args.putBoolean(ARG_HAS_BAR, hasBar)
            return StoreDetailRankingFragment().apply {
                arguments = args
            }
        }
    }
}
