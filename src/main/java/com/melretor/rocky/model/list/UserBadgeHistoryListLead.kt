/*
 * Loads a user's lead badge history in one store, sending both integer ids to the lead badge
 * endpoint as decimal strings.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.items.UserBadgeHistoryItemsLead
import rx.Observable

class UserBadgeHistoryListLead(storeId:Int, userId:Int):UserBadgeHistoryList<UserBadgeHistoryItemsLead>(storeId, userId) {

    override fun load(params: Map<String, String>): Observable<UserBadgeHistoryItemsLead> {
        return Api.endpoint()
                .userBadgeLead(storeId.toString(), userId.toString())
    }
}
