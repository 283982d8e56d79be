/*
 * Groups optional ranking settings, one StoreDetailRankingConfigDetail per challenge kind.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.enums.ChallengeType

class StoreDetailRankingConfig : ModelBase {
    var boulder: StoreDetailRankingConfigDetail? = null
    var lead: StoreDetailRankingConfigDetail? = null
    var store_spray: StoreDetailRankingConfigDetail? = null
    var sb: StoreDetailRankingConfigDetail? = null
    var sbm: StoreDetailRankingConfigDetail? = null

    constructor() : super()

    /**
     * The when covers all five ChallengeType values with no else branch, so adding a value breaks
     * compilation here. A field that was never set returns null.
     */
    fun getRankingConfig(challengeType: ChallengeType): StoreDetailRankingConfigDetail? {
        return when (challengeType) {
            ChallengeType.Boulder -> boulder
            ChallengeType.Lead -> lead
            ChallengeType.StoreSpray -> store_spray
            ChallengeType.OfficialBoard -> sb
            ChallengeType.OfficialBoardMini -> sbm
        }
    }
}
