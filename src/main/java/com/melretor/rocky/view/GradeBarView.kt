/*
 * Draws a row of colored grade bars over its children, with a short label under each bar. Setting
 * `grades` invalidates the view, and `draw` paints the list in order from the left. Each bar is a
 * fixed 9×27 dp rectangle, and the bars are spaced 4 dp apart. Only as many bars are drawn as fit
 * the view's width, as computed by `calcLineCount`, so any extra items are not drawn.
 */
package com.melretor.rocky.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SizeF

import androidx.constraintlayout.widget.ConstraintLayout

import com.melretor.rocky.model.enums.ChallengeType

import jp.co.valbetec.util.DimenUtil

import kotlin.math.floor
import kotlin.math.min

class GradeBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var grades: List<GradeBarItem>? = null
        set(value) {
            field = value
            invalidate()
        }

    override fun draw(canvas: Canvas) {
        // The children are drawn first, so the bars and labels appear on top of them.
        super.draw(canvas)
        grades?.run {
            if (isEmpty()) {
                return
            }

            val barSize = GradeBarView.barSize
            val margin = DimenUtil.dip2px(1f, context).toFloat()

            // For example, if the bar width converts to 18 px and the margin to 8 px, a width of
            // 260 px gives floor(260 / 26) = 10 bars.
            val lineCount = calcLineCount(context, width.toFloat())
            // Taking the minimum keeps `get(i)` inside the list. When no bar fits, the range 0..-1
            // is empty and nothing is drawn.
            for (i in 0..min(size, lineCount)-1) {
                val item = get(i)
                if (!item.isEmpty) {
                    paint.color = item.color
                    paint.style = Paint.Style.FILL
                    // Slot i starts at i times the converted bar width plus margin, so empty items
                    // still shift the later bars right.
                    val left = i * DimenUtil.dip2px(barMargin + barSize.width, context)
                    val right: Int = DimenUtil.dip2px(barSize.width, context) + left
                    val bottom: Int = DimenUtil.dip2px(barSize.height, context)
                    val rect = Rect(left, 0, right, bottom)
                    if (canvas != null) {
                        canvas.drawRect(rect, paint)
                    }

                    // draw texts
                    if (!TextUtils.isEmpty(item.name)) {
                        lateinit var text: String
                        var textSize = 12f
                        when (item.challengeType) {
                            ChallengeType.Lead -> {
                                // Lead names are cut to 5 characters at 8.5 dp, so "ABCDEFG"
                                // becomes "ABCDE". Other types are cut to 3 characters at 12 dp.
                                text = if (item.name.length <= 5) {
                                    item.name
                                } else {
                                    item.name.substring(0, 5)
                                }
                                textSize = 8.5f
                            }
                            else -> {
                                text = if (item.name.length <= 3) {
                                    item.name
                                } else {
                                    item.name.substring(0, 3)
                                }
                                textSize = 12f
                            }
                        }
                        paint.textSize = DimenUtil.dip2px(textSize, context).toFloat()
                        // `drawText` takes a baseline, so the text sits one text-size plus 1 dp
                        // below the bar's bottom edge.
                        val top: Float = bottom + paint.textSize + margin
                        if (canvas != null) {
                            canvas.drawText(text, left.toFloat(), top, paint)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val barMargin = 4f
        val barSize = SizeF(9f, 27f)

        /**
         * Returns `barSize` converted with `DimenUtil.dip2px`. It recomputes the conversion on
         * every call.
         */
        fun deviceBarSeize(context: Context) : SizeF {
            val size = barSize
            return SizeF(DimenUtil.dip2px(size.width, context).toFloat(), DimenUtil.dip2px(size.height, context).toFloat())
        }

        fun calcLineCount(context: Context, width: Float) : Int {
            val margin = DimenUtil.dip2px(barMargin, context).toFloat()
            // Each slot counts the bar plus one margin, including the last bar, so a width that
            // fits a final bar but not its margin does not gain that bar.
            return floor(width / (deviceBarSeize(context).width + margin)).toInt()
        }
    }
}
