package com.melretor.rocky.model

/**
 * A user expected at a store; in_time is the planned time as the server sends it, e.g. "18:00".
 */
class IncomingUser : ModelBase(), UserInterface {
    var user_id: Int = 0
    var name: String? = null
    var image: String? = null
    var in_time: String? = null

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
