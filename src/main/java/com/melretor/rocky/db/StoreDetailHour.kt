/*
 * Realm row for one store opening-hours entry, keyed by a lowercase weekday or "holiday" string.
 * It is copied from the model class of the same name. toString(context) renders it as a localized
 * day label followed by the times or a closed notice.
 */
package com.melretor.rocky.db

import android.content.Context
import com.melretor.rocky.R
import io.realm.RealmObject

open class StoreDetailHour : RealmObject {
    var week: String = ""
    var store_id: Int? = 0
    var open: Boolean = false
    var open_time_from: String? = null
    var open_time_to: String? = null

    constructor() : super()

    /**
     * store_id is not copied from the model, so it stays 0 unless set after construction.
     */
    constructor(detailHour: com.melretor.rocky.model.StoreDetailHour) : this() {
        week = detailHour.week
        open = detailHour.open
        open_time_from = detailHour.open_time_from
        open_time_to = detailHour.open_time_to
    }

    // Sort key for display: Sunday first, holidays after the weekdays, unknown values last
    val order: Int get() = when (week) {
        "monday"    -> 2
        "tuesday"   -> 3
        "wednesday" -> 4
        "thursday"  -> 5
        "friday"    -> 6
        "saturday"  -> 7
        "sunday"    -> 1
        "holiday"   -> 101
        else        -> 999
    }

    fun toString(context: Context) : String {

        val dayOfTheWeek = when (week) {
            "monday"    -> context.getString(R.string.week_monday)
            "tuesday"   -> context.getString(R.string.week_tuesday)
            "wednesday" -> context.getString(R.string.week_wednesday)
            "thursday"  -> context.getString(R.string.week_thursday)
            "friday"    -> context.getString(R.string.week_friday)
            "saturday"  -> context.getString(R.string.week_saturday)
            "sunday"    -> context.getString(R.string.week_sunday)
            "holiday"   -> context.getString(R.string.week_holiday)
            else        -> "---"
        }

        // A closed day shows the regular-holiday text, and any stored times are ignored.
        if (!open) {
            return dayOfTheWeek + " " + context.getString(R.string.store_regular_holiday)
        }
        else {
            // A missing time becomes a placeholder: for example, open with from "10:00" and to
            // null gives the Monday label, then "10:00〜--:--".
            var from = open_time_from ?: "--:--"
            var to = open_time_to ?: "--:--"
            return dayOfTheWeek + " " + from + "〜" + to
        }
    }
}
