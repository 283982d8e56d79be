/*
 * Loads store grade items filtered by user, store and grade code.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.items.StoreGradeItems
import rx.Observable

class SprayGradeList(
        val userId: String?,
        val storeId: String?,
        val gradeCode: String?
) : ModelList<StoreGrade, StoreGradeItems>() {
    override fun load(params: MutableMap<String, String>?): Observable<StoreGradeItems> {
        // All three values are sent exactly as stored, including nulls; the params passed to load
        // are ignored.
        return Api.endpoint().storeGrade(
                userId, storeId, gradeCode
        )
    }
}
