/*
 * Holds set, flash and clear counts for one grade. The challenge type is taken from that grade and
 * falls back to Boulder when no grade is set.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.enums.ChallengeType

class StoreSet : ModelBase() {
    var set_count = 0
    var flash_count = 0
    var clear_count = 0
    var grade: UserGrade? = null

    val challengeType: ChallengeType
        get() = this.grade?.challengeType ?: ChallengeType.Boulder
}
