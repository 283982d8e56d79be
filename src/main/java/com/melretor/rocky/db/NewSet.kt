/*
 * Stores a flattened, Realm-persisted copy of a model-layer new set, one row per newsets_id, with
 * the gym, store and optional posting-user details held in plain columns. set copies a model
 * object into those columns, and both constructors end up there. The display helpers prefer
 * Japanese names when Lang reports Japanese. The iconic properties show either the user or the
 * store, depending on is_user. The companion reads every row and orders it into user, store or
 * combined lists relative to the current user.
 */
package com.melretor.rocky.db

import android.content.Context
import android.text.TextUtils
import com.melretor.rocky.api.Service
import com.melretor.rocky.model.IconicObjectInterface
import com.melretor.rocky.model.StoreInterface
import com.melretor.rocky.model.enums.StoreType
import com.melretor.rocky.util.Lang
import com.melretor.rocky.util.StringUtil
import io.realm.Realm
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.annotations.PrimaryKey
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Realm needs the class to be open and to have a no-argument constructor; the secondary
 * constructor goes through it before copying.
 */
open class NewSet() : RealmObject(), StoreInterface, IconicObjectInterface {

    /**
     * isEqual compares rows by this key alone.
     */
    @PrimaryKey var newsets_id = 0
    var open_time: Date? = null
    var open_day_count: Int = 0
    var image: String? = null
    var target_project_count: Int = 0
    var last_update_datetime: Date? = null
    var target_areas: String? = null
    var gym_id: Int = 0
    var gym_name: String? = null
    var gym_name_ja: String? = null
    var gym_name_short: String? = null
    override fun gymNameJa() = gym_name_ja
    override fun gymId() = gym_id
    var store_id: Int = 0
    override fun storeId() = store_id
    var store_name: String? = null
    override fun gymName() = gym_name
    var store_name_ja: String? = null
    override fun storeNameJa() = store_name_ja
    /**
     * A null or empty short name falls back to gym_name.
     */
    override fun shortGymName() =
            if (TextUtils.isEmpty(gym_name_short)) gym_name else gym_name_short

    var store_icon: String? = null
    /**
     * set writes 0 here when the model has no store, so the value reaches StoreType.from as 0
     * rather than null.
     */
    var store_type: Int? = null
    /**
     * True only when the model carried a user; it switches the iconic properties and decides which
     * sorting group a row joins.
     */
    var is_user: Boolean = false
    override fun storeName() = store_name
    override val storeType get() = StoreType.from(store_type)

    var user_id: Int = 0
    var user_name: String? = null

    var user_icon: String? = null

    constructor(newSet: com.melretor.rocky.model.NewSet) : this() {
        set(newSet)
    }

    fun set(newSet: com.melretor.rocky.model.NewSet) {
        this.newsets_id = newSet.newsets_id
        this.open_time = newSet.open_time
        this.open_day_count = newSet.open_day_count
        this.image = newSet.image
        this.target_project_count = newSet.target_project_count
        this.last_update_datetime = newSet.last_update_datetime
        // A list ["A", "B"] becomes "A, B", and a null list gives "" instead of null.
        this.target_areas = newSet.target_areas?.joinToString(", ") ?: ""
        // Without a store, the ids become 0 and the names stay null.
        this.gym_id = newSet.store?.gym_id ?: 0
        this.gym_name = newSet.store?.gym_name
        this.gym_name_ja = newSet.store?.gym_name_ja
        this.gym_name_short = newSet.store?.gym_name_short
        this.store_name = newSet.store?.store_name
        this.store_name_ja = newSet.store?.store_name_ja
        this.store_icon = newSet.store?.store_icon
        this.store_type = newSet.store?.store_type ?: 0
        this.is_user = newSet.user != null
        this.user_id = newSet.user?.user_id ?: 0
        this.user_name = newSet.user?.name
        this.user_icon = newSet.user?.image
    }

    fun stringOpenDayCount(context: Context) =
            StringUtil.stringDaysAgo(context, open_day_count)

    /**
     * Each part falls back separately: in Japanese with gym_name_ja "X" and an empty
     * store_name_ja, the result is "X " followed by store_name.
     */
    fun displayName(): String {
        val stringBuilder = StringBuilder()
        val isJa = Lang.isJa()
        if (isJa && !TextUtils.isEmpty(gym_name_ja)) {
            stringBuilder.append(gym_name_ja)
            stringBuilder.append(" ")
        } else {
            stringBuilder.append(gym_name)
            stringBuilder.append(" ")
        }

        if (isJa && !TextUtils.isEmpty(store_name_ja)) {
            stringBuilder.append(store_name_ja)
        } else {
            stringBuilder.append(store_name)
        }
        return stringBuilder.toString()
    }

    fun isEqual(otherNewSet: NewSet?): Boolean =
            otherNewSet != null && newsets_id == otherNewSet.newsets_id


    /**
     * A user row shows its user name and icon, and a store row shows its short gym name and store
     * icon; the count is the same for both.
     */
    override val iconicName get() = if (is_user) user_name else shortGymName()
    override val iconicImage get() = if (is_user) user_icon else store_icon
    override val iconicCount get() = target_project_count
    override val isUser get() = is_user

    companion object {
        @JvmStatic
        fun get(realm: Realm): RealmResults<NewSet> =
            realm.where(NewSet::class.java).findAll()

        @JvmStatic
        fun sortedUserNewSets(context: Context?, results: RealmResults<NewSet>): List<NewSet> {
            if (context == null) return listOf()
            val currentUserId = Service.getCurrentUserId(context) ?: return listOf()
            val sorted = ArrayList<NewSet>()
            results
                .filter { it -> it.user_id == currentUserId }
                .let { sorted.addAll(it) }
            results
                .filter { it -> it.is_user && it.user_id != currentUserId }
                .sortedByDescending { it -> it.last_update_datetime }
                .let { sorted.addAll(it) }
            return sorted
        }

        @JvmStatic
        fun sortedStoreNewSets(context: Context?, results: RealmResults<NewSet>): List<NewSet> {
            if (context == null) return listOf()
            val currentUserId = Service.getCurrentUserId(context) ?: return listOf()
            val sorted = ArrayList<NewSet>()
            results
                .filter { it -> !it.is_user && it.user_id != currentUserId }
                .sortedByDescending { it -> it.last_update_datetime }
                .let { sorted.addAll(it) }
            return sorted
        }

        @JvmStatic
        fun sortedNewSets(context: Context?, results: RealmResults<NewSet>): List<NewSet> {
            if (context == null) return listOf()
            val currentUserId = Service.getCurrentUserId(context) ?: return listOf()
            val sorted = ArrayList<NewSet>()
            results
                    .filter { it -> it.user_id == currentUserId }
                    .let { sorted.addAll(it) }
            results
                    .filter { it -> !it.is_user && it.user_id != currentUserId }
                    .sortedByDescending { it -> it.last_update_datetime }
                    .let { sorted.addAll(it) }
            results
                    .filter { it -> it.is_user && it.user_id != currentUserId }
                    .sortedByDescending { it -> it.last_update_datetime }
                    .let { sorted.addAll(it) }
            return sorted
        }
    }
}
