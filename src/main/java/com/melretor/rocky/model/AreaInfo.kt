/*
 * Lets an area appear in a choice dialog by mapping area_id and area_name to itemId and itemName.
 */
package com.melretor.rocky.model

import jp.co.valbetec.util.ChoiceDialogInterface

class AreaInfo : ModelBase(), ChoiceDialogInterface {
    var area_id: Int = 0
    var area_name: String = ""

    override val itemId: Int get() = area_id
    override val itemName: String get() = area_name
}
