/*
 * Stamp product list response that also carries a user ID, a stamp value and a description text;
 * getItems returns the products list, or an empty one when it is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StampProduct
import com.melretor.rocky.model.result.Result

/**
 * スタンプ商品リストレスポンス
 */
class StampProductItems : Result(), ModelItems<StampProduct> {

    var products: ArrayList<StampProduct>? = null
    var user_id: Int? = null
    var stamp: Int? = null
    var stamp_get_desc: String? = null

    override fun getItems(): List<StampProduct> {
            return products ?: mutableListOf()
        }
}
