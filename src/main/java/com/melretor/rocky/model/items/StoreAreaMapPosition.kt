package com.melretor.rocky.model.items

import com.melretor.rocky.model.ModelBase

/**
 * The pin of one area on an area map, at x, y in the map image's pixels.
 */
class StoreAreaMapPosition : ModelBase() {
    var area_id: Int = 0
    var area_name: String? = null
    var x: Float = 0f
    var y: Float = 0f
}
