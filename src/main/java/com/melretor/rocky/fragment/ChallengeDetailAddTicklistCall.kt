/*
 * Func0 factory that builds a new add-ticklist request observable for the stored project id each
 * time it is invoked.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.result.Result

import rx.Observable
import rx.functions.Func0

internal  class ChallengeDetailAddTicklistCall(private val projectId: Int) :
    Func0<Observable<Result?>> {
    override fun call(): Observable<Result?> {
        return Api.endpoint().addTicklist(projectId)
    }
}
