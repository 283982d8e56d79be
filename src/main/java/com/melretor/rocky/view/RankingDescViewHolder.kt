/*
 * Shows the ranking description and the stamp conditions of a StoreRankingConfig. Wherever the
 * config or the stamp data is absent, it shows "---" instead.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewRankingDescBinding
import com.melretor.rocky.db.StoreRankingConfig
import com.melretor.rocky.util.DateUtil

class RankingDescViewHolder(view: View) : ViewHolderBase<RecyclerViewRankingDescBinding, StoreRankingConfig>(view) {

    override fun bind(itemView: View): RecyclerViewRankingDescBinding {
        return RecyclerViewRankingDescBinding.bind(itemView)
    }

    override fun updateDisplay() {
        val context = itemView.context ?: return

        // A missing item counts as stamps disabled.
        val stampFlg = item?.rankin_stamp_flg ?: false

        binding.rankingDesc.text = item?.let {
            context.getString(R.string.store_ranking_desc_ranking, it.ranking_target_count)
        } ?: "---"

        // Lines are collected first: the rank line is added for any item, and the date line only
        // when deadlineDate is set.
        val stampDescList = arrayListOf<String>()

        item?.let {
            stampDescList.add(context.getString(R.string.store_ranking_stamp_desc_rank, it.rankin_target_order))
        }

        item?.let {
            it.deadlineDate?.let { deadLine ->
                stampDescList.add(context.getString(R.string.store_ranking_stamp_desc_date, DateUtil.YYYYMMDD(context, deadLine)))
            }
        }

        // Example: with rankin_stamp_flg true and no deadline, only the rank line appears; with
        // the flag false the text is "---", even though lines were built.
        binding.stampDesc.text = if (stampFlg && stampDescList.isNotEmpty()) {
            stampDescList.joinToString("\n")
        } else {
            "---"
        }

    }
}
