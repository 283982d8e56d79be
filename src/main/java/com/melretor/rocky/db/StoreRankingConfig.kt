/*
 * Realm row holding one store's ranking settings for one challenge type. It is copied from a
 * ranking config model and read back through the static get.
 */
package com.melretor.rocky.db

import com.melretor.rocky.model.StoreDetailRankingConfigDetail
import com.melretor.rocky.model.enums.ChallengeType
import io.realm.Realm
import io.realm.RealmObject
import java.util.Date

open class StoreRankingConfig : RealmObject {

    var store_id : Int = 0
    var challengeType: Int = 0

    var ranking_target_count: Int = 0
    var rankin_target_order: Int = 0
    var rankin_get_max_stamp: Int = 0
    var rankin_get_min_stamp: Int = 0
    var rankin_stamp_flg: Boolean = false
    var deadlineDate: Date? = null

    constructor() {

    }

    /**
     * Only the ranking fields are copied, so store_id, challengeType and deadlineDate keep their
     * defaults, and null optional values become 0.
     */
    constructor(config: StoreDetailRankingConfigDetail) : this() {
        ranking_target_count = config.ranking_target_count
        rankin_target_order = config.rankin_target_order ?: 0
        rankin_get_max_stamp = config.rankin_get_max_stamp ?: 0
        rankin_get_min_stamp = config.rankin_get_min_stamp ?: 0
        rankin_stamp_flg = config.rankin_stamp_flg
    }

    companion object {
        @JvmStatic
        fun get(realm: Realm, storeId: Int, challengeType: ChallengeType) : StoreRankingConfig? {
            return realm.where(StoreRankingConfig::class.java)
                    .equalTo("store_id", storeId).and()
                    .equalTo("challengeType", challengeType.rawValue).findFirst()
        }
    }

}
