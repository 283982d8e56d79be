/*
 * Response holding an optional gyms list; getItems returns that same list object, or a fresh empty
 * list when gyms is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.BarcodeGym
import com.melretor.rocky.model.result.Result

/**
 * バーコードから店舗詳細リスト取得時のレスポンス
 */
class BarcodeGymItems : Result(), ModelItems<BarcodeGym> {

    var gyms: ArrayList<BarcodeGym>? = null
    override fun getItems(): List<BarcodeGym> {
            return gyms ?: arrayListOf()
        }
}
