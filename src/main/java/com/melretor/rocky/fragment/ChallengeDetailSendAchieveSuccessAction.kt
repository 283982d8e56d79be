/*
 * After an achievement is saved, shows a popup with badge details when the result carries badges,
 * then refreshes the fragment.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.acitvity.ActivityBase
import com.melretor.rocky.model.AchieveSaveResult

import rx.functions.Action1

internal class ChallengeDetailSendAchieveSuccessAction(private val parent: ChallengeDetailSendAchieveAction) :
    Action1<AchieveSaveResult> {
    override fun call(result: AchieveSaveResult) {
        val badges = result.achieveBadges()
        // A null or empty badge list skips the popup, but the refresh below still runs in every
        // case.
        if (badges != null && !badges.isEmpty()) {
            val act = parent.fragment.activity()
            // If the hosting activity is not an ActivityBase, the badges are dropped silently.
            if (act is ActivityBase<*>) {
                act.popup(BadgeDetailFragment.newInstance(badges))
            }
        }
        parent.fragment.refresh()
    }
}
