/*
 * Func0 that returns the same prebuilt delete-achievement observable it was given on every call.
 */
package com.melretor.rocky.fragment

import rx.Observable
import rx.functions.Func0

internal  class ChallengeDetailDeleteAchieveCall(private val endpoint: Observable<Void>) :
    Func0<Observable<Void>> {
    override fun call(): Observable<Void> {
        return endpoint
    }
}
