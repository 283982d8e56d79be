/*
 * Two ranking kinds, each with a numeric string code and a title string resource.
 */
package com.melretor.rocky.model.enums

import com.melretor.rocky.R

enum class RankingType(val rawValue: String) {
    RedPoint("1"),
    Flash("2");

    val titleResId: Int
        get() = when (this) {
            RedPoint -> R.string.rp
            Flash -> R.string.flash
        }
}
