/*
 * Store kinds with integer codes starting at 1, each giving an uppercase localized title and
 * whether it is an official board.
 */
package com.melretor.rocky.model.enums

import android.content.Context
import androidx.annotation.StringRes
import com.melretor.rocky.R
import java.util.Locale

enum class StoreType(val rawValue: Int) {
    Store(1),
    OfficialBoard(2),
    OfficialBoardMini(3);

    @get:StringRes
    val titleResId: Int
        get() = when (this) {
            Store -> R.string.spray
            OfficialBoard -> R.string.official_board
            OfficialBoardMini -> R.string.official_board_mini
        }

    fun title(context: Context): String {
        // Uppercases with the device's default locale, so that language's case rules apply.
        return context.getString(titleResId).uppercase(Locale.getDefault())
    }

    val isOfficialSpray: Boolean
        get() = when (this) {
            OfficialBoard, OfficialBoardMini -> true
            else -> false
        }

    companion object {
        @JvmStatic
        fun from(value: Int?): StoreType {
            // A null or unknown value, such as 0 or 7, gives Store, as 1 does.
            return when (value) {
                2 -> OfficialBoard
                3 -> OfficialBoardMini
                else -> Store
            }
        }
    }
}
