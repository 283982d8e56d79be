/*
 * Error branch of route deletion: shows the throwable as an alert on the fragment.
 */
package com.melretor.rocky.fragment

import rx.functions.Action1

internal class ChallengeDetailDeleteRouteError(private val parent: ChallengeDetailDeleteRouteResult) :
    Action1<Throwable> {
    override fun call(e: Throwable?) {
        parent.fragment.showAlert(e)
    }
}
