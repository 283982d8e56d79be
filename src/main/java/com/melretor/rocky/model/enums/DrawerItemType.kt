/*
 * Lists the drawer entries with string codes and maps each one to an optional icon and a title
 * string resource.
 */
package com.melretor.rocky.model.enums

import android.content.Context
import com.melretor.rocky.R

enum class DrawerItemType(val rawValue: String) {
    Stamp("stamp"),
    Ytm("ytm"),
    Battle("battle"),
    Badge("badge"),
    Settings("settings"),
    News("news"),
    Information("information"),
    InvalidRoute("invalid_route"),
    DeleteRoute("delete_route");

    /**
     * Only the five user tabs have icons. News, Information and both route entries return null, so
     * callers must handle a missing image.
     */
    val imageResId: Int?
        get() = when (this) {
            Stamp -> R.drawable.tab_stamp
            Ytm -> R.drawable.tab_ytm
            Battle -> R.drawable.tab_battle
            Badge -> R.drawable.tab_badge
            Settings -> R.mipmap.setting
            else -> null
        }

    /**
     * Every constant has a branch here, so title() always resolves a string resource.
     */
    val titleResId: Int
        get() = when (this) {
            Stamp -> R.string.user_tab_stamp
            Ytm -> R.string.user_tab_ytm
            Battle -> R.string.user_tab_battle
            Badge -> R.string.user_tab_badge
            Settings -> R.string.user_tab_settings
            News -> R.string.store_tab_news
            Information -> R.string.store_tab_information
            InvalidRoute -> R.string.drawer_invalid
            DeleteRoute -> R.string.drawer_delete_route
        }

    fun title(context: Context): String = context.getString(titleResId)
}
