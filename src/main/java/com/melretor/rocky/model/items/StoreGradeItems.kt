/*
 * Holds a store's grade projects with their shared store and grade, and orders the projects by
 * area and creation date.
 */
package com.melretor.rocky.model.items

import android.content.Context
import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.StoreInfo
import com.melretor.rocky.model.UserGrade
import com.melretor.rocky.util.Lang
import java.util.Date

class StoreGradeItems : ModelItems<StoreGrade> {

    var store: StoreInfo? = null
    var grade: UserGrade? = null
    var projects: ArrayList<StoreGrade>? = null

    fun displayGradeName(context: Context): String {
        val titles = ArrayList<String>()

        // 全国グレードがあればまずそれを表示
        grade?.sharedGradeName?.apply {
            titles.add(this)
        }

        // 登録グレード
        grade?.challengeType?.apply {
            this.navibarTitle(context)?.let {
                titles.add(it)
            }
        }
        // Only the names present are joined, so "A" and "B" give "A: B" outside Japanese, and no
        // names give an empty string.
        return titles.joinToString(separator = if (Lang.isJa()) "：" else ": ")
    }

    /**
     * Projects in the selected area come first, then the rest, each group newest first; a missing
     * date sorts last as the epoch.
     */
    fun sortedProjects(selectedAreaId: Int?): List<StoreGrade> {
        val result = ArrayList<StoreGrade>()

        items
            .filter { it.area_id == selectedAreaId }
            .sortedByDescending { it.created ?: Date(0) }
            .let {
                result.addAll(it)
            }

        items
            .filter { it.area_id != selectedAreaId }
            .sortedByDescending { it.created ?: Date(0) }
            .let {
                result.addAll(it)
            }

        return result
    }

    override fun getItems(): List<StoreGrade> {
        // On every call this sets store and grade on the same project objects; null projects give
        // an empty list.
        return projects?.map {
            it.store = store
            it.grade = grade
            it
        } ?: emptyList()
    }
}
