/*
 * Holds a store's spray sets in three lists, each tied to one ChallengeType, along with a stored
 * count per list and the store's flags. challengeType picks which list getItems returns. count
 * reads the stored count fields, not the list sizes, so the two can disagree. displayTypes and
 * hasSpray look only at the flags on store, and both treat a null store as offering nothing.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreSet
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.result.Result

/**
 * Spray wall info for a store
 */
class StoreSetSprayItems : Result(), ModelItems<StoreSet> {
    var store: StoreSprayStore? = null
    var store_spray: ArrayList<StoreSet>? = null
    var store_spray_count: Int? = 0
    var sb: ArrayList<StoreSet>? = null
    var sb_count: Int? = 0
    var sbm: ArrayList<StoreSet>? = null
    var sbm_count: Int? = 0
    var challengeType: ChallengeType = ChallengeType.StoreSpray

    /**
     * Returns the stored count for type; a null count or any other type gives 0.
     */
    fun count(type: ChallengeType): Int {
        return when (type) {
            ChallengeType.StoreSpray -> store_spray_count ?: 0
            ChallengeType.OfficialBoard -> sb_count ?: 0
            ChallengeType.OfficialBoardMini -> sbm_count ?: 0
            else -> 0
        }
    }

    /**
     * A null list or any other challengeType gives a new empty list, so callers never get null.
     */
    override fun getItems(): List<StoreSet> {
        return when(challengeType) {
            ChallengeType.StoreSpray -> store_spray ?: ArrayList()
            ChallengeType.OfficialBoard -> sb ?: ArrayList()
            ChallengeType.OfficialBoardMini -> sbm ?: ArrayList()
            else -> ArrayList()
        }
    }

    /// Returns the spray types enabled for the store
    val displayTypes: List<ChallengeType>
        get() {
            val store = store ?: return emptyList()
            return mutableListOf<ChallengeType>().apply {
                if (store.store_spray_flg) add(ChallengeType.StoreSpray)
                if (store.sb_flg) add(ChallengeType.OfficialBoard)
                if (store.sbm_flg) add(ChallengeType.OfficialBoardMini)
            }
        }

    val hasSpray: Boolean
        get() {
            val store = store ?: return false
            return store.store_spray_flg || store.sb_flg || store.sbm_flg
        }
}
