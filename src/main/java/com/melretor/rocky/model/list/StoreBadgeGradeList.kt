/*
 * Wraps an already built StoreBadgeGradeItems in the ModelList interface, so data held in memory
 * can be shown without a request.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.model.items.StoreBadgeGrade
import com.melretor.rocky.model.items.StoreBadgeGradeItems
import rx.Observable
import rx.Subscriber

class StoreBadgeGradeList(val model: StoreBadgeGradeItems) :
        ModelList<StoreBadgeGrade, StoreBadgeGradeItems>() {
    override fun load(params: MutableMap<String, String>?): Observable<StoreBadgeGradeItems> {
        // Emits the same model instance passed to the constructor on every subscription, then
        // completes.
        return Observable.create { subscriber: Subscriber<in StoreBadgeGradeItems?> ->
            subscriber.onNext(model)
            subscriber.onCompleted()
        }
    }
}
