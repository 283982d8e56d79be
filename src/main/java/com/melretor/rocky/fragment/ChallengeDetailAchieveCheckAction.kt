/*
 * Routes an achieve-check Result to two actions: the error action, which shows an alert, goes
 * first, and the success action, which stores the value, goes second.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.model.AchieveCheck

import jp.co.valbetec.util.Result

import rx.functions.Action1

internal class ChallengeDetailAchieveCheckAction(val fragment: ChallengeDetailFragment) :
    Action1<Result<AchieveCheck>> {
    override fun call(result: Result<AchieveCheck>) {
        result.get(
            ChallengeDetailAchieveCheckErrorAction(this),
            ChallengeDetailAchieveCheckSuccessAction(this)
        )
    }
}
