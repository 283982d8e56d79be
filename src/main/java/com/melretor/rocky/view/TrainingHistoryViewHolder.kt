/*
 * Fills a training history row with the level, start date, gym name, store name and clear
 * percentage. The percentage is built as a spannable string with a large number and a smaller
 * percent sign.
 */
package com.melretor.rocky.view

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewTrainingHistoryBinding
import com.melretor.rocky.model.gymName
import com.melretor.rocky.model.storeName
import com.melretor.rocky.model.TrainingHistory
import com.melretor.rocky.util.DateUtil

import java.util.Locale

import jp.co.valbetec.util.DimenUtil

class TrainingHistoryViewHolder(view: View) : ViewHolderBase<RecyclerViewTrainingHistoryBinding, TrainingHistory>(view) {

    override fun bind(itemView: View): RecyclerViewTrainingHistoryBinding {
        return RecyclerViewTrainingHistoryBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // If the context is null, no field is set and the views keep their previous text.
        itemView.context?.let { context ->
            binding.levelText.text = context.getString(R.string.training_level_format, item.level.level)
            binding.dateText.text = DateUtil.YYYYMMDD(itemView.context, item.start_time)
            // If store is null, the gym and store texts become null.
            binding.gymNameText.text = item.store?.gymName
            binding.storeNameText.text = item.store?.storeName
            binding.progressText.text = spannableProgress(item.clear_percent)
        }
    }

    /**
     * For example, progress 75 gives "75%", with "75" sized at 27dp and "%" at 14dp, both
     * converted to pixels for AbsoluteSizeSpan.
     */
    private fun spannableProgress(progress: Int): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        // Locale.US gives plain ASCII digits whatever the device locale is.
        val progressValue = String.format(Locale.US, "%d", progress)
        val progressValueText = SpannableString(progressValue)
        progressValueText.setSpan(AbsoluteSizeSpan(DimenUtil.dip2px(27f, itemView.context)), 0, progressValueText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(progressValueText)

        val progressUnitText = SpannableString("%")
        // The range 0 to 1 covers the single "%" character.
        progressUnitText.setSpan(AbsoluteSizeSpan(DimenUtil.dip2px(14f, itemView.context)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append(progressUnitText)
        return ssb
    }
}
