/*
 * Exposes one of two lists from sprays: my_set while isMySet is true, which is the default,
 * otherwise fav_setter. A null sprays or list gives an empty list.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.UserSpray
import com.melretor.rocky.model.UserSprayDetail
import com.melretor.rocky.model.result.Result

class UserSprayItems : Result(), ModelItems<UserSprayDetail> {

    var sprays: UserSpray? = null
    var isMySet = true
    override fun getItems(): List<UserSprayDetail> {
        return when {
            isMySet -> sprays?.my_set?.toList() ?: listOf()
            else -> sprays?.fav_setter?.toList() ?: listOf()
        }
    }
}
