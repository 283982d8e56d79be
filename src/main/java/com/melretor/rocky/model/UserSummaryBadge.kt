package com.melretor.rocky.model

import java.util.Date

class UserSummaryBadge : ModelBase() {
    var badge_id: Int? = null
    var type: Int? = null
    var grade: UserGrade? = null
    var created: Date? = null
}
