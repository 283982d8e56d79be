/*
 * Wraps a given list of wall setter users; getItems returns a fresh mutable copy on each call.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.User

/**
 * ウォール設定者一覧アイテム
 */
class SpraySetterItems(val users: List<User>) : ModelItems<User> {

    override fun getItems(): List<User> {
            return users.toMutableList()
        }
}
