/*
 * Ranking entry whose type code maps to a ChallengeType; rank 3 of 40 shows "3 / 40".
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.enums.ChallengeType

class RankingList(var project_type_code: Int = 0,
                  var rank: Int = 0,
                  var ranking_user_count: Int = 0) : ModelBase() {

    val challengeType: ChallengeType get() = ChallengeType.type(project_type_code)

    val rankString: String get() {
        // A rank of zero or below shows "-".
        val number = if (rank > 0) rank.toString() else "-"
        return "$number / $ranking_user_count"
    }
}
