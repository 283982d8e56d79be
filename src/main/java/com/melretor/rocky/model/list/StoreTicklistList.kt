/*
 * Loads a store's ticklist for a user and tags the response with this list's challengeType.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.StoreTicklistItems
import rx.Observable

class StoreTicklistList(val storeId:String?, val userId:String?, var challengeType:ChallengeType):ModelList<StoreGrade, StoreTicklistItems>(){

    override fun load(params: Map<String, String>): Observable<StoreTicklistItems> {
        return Api.endpoint()
                .storeTicklist(storeId, userId)
                .map {
                    it.apply {
                        // challengeType is a var that is read only when the map runs. A change
                        // made before the response arrives is therefore the value that gets
                        // stored.
                        this.challengeType = this@StoreTicklistList.challengeType
                    }
                }
    }
}
