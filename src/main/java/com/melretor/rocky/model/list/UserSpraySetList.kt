/*
 * Loads a user's spray sets at a store as a list of StoreGrade entries, sending both ids as
 * strings, or null when absent.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.items.UserSpraySetListItems
import rx.Observable

class UserSpraySetList(val userId: Int?, val storeId: Int?): ModelList<StoreGrade, UserSpraySetListItems>() {
    override fun load(params: Map<String, String>): Observable<UserSpraySetListItems> {
        return Api.endpoint().userSpraySetList(userId?.toString(), storeId?.toString())
    }
}
