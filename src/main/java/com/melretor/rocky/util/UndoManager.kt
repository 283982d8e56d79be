/*
 * Bounded last-in-first-out history: push appends and trims the oldest entries from the front, and
 * pop takes the newest entry or gives null when empty.
 */
package com.melretor.rocky.util

class UndoManager<T>(val maxCount: Int = 3) {
    var stack: ArrayList<T> = arrayListOf()
    val canUndo: Boolean
        get() {
            return stack.isNotEmpty()
        }
    val last: T?
        get() {
            return stack.lastOrNull()
        }

    fun push(obj: T) {
        stack.add(obj)
        // With maxCount 3, pushing a, b, c, d leaves [b, c, d].
        while (stack.size > maxCount) {
            stack.removeAt(0)
        }
    }

    fun pop(): T? {
        if (canUndo) {
            return stack.removeAt(stack.size - 1)
        }

        return null
    }

    fun clear() {
        while (stack.isNotEmpty()) {
            stack.removeAt(0)
        }
    }
}
