/*
 * Store area project response holding the store and its boulder and lead project arrays. boulders
 * and leads copy an array into a list and set each project's store to this response's store on
 * every read, and areaProjects picks one of the two by isBoulder.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreAreaProject
import com.melretor.rocky.model.StoreInfo
import com.melretor.rocky.model.result.Result

/**
 * 店舗のエリアの課題リストレスポンス
 */
class StoreAreaProjectItems : Result(), ModelItems<StoreAreaProject> {

    var store: StoreInfo? = null
    var projects: StoreAreaProjects? = null

    fun areaProjects(isBoulder: Boolean): List<StoreAreaProject>? {
        return if (isBoulder) {
            boulders
        } else {
            leads
        }
    }

    val boulders: List<StoreAreaProject>?
        get() {
            // The projects are changed in place, so the array entries keep the store too; the
            // result is null when projects or its boulder array is null.
            return projects?.boulder?.map {
                it.store = this.store
                it
            }
        }
    val leads: List<StoreAreaProject>?
        get() {
            return projects?.lead?.map {
                it.store = this.store
                it
            }
        }

    override fun getItems(): List<StoreAreaProject> = TODO("Not yet implemented")
}
