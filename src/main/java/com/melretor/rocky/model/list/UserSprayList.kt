/*
 * Loads a user's sprays and stamps each response with the isMySet flag given at construction.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.UserSprayDetail
import com.melretor.rocky.model.items.UserSprayItems
import rx.Observable

class UserSprayList(val userId: String?, val isMySet: Boolean): ModelList<UserSprayDetail, UserSprayItems>() {
    override fun load(params: Map<String, String>): Observable<UserSprayItems> {
        return Api.endpoint().userSpray(userId).map {
            // The flag is set inside map, so every emitted response carries it before subscribers
            // receive it.
            it.isMySet = isMySet
            it
        }
    }
}
