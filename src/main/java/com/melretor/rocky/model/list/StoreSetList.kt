/*
 * Serves store sets that are already in memory through the list interface, without a network call.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.model.StoreSet
import com.melretor.rocky.model.items.StoreSetItems
import rx.Observable

class StoreSetList(val sets:StoreSetItems):ModelList<StoreSet, StoreSetItems>(){

    override fun load(params: Map<String, String>): Observable<StoreSetItems> {
        // Emits the given items once and then completes, and isLoading always reports false.
        return Observable.create { subscriber ->
            subscriber.onNext(sets)
            subscriber.onCompleted()
        }
    }

    override fun isLoading(): Boolean {
        return false
    }
}
