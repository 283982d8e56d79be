/*
 * A ViewPager whose swipe paging can be switched off. This changes only touch handling.
 */
package com.melretor.rocky.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
	var isSwipeEnabled = true	// false の間はスワイプでのページ切り替えを無効にする

	override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false here and from the intercept check leaves touches unhandled by the pager,
        // so its children still receive them.
        return if (isSwipeEnabled) super.onTouchEvent(event) else false
    }

	override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (isSwipeEnabled) super.onInterceptTouchEvent(event) else false
    }

	fun setPagingEnabled(enabled: Boolean) {
        isSwipeEnabled = enabled
    }
}
