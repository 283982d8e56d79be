/*
 * Loads training history filtered by user and store. Both ids may be null and are passed to the
 * endpoint unchanged.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.TrainingHistory
import com.melretor.rocky.model.items.TrainingHistoryItems
import rx.Observable

class TrainingHistoryList(val userId:String?, val storeId:String?):ModelList<TrainingHistory,TrainingHistoryItems>(){

    override fun load(params: Map<String, String>): Observable<TrainingHistoryItems> {
        return Api.endpoint()
                .trainingHistory(userId, storeId)
    }
}
