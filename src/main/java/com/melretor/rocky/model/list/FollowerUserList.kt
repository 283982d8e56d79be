/*
 * Loads FollowerUsers from the follower endpoint for the stored userId; params are ignored and a
 * null userId is passed through unchanged.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.User
import com.melretor.rocky.model.items.FollowerUsers
import rx.Observable

class FollowerUserList(val userId: String?) : ModelList<User, FollowerUsers>() {
    override fun load(params: MutableMap<String, String>?): Observable<FollowerUsers> {
        return Api.endpoint().follower(
                userId
        )
    }
}
