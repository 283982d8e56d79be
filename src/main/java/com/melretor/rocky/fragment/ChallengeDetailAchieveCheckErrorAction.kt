/*
 * Shows any failure from the achieve check as an alert on the owning fragment.
 */
package com.melretor.rocky.fragment

import rx.functions.Action1

internal class ChallengeDetailAchieveCheckErrorAction(private val parent: ChallengeDetailAchieveCheckAction) :
    Action1<Throwable> {
    override fun call(e: Throwable) {
        parent.fragment.showAlert(e)
    }
}
