/*
 * Draws text labels over the same segmented geometry as the grade graph. Each grade from the
 * project's spray gets a slot sized by its share of the width left after 2dp gaps. Only the three
 * largest shares get a centered "name(NN%)" label. Setting item or viewWidth redraws the view.
 */
package com.melretor.rocky.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.melretor.rocky.R
import com.melretor.rocky.model.VotingGraphItem
import com.melretor.rocky.model.items.StoreProject

import java.util.Comparator
import java.util.Locale

import jp.co.valbetec.util.DimenUtil

class ResultGradeNameView : ConstraintLayout {

    var item:StoreProject? = null
        set(value) = run {
            field = value
            invalidate()
        }

    private var bgColor: Int = Color.MAGENTA
    private var fgColor: Int = Color.MAGENTA
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mViewRect: RectF = RectF(0F, 0F, 1000F, 30F)
    /**
     * Rebuilds the drawing rectangle using the root view's height as it is at this moment, then
     * redraws.
     */
    var viewWidth: Float = 1000F
        set(value) = run {
            field = value
            mViewRect = RectF(0F, 0F, viewWidth, rootView.height.toFloat())
            invalidate()
        }
    private var fontSize: Float = 10f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        bgColor = context.getColor(R.color.voting_graph_background)
        fgColor = context.getColor(R.color.white)
        fontSize = DimenUtil.dip2px(10F, context).toFloat()
        // A layout with no background skips onDraw unless drawing is enabled.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mPaint.color = bgColor
        canvas?.drawRect(mViewRect, mPaint)

        // Without a project or spray grades, only the background is drawn.
        val grades = item?.spray?.calcGrades() ?: return
        // Sorts by percent descending, breaking ties by grade point and then by grade code, both
        // descending; only the first three are labeled.
        val othersSorted = grades.sortedWith(object : Comparator<VotingGraphItem> {
            override fun compare(item1: VotingGraphItem, item2: VotingGraphItem): Int {
                if (item1.percent != item2.percent) return item2.percent.compareTo(item1.percent)
                val point1 = item1.grade.point
                val point2 = item2.grade.point
                if (point1 != point2) return point2.compareTo(point1)
                return item2.grade.grade_code.compareTo(item1.grade.grade_code)
            }
        }).take(3)

        val spaceWidth = DimenUtil.dip2px(2F, getContext()).toFloat()
        // Gaps sit only between segments. With 4 grades and 2dp mapping to 4px, 12px is removed,
        // so a 300px view leaves 288px and a 0.25 grade gets 72px.
        val sum = spaceWidth * (grades.size - 1)
        val usableWidth = viewWidth - sum

        var startX = 0F
        for (item in grades) {
            val target = RectF(startX, 0F, startX + usableWidth * item.percent, mViewRect.bottom)
            mPaint.color = bgColor
            canvas?.drawRect(target, mPaint)

            // A grade outside the top three still advances startX by its width plus a gap, so
            // later labels line up with their segments.
            val others = othersSorted.firstOrNull { it.grade.grade_code == item.grade.grade_code }
            if (others == null) {
                startX += spaceWidth + usableWidth * item.percent
                continue
            }

            /* User grade name */
            mPaint.color = fgColor
            mPaint.textSize = fontSize

            // Percent is a 0 to 1 fraction, so 0.254 prints as 25% after rounding; Locale.US fixes
            // the number format whatever the device locale.
            val text = String.format(Locale.US, "%s(%.0f%%)", item.grade.sharedGradeName, item.percent * 100)
            val boundingRect = bounding(text, mPaint)
            val left = startX + (target.width() - boundingRect.width()) / 2
            val top = target.height() - (target.height() - boundingRect.height()) / 2
            // The left edge centers the text in its segment; the baseline sits at the text's own
            // bounds height, near the top of the bar.
            canvas?.drawText(text, left, boundingRect.height().toFloat(), mPaint)

            /* User grade name end*/
            startX += spaceWidth + usableWidth * item.percent
        }
    }

    /**
     * Returns the pixel bounds that this paint gives the text.
     */
    internal fun bounding(text: String, paint: Paint): Rect {
        val bounds = Rect() // text bound
        paint.getTextBounds(text, 0, text.length, bounds)
        return bounds
    }
}
