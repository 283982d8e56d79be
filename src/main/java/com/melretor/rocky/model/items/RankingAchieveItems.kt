/*
 * Ranking achievement response with a summed time, the caller's own entry and the full ranking;
 * getItems returns only the full list, or an empty one when it is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.RankingUser
import com.melretor.rocky.model.result.Result
import java.util.Date

/**
 * ランキング達成レスポンス
 */
class RankingAchieveItems: Result(), ModelItems<RankingUser> {

    var sum_time: Date? = null
    var own: RankingUser? = null
    var all: ArrayList<RankingUser>? = null

    override fun getItems(): List<RankingUser> {
            return all ?: mutableListOf()
        }
}
