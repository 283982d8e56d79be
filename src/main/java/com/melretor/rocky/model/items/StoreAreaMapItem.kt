/*
 * Holds one set of area maps, a count and an optional first area ID.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.ModelBase

class StoreAreaMapItem: ModelBase() {
    var area_maps: Array<StoreAreaMap>? = null
    var count: Int = 0
    var first_area_id: Int? = null
}
