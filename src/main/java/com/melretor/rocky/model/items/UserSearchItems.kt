/*
 * Holds users returned by a search, and getItems gives an empty list when users is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.User
import com.melretor.rocky.model.result.Result

class UserSearchItems : Result(), ModelItems<User> {
    var users: ArrayList<User>? = null
    override fun getItems(): List<User> = users ?: arrayListOf()
}
