/*
 * Holds a country name, its store count and a country icon.
 */
package com.melretor.rocky.model

class StoreCountry : ModelBase() {
    var country = ""
    var store_count: Int? = null
    var country_icon: String? = null
}
