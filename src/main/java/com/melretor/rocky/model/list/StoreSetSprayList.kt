/*
 * Loads a store's spray sets for a user and tags the response with a challenge type before it
 * reaches the list.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.StoreSet
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.StoreSetSprayItems
import rx.Observable

class StoreSetSprayList(val storeId:String?, val userId:String?, val challengeType: ChallengeType?):ModelList<StoreSet, StoreSetSprayItems>(){

    override fun load(params: Map<String, String>): Observable<StoreSetSprayItems> {
        return Api.endpoint()
                .storeSetSpray(storeId, userId)
                .map {
                    it.apply {
                        // A null constructor challengeType falls back to ChallengeType.StoreSpray,
                        // so the response never carries a null type.
                        this.challengeType = this@StoreSetSprayList.challengeType?:ChallengeType.StoreSpray
                    }
                }
    }
}
