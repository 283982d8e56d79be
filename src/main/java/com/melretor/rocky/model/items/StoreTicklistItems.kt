/*
 * Turns a user's ticklist projects at one store into grade items for one challenge type. Both
 * grades and count ask projects for that type's grades, so a null projects gives an empty array
 * and 0.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.StoreInfo
import com.melretor.rocky.model.TicklistProjects
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.result.Result

class StoreTicklistItems : Result(), ModelItems<StoreGrade> {
    var projects: TicklistProjects? = null
    var store: StoreInfo? = null
    var user_id: Int? = null
    var challengeType: ChallengeType? = ChallengeType.Boulder

    fun grades(type: ChallengeType): Array<StoreGrade> {
        return projects?.ticklistGrades(type) ?: arrayOf()
    }

    fun count(type: ChallengeType): Int {
        return projects?.ticklistGrades(type)?.count() ?: 0
    }

    override fun getItems(): List<StoreGrade> {
        val type = challengeType ?: ChallengeType.Boulder

        return grades(type).map { grade ->
            grade.apply {
                // apply changes each grade in place, so the same objects come back tagged with
                // this user and store and marked as in the ticklist.
                clearUserId = user_id
                this.store = this@StoreTicklistItems.store
                this.in_ticklist_flg = true
            }
        }
    }
}
