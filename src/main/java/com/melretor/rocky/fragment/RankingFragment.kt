/*
 * Base for ranking lists. It maps each entry in items to a view holder type by its runtime class,
 * adds dividers, lets a tap on a section header pick a UserKind, and opens a user's profile when a
 * ranking row's user action fires. Entries may be a Pair, a Date, a SectionHeaderViewHolderData or
 * a StoreRankingConfig, and anything else throws. Changing userKind only refreshes the adapter,
 * and the list base decides what the rows then show.
 */
package com.melretor.rocky.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ViewDataBinding
import com.melretor.rocky.R
import com.melretor.rocky.db.StoreRankingConfig
import com.melretor.rocky.model.RankingUser
import com.melretor.rocky.model.enums.UserKind
import com.melretor.rocky.model.list.ModelList
import com.melretor.rocky.view.RankingViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import java.util.Date
import jp.co.valbetec.util.DividerItemDecoration
import rx.functions.Action1

abstract class RankingFragment<T : ViewDataBinding, U : ModelList<*, *>> : ListFragmentBase<T, U>() {

    /**
     * The setter redraws every row with notifyDataSetChanged; items itself is not rebuilt here.
     */
    var userKind = UserKind.All
        set(value) {
            field = value
            adapter.notifyDataSetChanged()
        }
    override fun getEmptyMessage(): String {
        return getString(R.string.empty_records)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skips adding the divider if the fragment is detached.
        val context = context ?: return
        val divider = DividerItemDecoration(context, R.drawable.divider)
        recyclerView.addItemDecoration(divider)
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        // For example, Pair(RankingUser, x) maps to Ranking and a Pair with any other first value
        // maps to Space, while a Date row shows the update date.
        return when (val data = items[position]) {
            is Pair<*, *> -> {
                when (data.first) {
                    is RankingUser -> ViewHolderType.Ranking
                    else -> ViewHolderType.Space
                }
            }
            is Date -> {
                ViewHolderType.UpdateDate
            }
            is SectionHeaderViewHolderData -> {
                ViewHolderType.SectionHeader
            }
            is StoreRankingConfig -> {
                ViewHolderType.RankingDesc
            }
            else -> {
                // Entries of any other class fail fast here instead of binding to the wrong
                // holder.
                throw IllegalArgumentException()
            }
        }
    }

    override fun onItemClick(position: Int, view: View) {
        val context = context ?: return
        // Only section headers react to taps here; other rows are ignored.
        when (items[position]) {
            is SectionHeaderViewHolderData -> {
                val wrapper = ContextThemeWrapper(context, R.style.PopupMenu)
                val menu = PopupMenu(wrapper, view)
                menu.menuInflater.inflate(R.menu.user_kind, menu.menu)
                menu.show()
                // Setting the listener after show() still works because selection happens later;
                // only the ids all and follower change userKind, other ids are consumed unchanged,
                // and returning true marks the click handled.
                menu.setOnMenuItemClickListener {
                    when (it.itemId) {
                        R.id.all -> userKind = UserKind.All
                        R.id.follower -> userKind = UserKind.Follower
                    }
                    true
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder) {
            is RankingViewHolder -> {
                // Assigned on every bind, so a recycled holder always calls back into this
                // fragment; a null userRanking does nothing, otherwise the user's id is pushed as
                // a string to UserFragment.
                holder.userAction = Action1 { userRanking ->
                    userRanking?.let {
                        activity()?.push(UserFragment.newInstance(it.user_id.toString(), null))
                    }
                }
            }
        }
    }
}
