/*
 * Fills one row of a challenge ranking list from a StoreProjectUser: the styled name, the icon, a
 * two-line date and time, a rank badge and a video button. updateDisplay reads the bound item and
 * sets every view, using numberSpannableString to build the name text. The video button passes the
 * row's item to playAction, which the owner assigns and which is looked up only at click time.
 */
package com.melretor.rocky.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewChallengeDetailUserBinding
import com.melretor.rocky.model.StoreProjectUser
import com.melretor.rocky.model.loadIcon
import com.melretor.rocky.util.DateUtil
import com.melretor.rocky.util.StringUtil
import rx.functions.Action1

class ChallengeDetailUserViewHolder(view: View) : ViewHolderBase<RecyclerViewChallengeDetailUserBinding, StoreProjectUser>(view) {

    // 録画再生用アクション
    var playAction: Action1<StoreProjectUser>? = null

    override fun bind(itemView: View): RecyclerViewChallengeDetailUserBinding {
        return RecyclerViewChallengeDetailUserBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // If no item is bound, or the view has no context, the previous row's contents stay on
        // screen.
        val item = item ?: return
        val context = itemView.context ?: return

        binding.nameText.text = numberSpannableString(context)

        item.loadIcon(context, binding.iconImageView)

        // If datetime is null the text is cleared, so a recycled row shows no stale date.
        binding.dateText.text = item.datetime?.let {
            String.format("%s\n%s", DateUtil.YYYYMMDD(context, it), DateUtil.HHMMSS(context, it))
        } ?: ""

        // These defaults run first, so a rank of 0 or below still shows the first-place image,
        // because the when below matches none of its cases.
        binding.rankingImageView.visibility = View.VISIBLE
        binding.rankingImageView.setImageResource(R.drawable.ic_ranking_first)
        binding.rankingNumberView.visibility = View.GONE
        if (item.rank < 4) {
            binding.rankingImageBase.visibility = View.VISIBLE
            binding.rankingNumberView.visibility = View.GONE
            when (item.rank) {
                1 -> binding.rankingImageView.setImageResource(R.drawable.ic_ranking_first)
                2 -> binding.rankingImageView.setImageResource(R.drawable.ic_ranking_second)
                3 -> binding.rankingImageView.setImageResource(R.drawable.ic_ranking_third)
            }
        } else {
            binding.rankingImageBase.visibility = View.GONE
            binding.rankingNumberView.visibility = View.VISIBLE
            binding.rankingNumberText.text = String.format("%d", item.rank)
            // The font size shrinks as the digits grow. For example, rank 42 uses 25dip for the
            // number and 14dip for the unit, while rank 1500 uses 15dip and 7dip.
            if (item.rank < 10) {
                binding.rankingNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 27f)
                binding.rankingUnitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            } else if (item.rank < 100) {
                binding.rankingNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25f)
                binding.rankingUnitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            } else if (item.rank < 1000) {
                binding.rankingNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                binding.rankingUnitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            } else {
                binding.rankingNumberText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                binding.rankingUnitText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 7f)
            }
            binding.rankingUnitText.text = StringUtil.rankingUnit(item.rank)
        }

        // An empty or null video hides the button, but the click listener below is still attached.
        if (TextUtils.isEmpty(item.video)) {
            binding.videoButton.visibility = View.GONE
        } else {
            binding.videoButton.visibility = View.VISIBLE
        }
        // The listener is replaced on each bind and captures this bind's item, so a recycled row
        // never plays a previous row's video.
        binding.videoButton.setOnClickListener {
            playAction?.call(item)
        }

    }

    /**
     * Returns null when no item is bound. Otherwise it appends the name, then an optional flash
     * icon, then an optional repeat count. For example, a name "abc" with flash_flg true and
     * repeat_count 3 gives "abc ★ 3", where the star is drawn as an image and the 3 is in the
     * accent colour.
     */
    internal fun numberSpannableString(context: Context): SpannableStringBuilder? {
        val item = item ?: return null
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(item.name)

        if (item.flash_flg) {
            spannableStringBuilder.append(" ")
            val spannableString = SpannableString("★")
            val span = CenteredImageSpan(context, R.mipmap.record_flash)
            // The image span covers only the single "★" character, so that character is replaced
            // by the icon.
            spannableString.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(spannableString)
        }

        // A null count is treated as 0. A count of 0 or 1 adds nothing.
        val count = item.repeat_count ?: 0
        if (count > 1) {
            spannableStringBuilder.append(" ")
            val spannableString = SpannableString(Integer.toString(count))
            val span = ForegroundColorSpan(context.getColor(R.color.common_accent))
            spannableString.setSpan(span, 0, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(spannableString)
        }

        return spannableStringBuilder
    }
}
