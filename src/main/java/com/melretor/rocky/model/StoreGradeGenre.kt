/*
 * Holds one genre code and name, which default to zero and empty.
 */
package com.melretor.rocky.model

class StoreGradeGenre : ModelBase() {
    var genre_code = 0
    var genre_name = ""
}
