/*
 * Maps gym fields onto GymInterface and also carries an optional barcodes list; each getter
 * returns its field unchanged, with gym_id 0 and gym_name empty until set.
 */
package com.melretor.rocky.model

class BarcodeGym : ModelBase(), GymInterface {
    var gym_id: Int = 0
    var gym_name: String = ""
    var gym_name_ja: String? = null
    var gym_icon: String? = null
    var barcodes: ArrayList<Barcode>? = null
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
