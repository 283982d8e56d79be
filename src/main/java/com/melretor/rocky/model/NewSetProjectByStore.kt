/*
 * Groups new-set projects under a store and turns their grades into grade bar items.
 */
package com.melretor.rocky.model

import com.melretor.rocky.view.GradeBarItem

class NewSetProjectByStore : ModelBase() {
  var store: StoreInfo? = null
  var projects: Array<NewSetProject>? = null

  /**
   * Grades are collected in project order and projects without a grade are skipped; a null
   * projects array passes an empty array to parseGrade.
   */
  fun barGrades(): List<GradeBarItem> {
    val grades = mutableListOf<UserGrade>()

    val projects = projects
    if (projects != null) {
      for (p in projects.map { it.grade }) {
        if (p != null) {
          grades.add(p)
        }
      }
    }

    return UserGrade.parseGrade(grades.toTypedArray())
  }
}
