/*
 * Gives the achieved training projects as a new list sorted ascending by training_no, or an empty
 * list when projects is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.TrainingProject
import com.melretor.rocky.model.result.Result

class TrainingAchieveHistoryItems : Result(), ModelItems<TrainingProject> {
    var projects: ArrayList<TrainingProject>? = null

    override fun getItems(): List<TrainingProject> {
        return mutableListOf<TrainingProject>()
            .apply {
                projects?.onEach {
                    add(it)
                }
            }
            .sortedBy { it.training_no }
    }
}
