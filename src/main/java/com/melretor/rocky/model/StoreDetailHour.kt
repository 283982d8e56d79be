/*
 * Describes whether a store opens on one week entry and between which times.
 */
package com.melretor.rocky.model

open class StoreDetailHour : ModelBase() {
    open var store_id: Int? = 0
    open var week: String = ""
    open var open: Boolean = false
    open var open_time_from: String? = null
    open var open_time_to: String? = null

}
