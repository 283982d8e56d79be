/*
 * Turns projects into items by setting each one's store to this object's store and copying its
 * spray's grade into grade.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.StoreInfo
import com.melretor.rocky.model.result.Result

class UserSpraySetListItems : Result(), ModelItems<StoreGrade> {
    var store: StoreInfo? = null
    var projects: ArrayList<StoreGrade>? = null
    /**
     * apply changes the StoreGrade objects in place, so projects holds the same updated objects,
     * and a null spray or grade_status sets grade to null.
     */
    override fun getItems(): List<StoreGrade> {
        return projects?.map {
            it.apply {
                this.store = this@UserSpraySetListItems.store
                this.grade = it.spray?.grade_status?.grade
            }
        } ?: listOf()
    }
}
