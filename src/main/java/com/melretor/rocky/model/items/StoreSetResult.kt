/*
 * A result for one store set: its id, date range, lead and boulder counts, and set lists wrapped
 * as items, with null lists read as empty.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreDetail
import com.melretor.rocky.model.StoreSet
import com.melretor.rocky.model.result.Result

class StoreSetResult : Result() {
    var set_id: Int = 0
    var set_date_from: String? = null
    var set_date_to: String? = null
    var lead_count: Int = 0
    var boulder_count: Int = 0
    var store: StoreDetail? = null
    var lead: ArrayList<StoreSet>? = null
    var boulder: ArrayList<StoreSet>? = null

    /**
     * Builds a new wrapper on each call.
     */
    fun boulders(): StoreSetItems {
        return StoreSetItems(boulder ?: ArrayList())
    }

    fun leads(): StoreSetItems {
        return StoreSetItems(lead ?: ArrayList())
    }
}
