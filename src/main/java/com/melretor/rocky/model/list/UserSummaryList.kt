/*
 * Loads a user's summary through the userSummary endpoint, forwarding the nullable user id as
 * given and ignoring the params passed to load.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.UserSummary
import com.melretor.rocky.model.items.UserSummaryItems
import rx.Observable

class UserSummaryList(val userId: String?): ModelList<UserSummary, UserSummaryItems>() {
    override fun load(params: Map<String, String>): Observable<UserSummaryItems> {
        return Api.endpoint().userSummary(userId)
    }
}
