/*
 * Wraps a non-null list of badge grades so it can be served as model items.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.ModelBase

class StoreBadgeGradeItems(val models: ArrayList<StoreBadgeGrade>) : ModelBase(), ModelItems<StoreBadgeGrade> {

    override fun getItems(): List<StoreBadgeGrade> {
        return models
    }
}
