/*
 * Holds a month's counts and visited stores; year_month is parsed on each read, and stores are
 * split into groups of five.
 */
package com.melretor.rocky.model

import com.melretor.rocky.util.DateUtil
import java.util.Date

class LogMonthly : ModelBase() {
    var year_month: String = ""
    var boulder_count: Int? = null
    var lead_count: Int? = null
    var stores: Array<LogMonthlyStore>? = null

    val logDate: Date? get() = DateUtil.fromYearMonthString(year_month, null)

    val sortedStores get() = stores?.let { sortStores(it.toList()) }

    private fun sortStores(stores: List<LogMonthlyStore>): List<List<LogMonthlyStore>> {
        // For example, 12 stores yield groups of 5, 5 and 2; an empty array yields an empty list.
        return stores.chunked(5)
    }
}
