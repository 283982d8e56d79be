/*
 * Lists a copy of the badges of the first boulder entry only, or an empty list.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreBadgeDetail

class UserBadgeHistoryItemsBoulder: UserBadgeHistoryItems() {
    override fun getItems(): List<StoreBadgeDetail> {
        return boulder?.firstOrNull()?.badges?.toMutableList() ?: mutableListOf()
    }
}
