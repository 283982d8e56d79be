/*
 * Response with challenge history projects and the caller's own user ID, which getItems copies
 * onto each project before returning them.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.ChallengeHistory
import com.melretor.rocky.model.result.Result

/**
 * 課題履歴レスポンス
 */
class ChallengeHistoryItems : Result(), ModelItems<ChallengeHistory> {

    var projects: ArrayList<ChallengeHistory>? = null
    /** 自分のユーザID */
    var user_id: Int = 0

    override fun getItems(): List<ChallengeHistory> {
            // map changes each project in place, so the entries held in projects keep clearUserId
            // as well; a null projects list gives an empty list.
            return projects?.map { project ->
                project.clearUserId = user_id
                project
            } ?: mutableListOf()
        }

}
