/*
 * Carries training levels along with the ids and names of their store and gym. getItems copies
 * levels into a new list, which is empty when levels is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.TrainingLevel
import com.melretor.rocky.model.result.Result

class TrainingLevelItems : Result(), ModelItems<TrainingLevel> {
    var store_name: String? = null
    var store_name_ja: String? = null
    var store_id = 0
    var gym_name: String? = null
    var gym_name_ja: String? = null
    var gym_id = 0
    var levels: ArrayList<TrainingLevel>? = null

    override fun getItems(): List<TrainingLevel> {
        return mutableListOf<TrainingLevel>().let { items ->
            levels?.onEach { items.add(it) }
            items
        }
    }
}
