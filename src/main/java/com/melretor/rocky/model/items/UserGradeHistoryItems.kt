/*
 * Holds one user's grade history split by challenge type, with a count and a nullable list for
 * each type. count and histories map a ChallengeType to the matching field, and getItems joins the
 * histories of every type in ChallengeType.list order.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreInfo
import com.melretor.rocky.model.UserGradeHistory
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.result.Result

class UserGradeHistoryItems : Result(), ModelItems<UserGradeHistory> {
    var boulder_count = 0
    var lead_count = 0
    var sb_count: Int? = null
    var sbm_count: Int? = null
    var store_spray_count: Int? = null
    var user_id = 0

    var boulder: ArrayList<UserGradeHistory>? = null
    var lead: ArrayList<UserGradeHistory>? = null
    var sb: ArrayList<UserGradeHistory>? = null
    var sbm: ArrayList<UserGradeHistory>? = null
    var store_spray: ArrayList<UserGradeHistory>? = null
    var store: StoreInfo? = null

    /**
     * Boulder and lead counts default to 0, while the other three are nullable and read as 0 when
     * absent.
     */
    fun count(type: ChallengeType) = when(type) {
        ChallengeType.Boulder -> boulder_count
        ChallengeType.Lead -> lead_count
        ChallengeType.OfficialBoard -> sb_count ?: 0
        ChallengeType.OfficialBoardMini -> sbm_count ?: 0
        ChallengeType.StoreSpray -> store_spray_count ?: 0
    }

    /**
     * Returns a new list built by toList, or an empty list when that type's list is null, so
     * callers never hold the backing ArrayList.
     */
    fun histories(type: ChallengeType) = when(type) {
        ChallengeType.Boulder -> boulder?.toList() ?: listOf()
        ChallengeType.Lead -> lead?.toList() ?: listOf()
        ChallengeType.OfficialBoard -> sb?.toList() ?: listOf()
        ChallengeType.OfficialBoardMini -> sbm?.toList() ?: listOf()
        ChallengeType.StoreSpray -> store_spray?.toList() ?: listOf()
    }

    /**
     * Types with no list add nothing, so a user with only boulder entries yields just those.
     */
    override fun getItems(): List<UserGradeHistory> {
        return ChallengeType.list.flatMap {
            histories(it)
        }
    }
}
