/*
 * Draws one circle in a set color across the view's width, either as an outline or filled. Setting
 * the color or the circle type triggers a redraw. Nothing is drawn while the color is null.
 */
package com.melretor.rocky.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import jp.co.valbetec.util.DimenUtil

class GradeCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * Null means no circle is drawn. Assigning a value calls invalidate, so the next draw uses it.
     */
    var color: Int? = null
        set(value) {
            field = value
            invalidate()
        }

    var circleType: CircleType = CircleType.Stroke
        set(value) {
            field = value
            invalidate()
        }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        val context = this.context ?: return
        val color = this.color ?: return

        // The diameter comes from the width only. A view that is taller than it is wide still gets
        // a width-sized circle, centred in the top square.
        val size = this.width.toFloat()
        val strokeWidth = DimenUtil.dip2px(2f, context).toFloat()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        when (circleType) {
            CircleType.Stroke -> {
                paint.let {
                    it.color = color
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = strokeWidth
                }
                // The radius is reduced by half the stroke because the outline straddles the path;
                // this keeps it inside the bounds. For example, a width of 88px with a 4px stroke
                // gives a centre at 44 and a radius of 42.
                canvas?.drawCircle(size / 2, size / 2, (size / 2) - strokeWidth / 2, paint)
            }
            CircleType.Fill -> {
                paint.let {
                    it.color = color
                    it.style = Paint.Style.FILL
                    it.strokeWidth = strokeWidth
                }
                canvas?.drawCircle(size / 2, size / 2, (size / 2) - strokeWidth / 2, paint)
            }
        }
    }

    enum class CircleType {
        Stroke,
        Fill
    }
}
