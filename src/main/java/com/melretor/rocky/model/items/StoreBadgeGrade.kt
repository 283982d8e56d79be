/*
 * Pairs one user grade with its badge list and serves the badges as model items, reading a missing
 * list as empty.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.ModelBase
import com.melretor.rocky.model.StoreBadgeDetail
import com.melretor.rocky.model.UserGrade

class StoreBadgeGrade : ModelBase(), ModelItems<StoreBadgeDetail> {

    var grade: UserGrade? = null
    var badges: ArrayList<StoreBadgeDetail>? = null

    override fun getItems(): List<StoreBadgeDetail> {
        return badges ?: ArrayList()
    }
}
