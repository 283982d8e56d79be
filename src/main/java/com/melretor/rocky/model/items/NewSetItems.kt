/*
 * Newly set wall response; getItems returns items_2 or an empty list, and the items_2 setter is
 * exposed to the JVM as setItems.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.NewSet
import com.melretor.rocky.model.result.Result

/**
 * 新設ウォールレスポンス
 */
class NewSetItems : Result(), ModelItems<NewSet> {

    @set:JvmName("setItems")
    var items_2: ArrayList<NewSet>? = null
    override fun getItems(): List<NewSet> = items_2 ?: mutableListOf()
}
