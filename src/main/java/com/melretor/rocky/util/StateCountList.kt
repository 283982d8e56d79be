/*
 * Builds one ColorStateList the first time a non-null Context arrives, white for both the selected
 * and default states, and keeps it in the companion.
 */
package com.melretor.rocky.util

import android.content.Context
import android.content.res.ColorStateList
import com.melretor.rocky.R

class StateCountList {
    companion object {
        private var instance: ColorStateList? = null

        /**
         * Later calls return the cached list whatever Context they pass; a null Context before the
         * first build returns null.
         */
        @JvmStatic
        fun getInstance(context: Context?): ColorStateList? {
            if (context != null) {
                if (instance == null) {
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf()
                    )

                    val colors = intArrayOf(
                        context.resources.getColor(R.color.white, null),
                        context.resources.getColor(R.color.white, null)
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
