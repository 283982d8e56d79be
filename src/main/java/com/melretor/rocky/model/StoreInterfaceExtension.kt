/*
 * Extension properties and functions that turn raw store fields into values ready to show or use:
 * language-aware names, map URLs, distances, text search, today's opening hours, address and
 * Instagram link. The name getters feed displayName. displayName then feeds the map URLs through
 * name. The hour getters read todayOpenType first and only parse times when the store is not
 * closed for the day. Any getter that can fail on bad data catches the exception and returns null
 * or "---" instead of throwing.
 */
package com.melretor.rocky.model

import android.content.Context
import android.location.Location
import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.melretor.rocky.App
import com.melretor.rocky.R
import com.melretor.rocky.model.enums.StoreOpenType
import com.melretor.rocky.util.Lang
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

val StoreInterface.gymName: String?
    get() {
        // Only a null Japanese name falls back to gymName(); an empty Japanese name is returned as
        // is and is later dropped by displayName's blank filter.
        if (Lang.isJa()) {
            return gymNameJa() ?: gymName()
        }

        return gymName()
    }

/**
 * 多言語対応した店舗名を返す
 */
val StoreInterface.storeName: String?
    get() {
        if (Lang.isJa()) {
            return storeNameJa() ?: storeName()
        }

        return storeName()
    }

val StoreInterface.name: String
    get() = displayName

/**
 * Trims both names, drops null or blank ones and joins the rest with one space, e.g. gym " Rocky "
 * and store "Shibuya" give "Rocky Shibuya"; if both are missing the result is "".
 */
val StoreInterface.displayName: String
    get() = listOfNotNull(
        displayGymName?.takeIf { it.isNotBlank() },
        displayStoreName?.takeIf { it.isNotBlank() },
    ).joinToString(" ")

val StoreInterface.displayGymName: String?
    get() = gymName?.trim()

val StoreInterface.displayStoreName: String?
    get() = storeName?.trim()

val StoreInterfaceDetail.latLng: LatLng
    get() = LatLng(lat(), lng())

/****
 * geo:xxx,yyy?z=14&q=query
 */
