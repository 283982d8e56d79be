/*
 * Loads the achievement history of one training project by its integer id and returns the
 * endpoint's response without changes.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.TrainingProject
import com.melretor.rocky.model.items.TrainingAchieveHistoryItems
import rx.Observable

class TrainingArchiveHistoryList(val trainingId:Int):ModelList<TrainingProject, TrainingAchieveHistoryItems>(){

    override fun load(params: Map<String, String>): Observable<TrainingAchieveHistoryItems> {
        return Api.endpoint()
                .trainingDetailAchieves(trainingId)
    }

}
