/*
 * Draws a horizontal pill-shaped progress bar. A full-width dark base is drawn first, then the
 * same shape in color is drawn from the left edge to value times the width. Nothing beyond the
 * default view drawing appears until both value and color are set, and each setter invalidates the
 * view to redraw.
 */
package com.melretor.rocky.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class StoreSetView : View {
    var value: Float? = null
        set(value) {
            field = value
            invalidate()
        }
    var color: Int? = null
        set(value) {
            field = value
            invalidate()
        }

    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (canvas == null || color == null || value == null) return

        val color = color!!
        val value = value!!
        val size = RectF(0.toFloat(), 0.toFloat(), width.toFloat(), height.toFloat())
        val baseColor = Color.parseColor("#232323")

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = baseColor
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0f

        drawBar(canvas, paint, size)
        paint.color = color
        // For example, a width of 200 and a value of 0.25 move the right edge to 50.
        if (value > 0) {
            size.right = width * value
            drawBar(canvas, paint, size)
        }
    }

    /**
     * Forms a pill from two end circles of radius height/2 and a rectangle between their centres.
     */
    fun drawBar(canvas: Canvas, paint: Paint, frame: RectF) {
        canvas.drawCircle(frame.left + frame.height() / 2, frame.height() / 2, frame.height() / 2, paint)
        canvas.drawCircle(frame.right - frame.height() / 2, frame.height() / 2, frame.height() / 2, paint)
        canvas.drawRect(frame.left + frame.height() / 2, frame.top, frame.right - frame.height() / 2, frame.bottom, paint)
    }
}
