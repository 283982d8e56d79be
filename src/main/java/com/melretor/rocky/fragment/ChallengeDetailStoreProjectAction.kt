/*
 * Routes a StoreProject Result to two actions: the error action, which shows an alert, goes first,
 * and the success action, which stores the project, goes second.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.model.items.StoreProject

import jp.co.valbetec.util.Result

import rx.functions.Action1

internal class ChallengeDetailStoreProjectAction(val fragment: ChallengeDetailFragment) :
    Action1<Result<StoreProject>> {
    override fun call(result: Result<StoreProject>) {
        result.get(
            ChallengeDetailStoreProjectErrorAction(this),
            ChallengeDetailStoreProjectSuccessAction(this)
        )
    }
}
