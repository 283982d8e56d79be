/*
 * Caches a three-way tab color list built once from the first non-null Context: accent when
 * selected, gray when disabled, dark gray otherwise.
 */
package com.melretor.rocky.util

import android.content.Context
import android.content.res.ColorStateList
import com.melretor.rocky.R

class StoreTabWebsiteStateList {
    companion object {
        private var instance: ColorStateList? = null

        @JvmStatic
        fun getInstance(context: Context?): ColorStateList? {
            if (context != null) {
                if (instance == null) {
                    // Entries are tried in order, so a tab that is both selected and disabled gets
                    // the accent; -state_enabled matches views lacking the enabled state, and the
                    // empty set catches the rest.
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf()
                    )

                    val colors = intArrayOf(
                        context.resources.getColor(R.color.common_accent, null),
                        context.resources.getColor(R.color.common_gray, null),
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
