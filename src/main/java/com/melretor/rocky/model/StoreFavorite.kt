/*
 * A Result subclass adding a single favorite_flg, defaulting to false.
 */
package com.melretor.rocky.model

import com.melretor.rocky.model.result.Result

class StoreFavorite : Result {
    var favorite_flg: Boolean = false

    constructor() : super()

}
