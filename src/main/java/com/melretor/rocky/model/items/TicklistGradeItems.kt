/*
 * Turns a possibly null grade array into a new list, which is empty when the array is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.result.Result

class TicklistGradeItems(private val items: Array<StoreGrade>?) : Result(), ModelItems<StoreGrade> {
    override fun getItems(): List<StoreGrade> {
        return mutableListOf<StoreGrade>().apply {
            if (items != null) {
                addAll(items)
            }
        }
    }
}
