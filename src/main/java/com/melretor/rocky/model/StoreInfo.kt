/*
 * Maps a store record's gym and store fields to StoreInterface. The raw store_type number is
 * converted to a StoreType. Ids and names pass through unchanged, and only the short gym name and
 * the English display name combine or fall back between fields.
 */
package com.melretor.rocky.model

import android.text.TextUtils
import com.melretor.rocky.model.enums.StoreType
import com.melretor.rocky.util.StringUtil

class StoreInfo : ModelBase(), StoreInterface {
    var gym_id: Int? = null
    var gym_name: String? = null
    var gym_name_ja: String? = null
    var gym_name_short: String? = null
    var gym_icon: String? = null
    var store_id = 0
    var store_name: String? = null
    var store_name_ja: String? = null
    var store_icon: String? = null
    var store_type: Int? = null
    var timezone: String? = null

    override fun storeId(): Int? {
        return store_id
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

    override fun storeName(): String? {
        return store_name
    }

    override fun storeNameJa(): String? {
        return store_name_ja
    }

    /**
     * The conversion is done again on each read, and StoreType.from receives store_type even when
     * it is null.
     */
    override val storeType: StoreType get() {
        return StoreType.from(store_type)
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. So a gym_name_short of "" with a
     * gym_name of "X" returns "X".
     */
    override fun shortGymName(): String? {
        return if (TextUtils.isEmpty(gym_name_short)) gym_name else gym_name_short
    }

    /**
     * Is recomputed on each read from gym_name and store_name through StringUtil.englishStoreName.
     */
    val displayEnglishName: String get() {
        return StringUtil.englishStoreName(gym_name, store_name)
    }
}
