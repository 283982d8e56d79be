/*
 * Lists a copy of the badges of the first lead entry only, or an empty list.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StoreBadgeDetail

class UserBadgeHistoryItemsLead: UserBadgeHistoryItems() {
    override fun getItems(): List<StoreBadgeDetail> {
        return lead?.firstOrNull()?.badges?.toMutableList() ?: mutableListOf()
    }
}
