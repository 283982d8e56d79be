/*
 * Fills one ranking row from a pair of a RankingUser and a flag. The flag picks whether the row
 * shows points with "pt" or a count with "本". Ranks 1 to 3 get a medal image, and higher ranks get
 * a number sized to its digit count. Tapping the icon reports the user through userAction.
 */
package com.melretor.rocky.view

import android.util.TypedValue
import android.view.View

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewRankingBinding
import com.melretor.rocky.model.RankingUser
import com.melretor.rocky.model.User
import com.melretor.rocky.model.loadIcon
import com.melretor.rocky.util.StringUtil

import jp.co.valbetec.util.DimenUtil

import rx.functions.Action1

class RankingViewHolder(view: View) : ViewHolderBase<RecyclerViewRankingBinding, Pair<RankingUser, Boolean>>(view) {
    /**
     * Read only at tap time, so it can be assigned or replaced after binding; when null, a tap
     * does nothing.
     */
    var userAction: Action1<User>? = null
    override fun bind(itemView: View) = RecyclerViewRankingBinding.bind(itemView)
    override fun updateDisplay() {
        val rankingUser = item.first
        val isCurrentMonth = item.second
        binding.nameText.text = rankingUser.name

        // True shows points; false shows the count, with a smaller unit text lifted by 4dp of
        // bottom padding.
        if (isCurrentMonth) {
            binding.pointText.text = rankingUser.point.toString()
            binding.unitText.text = "pt"
            binding.unitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27F)
        } else {
            binding.pointText.text = rankingUser.count.toString()
            binding.unitText.text = "本"
            binding.unitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            binding.unitText.setPadding(0, 0, 0, DimenUtil.dip2px(4F, itemView.context))
        }

        // Ranks 1, 2 and 3 swap the numeric block for the medal image; both branches set both
        // visibilities, so a recycled row shows only one of them.
        if (rankingUser.rank < 4) {
            binding.rankingImageBase.visibility = View.VISIBLE
            binding.rankingNumberView.visibility = View.GONE
            when (rankingUser.rank) {
                1 -> binding.rankingImageView.setImageResource(R.drawable.ic_ranking_first)
                2 -> binding.rankingImageView.setImageResource(R.drawable.ic_ranking_second)
                3 -> binding.rankingImageView.setImageResource(R.drawable.ic_ranking_third)
            }
        } else {
            binding.rankingImageBase.visibility = View.GONE
            binding.rankingNumberView.visibility = View.VISIBLE
            binding.rankingNumberText.text = String.format("%d", rankingUser.rank)
            // Longer numbers get smaller text: rank 7 uses 27dp with a 14dp suffix, rank 250 uses
            // 18dp with 10dp, and rank 1200 uses 15dp with 7dp.
            if (rankingUser.rank < 10) {
                binding.rankingNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27F)
                binding.rankingUnitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            } else if (rankingUser.rank < 100) {
                binding.rankingNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25F)
                binding.rankingUnitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
            } else if (rankingUser.rank < 1000) {
                binding.rankingNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
                binding.rankingUnitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
            } else {
                binding.rankingNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
                binding.rankingUnitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7F)
            }
            binding.rankingUnitText.text = StringUtil.rankingUnit(rankingUser.rank)
        }

        rankingUser.loadIcon(itemView.context, binding.iconImageView)
        binding.iconImageView.isClickable = true
        // The listener is replaced on every bind, so a tap reports the user of the row's current
        // item.
        binding.iconImageView.setOnClickListener { userAction?.call(rankingUser) }
    }
}
