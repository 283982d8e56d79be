/*
 * Loads stamp products for one gym and an optional user through the user stamp product endpoint.
 */
package com.melretor.rocky.model.list

import com.melretor.rocky.api.Api
import com.melretor.rocky.model.StampProduct
import com.melretor.rocky.model.items.StampProductItems
import rx.Observable

class StampProductList(
        val gymId: Int,
        val userId: Int?
) : ModelList<StampProduct, StampProductItems>() {
    override fun load(params: MutableMap<String, String>): Observable<StampProductItems?> {
        // gymId is always sent as a string, while a null userId stays null rather than becoming
        // the text "null".
        return Api.endpoint().userStampProduct("${gymId}", userId?.toString())
    }
}
