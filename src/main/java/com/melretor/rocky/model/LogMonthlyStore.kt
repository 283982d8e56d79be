/*
 * One store's entry in a monthly log, with in_store_count and first_time.
 */
package com.melretor.rocky.model

class LogMonthlyStore : ModelBase() {
    var store: StoreInfo? = null
    var in_store_count: Int? = null
    var first_time: String? = null
}
