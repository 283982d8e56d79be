/*
 * Holds a spray's name, setter user, grade status and genre list, each nullable.
 */
package com.melretor.rocky.model

class StoreGradeSpray : ModelBase() {
    var name: String? = null
    var setter_user: SetterUser? = null
    var grade_status: SprayProjectGradeStatus? = null
    var genres: Array<StoreGradeGenre>? = null
}
