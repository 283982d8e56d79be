/*
 * Keeps the Realm Store table and its per-store detail tables in step with the server's StoreList,
 * and picks the nearest store to a location. refresh loads the list through Api.load and then, in
 * one async transaction, deletes stores missing from the response, clears hours, images and
 * ranking config for each returned store, upserts the stores and rebuilds the country table.
 * lastLocation is assigned from outside and is read only by neighbourStore. clean removes Store
 * rows only.
 */
package com.melretor.rocky.db

import android.location.Location
import com.melretor.rocky.App
import com.melretor.rocky.api.Api
import com.melretor.rocky.model.distance
import com.melretor.rocky.model.isNeighbour
import com.melretor.rocky.model.list.StoreList
import io.realm.Realm
import jp.co.valbetec.util.Log
import jp.co.valbetec.util.PreferenceUtil
import rx.subscriptions.CompositeSubscription

object StoreCache {
    private val TAG = StoreCache::class.java.simpleName
    private val subscriptions = CompositeSubscription()
    private val list = StoreList()

    /**
     * Stays null until something assigns it; while null, the location search in neighbourStore
     * returns null.
     */
    var lastLocation: Location? = null

    fun refresh() {
        Log.d(TAG, "Start updating the cache.")
        // When list.refresh() returns null, no request is made and the cache is left as it is.
        list.refresh()?.let {
            Api.load(subscriptions, { it }) { result ->
                Log.e(TAG, "result")
                result.get({
                    Log.e(TAG, it.localizedMessage)
                }, {
                    // This instance is closed by either transaction callback.
                    val realm = Realm.getDefaultInstance()
                    realm.executeTransactionAsync({ realm ->
                        Log.d(TAG, "Start transaction.")

                        // Ids taken from the response. For example, with stores 1, 2 and 3 cached
                        // and a response of 1 and 3, store 2 is deleted.
                        val storeIds = list.items.map { it.store_id }
                        realm.where(Store::class.java).findAll().forEach {
                            if (!storeIds.contains(it.store_id)) {
                                it.deleteFromRealm()
                            }
                        }

                        // Detail rows are cleared only for stores present in the response.
                        list.items.forEach {
                            realm.where(StoreDetailHour::class.java)
                                    .equalTo("store_id", it.store_id).findAll().deleteAllFromRealm()
                            realm.where(StoreDetailImage::class.java)
                                    .equalTo("store_id", it.store_id).findAll().deleteAllFromRealm()
                            realm.where(StoreRankingConfig::class.java)
                                    .equalTo("store_id", it.store_id).findAll().deleteAllFromRealm()
                        }
                        // Existing rows are updated in place through set, and stores not yet
                        // cached are copied in as new rows.
                        list.items.forEach {
                            val store = get(realm, it.store_id)
                            if (store != null) {
                                store.set(it)
                            } else {
                                realm.copyToRealm(Store(it))
                            }
                        }

                        // 国・地域一覧の更新
                        realm.where(StoreCountry::class.java).findAll().deleteAllFromRealm()
                        // With no last result, the country table is left empty.
                        val countries = list.lastResult?.countries ?: arrayListOf()
                        countries.forEach {
                            realm.copyToRealm(StoreCountry(it))
                        }

                        Log.d(TAG, "End transaction.")
                    }, { realm.close() }, { realm.close() })

                    // This logs once the transaction is scheduled, not when it has committed.
                    Log.d(TAG, "Finish updating the cache.")
                })
            }
        }
    }

    /**
     * Only Store rows go; detail and country tables are kept.
     */
    fun clean() {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.delete(Store::class.java)
        realm.commitTransaction()
        realm.close()
    }

    fun neighbourStore(realm: Realm): Store? =
            if ("production" == "staging"
                    && PreferenceUtil.get(App.instance).getBoolean("rocky.debug_always_in_store", false)) {
                realm.where(Store::class.java).findFirst()
            } else {
                // Keeps stores whose distance is below 2000 that also pass isNeighbour, then
                // returns the closest. The result is null when there is no location or no store
                // qualifies.
                lastLocation?.let { lastLocation ->
                    realm.where(Store::class.java).findAll()
                            .filter { it.distance(lastLocation) < 2000 }
                            .filter { it.isNeighbour(lastLocation) }
                            .sortedBy { it.distance(lastLocation) }
                            .firstOrNull()
                }
            }

    /**
     * As an operator this can be called as StoreCache[realm, id]. A null id returns null without
     * querying.
     */
    operator fun get(realm: Realm, id: Int?) = id?.let {
        realm.where(Store::class.java).equalTo("store_id", it).findFirst()
    }
}
