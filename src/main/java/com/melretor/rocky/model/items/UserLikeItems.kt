/*
 * Carries a user's notices with user_id and max_page, and getItems falls back to an empty list
 * when notices is absent.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.UserNotice
import com.melretor.rocky.model.result.Result

class UserLikeItems : Result(), ModelItems<UserNotice> {

    var user_id = 0
    var max_page = 0
    var notices: ArrayList<UserNotice>? = null

    override fun getItems(): List<UserNotice> = notices ?: arrayListOf()
}
