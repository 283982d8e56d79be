/*
 * Lists the challenge kinds with integer codes and derives their labels and spray grouping from
 * them.
 */
package com.melretor.rocky.model.enums

import android.content.Context
import com.melretor.rocky.R
import java.util.Locale
import kotlin.jvm.JvmStatic

enum class ChallengeType(val rawValue: Int) {
    Boulder(0),
    Lead(1),
    StoreSpray(2),
    OfficialBoard(3),
    OfficialBoardMini(4);

    companion object {
        /**
         * This display order puts Lead before Boulder, unlike the declaration order.
         */
        @JvmStatic
        val list: List<ChallengeType>
            get() = listOf(Lead, Boulder, StoreSpray, OfficialBoard, OfficialBoardMini)

        /**
         * Maps codes back to constants. Null and unknown codes fall back to Boulder, so type(7) is
         * Boulder.
         */
        @JvmStatic
        fun type(rawValue: Int?) = when (rawValue) {
            1 -> Lead
            2 -> StoreSpray
            3 -> OfficialBoard
            4 -> OfficialBoardMini
            else -> Boulder
        }
    }

    val titleResId: Int
        get() = when (this) {
            Boulder -> R.string.boulder
            Lead -> R.string.lead
            StoreSpray -> R.string.spray
            OfficialBoard -> R.string.official_board
            OfficialBoardMini -> R.string.official_board_mini
        }

    fun navibarTitle(context: Context): String = context.getString(titleResId)

    /**
     * Uppercases with the device default locale, so the result can follow that locale's casing
     * rules.
     */
    fun title(context: Context): String = context.getString(titleResId).uppercase(Locale.getDefault())

    /**
     * The two official boards use fixed abbreviations instead of their localized titles.
     */
    fun shortTitle(context: Context): String = when (this) {
        OfficialBoard -> "SB"
        OfficialBoardMini -> "SBM"
        else -> title(context)
    }

    val isOfficialSpray: Boolean
        get() = (this == OfficialBoard) || (this == OfficialBoardMini)

    val isSpray: Boolean
        get() = (this == StoreSpray) || (this == OfficialBoard) || (this == OfficialBoardMini)
}
