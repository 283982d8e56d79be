/*
 * A result carrying a store and its clear history entries, served as model items, where a null
 * projects list reads as empty.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreClearHistory
import com.melretor.rocky.model.StoreDetail
import com.melretor.rocky.model.result.Result

class StoreClearHistoryItems: Result(), ModelItems<StoreClearHistory> {

    var store: StoreDetail? = null
    var projects: ArrayList<StoreClearHistory>? = null

    override fun getItems(): List<StoreClearHistory> = projects ?: ArrayList()
}
