/*
 * Sets up Realm as the default database at schema version 8, with a migration that upgrades older
 * stored schemas one step at a time. Each block runs when the stored version is below its
 * threshold. A database at version 5 therefore goes through the <6, <7 and <8 blocks in order,
 * while one at version 7 gets only the <8 block. New required fields on existing classes are
 * filled in transform callbacks so that old rows hold set values. setup must run before any Realm
 * is opened with the default configuration.
 */
package com.melretor.rocky.util

import android.content.Context

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration

import java.util.Date

class RealmUtil {
    companion object {
        @JvmStatic
        val instance: RealmUtil = RealmUtil()

    }

    /**
     * The schema version written into the configuration; the highest migration threshold,
     * oldVersion < 8, matches it.
     */
    private val VERSION: Long = 8

    internal var migration: RealmMigration = RealmMigration{realm: DynamicRealm, oldVersion: Long, newVersion: Long ->
        val schema = realm.schema
        if (oldVersion < 6) {
            // If NewSet is absent its new fields are skipped, but StoreRankingConfig is still
            // created and Store is still upgraded.
            var oldSchema = schema.get("NewSet")
            if (oldSchema != null) {
                oldSchema
                        .addField("gym_name_short", String::class.java)
                        .addField("store_type", Int::class.javaObjectType)
                        .transform {obj ->
                            obj.setString("gym_name_short", "")
                            obj.setInt("store_type", 1)
                        }
            }

            // Created without a prior lookup, unlike the other classes. It must exist before Store
            // is changed, because Store gains a list field that links to it.
            schema.create("StoreRankingConfig")
                    .addField("ranking_target_count", Int::class.javaObjectType, FieldAttribute.REQUIRED)
                    .addField("rankin_target_order", Int::class.javaObjectType, FieldAttribute.REQUIRED)
                    .addField("rankin_get_max_stamp", Int::class.javaObjectType, FieldAttribute.REQUIRED)
                    .addField("rankin_get_min_stamp", Int::class.javaObjectType, FieldAttribute.REQUIRED)
                    .addField("rankin_stamp_flg", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                    .addField("store_id", Int::class.javaObjectType, FieldAttribute.REQUIRED)
                    .addField("challengeType", Int::class.javaObjectType, FieldAttribute.REQUIRED)
                    .addField("deadlineDate", Date::class.java)

            oldSchema = schema.get("Store")
            if (oldSchema != null) {
                // Looked up again after creation to get the schema object that the list field
                // needs.
                val newSchema = schema.get("StoreRankingConfig")
                if (newSchema != null) {
                    oldSchema.addRealmListField("ranking_configs", newSchema)
                }
                // These required fields need values on existing rows. The transform sets
                // spray_count 0, store_type 1, an empty short name and all three flags false.
                oldSchema
                        .addField("spray_count", Int::class.javaObjectType, FieldAttribute.REQUIRED)
                        .addField("store_type", Int::class.javaObjectType, FieldAttribute.REQUIRED)
                        .addField("gym_name_short", String::class.java)
                        .addField("store_spray_flg", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                        .addField("sb_flg", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                        .addField("sbm_flg", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                        .transform {obj ->
                            obj.setInt("spray_count", 0)
                            obj.setInt("store_type", 1)
                            obj.setString("gym_name_short", "")
                            obj.setBoolean("store_spray_flg", false)
                            obj.setBoolean("sb_flg", false)
                            obj.setBoolean("sbm_flg", false)
                        }
            }
        }
        // user_name and user_icon are nullable and stay unset. Only the required is_user and
        // user_id are filled, with false and 0.
        if (oldVersion < 7) {
            val oldSchema = schema.get("NewSet")
            if (oldSchema != null) {
                oldSchema
                        .addField("is_user", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                        .addField("user_id", Int::class.javaObjectType, FieldAttribute.REQUIRED)
                        .addField("user_name", String::class.java)
                        .addField("user_icon", String::class.java)
                        .transform {obj ->
                            obj.setBoolean("is_user", false)
                            obj.setInt("user_id", 0)
                        }
            }
        }
        // last_update_datetime is a nullable Date, so existing rows need no transform.
        if (oldVersion < 8) {
            val oldSchema = schema.get("NewSet")
            if (oldSchema != null) {
                oldSchema
                        .addField("last_update_datetime", Date::class.java)
            }
        }
    }



    /**
     * Realm.init must come before the configuration is built. Setting it as the default makes
     * every default-opened Realm use this version and migration.
     */
    fun setup(context: Context) {
        Realm.init(context)
        val realmConfiguration = RealmConfiguration.Builder()
                .schemaVersion(VERSION)
                .migration(migration)
                .build()
        Realm.setDefaultConfiguration(realmConfiguration)
    }
}
