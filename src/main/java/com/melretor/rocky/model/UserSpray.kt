/*
 * Holds two lists of spray details, my_set and fav_setter, with totals that sum project_count
 * across each list.
 */
package com.melretor.rocky.model

class UserSpray : ModelBase() {

    var my_set: Array<UserSprayDetail>? = null
    var fav_setter: Array<UserSprayDetail>? = null

    /**
     * A null list counts as 0; e.g. counts 3 and 5 give 8.
     */
    val totalMySetCount: Int
        get() = if (my_set == null) 0 else
            my_set!!.map { it.project_count }.sum()

    val totalFavSetterCount: Int
        get() = if (fav_setter == null) 0 else
            fav_setter!!.map { it.project_count }.sum()
}
