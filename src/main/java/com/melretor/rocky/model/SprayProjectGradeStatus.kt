/*
 * Holds a current grade, an initial grade, a total count and per-entry grades.
 */
package com.melretor.rocky.model

class SprayProjectGradeStatus : ModelBase() {
    var grade: UserGrade? = null
    var initial_grade: UserGrade? = null
    var total_count = 0
    var detail: Array<UserGrade>? = null
}
