/*
 * Defines the sort orders offered in a choice dialog, each with an integer code and a localized
 * title. The code becomes the id of a ChoiceDialogItem, and from turns that id back into an order.
 */
package com.melretor.rocky.model.enums

import android.content.Context
import androidx.annotation.StringRes
import com.melretor.rocky.R
import jp.co.valbetec.util.ChoiceDialogItem

enum class SortType(val rawValue: Int) {
    MostRecent(1),
    MostRepeat(2),
    LeastRepeats(3),
    MostPast(4);

    @get:StringRes private val titleResId: Int
        get() = when (this) {
            MostRecent -> R.string.filter_sort_most_recent
            MostRepeat -> R.string.filter_sort_most_repeat
            LeastRepeats -> R.string.filter_sort_least_repeats
            MostPast -> R.string.filter_sort_most_past
        }

    fun title(context: Context): String {
        return context.getString(titleResId)
    }

    /**
     * The item's id is rawValue, so a chosen id can be passed straight to from.
     */
    fun choiceItem(context: Context): ChoiceDialogItem {
        return ChoiceDialogItem(rawValue, title(context))
    }

    companion object {
        @JvmStatic
        val list: List<SortType>
            get() = listOf(MostRecent, MostRepeat, LeastRepeats, MostPast)

        @JvmStatic
        fun from(rawValue: Int): SortType {
            // Codes other than 1 to 3, such as 0 or 99, fall through to MostPast rather than
            // failing.
            return when (rawValue) {
                1 -> MostRecent
                2 -> MostRepeat
                3 -> LeastRepeats
                else -> MostPast
            }
        }
    }
}
