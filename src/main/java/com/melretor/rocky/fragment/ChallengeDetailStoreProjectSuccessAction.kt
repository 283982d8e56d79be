/*
 * Stores the received project on the fragment before calling updateDisplay, so the redraw sees the
 * new value.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.model.items.StoreProject

import rx.functions.Action1

internal class ChallengeDetailStoreProjectSuccessAction(private val parent: ChallengeDetailStoreProjectAction) :
    Action1<StoreProject> {
    override fun call(project: StoreProject) {
        parent.fragment.storeProject = project
        parent.fragment.updateDisplay()
    }
}
