/*
 * Holds the data for a user row and exposes its name and image through UserInterface.
 */
package com.melretor.rocky.view

import com.melretor.rocky.model.UserInterface

/**
 * ユーザViewHolderデータ
 */
data class UserViewHolderData(val image: String?, val name: String?, val placeholder: Int? = null, val rounded: Boolean = false) : UserInterface {
    /**
     * Always null, since this data carries no user id.
     */
    override fun userId(): Int? {
        return null
    }

    override fun name(): String? {
        return name
    }

    override fun image(): String? {
        return image
    }
}
