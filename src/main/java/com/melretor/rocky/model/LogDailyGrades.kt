/*
 * Holds a day's grade arrays, one per challenge type, and maps a ChallengeType to its array.
 * Absent arrays become empty ones, so bar-chart items and the list of types to display can be
 * derived without null checks.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.view.GradeBarItem

class LogDailyGrades : ModelBase() {

    /**
     * 按挑战种类分类的成绩
     */
    var all: Array<UserGrade>? = null
    var boulder: Array<UserGrade>? = null
    var lead: Array<UserGrade>? = null
    var store_spray: Array<UserGrade>? = null
    var sb: Array<UserGrade>? = null
    var sbm: Array<UserGrade>? = null

    /**
     * A null array for the chosen type becomes an empty array, so callers always get a non-null
     * result.
     */
    fun userGrades(type: ChallengeType): Array<UserGrade> {
        return when (type) {
            ChallengeType.Boulder -> this.boulder
            ChallengeType.Lead -> this.lead
            ChallengeType.StoreSpray -> this.store_spray
            ChallengeType.OfficialBoard -> this.sb
            ChallengeType.OfficialBoardMini -> this.sbm
        } ?: arrayOf()
    }

    /**
     * 将成绩转换为条形图的项目列表
     */
    fun barGrades(type: ChallengeType): List<GradeBarItem> {
        return UserGrade.parseGrade(userGrades(type))
    }

    /**
     * Keeps the order of ChallengeType.list and drops types that have no grades.
     */
    fun displayTypes() = ChallengeType.list.filter { userGrades(it).isNotEmpty() }
}
