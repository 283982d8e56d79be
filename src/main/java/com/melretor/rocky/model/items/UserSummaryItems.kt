/*
 * Holds summary entries for the user in user_id, and getItems returns them or an empty list when
 * summary is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.UserSummary
import com.melretor.rocky.model.result.Result

class UserSummaryItems : Result(), ModelItems<UserSummary> {
    var user_id = 0
    var summary: ArrayList<UserSummary>? = null

    override fun getItems(): List<UserSummary> = summary ?: arrayListOf()
}
