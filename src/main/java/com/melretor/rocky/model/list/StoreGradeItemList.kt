/*
 * Loads the challengers for one store grade. Each getItems call stamps every entry with the
 * clearing user id and with the grade and store taken from lastResult.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.items.StoreGradeItems
import rx.Observable

/**
 * 课程级别的挑战者列表
 */

class StoreGradeItemList(
        val userId:Int?,
        val storeId:Int,
        val gradeCode:Int
):ModelList<StoreGrade, StoreGradeItems>(){

    override fun load(params: Map<String, String>): Observable<StoreGradeItems> {
        return Api.endpoint()
                .storeGrade(userId?.toString(), storeId.toString(), gradeCode.toString())
    }

    override fun getItems(): MutableList<StoreGrade> {
        // The apply call changes the base list's objects in place, and the result is a new list
        // that holds those same objects.
        return super.getItems().map {
            it.apply {
                clearUserId = userId
                grade = lastResult.grade
                store = lastResult.store
            }
        }.toMutableList()
    }
}