@Suppress("unused")
val StoreInterfaceDetail.geoSchemeUrl: String?
    get() {
        return try {
            // The name is always non-null here, so q is always appended after URL encoding;
            // encoding turns spaces into '+'.
            var s = "geo:${lat()},${lng()}?z=14"
            this.name?.let {
                val query = java.net.URLEncoder.encode(it, "UTF-8")
                if (query != null) {
                    s += "&q=$query"
                }
            }
            s
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

val StoreInterfaceDetail.googleMapUrl: String?
    get() {
        return try {
            // Encodes the combined display name; an encoding failure is caught and yields null
            // rather than a partial URL.
            val query = java.net.URLEncoder.encode(this.name, "UTF-8")
            "https://www.google.co.jp/maps/?z=14&ll=${lat()},${lng()}&q=${query}"
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

fun StoreInterfaceDetail.distance(latlng: LatLng): Float {
    // Location.distanceBetween writes the distance in metres to results[0] and may also write
    // bearings to the later slots, so the array needs room for three.
    val results = FloatArray(3)
    Location.distanceBetween(latlng.latitude, latlng.longitude, lat(), lng(), results)
    return results[0]
}

fun StoreInterfaceDetail.distance(location: Location): Float {
    return distance(LatLng(location.latitude, location.longitude))
}

fun StoreInterfaceDetail.isNeighbour(latlng: LatLng): Boolean {
    // Compares metres against radius() directly, so radius() must be in metres for the test to
    // mean a distance; a point exactly on the radius counts as a neighbour.
    return this.distance(latlng) <= this.radius()
}

fun StoreInterfaceDetail.isNeighbour(location: Location): Boolean {
    return this.distance(location) <= this.radius()
}

/**
 * Case-insensitive substring search over all four raw names, whatever the current language; an
 * empty word matches any store that has at least one non-null name.
 */
fun StoreInterface.match(word: String): Boolean {
    storeName()?.let { if (it.contains(word, true)) return true }
    storeNameJa()?.let { if (it.contains(word, true)) return true }
    gymName()?.let { if (it.contains(word, true)) return true }
    gymNameJa()?.let { if (it.contains(word, true)) return true }
    return false
}

val StoreInterfaceDetail.todayOpenType: StoreOpenType
    get() = StoreOpenType.from(today_open_type())

val StoreInterfaceDetail.todayOpenTime: String
    get() {

        // Both closed-day cases return before any time parsing, so stores without valid hours
        // still get a proper label.
        if (this.todayOpenType == StoreOpenType.Holiday) {
            return App.instance.getString(R.string.store_state_holiday)
        }

        if (this.todayOpenType == StoreOpenType.RegularHoliday) {
            return App.instance.getString(R.string.store_regular_holiday)
        }

        try {
            // The device's local date is combined with the store's HH:mm times and zone id, e.g.
            // "20240105 10:00 Asia/Tokyo". A bad time, an unknown zone or a null field makes parse
            // throw, and the method returns "---".
            val now = ZonedDateTime.now(ZoneId.systemDefault())
            val nowDateStr = now.format(DateTimeFormatter.ofPattern("yyyyMMdd"))
            // 店舗gmtを考慮した営業時間計算
            val timezoneStr = this.timezone()
            val openDateFmt = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm VV")
            val openTimeStr = "$nowDateStr ${today_open_time_from()} $timezoneStr"
            val closeTimeStr = "$nowDateStr ${today_open_time_to()} $timezoneStr"
            val openDate = ZonedDateTime.parse(openTimeStr, openDateFmt)
            val closeDate = ZonedDateTime.parse(closeTimeStr, openDateFmt)

            val tz = ZoneId.of(timezoneStr)
            val timeFmt = DateTimeFormatter.ofPattern("HH:mm")
            val openTimeDispStr = openDate.withZoneSameInstant(tz).format(timeFmt)
            val closeTimeDispStr = closeDate.withZoneSameInstant(tz).format(timeFmt)
            // ZonedDateTime ordering compares instants, so "now" in the device zone is checked
            // against the store-zone open and close instants. For example, with hours 10:00–22:00
            // in Tokyo and 15:00 Tokyo time now, the result is the open label plus "10:00〜22:00".
            // Both ends are exclusive.
            return if (openDate < now && now < closeDate) {
                val str = App.instance.getString(R.string.store_state_open)
                "$str $openTimeDispStr〜$closeTimeDispStr"
            } else {
                val str = App.instance.getString(R.string.store_state_out_of_service)

                "$str ($openTimeDispStr〜$closeTimeDispStr)"
            }
        } catch (e: Exception) {
            return "---"
        }
    }

/**
 * Uses the same parsing as todayOpenTime but returns only the range, e.g. "10:00〜22:00", without
 * an open or closed label.
 */
val StoreInterfaceDetail.openTime: String
    get() {
        if (this.todayOpenType == StoreOpenType.Holiday) {
            return App.instance.getString(R.string.store_state_holiday)
        }

        if (this.todayOpenType == StoreOpenType.RegularHoliday) {
            return App.instance.getString(R.string.store_regular_holiday)
        }

        try {
            val nowDateStr =
                ZonedDateTime.now(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyyMMdd"))
            // 店舗gmtを考慮した営業時間計算
            val timezoneStr = this.timezone()
            val openDateFmt = DateTimeFormatter.ofPattern("yyyyMMdd HH:mm VV")
            val openTimeStr = "$nowDateStr ${today_open_time_from()} $timezoneStr"
            val closeTimeStr = "$nowDateStr ${today_open_time_to()} $timezoneStr"
            val openDate = ZonedDateTime.parse(openTimeStr, openDateFmt)
            val closeDate = ZonedDateTime.parse(closeTimeStr, openDateFmt)

            val tz = ZoneId.of(timezoneStr)
            val timeFmt = DateTimeFormatter.ofPattern("HH:mm")
            val openTimeDispStr = openDate.withZoneSameInstant(tz).format(timeFmt)
            val closeTimeDispStr = closeDate.withZoneSameInstant(tz).format(timeFmt)

            return "$openTimeDispStr〜$closeTimeDispStr"
        } catch (e: Exception) {
            return "---"
        }
    }

val StoreInterfaceDetail.businessHours: String
    get() {
        return openTime
    }

// Delegates to the member implementation of StoreInterfaceDetail
fun StoreInterfaceDetail.weekBusinessHours(context: Context): String {
    return weekBusinessHours(context)
}

val StoreInterfaceDetail.addressWithZipCode: String
    get() {

        // TextUtils.isEmpty treats a null zip like an empty one, so either gives no zip part.
        val zipcodeStr = if (!TextUtils.isEmpty(this.zip())) {
            if (Lang.isJa()) {
                "〒" + this.zip()
            } else {
                this.zip()
            }
        } else {
            null
        }

        // In Japanese the zip with a 〒 prefix comes before the address; in other languages the
        // plain zip follows it. Missing parts are skipped, so no data gives "".
        return listOfNotNull(
            if (Lang.isJa() && zipcodeStr != null) zipcodeStr else null,
            if (!TextUtils.isEmpty(this.address())) this.address() else null,
            if (!Lang.isJa() && zipcodeStr != null) zipcodeStr else null,
        ).joinToString(" ")
    }

val StoreInterfaceDetail.instagramUrl: String?
    get() {
        // The stored handle is appended unchanged to the Instagram base URL; a null or empty
        // handle gives null.
        return if (!TextUtils.isEmpty(this.instagram())) {
            "https://www.instagram.com/${this.instagram()}"
        } else {
            null
        }
    }
