/*
 * Holds a store's badge grades, split into boulder and lead lists. Each accessor wraps its list
 * and uses a fresh empty list when the list is absent.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreInfo
import com.melretor.rocky.model.result.Result

class StoreBadgeResult: Result() {

    var store: StoreInfo? = null
    var boulder: ArrayList<StoreBadgeGrade>? = null
    var lead: ArrayList<StoreBadgeGrade>? = null

    fun boulders(): StoreBadgeGradeItems {
        return StoreBadgeGradeItems(boulder ?: ArrayList())
    }

    fun leads(): StoreBadgeGradeItems {
        return StoreBadgeGradeItems(lead ?: ArrayList())
    }
}
