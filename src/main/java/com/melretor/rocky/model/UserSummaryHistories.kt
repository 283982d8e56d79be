/*
 * Holds one optional history per challenge type, and history() maps each ChallengeType to its
 * field. The when has no else branch, so a new enum constant needs a branch here.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.enums.ChallengeType

class UserSummaryHistories : ModelBase() {
    var boulder: UserSummaryHistory? = null
    var lead: UserSummaryHistory? = null
    var store_spray: UserSummaryHistory? = null
    var sb: UserSummaryHistory? = null
    var sbm: UserSummaryHistory? = null

    fun history(type: ChallengeType): UserSummaryHistory? {
        return when (type) {
            ChallengeType.Boulder -> boulder
            ChallengeType.Lead -> lead
            ChallengeType.StoreSpray -> store_spray
            ChallengeType.OfficialBoard -> sb
            ChallengeType.OfficialBoardMini -> sbm
        }
    }
}
