/*
 * Flags telling which of the three spray set kinds a store offers.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.ModelBase

class StoreSprayStore : ModelBase() {
    var store_spray_flg: Boolean = false
    var sb_flg: Boolean = false
    var sbm_flg: Boolean = false
}
