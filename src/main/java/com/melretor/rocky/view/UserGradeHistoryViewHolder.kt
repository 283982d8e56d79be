package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.databinding.RecyclerViewUserGradeHistoryBinding
import com.melretor.rocky.model.UserGradeHistory

/**
 * One grade of a user's history: the grade's name in its colour, and how many of its problems
 * were cleared (of those set) and flashed.
 */
class UserGradeHistoryViewHolder(view: View) : ViewHolderBase<RecyclerViewUserGradeHistoryBinding, UserGradeHistory>(view) {

    private val defaultGradeTextColors by lazy { binding.gradeTextView.textColors }

    override fun bind(itemView: View): RecyclerViewUserGradeHistoryBinding {
        return RecyclerViewUserGradeHistoryBinding.bind(itemView)
    }

    override fun updateDisplay() {
        val history = item ?: return
        val defaultColors = defaultGradeTextColors
        binding.gradeTextView.text = history.grade?.grade_name ?: "---"
        history.grade?.let { binding.gradeTextView.setTextColor(it.gradeColorValue) }
            ?: binding.gradeTextView.setTextColor(defaultColors)
        binding.clearTextView.text = "${history.clear_count}/${history.set_count}"
        binding.flashTextView.text = history.flash_count.toString()
    }
}
