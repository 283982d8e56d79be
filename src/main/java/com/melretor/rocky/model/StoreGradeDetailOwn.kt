/*
 * Holds a grade's repeat count and its flash and clear flags, both false by default.
 */
package com.melretor.rocky.model

class StoreGradeDetailOwn : ModelBase() {
    var repeat_count : Int? = null
    var flash_flg = false
    var clear_flg = false
}
