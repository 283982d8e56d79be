/*
 * Shows one LogDaily entry as a list row. The init block labels the five grade panels once per
 * holder, following the order of ChallengeType.list. updateDisplay then refills the store icon,
 * the like count and each grade panel from the held item each time it runs. Both passes match each
 * challenge type to a panel by its position in ChallengeType.list, so the labels, bars and totals
 * stay aligned only while that order holds.
 */
package com.melretor.rocky.view

import android.view.View
import android.widget.TextView
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewLogbookBinding
import com.melretor.rocky.model.LogDaily
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.util.StringUtil
import com.squareup.picasso.Picasso

class LogbookViewHolder(itemView: View) :
        ViewHolderBase<RecyclerViewLogbookBinding, LogDaily>(itemView) {

    var windowWidth: Int = 0

    init {
        itemView.context?.let { context ->
            // ルートについて
            val titleViews = listOf<TextView>(
                binding.gradeBaseView1.gradeTitle,
                binding.gradeBaseView2.gradeTitle,
                binding.gradeBaseView3.gradeTitle,
                binding.gradeBaseView4.gradeTitle,
                binding.gradeBaseView5.gradeTitle,
            )
            // A panel is chosen by the challenge type's index, so a list with more than five types
            // throws IndexOutOfBoundsException here.
            ChallengeType.list.forEachIndexed { index, challengeType ->
                titleViews[index].text = challengeType.title(context)
            }
        }
    }

    override fun bind(itemView: View): RecyclerViewLogbookBinding {
        return RecyclerViewLogbookBinding.bind(itemView)
    }

    /**
     * 情報表示欄を更新
     */
    override fun updateDisplay() {
        // With no item set, the row keeps whatever it last showed.
        val item = item ?: return
        itemView.context?.let { context ->
            item.store.let { storeValue ->
                val iconUrl = storeValue?.store_icon
                // A null store, or a null or empty icon URL, falls through to the placeholder
                // branch.
                if (!iconUrl.isNullOrEmpty()) {
                    Picasso.with(context).load(iconUrl).into(binding.icon)
                } else {
                    // Cancelling first stops a still-pending load for the row's previous item from
                    // replacing the placeholder later.
                    Picasso.with(context).cancelRequest(binding.icon)
                    binding.icon.setImageResource(R.mipmap.noimage)
                }
            }
            with(binding.likesButton) {
                text = StringUtil.heartCount(context, item.likeCount)
            }

            // ルートについて
            val baseLayouts = listOf(
                binding.gradeBaseView1.root,
                binding.gradeBaseView2.root,
                binding.gradeBaseView3.root,
                binding.gradeBaseView4.root,
                binding.gradeBaseView5.root,
            )
            val gradeBars = listOf(
                binding.gradeBaseView1.gradeBar,
                binding.gradeBaseView2.gradeBar,
                binding.gradeBaseView3.gradeBar,
                binding.gradeBaseView4.gradeBar,
                binding.gradeBaseView5.gradeBar,
            )
            val summaryViews = listOf(
                binding.gradeBaseView1.total,
                binding.gradeBaseView2.total,
                binding.gradeBaseView3.total,
                binding.gradeBaseView4.total,
                binding.gradeBaseView5.total,
            )
            ChallengeType.list.forEachIndexed { index, challengeType ->
                val barGrades = item.barGrades(challengeType)
                // A type with no bar grades hides its whole panel. VISIBLE is set again in the
                // else branch because a reused row may still be hidden from an earlier item.
                if (barGrades.isEmpty()) {
                    baseLayouts[index].visibility = View.GONE
                } else {
                    baseLayouts[index].visibility = View.VISIBLE
                    gradeBars[index].grades = barGrades
                    item.summaryCount(challengeType).apply {
                        // The count is shown as plain digits, so a summary count of 12 reads "12".
                        summaryViews[index].text = this.toString()
                    }
                }
            }
        }
    }
}
