/*
 * Error branch of adding to the ticklist: shows the throwable as an alert on the fragment.
 */
package com.melretor.rocky.fragment

import rx.functions.Action1

internal  class ChallengeDetailAddTicklistError(private val parent: ChallengeDetailAddTicklistResult) :
    Action1<Throwable> {
    override fun call(e: Throwable?) {
        parent.fragment.showAlert(e)
    }
}
