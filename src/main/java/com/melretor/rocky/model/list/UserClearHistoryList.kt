/*
 * Builds a model list of a user's clear history by passing the constructor filters straight to the
 * userClearHistory endpoint. Each nullable Boolean filter becomes "1", "0" or null, and the
 * challenge type is sent only when targetRankFlag is true.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.UserClearHistory
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.UserClearHistoryItems
import rx.Observable

class UserClearHistoryList(
        val user_id: String?,
        val store_id: String?,
        val grade_id: String?,
        val hasVideoOnly: Boolean,
        val flash: Boolean?,
        val rp: Boolean?,
        val orderGradeFlag: Boolean?,
        val aliveFlag: Boolean?,
        var targetRankFlag: Boolean?,
        var challengeType: ChallengeType?): ModelList<UserClearHistory, UserClearHistoryItems>() {
    override fun load(params: Map<String, String>): Observable<UserClearHistoryItems> {
        // hasVideoOnly is non-null, so it always sends "1" or "0". When targetRankFlag is true and
        // challengeType is null, the last argument falls back to ChallengeType.Boulder's rawValue.
        // The params map is not used.
        return Api.endpoint().userClearHistory(
                user_id,
                store_id,
                grade_id,
                if (hasVideoOnly) "1" else "0",
                (if (flash == null) null else if (flash == true) "1" else "0"),
                (if (rp == null) null else if (rp == true) "1" else "0"),
                (if (orderGradeFlag == null) null else if (orderGradeFlag == true) "1" else "0"),
                (if (aliveFlag == null) null else if (aliveFlag == true) "1" else "0"),
                (if (targetRankFlag == null) null else if (targetRankFlag == true) "1" else "0"),
                (if (targetRankFlag != true) null else (challengeType ?: ChallengeType.Boulder).rawValue.toString()))
    }
}
