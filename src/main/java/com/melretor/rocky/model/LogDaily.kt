/*
 * Models one day's log for a store: a date string, per-challenge-type counts in a summary, and
 * per-type grades. Each lookup falls back to zero or an empty list when the nested objects are
 * absent. Grades are grouped by point value so they can be ranked.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.util.DateUtil
import com.melretor.rocky.view.GradeBarItem
import java.util.Date

class LogDaily : ModelBase() {
    var date: String = ""

    /**
     * 各挑战种类的汇总
     */
    var summary: LogDailySummary? = null

    /**
     * 各挑战种类的成绩
     */
    var grades: LogDailyGrades? = null

    /**
     * Passes null as the fallback, so a date string that cannot be parsed yields null.
     */
    val logDate: Date? get() = DateUtil.fromDateString(date, null)

    fun summaryCount(type: ChallengeType): Int {
        return summary?.count(type) ?: 0
    }

    fun summaryTotalCount(): Int {
        // Sums the counts of every type in ChallengeType.list, and a missing summary contributes 0
        // for each type.
        return ChallengeType.list.map { summary?.count(it) ?: 0 }.sum()
    }

    var like_count: Int? = null
    val likeCount get() = like_count ?: 0

    var store: StoreInfo? = null

    var notice_id: Int? = null

    /**
     * 将成绩转换为条形图的项目列表
     */
    fun barGrades(type: ChallengeType): List<GradeBarItem> {
        val barItemList = mutableListOf<GradeBarItem>()

        grades?.barGrades(type)?.let {
            barItemList.addAll(it)
        }

        return barItemList
    }

    fun top3Grades(type: ChallengeType) = sortGrades(type, 3)

    /**
     * 获取按得分降序排列的 UserGrade 值
     * @param type Challenge 的种类
     * @param limit 限制显示的成绩件数(省略后为不限制)
     * @return 按分数降序排列的 (成绩, 件数) 列表
     */
    internal fun sortGrades(type: ChallengeType, limit: Int? = null) = sortGrades(grades?.userGrades(type), limit)

    /**
     * Grades with equal points collapse into one pair of (first grade of the group, group size),
     * highest points first; for example, points 5, 3, 5 give [(5, 2), (3, 1)].
     */
    internal fun sortGrades(grades: Array<UserGrade>?, limit: Int? = null): List<Pair<UserGrade, Int>>? {
        if (grades == null) return null
        return grades
            .toList()
            .groupBy { it.point }
            .values
            .map { Pair(it.first(), it.count()) }
            .sortedByDescending { it.first.point }
            .let {
                // This return leaves the function with the full list; otherwise only the first
                // limit pairs are kept.
                if (limit == null) return it
                else it.take(limit)
            }
    }

}
