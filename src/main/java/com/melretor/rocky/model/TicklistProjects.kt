/*
 * Holds store grades grouped by challenge type in five nullable arrays, one per type.
 * ticklistGrades picks the array that matches the requested type.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.enums.ChallengeType

class TicklistProjects : ModelBase() {
    var boulder: Array<StoreGrade>? = null
    var lead: Array<StoreGrade>? = null
    var store_spray: Array<StoreGrade>? = null
    var sb: Array<StoreGrade>? = null
    var sbm: Array<StoreGrade>? = null

    /**
     * The exhaustive when maps each ChallengeType to its field, and a null field becomes an empty
     * array, so callers never get null.
     */
    fun ticklistGrades(type: ChallengeType): Array<StoreGrade> =
        when (type) {
            ChallengeType.Boulder -> boulder ?: emptyArray()
            ChallengeType.Lead -> lead ?: emptyArray()
            ChallengeType.StoreSpray -> store_spray ?: emptyArray()
            ChallengeType.OfficialBoard -> sb ?: emptyArray()
            ChallengeType.OfficialBoardMini -> sbm ?: emptyArray()
        }
}
