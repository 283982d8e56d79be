/*
 * Splits the result of saving an achievement between an error action that shows an alert and a
 * success action that handles awarded badges and the refresh.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.model.AchieveSaveResult

import jp.co.valbetec.util.Result

import rx.functions.Action1

internal class ChallengeDetailSendAchieveAction(val fragment: ChallengeDetailFragment) :
    Action1<Result<AchieveSaveResult>> {
    override fun call(result: Result<AchieveSaveResult>) {
        result.get(
            ChallengeDetailSendAchieveErrorAction(this),
            ChallengeDetailSendAchieveSuccessAction(this)
        )
    }
}
