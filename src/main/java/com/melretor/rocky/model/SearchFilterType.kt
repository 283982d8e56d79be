/*
 * Lists the search filters and turns each into a localized label from string resources. The
 * filters array holds all eleven in declaration order.
 */
package com.melretor.rocky.model

import android.content.Context
import com.melretor.rocky.R

enum class SearchFilterType {
    Near,
    HasLead,
    OpenedToday,
    FitnessArea,
    FreeWifi,
    FreeParking,
    Preschooler,
    ShowerRoom,
    Sauna,
    ProShop,
    Restaurant;

    /**
     * Resolves the label through the given Context, so it follows the app's resources for the
     * current locale. Every constant has its own branch, so no current value reaches the "unknown"
     * fallback.
     */
    fun title(context: Context): String {
        return when (this) {
            Near -> context.getString(R.string.search_filter_near)
            HasLead -> context.getString(R.string.search_filter_lead)
            OpenedToday -> context.getString(R.string.search_filter_open_today)
            FitnessArea -> context.getString(R.string.search_filter_fitness_area)
            FreeWifi -> context.getString(R.string.search_filter_free_wifi)
            FreeParking -> context.getString(R.string.search_filter_free_parking)
            Preschooler -> context.getString(R.string.search_filter_preschooler)
            ShowerRoom -> context.getString(R.string.search_filter_shower_room)
            Sauna -> context.getString(R.string.search_filter_sauna)
            ProShop -> context.getString(R.string.search_filter_pro_shop)
            Restaurant -> context.getString(R.string.search_filter_restaurant)
            else -> "unknown"
        }
    }

    companion object {
        @JvmStatic
        val filters = arrayOf(
            Near,
            HasLead,
            OpenedToday,
            FitnessArea,
            FreeWifi,
            FreeParking,
            Preschooler,
            ShowerRoom,
            Sauna,
            ProShop,
            Restaurant,
        )
    }
}
