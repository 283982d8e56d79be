/*
 * Training level with a level number, a lead flag and per-grade counts.
 */
package com.melretor.rocky.model

open class TrainingLevel: ModelBase() {
    var level: Int? = null
    var lead_flg = false
    var grades: ArrayList<TrainingGrade>? = null
}
