/*
 * Response listing users who liked something; getItems returns the liker list, or an empty list
 * when it is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.ReactionUser
import com.melretor.rocky.model.result.Result

/**
 * いいねしてくれたユーザ一覧取得レスポンス
 */
class ReactionUserItems : Result(), ModelItems<ReactionUser> {

    var liker: ArrayList<ReactionUser>? = null

    override fun getItems(): List<ReactionUser> = liker ?: emptyList()
}
