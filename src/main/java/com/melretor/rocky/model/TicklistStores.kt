/*
 * Holds ticklist store entries grouped by challenge type. displayTypes reports which types have
 * entries, and ticklists returns the entries for one type.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.enums.ChallengeType

class TicklistStores : ModelBase() {
    var boulder: Array<TicklistStoreDetail>? = null
    var lead: Array<TicklistStoreDetail>? = null
    var store_spray: Array<TicklistStoreDetail>? = null
    var sb: Array<TicklistStoreDetail>? = null
    var sbm: Array<TicklistStoreDetail>? = null

    /**
     * Builds a new list on each access by walking ChallengeType.list in order and keeping the
     * types whose array is non-empty. Null and empty arrays are both skipped, so an object with no
     * data gives an empty list.
     */
    val displayTypes: MutableList<ChallengeType> get() {
        val ret: MutableList<ChallengeType> = ArrayList()
        for (type in ChallengeType.list) {
            if (ticklists(type).isNotEmpty()) {
                ret.add(type)
            }
        }
        return ret
    }

    fun ticklists(type: ChallengeType): Array<TicklistStoreDetail> {
        // A null field for the requested type becomes an empty array, which lets displayTypes call
        // isNotEmpty without a null check.
        return when (type) {
            ChallengeType.Boulder -> boulder ?: emptyArray()
            ChallengeType.Lead -> lead ?: emptyArray()
            ChallengeType.StoreSpray -> store_spray ?: emptyArray()
            ChallengeType.OfficialBoard -> sb ?: emptyArray()
            ChallengeType.OfficialBoardMini -> sbm ?: emptyArray()
        }
    }
}
