/*
 * Holds flash, clear and set counts for one grade code, with its grade.
 */
package com.melretor.rocky.model

class UserGradeHistory : ModelBase() {

    var grade_code: Int = 0
    var flash_count: Int = 0
    var clear_count: Int = 0
    var set_count: Int = 0
    var grade: UserGrade? = null

}
