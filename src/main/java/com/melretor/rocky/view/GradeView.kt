/*
 * Inflates a grade summary layout and renders a UserGrade into it: count, name, color and one of
 * two badges. Assigning grade runs updateDisplay. That method first sizes and scales the content
 * from a 44dp design size through calcSize, then fills in text and colors, or hides the view when
 * there is no grade or color. Subclasses override calcSize and extend updateDisplay.
 */
package com.melretor.rocky.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.melretor.rocky.databinding.UserSummaryGradeBinding
import com.melretor.rocky.model.UserGrade
import jp.co.valbetec.util.DimenUtil

open class GradeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * calcSize reads this value, so set it before grade. At 0, the size computed here is not
     * positive and the scale falls to its 0.1 floor.
     */
    open var windowWidth: Int = 0
    var grade: UserGrade? = null
        set(value) {
            field = value
            updateDisplay()
        }

    open val binding: UserSummaryGradeBinding

    init {
        binding = UserSummaryGradeBinding.inflate(LayoutInflater.from(context), this, true)
        // Placing the pivot at the top-left makes scaling shrink the content toward that corner
        // rather than toward the centre.
        binding.root.pivotX = 0f
        binding.root.pivotY = 0f
    }

    /**
     * Reading this value has a side effect: when there is no grade, it hides the view and returns
     * null.
     */
    val color: Int?
        get() {
            val grade = grade
            grade ?: run {
                visibility = View.INVISIBLE
                return null
            }
            return grade.gradeColorValue
        }

    open fun updateDisplay() {
        val size = DimenUtil.dip2px(44f, context)
        val actualSize = calcSize(size)

        (this.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.width = actualSize
            this.layoutParams = it
        }

        // For example, 44dp is 132px at density 3. An actualSize of 99 then gives a scale of 0.75.
        val scale = maxOf(actualSize.toFloat() / size, 0.1f)
        binding.root.scaleX = scale
        binding.root.scaleY = scale

        val grade = this.grade
        grade ?: run {
            visibility = View.INVISIBLE
            return
        }
        val gradeColor: Int = color ?: run {
            visibility = View.INVISIBLE
            return
        }
        visibility = View.VISIBLE
        binding.let {
            it.count.text = (grade.count ?: 0).toString()
            it.grade.textAlignment = View.TEXT_ALIGNMENT_CENTER
            it.grade.text = grade.grade_name
            it.count.setTextColor(gradeColor)
            it.grade.setTextColor(gradeColor)
            it.base.color = gradeColor
            // A true lead_flg shows the right badge and hides the left one, so exactly one badge
            // is visible.
            val red = grade.lead_flg
            it.leftBadge.visibility = if (red) View.INVISIBLE else View.VISIBLE
            it.rightBadge.visibility = if (red) View.VISIBLE else View.INVISIBLE
        }
    }

    open fun calcSize(originalPx: Int): Int {
        // Fits four columns into windowWidth minus 165dp, each less 8dp. For example, 1080px at
        // density 3 gives (1080−495)/4 = 146, then 146−24 = 122, which is below 132.
        return minOf((windowWidth - DimenUtil.dip2px(165f, context)) / 4 - DimenUtil.dip2px(8f, context), originalPx)
    }
}
