/*
 * Supplies a single empty BlankItems without any network request.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.model.Blank
import com.melretor.rocky.model.items.BlankItems
import rx.Observable
import rx.Subscriber

class BlankList : ModelList<Blank, BlankItems>() {
    override fun load(params: Map<String, String?>?): Observable<BlankItems> {
        // Emits exactly one new BlankItems and then completes; this source never signals an error.
        return Observable.create { subscriber: Subscriber<in BlankItems?> ->
            subscriber.onNext(BlankItems())
            subscriber.onCompleted()
        }
    }
}
