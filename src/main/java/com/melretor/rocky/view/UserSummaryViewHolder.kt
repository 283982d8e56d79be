/*
 * Binds one user's summary row: store names and icon, a badge, and up to five grade panels, one
 * per challenge type. The init block wires the click handlers once per holder. They read the
 * current item and listener only when tapped, so both can change as the holder is reused.
 * updateDisplay then fills the row from item, showing only the grade panels the store type calls
 * for and dashes where a type has no history. Taps on a panel's ranking or all-time area, or on
 * the badge, go to the Listener with the summary and, for panels, its challenge type.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewUserSummaryBinding
import com.melretor.rocky.model.UserSummary
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.enums.StoreType
import com.melretor.rocky.model.gymName
import com.melretor.rocky.model.storeName
import com.melretor.rocky.util.StringUtil
import com.squareup.picasso.Picasso

/**
 * 履歴レーティングViewHolder
 */
class UserSummaryViewHolder(itemView: View) :
        ViewHolderBase<RecyclerViewUserSummaryBinding, UserSummary>(itemView) {
    var windowWidth: Int = 0
    /**
     * Receives the row's taps; while it is null, taps are ignored.
     */
    var listener: Listener? = null

    /**
     * Builds the view binding for this row layout from the holder's view.
     */
    override fun bind(itemView: View): RecyclerViewUserSummaryBinding {
        return RecyclerViewUserSummaryBinding.bind(itemView)
    }

    init {
        // Handlers and titles are set here rather than in updateDisplay, so they are attached once
        // per holder instead of on every rebind.
        itemView.context?.let { context ->
            binding.badge.setOnClickListener {
                // A badge tap is dropped while no item is bound.
                item?.let { item ->
                    listener?.onClickBadge(item)
                }
            }

            val gradeTitles = listOf(
                    binding.gradeBaseView1.gradeTitle,
                    binding.gradeBaseView2.gradeTitle,
                    binding.gradeBaseView3.gradeTitle,
                    binding.gradeBaseView4.gradeTitle,
                    binding.gradeBaseView5.gradeTitle
            )

            val rankingBases = listOf(
                    binding.gradeBaseView1.rankingBase,
                    binding.gradeBaseView2.rankingBase,
                    binding.gradeBaseView3.rankingBase,
                    binding.gradeBaseView4.rankingBase,
                    binding.gradeBaseView5.rankingBase
            )

            val alltimes = listOf(
                    binding.gradeBaseView1.allTimeBase,
                    binding.gradeBaseView2.allTimeBase,
                    binding.gradeBaseView3.allTimeBase,
                    binding.gradeBaseView4.allTimeBase,
                    binding.gradeBaseView5.allTimeBase
            )

            // The position of each type in ChallengeType.list picks the gradeBaseView at the same
            // index, so the third type always lands in gradeBaseView3. updateDisplay relies on the
            // same index mapping, so the two orders must stay in step.
            ChallengeType.list.forEachIndexed { i, type ->
                val gradeTitle = gradeTitles[i]
                // Titles depend only on the type, not on the item, so setting them once is enough.
                gradeTitle.text = type.title(context).toUpperCase()

                val rankingBase = rankingBases[i]
                // The item is read at tap time, so a recycled holder reports the summary it
                // currently shows.
                rankingBase.setOnClickListener {
                    listener?.onClickRanking(item!!, type)
                }

                val allTimeBase = alltimes[i]
                allTimeBase.setOnClickListener {
                    listener?.onClickAllTime(item!!, type)
                }
            }
        }
    }

    override fun updateDisplay() {
        item?.let { item ->
            itemView.context?.let { context ->
                val storeType = item.store?.storeType ?: StoreType.Store
                binding.gymName.text = item.store?.gymName
                // Official spray stores show a fixed localized label instead of the store's own
                // name.
                if (storeType.isOfficialSpray) {
                    binding.storeName.text = StringUtil.officialSpray(context)
                } else {
                    binding.storeName.text = item.store?.storeName
                }

                // Holds the challenge types to show for this store type; panels for all other
                // types are hidden.
                val barGradeSets = item.displayBarGrades(storeType)
                val gradeViews = listOf(
                        binding.gradeBaseView1.root,
                        binding.gradeBaseView2.root,
                        binding.gradeBaseView3.root,
                        binding.gradeBaseView4.root,
                        binding.gradeBaseView5.root
                )
                val tvAlltimes = listOf(
                        binding.gradeBaseView1.alltime,
                        binding.gradeBaseView2.alltime,
                        binding.gradeBaseView3.alltime,
                        binding.gradeBaseView4.alltime,
                        binding.gradeBaseView5.alltime
                )

                val tvRanks = listOf(
                        binding.gradeBaseView1.rank,
                        binding.gradeBaseView2.rank,
                        binding.gradeBaseView3.rank,
                        binding.gradeBaseView4.rank,
                        binding.gradeBaseView5.rank
                )

                val tvRankTotals = listOf(
                        binding.gradeBaseView1.rankTotal,
                        binding.gradeBaseView2.rankTotal,
                        binding.gradeBaseView3.rankTotal,
                        binding.gradeBaseView4.rankTotal,
                        binding.gradeBaseView5.rankTotal
                )

                val gradeBars = listOf(
                        binding.gradeBaseView1.gradeBar,
                        binding.gradeBaseView2.gradeBar,
                        binding.gradeBaseView3.gradeBar,
                        binding.gradeBaseView4.gradeBar,
                        binding.gradeBaseView5.gradeBar
                )

                ChallengeType.list.forEachIndexed { i, type ->

                    val gradeViewVisibility = if (barGradeSets.contains(type)) View.VISIBLE else View.GONE
                    val gradeView = gradeViews[i]
                    gradeView.visibility = gradeViewVisibility

                    // Only visible panels are filled, so a hidden panel keeps the texts an earlier
                    // item set until it is shown again.
                    when (gradeViewVisibility) {
                        View.VISIBLE -> {
                            // For example, a visible type with no history entry gets "-" in all
                            // three count fields, while its bar is still filled from barGrades.
                            item.histories?.history(type)?.let { historyRating ->

                                val tvAlltime = tvAlltimes[i]

                                tvAlltime.text = historyRating.totalCountString

                                val tvRank = tvRanks[i]

                                tvRank.text = historyRating.rankString

                                val tvRankTotal = tvRankTotals[i]

                                tvRankTotal.text = historyRating.rankingCountString

                                val gradeBar = gradeBars[i]

                                gradeBar.grades = item.barGrades(type)
                            } ?: run {
                                tvAlltimes[i].text = "-"
                                tvRanks[i].text = "-"
                                tvRankTotals[i].text = "-"
                                gradeBars[i].grades = item.barGrades(type)
                            }
                        }
                    }
                }

                // An empty icon path is treated the same as a missing one.
                item.store?.store_icon?.takeIf { it.isNotEmpty() }?.let { path ->
                    Picasso.with(context).load(path).into(binding.icon)
                } ?: run {
                    // Cancelling first stops a load started for a previous item on this recycled
                    // view from replacing the placeholder when it finishes.
                    Picasso.with(context).cancelRequest(binding.icon)
                    binding.icon.setImageResource(R.mipmap.noimage)
                }

                // The badge view is given the whole summary, not just the badge value.
                item.badge?.let {
                    binding.badge.visibility = View.VISIBLE
                    binding.badge.item = item
                } ?: run {
                    binding.badge.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Implemented by the owner of the list to react to taps on a row.
     */
    interface Listener {
        fun onClickAllTime(summary: UserSummary, type: ChallengeType)
        fun onClickRanking(summary: UserSummary, type: ChallengeType)
        fun onClickBadge(summary: UserSummary)
    }
}
