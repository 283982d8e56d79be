/*
 * Error branch of the invalid-route report: shows the throwable as an alert on the fragment.
 */
package com.melretor.rocky.fragment

import rx.functions.Action1

internal  class ChallengeDetailConfirmInvalidRouteError(private val parent: ChallengeDetailConfirmInvalidRouteResult) :
    Action1<Throwable> {
    override fun call(e: Throwable?) {
        parent.fragment.showAlert(e)
    }
}
