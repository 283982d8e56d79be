/*
 * Stores the received achieve check on the fragment before calling updateDisplay, so the redraw
 * sees the new value.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.model.AchieveCheck

import rx.functions.Action1

internal class ChallengeDetailAchieveCheckSuccessAction(private val parent: ChallengeDetailAchieveCheckAction) :
    Action1<AchieveCheck> {
    override fun call(check: AchieveCheck) {
        parent.fragment.achieveCheck = check
        parent.fragment.updateDisplay()
    }
}
