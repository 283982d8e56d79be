/*
 * Loads a user's grade history for one store, then narrows the list to a single challenge type on
 * the client.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.UserGradeHistory
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.UserGradeHistoryItems
import rx.Observable

class UserGradeHistoryList(
        val userId: String?,
        val storeId: String,
        val challengeType: ChallengeType): ModelList<UserGradeHistory, UserGradeHistoryItems>() {
    override fun load(params: Map<String, String>?): Observable<UserGradeHistoryItems> {
        return Api.endpoint().userGradeHistory(userId, storeId)
    }

    override fun getItems(): MutableList<UserGradeHistory> {
        // Filters again on every call and returns a new list, so items with a null grade are
        // dropped and edits to the result don't touch the stored items.
        return super.getItems().filter { it.grade?.challengeType == this.challengeType }.toMutableList()
    }
}
