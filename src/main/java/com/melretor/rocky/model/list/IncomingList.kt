/*
 * Loads IncomingItems for one target date and an optional store through the prediction endpoint;
 * the params passed to load are not used.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.IncomingByDate
import com.melretor.rocky.model.items.IncomingItems
import rx.Observable

class IncomingList(val targetDate: String, val storeId: String?) :
    ModelList<IncomingByDate, IncomingItems>() {
    override fun load(params: MutableMap<String, String>?): Observable<IncomingItems> {
        return Api.endpoint().prediction(targetDate, storeId)
    }
}
