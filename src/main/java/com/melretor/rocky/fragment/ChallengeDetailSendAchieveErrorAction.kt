/*
 * Shows a failure from saving an achievement as an alert on the fragment.
 */
package com.melretor.rocky.fragment

import rx.functions.Action1

internal class ChallengeDetailSendAchieveErrorAction(private val parent: ChallengeDetailSendAchieveAction) : Action1<Throwable> {
    override fun call(e: Throwable) {
        parent.fragment.showAlert(e)
    }
}
