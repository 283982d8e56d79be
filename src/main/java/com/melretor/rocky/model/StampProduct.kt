/*
 * Holds a product's id, name, image, description and stamp value.
 */
package com.melretor.rocky.model

class StampProduct : ModelBase() {
    var product_id: Int? = null
    var product_name: String? = null
    var image: String? = null
    var desc: String? = null
    var stamp: Int? = null
}
