/*
 * Error branch of removing from the ticklist: shows the throwable as an alert on the fragment.
 */
package com.melretor.rocky.fragment

import rx.functions.Action1

internal  class ChallengeDetailDeleteTicklistError(private val parent: ChallengeDetailDeleteTicklistResult) :
    Action1<Throwable> {
    override fun call(e: Throwable?) {
        parent.fragment.showAlert(e)
    }
}
