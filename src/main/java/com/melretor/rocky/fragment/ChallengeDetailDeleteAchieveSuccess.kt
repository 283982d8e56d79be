/*
 * Success branch of deleting an achievement: refreshes the fragment and ignores the Void value.
 */
package com.melretor.rocky.fragment

import rx.functions.Action1

internal  class ChallengeDetailDeleteAchieveSuccess(private val parent: ChallengeDetailDeleteAchieveResult) :
    Action1<Void?> {
    override fun call(v: Void?) {
        parent.fragment.refresh()
    }
}
