/*
 * Wraps per-store badge details; getItems hands back the same list it was given, not a copy.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.ModelBase

class UserBadgeItems(
    val badgeItems: ArrayList<UserBadgeDetail>
) : ModelBase(), ModelItems<UserBadgeDetail> {
    override fun getItems(): List<UserBadgeDetail> {
        return badgeItems
    }
}
