/*
 * Loads a user's daily logbook entries from the userLogbook endpoint, sending the id as a decimal
 * string, or null when userId is null.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.LogDaily
import com.melretor.rocky.model.items.LogbookDailyItems
import rx.Observable

class UserLogbookList(val userId: Int?): ModelList<LogDaily, LogbookDailyItems>() {
    override fun load(params: Map<String, String>): Observable<LogbookDailyItems> {
        return if (this.userId != null) {
            Api.endpoint().userLogbook(userId.toString())
        } else {
            Api.endpoint().userLogbook(null)
        }
    }
}
