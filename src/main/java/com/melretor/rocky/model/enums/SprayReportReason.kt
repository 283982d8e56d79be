/*
 * Enumerates the reasons a spray can be reported, each with an integer code and a localized alert
 * title resource. The list holds all five reasons in code order, and from maps a code back to a
 * reason, returning null when the code is unknown.
 */
package com.melretor.rocky.model.enums

import android.content.Context
import androidx.annotation.StringRes
import com.melretor.rocky.R

enum class SprayReportReason(val rawValue: Int) {
    InvalidImage(1),
    InvalidDuplicate(2),
    InvalidHolds(3),
    InvalidDanger(4),
    InvalidArea(5);

    @get:StringRes
    val titleResId: Int
        get() = when (this) {
            InvalidImage -> R.string.spray_detail_alert_invalid_image
            InvalidDuplicate -> R.string.spray_detail_alert_invalid_duplicate
            InvalidHolds -> R.string.spray_detail_alert_invalid_holds
            InvalidDanger -> R.string.spray_detail_alert_invalid_danger
            InvalidArea -> R.string.spray_detail_alert_invalid_area
        }

    fun title(context: Context): String = context.getString(titleResId)

    companion object {
        @JvmStatic
        val list: List<SprayReportReason> = listOf(InvalidImage, InvalidDuplicate, InvalidHolds, InvalidDanger, InvalidArea)

        @JvmStatic
        fun from(rawValue: Int): SprayReportReason? {
            // No default reason is chosen here: 0, 6 or a negative code yields null, so callers
            // must handle the null case.
            return when (rawValue) {
                1 -> InvalidImage
                2 -> InvalidDuplicate
                3 -> InvalidHolds
                4 -> InvalidDanger
                5 -> InvalidArea
                else -> null
            }
        }
    }
}
