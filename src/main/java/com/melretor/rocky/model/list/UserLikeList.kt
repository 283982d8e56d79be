/*
 * Fetches a user's likes as a model list, sending the numeric user id as a string, or null when no
 * id is given.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.UserNotice
import com.melretor.rocky.model.items.UserLikeItems
import rx.Observable

class UserLikeList(val userId: Int?): ModelList<UserNotice, UserLikeItems>() {
    override fun load(params: Map<String, String>): Observable<UserLikeItems> {
        return Api.endpoint().userLike(userId?.toString())
    }
}
