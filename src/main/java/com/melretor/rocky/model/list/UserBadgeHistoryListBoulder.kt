/*
 * Loads a user's boulder badge history in one store, sending both integer ids to the boulder badge
 * endpoint as decimal strings.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.items.UserBadgeHistoryItemsBoulder
import rx.Observable

class UserBadgeHistoryListBoulder(storeId:Int, userId:Int):UserBadgeHistoryList<UserBadgeHistoryItemsBoulder>(storeId, userId) {

    override fun load(params: Map<String, String>): Observable<UserBadgeHistoryItemsBoulder> {
        return Api.endpoint()
                .userBadgeBoulder(storeId.toString(), userId.toString())
    }

}
