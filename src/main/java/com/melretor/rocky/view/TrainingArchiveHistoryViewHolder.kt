/*
 * Fills one archived training project row with the training number, project name, grade arrow and
 * three circles for the attempt results. Each circle's look comes from the matching tryResults
 * entry. A 2 gives a fill in the success colour, a 1 gives a fill in the fail colour, and any
 * other value gives an empty ring with a 1dp fail-coloured stroke.
 */
package com.melretor.rocky.view

import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewTrainingArchiveHistoryBinding
import com.melretor.rocky.model.TrainingProject

import jp.co.valbetec.util.DimenUtil

class TrainingArchiveHistoryViewHolder(view: View) : ViewHolderBase<RecyclerViewTrainingArchiveHistoryBinding, TrainingProject>(view) {

    override fun bind(itemView: View): RecyclerViewTrainingArchiveHistoryBinding {
        return RecyclerViewTrainingArchiveHistoryBinding.bind(itemView)
    }

    override fun updateDisplay() {
        binding.orderText.text = item.training_no.toString()
        binding.numberText.text = item.displayProjectName()
        binding.gradeArrow.grade = item.grade
        val tries = item.tryResults()
        val balls = listOf(binding.tryOneImageView, binding.tryTwoImageView, binding.tryThreeImageView)
        // Index 0 to 2 maps to the first to third circle, so tries needs at least three entries.
        balls.forEachIndexed { index, view ->
            when (tries[index]) {
                2 -> {
                    view.setFillColor(ResourcesCompat.getColor(itemView.resources, R.color.training_success, null))
                    view.setStrokeColor(0)
                    view.setStrokeWidth(0f)
                }
                1 -> {
                    view.setFillColor(ResourcesCompat.getColor(itemView.resources, R.color.training_fail, null))
                    view.setStrokeColor(0)
                    view.setStrokeWidth(0f)
                }
                else -> {
                    view.setFillColor(0)
                    view.setStrokeColor(ResourcesCompat.getColor(itemView.resources, R.color.training_fail, null))
                    // 1dp is converted to pixels for the device's density.
                    view.setStrokeWidth(DimenUtil.dip2px(1f, view.context).toFloat())
                }
            }
        }
    }
}
