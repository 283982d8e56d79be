/*
 * Realm row for one store image URL; the URL constructor leaves store_id at 0.
 */
package com.melretor.rocky.db

import io.realm.RealmObject

open class StoreDetailImage : RealmObject {
    var store_id: Int? = 0
    var url: String? = null

    constructor()

    constructor(urlString: String) : this() {
        url = urlString
    }
}
