package com.melretor.rocky.model.items

import com.melretor.rocky.model.ModelBase

/**
 * One area map image of a store, its size in image pixels, and the pins placed on it.
 */
class StoreAreaMap : ModelBase() {
    var image: String? = null
    var label: String? = null
    var width: Float? = null
    var height: Float? = null
    var positions: Array<StoreAreaMapPosition>? = null
}
