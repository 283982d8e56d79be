/*
 * Holds one store's detail record as mutable properties and exposes them through
 * StoreInterfaceDetail accessors, supplying fallbacks where a value is missing. A second
 * constructor copies names, ids, contact and opening fields from any other StoreInterfaceDetail.
 * Nested data hangs off it: weekly hours as StoreDetailHour items and per-challenge ranking
 * settings in StoreDetailRankingConfig. The display helpers choose between the plain and _ja name
 * variants based on Lang.isJa().
 */
package com.melretor.rocky.model

import android.content.Context
import com.melretor.rocky.model.enums.StoreType
import com.melretor.rocky.util.Lang
import java.util.Date

class StoreDetail : ModelBase, StoreInterfaceDetail {
    var gym_id: Int = 0
    var gym_name: String? = null
    var gym_name_ja: String? = null
    var gym_name_short: String? = null
    var store_id: Int = 0
    var store_name: String = ""
    var store_name_ja: String? = null
    var store_icon: String? = null
    var description: String? = null
    var today_open_type: String? = null
    var today_open_time_from: String? = null
    var today_open_time_to: String? = null
    var timezone: String? = null
    /**
     * Coordinates are kept as text and parsed by lat() and lng(), so the empty default must be
     * replaced before either is called.
     */
    var lat: String = ""
    var lng: String = ""
    var url: String? = null
    var tel: String? = null
    var zip: String? = null
    var address: String? = null
    var parking: String? = null
    var instagram: String? = null
    var hours: List<StoreDetailHour>? = null
    var detail_images: List<String>? = null
    var favorite_count: Int = 0
    var spray_count: Int = 0
    var radius: Int = 0
    var ranking_target_count: Int = 0
    var rankin_target_order: Int? = 0
    /**
     * Raw code that the storeType property turns into a StoreType; defaults to 1.
     */
    var store_type: Int = 1
    var so_young_ok_flg: Boolean = false
    var cafe_flg: Boolean = false
    var shower_room_flg: Boolean = false
    var shop_flg: Boolean = false
    var free_parking_space_flg: Boolean = false
    var sauna_flg: Boolean = false
    var fitness_flg: Boolean = false
    var free_wifi_flg: Boolean = false
    var store_spray_flg: Boolean = false
    var rankin_stamp_flg: Boolean = false
    var today_open_description: String? = null
    var store_search_str: String? = null
    var boulder_flg: Boolean = false
    var lead_flg: Boolean = false
    var set_close_flg: Boolean = false
    var sb_flg: Boolean = false
    var sbm_flg: Boolean = false
    var created: Date? = null
    var deadline_ranking: Date? = null
    var country_icon: String? = null
    var country: String? = null
    var city: String? = null
    var virtual_flg: Boolean = false
    /**
     * Per-challenge ranking settings; look up one kind with getRankingConfig.
     */
    var ranking_configs: StoreDetailRankingConfig? = null

    constructor() : super()

    /**
     * Copies only some fields from another record: null ids become 0 and a null store name becomes
     * the empty string. Every field not assigned here, such as hours, counts, flags and
     * gym_name_short, keeps its default.
     */
    constructor(other: StoreInterfaceDetail) : this() {
        gym_id = other.gymId() ?: 0
        gym_name = other.gymName()
        gym_name_ja = other.gymNameJa()
        store_id = other.storeId() ?: 0
        store_name = other.storeName() ?: ""
        store_name_ja = other.storeNameJa()
        store_icon = other.store_icon()
        description = other.description()
        today_open_type = other.today_open_type()
        today_open_time_from = other.today_open_time_from()
        today_open_time_to = other.today_open_time_to()
        timezone = other.timezone()
        // Round-trips through Double, so 35.5 is stored as "35.5" and lat() can parse it back.
        lat = other.lat().toString()
        lng = other.lng().toString()
        url = other.url()
        tel = other.tel()
        zip = other.zip()
        address = other.address()
        parking = other.parking()
        instagram = other.instagram()
    }

    override fun gymId(): Int? {
        return gym_id
    }

    override fun gymName(): String? {
        return gym_name
    }

    override fun gymNameJa(): String? {
        return gym_name_ja
    }

    /**
     * Falls back to gym_name when gym_name_short is null or empty.
     */
    override fun shortGymName(): String? {
        return if (gym_name_short.isNullOrEmpty()) gym_name else gym_name_short
    }

    override fun storeId(): Int? {
        return store_id
    }

    override fun storeName(): String? {
        return store_name
    }

    override fun storeNameJa(): String? {
        return store_name_ja
    }

    override fun description(): String? {
        return description
    }

    override fun today_open_type(): String? {
        return today_open_type
    }

    override fun today_open_time_from(): String? {
        return today_open_time_from
    }

    override fun today_open_time_to(): String? {
        return today_open_time_to
    }

    /**
     * A null timezone reads as Asia/Tokyo, so callers always get a zone ID.
     */
    override fun timezone(): String {
        return timezone ?: "Asia/Tokyo"
    }

    override fun url(): String? {
        return url
    }

    override fun tel(): String? {
        return tel
    }

    override fun zip(): String? {
        return zip
    }

    override fun address(): String? {
        return address
    }

    override fun parking(): String? {
        return parking
    }

    override fun instagram(): String? {
        return instagram
    }

    override fun store_icon(): String? {
        return store_icon
    }

    /**
     * Parses on every call, so an empty or non-numeric lat throws NumberFormatException.
     */
    override fun lat(): Double {
        return lat.toDouble()
    }

    override fun lng(): Double {
        return lng.toDouble()
    }

    override fun radius(): Int {
        return radius
    }

    /**
     * Computed on each read from the store_type code via StoreType.from.
     */
    override val storeType: StoreType get() {
        return StoreType.from(store_type)
    }

    fun displayName(): String {
        return this.displayName
    }

    /**
     * Each part is appended only when its _ja counterpart is non-empty, whatever its own value.
     * With gym_name_ja empty and store_name_ja set, the result is just store_name; with both
     * empty, it is the empty string.
     */
    fun displayEnglishName(): String {
        val name = StringBuilder()
        if (!gym_name_ja.isNullOrEmpty()) {
            name.append(gym_name).append(" ")
        }
        if (!store_name_ja.isNullOrEmpty()) {
            name.append(store_name)
        }
        return name.toString()
    }

    /**
     * Uses store_name_ja only when Lang.isJa() is true and store_name_ja is non-empty; otherwise
     * it uses store_name, which is never null.
     */
    fun displayStoreName(): String {
        val name = StringBuilder()
        if (Lang.isJa() && !store_name_ja.isNullOrEmpty()) {
            name.append(store_name_ja)
        } else {
            name.append(store_name)
        }
        return name.toString()
    }

    /**
     * Makes the same choice as displayStoreName, between gym_name_ja and gym_name.
     */
    fun displayGymName(): String {
        val name = StringBuilder()
        if (Lang.isJa() && !gym_name_ja.isNullOrEmpty()) {
            name.append(gym_name_ja)
        } else {
            name.append(gym_name)
        }
        return name.toString()
    }

    override fun weekBusinessHours(context: Context): String {
        return ""
    }
}
