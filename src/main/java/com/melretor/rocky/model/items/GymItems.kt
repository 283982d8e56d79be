/*
 * Gym details response; getItems returns the gyms list itself, or an empty list when it is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.Gym
import com.melretor.rocky.model.result.Result

/**
 * 店舗詳細リスト取得時のレスポンス
 */
class GymItems : Result(), ModelItems<Gym> {

    var gyms: ArrayList<Gym>? = null
    override fun getItems(): List<Gym> {
            return gyms ?: mutableListOf()
        }
}
