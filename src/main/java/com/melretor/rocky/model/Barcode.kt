package com.melretor.rocky.model

/**
 * A membership card of one user at one gym. user_id is whose card it is; members_code stays null
 * until a code is registered.
 */
class Barcode : ModelBase(), UserInterface {
    var user_id: Int = 0
    var name: String? = null
    var image: String? = null
    var members_code: Long? = null

    override fun userId(): Int? {
        return user_id
    }

    override fun image(): String? {
        return image
    }

    override fun name(): String? {
        return name
    }
}
