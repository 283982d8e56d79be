/*
 * Holds one stamp ranking entry and builds its two-line display text.
 */
package com.melretor.rocky.model

import com.melretor.rocky.util.StringUtil

import java.util.Date

class StampRankInDetail : ModelBase() {
    var rank = 0
    var stamp_count = 0
    var stamp_icon: String? = null
    var store: StoreInfo? = null
    var created: Date? = null

    val message: String
        get() {
            // The first line is the rank followed by StringUtil.rankingUnit(rank), and with no
            // store name the second line reads "---".
            val unit = StringUtil.rankingUnit(rank)
            val name = store?.name ?: "---"
            return rank.toString() + unit + "\n" + name
        }
}
