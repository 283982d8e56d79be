/*
 * Loads daily logbook items for an optional user and a year-month through the daily list endpoint.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.LogDaily
import com.melretor.rocky.model.items.LogbookDailyItems
import rx.Observable

class LogbookDailyList(val userId: Int?, val yearMonth: String?) :
        ModelList<LogDaily, LogbookDailyItems>() {
    override fun load(params: MutableMap<String, String>): Observable<LogbookDailyItems?> {
        // Both branches call the same endpoint: a present userId is sent as its decimal string, a
        // missing one as null.
        return if (userId != null) {
            Api.endpoint().clearLogDailyForList("$userId", yearMonth)
        } else {
            Api.endpoint().clearLogDailyForList(null, yearMonth)
        }
    }
}
