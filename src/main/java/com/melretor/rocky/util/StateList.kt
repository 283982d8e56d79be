/*
 * Caches a selected/unselected color list built once from the first non-null Context: accent when
 * selected, dark gray otherwise.
 */
package com.melretor.rocky.util

import android.content.Context
import android.content.res.ColorStateList
import com.melretor.rocky.R

class StateList {
    companion object {
        private var instance: ColorStateList? = null

        @JvmStatic
        fun getInstance(context: Context?): ColorStateList? {
            if (context != null) {
                if (instance == null) {
                    // ColorStateList uses the first entry that matches, and the empty state set
                    // matches any view, so it must stay last; listing it first would hide the
                    // selected color.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                    )

                    val colors = intArrayOf(
                        context.resources.getColor(R.color.common_accent, null),
                        context.resources.getColor(R.color.common_dark_gray, null)
                    )

                    instance = ColorStateList(states, colors)
                }

                return instance
            } else {
                return instance
            }
        }
    }
}
