/*
 * Holds one store as a Realm object, filled from a StoreDetail by the secondary constructor or by
 * set(). set() copies scalar fields, parses the coordinates and builds the child image, hour and
 * ranking-config objects, tagging each child with this store's id. The StoreInterfaceDetail
 * overrides mostly return fields directly, with fallbacks in a few places. updateInStore writes a
 * once-per-day in-store result inside a Realm transaction, and isInStore reads it back. Companion
 * functions run the id, newest and spray queries.
 */
package com.melretor.rocky.db

import android.content.Context
import android.text.TextUtils
import com.melretor.rocky.App
import com.melretor.rocky.BuildConfig
import com.melretor.rocky.model.StoreDetail
import com.melretor.rocky.model.StoreInterfaceDetail
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.enums.StoreType
import com.melretor.rocky.model.displayName
import com.melretor.rocky.model.isNeighbour
import com.melretor.rocky.util.isSameDay
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import io.realm.annotations.PrimaryKey
import java.util.Date
import jp.co.valbetec.util.PreferenceUtil

open class Store : RealmObject, StoreInterfaceDetail {

    /**
     * Realm keeps primary keys unique, so a query by store_id matches at most one object.
     */
    @PrimaryKey
    open var store_id: Int = 0
    open var gym_id: Int = 0
    open var gym_name: String? = null
    open var gym_name_ja: String? = null
    open var gym_name_short: String? = null
    open var store_name: String? = null
    open var store_name_ja: String? = null
    open var store_icon: String? = null
    open var description: String? = null
    open var url: String? = null
    open var tel: String? = null
    open var zip: String? = null
    open var address: String? = null
    open var radius: Int = 0
    open var parking: String? = null
    open var instagram: String? = null
    open var favorite_count: Int = 0
    open var store_search_str: String? = null

    open var created: Date? = null
    open var lat: Double = 0.0
    open var lng: Double = 0.0

    open var boulder_flg: Boolean = false
    open var lead_flg: Boolean = false
    open var shower_room_flg: Boolean = false
    open var free_wifi_flg: Boolean = false
    open var free_parking_space_flg: Boolean = false
    open var shop_flg: Boolean = false
    open var cafe_flg: Boolean = false
    open var virtual_flg: Boolean = false
    open var fitness_flg: Boolean = false
    open var set_close_flg: Boolean = false
    open var sauna_flg: Boolean = false
    open var so_young_ok_flg: Boolean = false

    /**
     * Raw value behind storeType; StoreType.from converts it, and set() overwrites it from the
     * detail.
     */
    open var store_type: Int = 1

    open var city: String? = null
    open var country: String? = null
    open var country_icon: String? = null
    open var timezone: String? = null
    open var today_open_type: String? = null
    open var today_open_time_from: String? = null
    open var today_open_time_to: String? = null
    open var today_open_description: String? = null
    open var detail_images: RealmList<StoreDetailImage> = RealmList()
    open var hours: RealmList<StoreDetailHour> = RealmList()
    open var ranking_configs: RealmList<StoreRankingConfig> = RealmList()

    // Cached result of the daily in-store check
    open var isInStoreFlag: Boolean = false
    /**
     * Day of the last updateInStore run; isInStoreFlag only counts while this is the current day.
     */
    open var inStoreCheckDate: Date? = null

    open var ranking_target_count: Int = 0
    open var deadline_ranking: Date? = null
    open var rankin_stamp_flg: Boolean = false
    open var rankin_target_order: Int? = null

    open var spray_count: Int = 0
    open var store_spray_flg: Boolean = false

    open var sb_flg: Boolean = false
    open var sbm_flg: Boolean = false

    open var list_image: String? = null

    open fun displayName(): String {
        // Returns the displayName extension property imported from the model package.
        return this.displayName
    }

    override fun store_icon(): String? {
        return store_icon
    }

    override fun storeId(): Int? {
        return store_id
    }

    override fun gymId(): Int? {
        return gym_id
    }

    override fun gymName(): String? {
        return gym_name
    }

