/*
 * Stores, per storeId, the moment special challenge mode was switched on. The mode counts as
 * enabled only while that date falls on the current day, so it lapses at the next day without any
 * cleanup.
 */
package com.melretor.rocky.db

import com.melretor.rocky.util.isSameDay
import io.realm.Realm
import io.realm.RealmObject
import java.util.Date

open class SpecialChallengeMode : RealmObject() {
    open var storeId: Int = 0
    open var date: Date? = null

    companion object {
        /**
         * Works as an upsert: an existing row gets its date reset to now, otherwise a new row is
         * created. The caller must not already be inside a transaction, because this one begins
         * its own.
         */
        fun set(realm: Realm, storeId: Int) {
            val mode = get(realm, storeId)
            realm.beginTransaction()
            if (mode != null) {
                mode.date = Date()
            } else {
                realm.copyToRealm(SpecialChallengeMode().apply {
                    this.storeId = storeId
                    date = Date()
                })
            }
            realm.commitTransaction()
        }

        fun get(realm: Realm, storeId: Int) =
                realm.where(SpecialChallengeMode::class.java).equalTo("storeId", storeId).findFirst()

        @JvmStatic
        fun isEnabled(realm: Realm, storeId: Int?) =
                storeId?.let { get(realm, it)?.isEnabled } ?: false
    }

    val isEnabled: Boolean
        get() = date?.isSameDay(Date()) ?: false
}
