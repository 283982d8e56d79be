/*
 * A spray-detail entry shown through IconicObjectInterface as either a user or a store. When user
 * is set, its name and image are used; otherwise the store's short gym name and icon are used.
 * Both are null when neither is present.
 */
package com.melretor.rocky.model

class UserSprayDetail : ModelBase(), IconicObjectInterface {
    var project_count: Int = 0
    var user: User? = null
    var store: StoreInfo? = null

    override val iconicName: String?
        get() = if (isUser) {
            if (user != null) user!!.name else null
        } else if (store != null) store!!.gym_name_short else null

    override val iconicImage: String?
        get() = if (isUser) {
            if (user != null) user!!.image else null
        } else if (store != null) store!!.store_icon else null

    /**
     * Always the raw project_count, never null.
     */
    override val iconicCount: Int?
        get() = project_count

    /**
     * User takes priority even when store is also set.
     */
    override val isUser: Boolean
        get() = user != null
}
