/*
 * A gym stamp record that satisfies GymInterface by returning its gym fields directly. stamp and
 * stamp_icon are not exposed through that interface.
 */
package com.melretor.rocky.model

class UserStamp : ModelBase(), GymInterface {

    var gym_id: Int = 0
    /**
     * Defaults to an empty string so gymName stays non-null.
     */
    var gym_name: String = ""
    var gym_name_ja: String? = null
    var stamp: Int? = null
    var stamp_icon: String? = null
    var gym_icon: String? = null

    override fun gymId(): Int {
        return gym_id
    }

    override fun gymName(): String {
        return gym_name
    }

    override fun gymNameJa(): String? {
        return gym_name_ja
    }

    override fun gymIcon(): String? {
        return gym_icon
    }
}
