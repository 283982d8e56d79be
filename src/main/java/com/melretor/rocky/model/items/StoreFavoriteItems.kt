/*
 * Serves a list of favorite stores as model items, treating a null list as empty.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreDetail

class StoreFavoriteItems : ModelItems<StoreDetail> {
    var stores: ArrayList<StoreDetail>? = null

    override fun getItems(): List<StoreDetail> {
        return stores ?: ArrayList()
    }
}
