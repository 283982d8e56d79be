/*
 * Fetches achievement ranking items using the user, set and store ids and challenge type fixed at
 * construction; the params given to load are not used.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.RankingUser
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.RankingAchieveItems
import rx.Observable

class AchieveRankingList(
        val userId: String?,
        val setId: String?,
        val storeId: String?,
        val challengeType: ChallengeType?
) : ModelList<RankingUser, RankingAchieveItems>() {
    override fun load(params: MutableMap<String, String>?): Observable<RankingAchieveItems> {
        // A null challenge type is sent as "0"; otherwise its rawValue is formatted into the
        // string.
        return Api.endpoint().rankingAchieve(userId, setId, storeId, "${challengeType?.rawValue ?: 0}")
    }
}
