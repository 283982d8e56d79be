/*
 * Wraps badges that are already in memory as a list, without a network request.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.model.items.ModelItems
import com.melretor.rocky.model.items.UserBadgeDetail
import rx.Observable

/**
 * 勋章列表（非网络请求）
 */

class UserBadgeList(val badgeItems: ModelItems<UserBadgeDetail>):ModelList<UserBadgeDetail, ModelItems<UserBadgeDetail>>(){

    override fun load(params: Map<String, String>): Observable<ModelItems<UserBadgeDetail>> {
        // Emits the given items once and then completes. isLoading always returns false because
        // nothing is fetched.
        return Observable.create {
            it.onNext(badgeItems)
            it.onCompleted()
        }
    }

    override fun isLoading(): Boolean {
        return false
    }
}
