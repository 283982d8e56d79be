/*
 * Mirrors the server's new-set list into the Realm NewSet table and reads it back. refresh only
 * runs when an access token exists: it asks the shared NewSetList for a request, runs it through
 * Api.load, and on success replaces every NewSet row inside an async transaction. clean wipes the
 * table synchronously. The two get overloads query a Realm that the caller opens and closes.
 */
package com.melretor.rocky.db

import android.content.Context
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.model.list.NewSetList
import io.realm.Realm
import io.realm.RealmResults
import jp.co.valbetec.util.Log
import rx.subscriptions.CompositeSubscription

object NewSetCache {
    private val TAG = NewSetCache::class.java.simpleName
    private val subscriptions = CompositeSubscription()
    private val list = NewSetList()

    fun refresh(context: Context) {
        // Without a token no request is made and the cached rows stay as they are.
        if (Service.getAccessToken(context) == null) {
            return
        }

        Log.d(TAG, "Start updating the cache.")
        // When list.refresh() returns null, nothing is loaded and the cache is left untouched.
        list.refresh()?.let {
            Api.load(subscriptions, { it }) { result ->
                result.get({
                    Log.e(TAG, it.localizedMessage)
                }, {
                    // This instance is closed by both the success and the error callback, so it is
                    // released however the async write ends.
                    val realm = Realm.getDefaultInstance()
                    realm.executeTransactionAsync({ realm ->
                        Log.d(TAG, "Start transaction.")

                        // Deleting before copying leaves the table holding exactly the list's
                        // items; an empty list leaves it empty.
                        realm.delete(NewSet::class.java)
                        realm.copyToRealm(list.items.map { NewSet(it) })

                        Log.d(TAG, "End transaction.")
                    }, { realm.close() }, { realm.close() })

                    // This logs as soon as the transaction is scheduled, before the async write
                    // commits.
                    Log.d(TAG, "Finish updating the cache.")
                })
            }
        }
    }

    fun clean() {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.delete(NewSet::class.java)
        realm.commitTransaction()
        realm.close()
    }

    /**
     * A null id returns null without querying; otherwise the first row whose newsets_id matches,
     * or null.
     */
    fun get(realm: Realm, newsetsId: Int?) = newsetsId?.let {
        realm.where(NewSet::class.java).equalTo("newsets_id", it).findFirst()
    }

    fun get(realm: Realm): RealmResults<NewSet> = realm.where(NewSet::class.java).findAll()
}
