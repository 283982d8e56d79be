/*
 * Holds the color, name and challenge type of one bar, which `GradeBarView` draws.
 */
package com.melretor.rocky.view

import android.graphics.Color

import androidx.annotation.ColorInt

import com.melretor.rocky.model.enums.ChallengeType

/**
 * Grade bar item model
 */
open class GradeBarItem(val isEmpty: Boolean, @ColorInt val color : Int, val name: String, type: ChallengeType) {
    val challengeType: ChallengeType = type

    /**
     * Builds a real (non-empty) item.
     */
    constructor(@ColorInt color: Int, name: String, type: ChallengeType) : this(false, color, name, type)

    companion object {
        // A shared placeholder. `GradeBarView` leaves its slot blank but still counts the slot.
        val empty = GradeBarItem(true, Color.TRANSPARENT, "", ChallengeType.Boulder)
    }
}
