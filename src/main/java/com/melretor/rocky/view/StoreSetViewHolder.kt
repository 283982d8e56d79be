/*
 * Fills one grade row with the grade arrow, the grade name, a clear/set count text and a progress
 * bar tinted with the grade colour.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.databinding.RecyclerViewStoreSetBinding
import com.melretor.rocky.model.StoreSet

class StoreSetViewHolder(view: View) : ViewHolderBase<RecyclerViewStoreSetBinding, StoreSet>(view) {
	override fun bind(itemView: View): RecyclerViewStoreSetBinding = RecyclerViewStoreSetBinding.bind(itemView)

	override fun updateDisplay() {
        item?.also {
            binding.gradeArrow.grade = it.grade
            binding.bar.color = it.grade?.gradeColorValue
            // For example, 3 clears of 12 sets gives 0.25. A set_count of 0 gives null, so no bar
            // is drawn.
            binding.bar.value = if (it.set_count > 0) it.clear_count.toFloat() / it.set_count.toFloat() else null
			binding.gradeText.text = it.grade?.grade_name
			binding.countText.text = "${it.clear_count} / ${it.set_count}"
		}
	}
}
