/*
 * Toggles the fragment's ticklist state for the project currently held in its storeProject.
 */
package com.melretor.rocky.fragment

import rx.functions.Action0

internal  class ChallengeDetailAdapterTicklist(private val adapter: ChallengeDetailFragment.Adapter) :
    Action0 {
    override fun call() {
        adapter.fragment.toggleTicklist(adapter.fragment.storeProject)
    }
}
