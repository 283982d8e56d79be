/*
 * Loads a user's challenge history items for one store and notice, with optional grade-order and
 * alive flags; load ignores params.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.ChallengeHistory
import com.melretor.rocky.model.items.ChallengeHistoryItems
import rx.Observable

class ChallengeHistoryList(
        val userId: Int,
        val storeId: Int,
        val noticeId: Int,
        val orderGradeFlag: String?,
        val aliveFlag: String?
) :
        ModelList<ChallengeHistory, ChallengeHistoryItems>() {
    override fun load(params: MutableMap<String, String>?): Observable<ChallengeHistoryItems> {
        // Each Int id is sent as its decimal string, so userId 42 becomes "42"; the last argument
        // is always the fixed "1".
        return Api.endpoint().userChallengeHistory(
                "$userId", "$storeId", "$noticeId", orderGradeFlag, aliveFlag, "1"
        )
    }
}
