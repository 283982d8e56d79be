/*
 * Loads FollowUsers from the follow endpoint for the stored userId; params are ignored and a null
 * userId is passed through unchanged.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.User
import com.melretor.rocky.model.items.FollowUsers
import rx.Observable

class FollowUserList(val userId: String?) : ModelList<User, FollowUsers>() {
    override fun load(params: MutableMap<String, String>?): Observable<FollowUsers?> {
        return Api.endpoint().follow(
                userId
        )
    }
}
