/*
 * Error branch of deleting an achievement: shows the throwable as an alert on the fragment.
 */
package com.melretor.rocky.fragment

import rx.functions.Action1

internal  class ChallengeDetailDeleteAchieveError(private val parent: ChallengeDetailDeleteAchieveResult) :
    Action1<Throwable> {
    override fun call(e: Throwable?) {
        parent.fragment.showAlert(e)
    }
}
