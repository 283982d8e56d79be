/*
 * Forwards a play request for a StoreProjectUser to the fragment's onClickPlay, throwing if the
 * user is null.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.model.StoreProjectUser

import rx.functions.Action1

internal  class ChallengeDetailAdapterPlay(private val adapter: ChallengeDetailFragment.Adapter) :
    Action1<StoreProjectUser> {
    override fun call(user: StoreProjectUser?) {
        adapter.fragment.onClickPlay(user!!)
    }
}
