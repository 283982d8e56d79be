/*
 * Func0 factory for the invalid-route report: each call sends the stored project id and reason
 * code to sprayReport as a new observable.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.result.Result

import rx.Observable
import rx.functions.Func0

internal  class ChallengeDetailConfirmInvalidRouteCall(
    private val projectId: String,
    private val reasonCode: String
) : Func0<Observable<Result?>> {
    override fun call(): Observable<Result?> {
        return Api.endpoint().sprayReport(projectId, reasonCode)
    }
}
