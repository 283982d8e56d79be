/*
 * Pairs a store with its badge details. getItems returns the badges list itself rather than a
 * copy, or a new empty list when badges is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.ModelBase
import com.melretor.rocky.model.StoreBadgeDetail
import com.melretor.rocky.model.StoreInfo

/// The badges of a store
class UserBadgeDetail : ModelBase(), ModelItems<StoreBadgeDetail> {
    var store: StoreInfo? = null
    var badges: ArrayList<StoreBadgeDetail>? = null

    override fun getItems(): List<StoreBadgeDetail> {
        return badges ?: ArrayList()
    }
}
