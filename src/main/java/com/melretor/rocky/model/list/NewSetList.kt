/*
 * Loads new-set items from the newsets endpoint; it passes null to the ModelList constructor and
 * declares a nullable result.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.NewSet
import com.melretor.rocky.model.items.NewSetItems
import rx.Observable

class NewSetList : ModelList<NewSet, NewSetItems>(null) {
    override fun load(params: MutableMap<String, String>): Observable<NewSetItems>? {
        return Api.endpoint().newsets()
    }
}
