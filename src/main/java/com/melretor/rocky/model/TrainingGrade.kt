/*
 * Pairs a user grade with a count, held in TrainingLevel's grades.
 */
package com.melretor.rocky.model

open class TrainingGrade: ModelBase() {
    var count: Int = 0
    var grade: UserGrade? = null
}
