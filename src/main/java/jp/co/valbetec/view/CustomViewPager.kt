/*
 * A ViewPager whose swiping can be switched off: after setPagingEnabled(false), both touch
 * handling and interception return false, so dragging no longer changes pages.
 */
package jp.co.valbetec.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var isEnable: Boolean = true

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if(this.isEnable) return super.onTouchEvent(ev) else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here leaves child views free to receive the gesture while paging is off.
        return if(this.isEnable) return super.onInterceptTouchEvent(ev) else false
    }

    fun setPagingEnabled(isEnable: Boolean) {
        this.isEnable = isEnable
    }
}
