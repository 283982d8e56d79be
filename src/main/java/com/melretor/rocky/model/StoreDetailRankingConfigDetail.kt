/*
 * Ranking settings for one challenge kind, reached through
 * StoreDetailRankingConfig.getRankingConfig.
 */
package com.melretor.rocky.model

class StoreDetailRankingConfigDetail : ModelBase {
    var rankin_stamp_flg: Boolean = false
    var ranking_target_count: Int = 0
    var rankin_target_order: Int? = 0
    var rankin_get_max_stamp: Int? = 0
    var rankin_get_min_stamp: Int? = 0

    constructor() : super()
}
