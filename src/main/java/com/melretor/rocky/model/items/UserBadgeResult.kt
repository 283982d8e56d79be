package com.melretor.rocky.model.items

import com.melretor.rocky.model.ModelBase

open class UserBadgeResult : ModelBase() {
    var user_id: Int = 0
    /**
     * Null means no badges. boulders() and leads() turn it into an empty UserBadgeItems.
     */
    var boulder: ArrayList<UserBadgeDetail>? = null
    var lead: ArrayList<UserBadgeDetail>? = null

    /// Returns the boulder challenge badges
    fun boulders() = UserBadgeItems(boulder ?: arrayListOf())

    /// Returns the lead challenge badges
    fun leads() = UserBadgeItems(lead ?: arrayListOf())
}
