/*
 * Loads every ticklist entry for a user from ticklistAll and tags each response with the current
 * challenge type.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.TicklistStoreDetail
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.UserTicklistItems
import rx.Observable

class UserTicklistList(val userId: String?, var challengeType: ChallengeType): ModelList<TicklistStoreDetail, UserTicklistItems>() {
    override fun load(params: Map<String, String>): Observable<UserTicklistItems> {
        return Api.endpoint().ticklistAll(userId).map {
            // challengeType is read when map runs, so reassigning it affects later loads, not
            // responses already emitted.
            it.challengeType = challengeType
            it
        }
    }
}
