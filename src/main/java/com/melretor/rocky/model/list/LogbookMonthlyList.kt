/*
 * Loads monthly logbook items for an optional user through the monthly endpoint.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.LogMonthly
import com.melretor.rocky.model.items.LogbookMonthlyItems
import rx.Observable

class LogbookMonthlyList(val userId: Int?) :
        ModelList<LogMonthly, LogbookMonthlyItems>() {
    override fun load(params: MutableMap<String, String>): Observable<LogbookMonthlyItems?> {
        // Both branches call clearLogMonthly: a present userId is sent as its decimal string, a
        // missing one as null.
        return if (userId != null) {
            Api.endpoint().clearLogMonthly("$userId")
        } else {
            Api.endpoint().clearLogMonthly(null)
        }
    }
}