    override fun storeName(): String? {
        return store_name
    }

    override fun gymNameJa(): String? {
        return gym_name_ja
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so a short name of "" falls back to
     * gym_name.
     */
    override fun shortGymName(): String? {
        return if (TextUtils.isEmpty(gym_name_short)) gym_name else gym_name_short
    }

    override fun storeNameJa(): String? = store_name_ja

    override fun lat(): Double = lat

    override fun lng(): Double = lng

    override fun weekBusinessHours(context: Context): String {
        // Returns the same text as weekBusinessHoursString.
        return weekBusinessHoursString(context)
    }

    override fun description(): String? = description

    override fun radius(): Int = radius

    override fun url(): String? = url

    override fun instagram(): String? = instagram

    override fun tel(): String? = tel

    override fun zip(): String? = zip

    override fun address(): String? = address

    override fun parking(): String? = parking

    override fun today_open_type(): String? = today_open_type

    override fun today_open_time_from(): String? = today_open_time_from

    override fun today_open_time_to(): String? = today_open_time_to

    override fun timezone(): String? = timezone

    override val storeType: StoreType
        get() = StoreType.from(store_type)

    /**
     * True only when a check ran on the current day (by isSameDay) and found the user in the
     * store. A result from an earlier day counts as false, so the check runs again on a new day.
     */
    val isInStore: Boolean
        get() {
            val inStoreCheckDate = this.inStoreCheckDate
            return if (inStoreCheckDate != null) {
                val now = Date()
                now.isSameDay(inStoreCheckDate) && isInStoreFlag
            } else {
                false
            }
        }


    constructor()

    /**
     * store_id is assigned before set() because set() never assigns it but copies this.store_id
     * into every child object.
     */
    constructor(store: StoreDetail) : this() {
        this.store_id = store.store_id
        set(store)
    }

    fun set(store: StoreDetail) {
        this.gym_id = store.gym_id
        this.gym_name = store.gym_name
        this.gym_name_ja = store.gym_name_ja
        this.gym_name_short = store.gym_name_short
        this.store_name = store.store_name
        this.store_name_ja = store.store_name_ja
        this.store_icon = store.store_icon
        this.store_type = store.store_type

        this.country = store.country
        this.country_icon = store.country_icon
        this.city = store.city

        this.store_search_str = store.store_search_str
        this.description = store.description
        this.list_image = null
        this.today_open_type = store.today_open_type
        this.today_open_time_from = store.today_open_time_from
        this.today_open_time_to = store.today_open_time_to
        this.today_open_description = store.today_open_description
        this.radius = store.radius
        this.boulder_flg = store.boulder_flg
        this.lead_flg = store.lead_flg
        this.virtual_flg = store.virtual_flg
        this.fitness_flg = store.fitness_flg
        this.free_wifi_flg = store.free_wifi_flg
        this.free_parking_space_flg = store.free_parking_space_flg
        this.so_young_ok_flg = store.so_young_ok_flg
        this.shower_room_flg = store.shower_room_flg
        this.sauna_flg = store.sauna_flg
        this.shop_flg = store.shop_flg
        this.cafe_flg = store.cafe_flg
        this.set_close_flg = store.set_close_flg

        this.timezone = store.timezone

        // The detail's coordinates are strings; unparseable text such as "abc" becomes 0.0, while
        // "35.6" becomes 35.6.
        this.lat = store.lat.toDoubleOrNull() ?: 0.0
        this.lng = store.lng.toDoubleOrNull() ?: 0.0
        this.url = store.url
        this.tel = store.tel

        this.zip = store.zip
        this.address = store.address
        this.parking = store.parking
        this.instagram = store.instagram
        this.favorite_count = store.favorite_count
        this.created = store.created

        // A null list adds nothing; each image is wrapped in a StoreDetailImage that carries this
        // store's id.
        store.detail_images?.forEach {
            val p = StoreDetailImage(it)
            p.store_id = this.store_id
            this.detail_images.add(p)
        }

        store.hours?.forEach {
            val p = StoreDetailHour(it)
            p.store_id = this.store_id
            this.hours.add(p)
        }

        // Goes through ChallengeType.list in order and adds one config for each type that
        // getRankingConfig finds. Each copy also gets the type's raw value and the store-level
        // ranking deadline.
        ChallengeType.list.forEach { challengeType ->
            val detailConfig = store.ranking_configs?.getRankingConfig(challengeType)
            detailConfig?.let {
                val p = StoreRankingConfig(it)
                p.store_id = this.store_id
                p.challengeType = challengeType.rawValue
                p.deadlineDate = store.deadline_ranking
                this.ranking_configs.add(p)
            }
        }

        this.ranking_target_count = store.ranking_target_count
        this.deadline_ranking = store.deadline_ranking
        this.rankin_stamp_flg = store.rankin_stamp_flg
        this.rankin_target_order = store.rankin_target_order

        this.spray_count = store.spray_count
        this.store_type = store.store_type
        this.store_spray_flg = store.store_spray_flg

        this.sb_flg = store.sb_flg
        this.sbm_flg = store.sbm_flg
    }

    fun weekBusinessHoursString(context: Context): String {
        // Sorts the hour rows by order and puts one row per line; with no hours the result is "".
        return hours.sortedBy { it.order }.joinToString("\n") {
            it.toString(context)
        }
    }

    /**
     * Returns at once if today already has a positive result, so a positive result is cached for
     * the day while a negative one is recomputed on each call. Realm does not allow nested
     * transactions, so the caller must not already be inside a write transaction on this realm.
     */
    fun updateInStore(realm: Realm, date: Date) {
        if (isInStore) {
            return
        }
        realm.beginTransaction()

        // Uses the last known location from StoreCache; isNeighbour decides whether that location
        // counts as in this store.
        StoreCache.lastLocation?.let {
            val isInStore = this.isNeighbour(it)
            isInStoreFlag = isInStore

            // Only in the staging flavor, a debug preference forces the flag to true whatever the
            // location.
            if (BuildConfig.FLAVOR == "staging"
                    && PreferenceUtil.get(App.instance).getBoolean("rocky.debug_always_in_store", false)) {
                isInStoreFlag = true
            }

        } ?: run {
            // With no known location the user is treated as not in the store.
            isInStoreFlag = false
        }

        // The date is saved for negative results too, but isInStore still reports false for them,
        // so the early return above does not skip them.
        inStoreCheckDate = date
        realm.commitTransaction()
    }


    open fun displayCountryName(): String {
        // Joins the non-empty city and country with ", ": "Tokyo" and "Japan" give "Tokyo, Japan",
        // only "Japan" gives "Japan", and neither gives "".
        val tmpList = mutableListOf<String>()
        if (!TextUtils.isEmpty(city)) city?.let { tmpList.add(it) }
        if (!TextUtils.isEmpty(country)) country?.let { tmpList.add(it) }

        return tmpList.joinToString(separator = ", ")
    }


    companion object {

        @JvmStatic
        fun getStores(realm: Realm, storeId: Int): RealmResults<Store> {
            return realm.where(Store::class.java).equalTo("store_id", storeId).findAll()
        }

        @JvmStatic
        fun getStore(realm: Realm, storeId: Int): Store? {
            return realm.where(Store::class.java).equalTo("store_id", storeId).findFirst()
        }

        @JvmStatic
        fun getNewest(realm: Realm): RealmResults<Store> {
            return realm
                    .where(Store::class.java)
                    .equalTo("store_type", StoreType.Store.rawValue)
                    .sort("created", Sort.DESCENDING).findAll()
        }

        @JvmStatic
        fun getSpray(realm: Realm): RealmResults<Store> {
            return realm
                    .where(Store::class.java)
                    .greaterThanOrEqualTo("spray_count", 1)
                    .sort(arrayOf<String>("spray_count", "created"), arrayOf<Sort>(Sort.DESCENDING, Sort.DESCENDING)).findAll()
        }
    }

}
