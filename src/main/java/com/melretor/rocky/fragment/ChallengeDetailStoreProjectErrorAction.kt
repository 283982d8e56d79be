/*
 * Shows a failure from loading the store project as an alert on the fragment.
 */
package com.melretor.rocky.fragment

import rx.functions.Action1

internal class ChallengeDetailStoreProjectErrorAction(private val parent: ChallengeDetailStoreProjectAction) :
    Action1<Throwable> {
    override fun call(e: Throwable) {
        parent.fragment.showAlert(e)
    }
}
