/*
 * Grade list response; getItems copies the optional grade array into a new list, or returns an
 * empty list when the array is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.UserGrade
import com.melretor.rocky.model.result.Result

/**
 * グレード一覧
 */
class GradeItems : Result(), ModelItems<UserGrade> {
    var grade_list: Array<UserGrade>? = null
    override fun getItems(): List<UserGrade> {
            return grade_list?.toMutableList() ?: mutableListOf()
        }
}
