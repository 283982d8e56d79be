/*
 * Serves a list of users as model items, reading null as empty.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.User

class StoreFavoriteUsrItems : ModelItems<User> {

    var users: ArrayList<User>? = null

    override fun getItems(): List<User> {
        return users ?: ArrayList()
    }
}
