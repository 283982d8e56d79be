/*
 * Local Realm copy of a store country entry, built field by field from the model class of the same
 * name.
 */
package com.melretor.rocky.db

import io.realm.RealmObject

open class StoreCountry : RealmObject {
    var country: String = ""
    var country_icon: String? = null
    var store_count: Int? = null

    constructor() : super()

    constructor(storeCountry: com.melretor.rocky.model.StoreCountry) : this() {
        country = storeCountry.country
        country_icon = storeCountry.country_icon
        store_count = storeCountry.store_count
    }
}
