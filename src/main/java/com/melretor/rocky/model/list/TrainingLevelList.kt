/*
 * Loads the training levels for a store. A null storeId is passed to the endpoint as it is.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.TrainingLevel
import com.melretor.rocky.model.items.TrainingLevelItems
import rx.Observable

class TrainingLevelList(val storeId:String?):ModelList<TrainingLevel, TrainingLevelItems>() {

    override fun load(params: Map<String, String>): Observable<TrainingLevelItems> {
        return Api.endpoint()
                .trainingLevel(storeId)
    }
}
