/*
 * Count and point figures for one challenge type, each defaulting to zero.
 */
package com.melretor.rocky.model

class LogDailySummaryDetail : ModelBase() {
    var count: Int = 0
    var point_total: Int = 0
    var point_top_10: Int = 0
}
