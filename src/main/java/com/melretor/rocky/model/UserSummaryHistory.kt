/*
 * Keeps one challenge type's total count, ranking and grade tallies. It formats the counts for
 * display through one shared helper.
 */
package com.melretor.rocky.model

import com.melretor.rocky.util.StringUtil

class UserSummaryHistory {
    var total_count: Int = 0
    var ranking: UserSummaryRanking? = null
    var grades: Array<UserGrade>? = null

    // Each grade is repeated as many times as its count
    fun allGrades(): Array<UserGrade> {
        val grades_ = grades
        if (grades_ != null) {
            val result = mutableListOf<UserGrade>()
            grades_.forEach { grade ->
                (1..(grade.count ?: 0)).forEach { _ ->
                    result.add(grade)
                }
            }
            return result.toTypedArray()
        } else {
            return arrayOf()
        }
    }

    val totalCountString: String
        get() = displayCount(total_count)

    val rankString: String
        get() = displayCount(ranking?.rank)

    val rankingCountString: String
        get() = displayCount(ranking?.ranking_count)

    /**
     * Null, zero and negative counts show as "-". Only values above 1000 go through
     * StringUtil.kilo, so exactly 1000 prints as "1000".
     */
    private fun displayCount(count: Int?): String =
        count?.let {
            if (it > 0) {
                if (it > 1000) {
                    StringUtil.kilo(it)
                } else {
                    it.toString()
                }
            } else {
                null
            }
        } ?: "-"

}
