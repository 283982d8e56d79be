/*
 * Holds a user's stamps, and getItems returns them or an empty list when stamps is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.UserStamp
import com.melretor.rocky.model.result.Result

class UserStampItems : Result(), ModelItems<UserStamp> {
    var stamps: ArrayList<UserStamp>? = null

    override fun getItems(): List<UserStamp> = stamps ?: arrayListOf()
}
