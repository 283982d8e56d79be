/*
 * Passes a wrapped invalid-route report outcome to Result.get with an alert-on-error handler and a
 * confirmation-message success handler, both reaching the fragment through this object.
 */
package com.melretor.rocky.fragment

import jp.co.valbetec.util.Result

import rx.functions.Action1

internal  class ChallengeDetailConfirmInvalidRouteResult(val fragment: ChallengeDetailFragment) :
    Action1<Result<com.melretor.rocky.model.result.Result?>> {
    override fun call(result: Result<com.melretor.rocky.model.result.Result?>?) {
        result!!.get(ChallengeDetailConfirmInvalidRouteError(this),
            ChallengeDetailConfirmInvalidRouteSuccess(this))
    }
}
