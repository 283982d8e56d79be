/*
 * A points grade view sized at the 44dp base, or at windowWidth when that is smaller, instead of
 * by column layout.
 */
package com.melretor.rocky.view

import android.content.Context
import android.util.AttributeSet

class GradePointTimelineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : GradePointView(context, attrs, defStyle) {

    override fun calcSize(originalPx: Int): Int {
        return minOf(windowWidth, originalPx)
    }
}
