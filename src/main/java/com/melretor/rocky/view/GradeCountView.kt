/*
 * Shows a grade's count as plain text inside an outlined circle. It is sized at the 44dp base
 * unless windowWidth is smaller.
 */
package com.melretor.rocky.view

import android.content.Context
import android.util.AttributeSet

class GradeCountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : GradePointView(context, attrs, defStyle) {

    override fun calcSize(originalPx: Int): Int {
        return minOf(windowWidth, originalPx)
    }

    override fun updateDisplay() {
        super.updateDisplay()

        val context = this.context ?: return

        binding.base.circleType = GradeCircleView.CircleType.Stroke

        // Replaces the points text that the parent's update just set with the plain count, or 0
        // when it is null. This is skipped when there is no grade.
        grade?.let {
            binding.count.text = (count ?: 0).toString()
        }
    }
}
