/*
 * Derives a badge's grade name, which is null without a grade, and its BadgeType from the raw type
 * code.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.enums.BadgeType

val BadgeInterface.gradeName: String?
    get() = grade()?.grade_name

val BadgeInterface.type: BadgeType
    get() = BadgeType.withInt(type())
