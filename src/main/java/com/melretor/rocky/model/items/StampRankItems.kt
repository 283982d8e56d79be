/*
 * Stamp ranking response with the ranks and the server time as a string; getItems returns ranks,
 * or an empty list when it is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.StampRankInDetail
import com.melretor.rocky.model.result.Result

/**
 * スタンプランキングレスポンス
 */
class StampRankItems : Result(), ModelItems<StampRankInDetail> {

    var ranks: ArrayList<StampRankInDetail>? = null
    var server_time: String? = null

    override fun getItems(): List<StampRankInDetail> {
            return ranks ?: mutableListOf()
        }
}
