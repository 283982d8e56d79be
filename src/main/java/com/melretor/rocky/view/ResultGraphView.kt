/*
 * Draws a horizontal bar with one segment per grade from the project's spray. Each segment is as
 * wide as its share of the space left after 2dp gaps. The project's own grade uses the highlight
 * color and the rest use the other color. Zero or one grade fills the whole bar with the highlight
 * color.
 */
package com.melretor.rocky.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.melretor.rocky.R
import com.melretor.rocky.model.items.StoreProject

import jp.co.valbetec.util.DimenUtil

class ResultGraphView: ConstraintLayout {

    var item:StoreProject? = null
        set(value) = run {
            field = value
            invalidate()
        }

    private var bgColor: Int = Color.MAGENTA
    private var currentColor: Int = Color.MAGENTA
    private var otherColor: Int = Color.MAGENTA
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mViewRect: RectF = RectF(0F, 0F, 1000F, 30F)
    /**
     * As in the label view, changing the width rebuilds the rectangle from the root view's current
     * height and redraws.
     */
    var viewWidth: Float = 1000F
        set(value) = run {
            field = value
            mViewRect = RectF(0F, 0F, viewWidth, rootView.height.toFloat())
            invalidate()
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        bgColor = context.getColor(R.color.voting_graph_background)
        currentColor = context.getColor(R.color.voting_graph_current_grade)
        otherColor = context.getColor(R.color.voting_graph_other_grade)
        // A layout with no background skips onDraw unless drawing is enabled.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        mPaint.color = bgColor
        canvas?.drawRect(mViewRect, mPaint)

        val user_grade = item?.grade
        val grades = item?.spray?.calcGrades() ?: return
        // With zero or one grade there are no gaps to place, so the bar is one solid highlighted
        // block.
        if (grades.size <= 1) {
            mPaint.color = currentColor
            canvas?.drawRect(mViewRect, mPaint)
            return
        }
        val spaceWidth = DimenUtil.dip2px(2F, getContext()).toFloat()
        val sum = spaceWidth * (grades.size - 1)
        val usableWidth = viewWidth - sum

        var startX = 0F
        for (item in grades) {
            val target = RectF(startX, 0F, startX + usableWidth * item.percent, mViewRect.bottom)
            val grade_code = item.grade.grade_code
                // Segments are matched by grade_code; when the project has no grade, every segment
                // uses the other color.
                if (user_grade != null && grade_code == user_grade.grade_code) {
                    mPaint.color = currentColor
                } else {
                    mPaint.color = otherColor
                }
                canvas?.drawRect(target, mPaint)
            // The gap is added after each segment, so the last segment ends at viewWidth when the
            // percents sum to 1.
            startX += spaceWidth + usableWidth * item.percent
        }
    }
}
