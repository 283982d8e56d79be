/*
 * Returns its badge id, type code, grade, store and date unchanged through BadgeInterface; the Int
 * fields default to 0, so badgeId() and type() are never null.
 */
package com.melretor.rocky.model

import java.util.Date

class AchieveBadgeDetail : ModelBase(), BadgeInterface {
    var badge_id: Int = 0
    var type: Int = 0
    var grade: UserGrade? = null
    var store: StoreInfo? = null
    var created: Date? = null

    override fun badgeId(): Int? = badge_id
    override fun type(): Int? = type
    override fun grade(): UserGrade? = grade
    override fun store(): StoreInfo? = store
    override fun created(): Date? = created
}
