package com.melretor.rocky.util

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

/**
 * Turns a fling into a swipe in one of four directions, the axis along which it moved the most.
 * Subclasses handle it in onSwipe.
 */
open class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {

    enum class Direction {
        up, down, left, right
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val start = e1 ?: return false
        val dx = e2.x - start.x
        val dy = e2.y - start.y
        val direction = if (abs(dx) >= abs(dy)) {
            if (dx < 0) Direction.left else Direction.right
        } else {
            if (dy < 0) Direction.up else Direction.down
        }
        return onSwipe(direction)
    }

    open fun onSwipe(direction: Direction): Boolean {
        return false
    }
}
