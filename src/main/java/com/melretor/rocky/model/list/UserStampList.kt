/*
 * Loads a user's stamps by passing the optional user id unchanged to the userStamp endpoint; the
 * params map given to load is ignored.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.UserStamp
import com.melretor.rocky.model.items.UserStampItems
import rx.Observable

class UserStampList(val userId: String?): ModelList<UserStamp, UserStampItems>() {
    override fun load(params: Map<String, String>): Observable<UserStampItems> {
        return Api.endpoint().userStamp(userId)
    }
}
