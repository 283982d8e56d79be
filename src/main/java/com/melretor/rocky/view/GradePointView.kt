/*
 * Extends the grade view to show the grade's point total followed by "pt". The number and the unit
 * get separate absolute text sizes, and the number shrinks when it is long.
 */
package com.melretor.rocky.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import jp.co.valbetec.util.DimenUtil

open class GradePointView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : GradeView(context, attrs, defStyle) {

    /**
     * Assigning a value re-runs updateDisplay. The count subclass reads this value.
     */
    var count: Int? = null
        set(value) {
            field = value
            updateDisplay()
        }

    override fun updateDisplay() {
        super.updateDisplay()

        val context = this.context ?: return

        // Overwrites the count text the base class just set with the grade's points, using 0 when
        // there is no grade.
        binding.count.text = spannableString(context, grade?.point ?: 0, "pt")
    }

    private fun spannableString(context: Context, count: Int?, unit: String): SpannableStringBuilder {

        val countDigits = (count ?: 0).toString()
        val unitLength = unit.length

        // Numbers of four or more digits drop from 12dp to 10dp. For example, 950 stays at 12dp,
        // while 1200 becomes "1200pt" with indices 0–4 at 10dp and 4–6 at 8dp.
        val countSize = when {
            countDigits.length < 4 -> 12
            else -> 10
        }
        val countPx = DimenUtil.dip2px(countSize.toFloat(), context)
        val unitPx = DimenUtil.dip2px(8f, context)

        val builder = SpannableStringBuilder()
        builder.append(countDigits + unit)
        // The two exclusive spans, [0, digits) and [digits, digits+unit), together cover the whole
        // appended text.
        builder.setSpan(AbsoluteSizeSpan(countPx), 0, countDigits.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(AbsoluteSizeSpan(unitPx), countDigits.length, countDigits.length + unitLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }
}
