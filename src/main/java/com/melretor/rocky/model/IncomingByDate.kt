/*
 * Groups IncomingInStore entries under a date string; getItems returns a new empty list when
 * stores is null.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.items.ModelItems

import java.util.ArrayList

class IncomingByDate : ModelBase(), ModelItems<IncomingInStore> {
    var date: String? = null
    var stores: ArrayList<IncomingInStore>? = null

    override fun getItems(): List<IncomingInStore> {
        return stores ?: ArrayList()
    }
}
