/*
 * Draws a grade badge from three stacked images inflated from a layout: a base, an arrow and a
 * border. Assigning `grade` calls `updateDisplay`, which recolors all three from the grade's
 * color. A null grade hides all three images. Otherwise the base takes the grade color and the
 * arrow takes `ColorUtil`'s foreground color for it. The border is dark gray over very dark grades
 * and black over the rest.
 */
package com.melretor.rocky.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.melretor.rocky.R
import com.melretor.rocky.model.UserGrade

import jp.co.valbetec.util.ColorUtil

class GradeArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var isChallengeMode = false

    init {
        // Attaching to this FrameLayout makes the base, arrow and border images its children, so
        // the `findViewById` calls below and in `updateDisplay` can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_grade_arrow, this, true)

        // Modify color filter
        findViewById<ImageView>(R.id.base)!!.apply {
            val drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_base, null)
            // The `?.` skips setting the tint mode when `getDrawable` returns null; the ImageView
            // then receives null.
            drawable?.setTintMode(PorterDuff.Mode.SRC_IN)
            setImageDrawable(drawable)
        }
        findViewById<ImageView>(R.id.arrow)!!.apply {
            val drawable =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_template, null)
            drawable?.setTintMode(PorterDuff.Mode.SRC_IN)
            setImageDrawable(drawable)
        }
        findViewById<ImageView>(R.id.border)!!.apply {
            val drawable =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_frame, null)
            drawable?.setTintMode(PorterDuff.Mode.SRC_IN)
            setImageDrawable(drawable)
        }
    }

    /**
     * Every assignment redraws, even if the value is unchanged.
     */
    var grade: UserGrade? = null
        set(value) {
            field = value
            updateDisplay()
        }

    protected fun updateDisplay() {
        val base = this.findViewById<ImageView>(R.id.base)!!
        val border = this.findViewById<ImageView>(R.id.border)!!
        val arrow = this.findViewById<ImageView>(R.id.arrow)!!

        // The property is copied to a local so the null check smart-casts it for the color reads
        // below.
        val g = this.grade
        if (g == null) {
            base.visibility = View.INVISIBLE
            border.visibility = View.INVISIBLE
            arrow.visibility = View.INVISIBLE
        } else {
            base.visibility = View.VISIBLE
            border.visibility = View.VISIBLE
            arrow.visibility = View.VISIBLE

            val gradeColor = g.gradeColorValue
            val gradeYCbCr = ColorUtil.convertYCbCr(gradeColor)

            base.setColorFilter(gradeColor)
            arrow.setColorFilter(ColorUtil.foregroundTextColor(gradeColor))
            val borderColor: Int
            // The threshold is on the Y component from `ColorUtil.convertYCbCr`. Below 20 the
            // border is 0.2 × 255 per channel, so rgb(51, 51, 51), which stays visible on a
            // near-black base. At 20 or above the border is 0.2 × 0, which is pure black.
            if (gradeYCbCr.y < 20) {
                borderColor = Color.rgb(
                    (0.2f * Color.red(Color.WHITE)).toInt(),
                    (0.2f * Color.green(Color.WHITE)).toInt(),
                    (0.2f * Color.blue(Color.WHITE)).toInt()
                )
            } else {
                borderColor = Color.rgb(
                    (0.2f * Color.red(Color.BLACK)).toInt(),
                    (0.2f * Color.green(Color.BLACK)).toInt(),
                    (0.2f * Color.blue(Color.BLACK)).toInt()
                )
            }
            border.setColorFilter(borderColor)
        }
    }
}
