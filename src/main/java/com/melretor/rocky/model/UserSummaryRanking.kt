/*
 * Plain holder of a rank, points and ranking count, all optional.
 */
package com.melretor.rocky.model

class UserSummaryRanking : ModelBase() {
    var rank: Int? = null
    var point: Int? = null
    var ranking_count: Int? = null
}
