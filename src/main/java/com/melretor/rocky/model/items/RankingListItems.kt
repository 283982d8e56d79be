/*
 * Ranking list response whose entries are looked up by challenge type; getItems walks
 * ChallengeType.list and collects the ranking found for each type, so the result follows that
 * order.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.RankingList
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.result.Result

/**
 * ランキングリストレスポンス
 */
class RankingListItems : Result(), ModelItems<RankingList> {

    var ranking_types: ArrayList<RankingList>? = null

    fun ranking(type: ChallengeType): RankingList? {
        val types = ranking_types ?: return null
        // The first match wins, so a duplicated type hides later entries; null when ranking_types
        // is null or holds no entry for the type.
        return types.firstOrNull { it.challengeType == type }
    }

    override fun getItems(): List<RankingList> {
            val list = mutableListOf<RankingList>()
            // Types without a ranking are skipped, and entries whose type is not in
            // ChallengeType.list are never returned.
            ChallengeType.list.forEach { type ->
                ranking(type)?.let { list.add(it) }
            }
            return list
        }
}
