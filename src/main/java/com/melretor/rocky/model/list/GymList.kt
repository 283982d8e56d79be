/*
 * Loads gym items from the gym endpoint, filtered by an optional keyword that is null when none is
 * given.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.Gym
import com.melretor.rocky.model.items.GymItems
import rx.Observable

class GymList(val keyword: String? = null) : ModelList<Gym, GymItems>() {
    override fun load(params: MutableMap<String, String>?): Observable<GymItems> {
        return Api.endpoint().gym(keyword)
    }
}
