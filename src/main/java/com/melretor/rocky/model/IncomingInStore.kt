/*
 * Holds a store and the people in it, and returns those people as items that are never null.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.items.ModelItems

class IncomingInStore : ModelBase(), ModelItems<IncomingUser> {
    var store: StoreInfo? = null
    var people: ArrayList<IncomingUser>? = null
    override fun getItems(): List<IncomingUser> = people ?: arrayListOf()
}
