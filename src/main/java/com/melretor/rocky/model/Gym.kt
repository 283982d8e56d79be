/*
 * Maps gym fields onto GymInterface and returns each unchanged; gym_id is 0 and gym_name is empty
 * until set, and the Japanese name and icon may be null.
 */
package com.melretor.rocky.model

class Gym : ModelBase(), GymInterface {
    var gym_id: Int = 0
    var gym_name: String = ""
    var gym_name_ja: String? = null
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
