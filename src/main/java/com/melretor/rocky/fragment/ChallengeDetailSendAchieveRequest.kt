/*
 * Defers the save request: each call() issues a new achieveSave with the four strings captured at
 * construction and passes null as the fifth argument.
 */
package com.melretor.rocky.fragment

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.AchieveSaveResult

import rx.Observable
import rx.functions.Func0

internal class ChallengeDetailSendAchieveRequest(
    private val projectId: String,
    private val flashFlag: String,
    private val inArea: String,
    private val strStoreId: String
) : Func0<Observable<AchieveSaveResult>> {
    override fun call(): Observable<AchieveSaveResult> {
        return Api.endpoint().achieveSave(projectId, flashFlag, inArea, strStoreId, null)
    }
}
