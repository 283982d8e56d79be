/*
 * Opens a user from the fragment by passing the user id as a string, or null when the id is
 * absent.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.model.UserInterface

import rx.functions.Action1

internal  class ChallengeDetailAdapterShowUser(private val adapter: ChallengeDetailFragment.Adapter) :
    Action1<UserInterface> {

    override fun call(ui: UserInterface) {
        adapter.fragment.showUser(ui.userId()?.toString(), null)
    }
}
