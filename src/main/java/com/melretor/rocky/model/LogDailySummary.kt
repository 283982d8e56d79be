/*
 * Holds one summary detail per challenge type and reads the count for a given type, returning 0
 * when that type's detail is missing.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.enums.ChallengeType

class LogDailySummary : ModelBase() {
    var boulder: LogDailySummaryDetail? = null
    var lead: LogDailySummaryDetail? = null
    var store_spray: LogDailySummaryDetail? = null
    var sb: LogDailySummaryDetail? = null
    var sbm: LogDailySummaryDetail? = null

    /**
     * The when is exhaustive over ChallengeType, so adding an enum value requires a new branch
     * here before this compiles.
     */
    fun count(type: ChallengeType): Int {
        return when (type) {
            ChallengeType.Boulder -> this.boulder?.count ?: 0
            ChallengeType.Lead -> this.lead?.count ?: 0
            ChallengeType.StoreSpray -> this.store_spray?.count ?: 0
            ChallengeType.OfficialBoard -> this.sb?.count ?: 0
            ChallengeType.OfficialBoardMini -> this.sbm?.count ?: 0
        }
    }
}
