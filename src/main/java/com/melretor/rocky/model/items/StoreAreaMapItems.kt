/*
 * Area map response for a store, split into boulder and lead map sets. Map counts come from each
 * set's area_maps array size, not from its count field, and the emptiness checks build on those
 * counts. getAreaPosition gathers positions from all boulder maps, then all lead maps, and looks
 * up one area ID among them.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreDetail
import com.melretor.rocky.model.result.Result

/**
 * エリアマップリストレスポンス(一覧)
 */
class StoreAreaMapItems : Result() {

    var store: StoreDetail? = null
    var boulder: StoreAreaMapItem? = null
    var lead: StoreAreaMapItem? = null

    val isEmpty: Boolean
        get() {
            // Empty when neither set has any maps, which includes either or both sets being null.
            return boulderMapCount + leadMapCount <= 0
        }
    fun isNotEmpty(): Boolean = !isEmpty

    val boulderMapCount: Int
        get() {
            return boulder?.area_maps?.size ?: 0
        }
    val leadMapCount: Int
        get() {
            return lead?.area_maps?.size ?: 0
        }

    /**
     * Checks only the set chosen by isBoulder, where true selects boulder and false selects lead.
     */
    fun isEmpty(isBoulder: Boolean): Boolean {
        return if (isBoulder) {
            boulderMapCount
        } else {
            leadMapCount
        } <= 0
    }

    fun getAreaMapItem(isBoulder: Boolean): StoreAreaMapItem? {
        return if (isBoulder) {
            boulder
        } else {
            lead
        }
    }

    fun getAreaPosition(areaId: Int): StoreAreaMapPosition? {
        // Maps with null positions add nothing, and an area ID found once in boulder and once in
        // lead counts as two matches, giving null.
        val positions = mutableListOf<StoreAreaMapPosition>()
        boulder?.area_maps?.forEach {
            it.positions?.let {positionList ->
                positions.addAll(positionList)
            }
        }
        lead?.area_maps?.forEach {
            it.positions?.let {positionList ->
                positions.addAll(positionList)
            }
        }
        // 該当が一つだけのときのみ返す
        return positions.singleOrNull { it.area_id == areaId }
    }
}
