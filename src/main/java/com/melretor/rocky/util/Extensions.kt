/*
 * Adds helpers for comparing dates by day and stepping them by days, and for reading the status
 * bar height and toggling the soft keyboard. isToday and isYesterday build on isSameDay, which
 * compares both dates after DateUtil.zeroHour.
 */
package com.melretor.rocky.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.Window
import android.view.inputmethod.InputMethodManager
import java.util.Date

fun Date.isSameDay(date: Date): Boolean {
    return DateUtil.zeroHour(date) == DateUtil.zeroHour(this)
}

fun Date.yesterday(): Date {
    // Shifts by exactly 86,400,000 ms, which fits in Int, rather than by a calendar day.
    return Date(this.time - 1000 * 60 * 60 * 24)
}

fun Date.tomorrow(): Date {
    return Date(this.time + 1000 * 60 * 60 * 24)
}

fun Date.afterDays(day: Int): Date {
    // 1000L makes the product Long, so day = 30 gives 2,592,000,000 ms without Int overflow.
    return Date(this.time + day * 1000L * 60 * 60 * 24)
}

fun Date.isToday(): Boolean {
    return this.isSameDay(Date())
}

fun Date.isYesterday(): Boolean {
    return this.isSameDay(Date().yesterday())
}

val Window.statusBarHeight: Int
    get() {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        // The top of the visible display frame is taken as the status bar height.
        return rect.top
    }

fun Activity.showKeyboard() {
    // If no view has focus, nothing happens.
    currentFocus?.let { view ->
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(view, 0)
    }
}

fun Activity.hideKeyboard() {
    currentFocus?.let { view ->
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
