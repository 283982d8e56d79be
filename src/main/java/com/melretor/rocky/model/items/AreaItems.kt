/*
 * Response carrying an optional area array; getItems copies it into a new list, or returns an
 * empty one when it is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.AreaInfo
import com.melretor.rocky.model.result.Result

/**
 * エリアリスト取得時のレスポンス
 */
class AreaItems : Result(), ModelItems<AreaInfo> {

    var area_list: Array<AreaInfo>? = null

    override fun getItems(): List<AreaInfo> = area_list?.toMutableList() ?: mutableListOf()

}
