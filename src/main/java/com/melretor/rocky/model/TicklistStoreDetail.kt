/*
 * Presents a store and its ticklist count through IconicObjectInterface. The name comes from the
 * short gym name and the image from the store icon; both are null when the store is null.
 */
package com.melretor.rocky.model

class TicklistStoreDetail : ModelBase(), IconicObjectInterface {
    var store: StoreInfo? = null
    var ticklist_count = 0
    /**
     * Never set in this class.
     */
    override val isUser = false
    override val iconicName: String?
        get() = store?.shortGymName()
    override val iconicImage: String?
        get() = store?.store_icon
    override val iconicCount: Int?
        get() = ticklist_count
}
