/*
 * Spray project with its setter and grade voting status. calcGrades turns vote counts into graph
 * items, each holding a grade detail and its share of the total.
 */
package com.melretor.rocky.model

class SprayProject(var name: String = "",
                   var comment: String? = null,
                   var setter_user: SprayProjectUser? = null,
                   var grade_status: SprayProjectGradeStatus? = null
                   ) : ModelBase() {

    /**
     * Returns an empty list when the total is missing or not positive, so no division by zero
     * happens. A missing count counts as 0, and 3 of 12 votes gives a rate of 0.25. Items sort by
     * point ascending, then by grade_code.
     */
    fun calcGrades(): List<VotingGraphItem> {
        val totalCount = grade_status?.total_count ?: 0
        if (totalCount <= 0) return emptyList()
        val graphItems = mutableListOf<VotingGraphItem>()
        grade_status?.detail?.forEach {
            val count = it.count ?: 0
            val rate = count.toFloat() / totalCount.toFloat()
            graphItems.add(VotingGraphItem(it, rate))
        }
        return graphItems.sortedWith { item1, item2 ->
            val point1 = item1.grade.point
            val point2 = item2.grade.point
            if (point1 == point2)
                item1.grade.grade_code.compareTo(item2.grade.grade_code)
            else
                point1.compareTo(point2)
        }
    }
}
