/*
 * Holds one store badge record and serves its id, type, grade, store and creation date through
 * BadgeInterface, with each getter returning its field unchanged; user and delete_flg have no
 * getter in this class.
 */
package com.melretor.rocky.model

import java.util.Date

class StoreBadgeDetail : ModelBase(), BadgeInterface {
    var badge_id: Int? = null
    var store: StoreInfo? = null
    var grade: UserGrade? = null
    var user: User? = null
    var created: Date? = null
    var delete_flg = false
    var type: Int? = null

    override fun badgeId(): Int? {
        return badge_id
    }

    override fun type(): Int? {
        return type
    }

    override fun grade(): UserGrade? {
        return grade
    }

    override fun store(): StoreInfo? {
        return store
    }

    override fun created(): Date? {
        return created
    }
}
