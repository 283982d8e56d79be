/*
 * Holds the user's favorite stores, which are loaded from the endpoint and then edited locally.
 * Each add, and each remove that finds its entry, is followed by a saveCache call.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.StoreDetail
import com.melretor.rocky.model.StoreInterfaceDetail
import com.melretor.rocky.model.items.StoreFavoriteItems
import rx.Observable

/**
 * Passes a per-user key to the base class, so user 7 gives "store_favorite_7".
 */
class StoreFavoriteList(userId:Int):ModelList<StoreDetail, StoreFavoriteItems>("store_favorite_$userId") {

    override fun load(params: Map<String, String>): Observable<StoreFavoriteItems> {
        return Api.endpoint()
                .storeFavorite()
    }

    /**
     * Appends with no duplicate check, so adding the same store twice leaves two entries.
     */
    fun addStore(store:StoreInterfaceDetail){
        items.add(StoreDetail(store))
        saveCache()
    }

    fun removeId(storeId:Int){
        // Only the first matching entry is removed. A miss returns -1 and skips the save.
        val index = items.indexOfFirst { it.store_id == storeId }
        if (index>=0 && index<items.size)
        {
            items.removeAt(index)
            saveCache()
        }
    }

    fun containsId(storeId: Int):Boolean{
        return items.indexOfFirst { it.store_id==storeId } >= 0
    }
}
