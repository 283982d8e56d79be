/*
 * Binds a `TitledGradeBarItems` to a row that shows a title, a `GradeBarView` and an optional
 * total count.
 */
package com.melretor.rocky.view

import android.view.View

import com.melretor.rocky.databinding.RecyclerViewGradeBarItemsBinding

class GradeBarItemsViewHolder(itemView: View): ViewHolderBase<RecyclerViewGradeBarItemsBinding, TitledGradeBarItems>(itemView) {

    init {
        itemView.context
    }

    /**
     * Gives the base class the view binding for this row.
     */
    override fun bind(itemView: View): RecyclerViewGradeBarItemsBinding {
        return RecyclerViewGradeBarItemsBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // When no item is set, nothing is updated and the row keeps its earlier contents.
        item?.apply {
            binding.gradeBaseView.apply {
                gradeTitle.text = title
                // Assigning the list makes `GradeBarView` invalidate and redraw.
                gradeBar.grades = grades
            }
            if (totalCount != null) {
                binding.gradeBaseView.totalBase.visibility = View.VISIBLE
                binding.gradeBaseView.total.text = totalCount.toString()
            } else {
                // GONE rather than INVISIBLE, so the total takes no space when the count is null.
                binding.gradeBaseView.totalBase.visibility = View.GONE
            }
        }
    }
}
