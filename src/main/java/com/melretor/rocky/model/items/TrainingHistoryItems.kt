/*
 * Gives the training history entries as a new list in their received order, or an empty list when
 * trainings is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.TrainingHistory
import com.melretor.rocky.model.result.Result

class TrainingHistoryItems : Result(), ModelItems<TrainingHistory> {
    var trainings: ArrayList<TrainingHistory>? = null

    override fun getItems(): List<TrainingHistory> {
        return mutableListOf<TrainingHistory>()
            .apply {
                trainings?.onEach { add(it) }
            }
    }
}
