/*
 * Shows one training level row: a formatted level title and up to two grade slots, each with a
 * grade arrow and a count, taken from the first two entries of the item's grades list.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewTrainingLevelBinding
import com.melretor.rocky.model.TrainingLevel

class TrainingLevelViewHolder(view: View) : ViewHolderBase<RecyclerViewTrainingLevelBinding, TrainingLevel>(view) {
    override fun updateDisplay() {
        (itemView.context)?.let {
            binding.levelText.text = it.getString(R.string.training_level_format, item.level)

            val grades = item.grades
            // A null grade list hides both slots; INVISIBLE rather than GONE keeps their space, so
            // the row layout does not shift.
            if (grades != null) {
                if (grades.isNotEmpty()) {
                    val grade = grades[0].grade
                    binding.leftBaseLayout.visibility = View.VISIBLE
                    binding.leftGradeArrow.grade = grade
                    binding.leftText.text = grades[0].count.toString()
                } else {
                    binding.leftBaseLayout.visibility = View.INVISIBLE
                }
                // Entries past index 1 are ignored; for example, three grades fill left and right
                // from indices 0 and 1, and the third is dropped.
                if (grades.size > 1) {
                    val grade = grades[1].grade
                    binding.rightBaseLayout.visibility = View.VISIBLE
                    binding.rightGradeArrow.grade = grade
                    binding.rightText.text = grades[1].count.toString()
                } else {
                    binding.rightBaseLayout.visibility = View.INVISIBLE
                }
            } else {
                binding.leftBaseLayout.visibility = View.INVISIBLE
                binding.rightBaseLayout.visibility = View.INVISIBLE
            }
        }
    }

    override fun bind(itemView: View): RecyclerViewTrainingLevelBinding {
        return RecyclerViewTrainingLevelBinding.bind(itemView)
    }
}
