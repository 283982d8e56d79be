/*
 * Shows one check-mark image for a grade. The image depends on four properties, and each property
 * calls `updateDisplay` when set. A null grade shows the unchecked image. A grade that is not
 * clear shows the unchecked image inside the store and the "none" image outside it. A clear grade
 * shows the plain or flash template tinted with the grade color.
 */
package com.melretor.rocky.view

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.melretor.rocky.R
import com.melretor.rocky.model.UserGrade

import jp.co.valbetec.util.ColorUtil

class GradeCheckMarkView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_grade_check_mark, this, true)

        // This image is only the starting state; the first property assignment replaces it in
        // `updateDisplay`.
        findViewById<ImageView>(R.id.checkMark)!!.apply {
            val drawable =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_check_mark_template, null)
            setImageDrawable(drawable)
        }
    }

    /**
     * User grade
     */
    var grade: UserGrade? = null
        set(value) {
            field = value
            updateDisplay()
        }

    /**
     * Mark the grade is clear or not.
     */
    var isClear = false
        set(value) {
            field = value
            updateDisplay()
        }

    /**
     * If grade is clear, set flash or not
     */
    var isFlash = false
        set(value) {
            field = value
            updateDisplay()
        }

    /**
     * Inside the store or not.
     */
    var insideStore = false
        set(value) {
            field = value
            updateDisplay()
        }

    protected fun updateDisplay() {
        val checkMark = this.findViewById<ImageView>(R.id.checkMark)!!
        // Clearing first stops an earlier grade tint from carrying over onto the untinted uncheck
        // or none images.
        checkMark.clearColorFilter()

        val g = this.grade
        if (g == null) {
            checkMark.setImageResource(R.drawable.ic_check_mark_uncheck)
        } else {
            if (!isClear) {
                if (this.insideStore) {
                    checkMark.setImageResource(R.drawable.ic_check_mark_uncheck)
                } else {
                    checkMark.setImageResource(R.drawable.ic_check_mark_none)
                }
            } else {
                val gradeColor = g.gradeColorValue
                ColorUtil.convertYCbCr(gradeColor)
                // `isFlash` only matters when the grade is clear.
                val drawableId = if (isFlash) R.drawable.ic_check_mark_flash_template else R.drawable.ic_check_mark_template
                val drawable =
                    ResourcesCompat.getDrawable(this.resources, drawableId, null)
                drawable?.setTintMode(PorterDuff.Mode.SRC_IN)
                checkMark.setImageDrawable(drawable)
                // The template drawable is recolored with the grade color; the other branches
                // leave the image uncolored.
                checkMark.setColorFilter(gradeColor)
            }
        }
    }
}
