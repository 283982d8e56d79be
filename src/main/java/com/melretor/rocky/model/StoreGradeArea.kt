/*
 * Wraps an area id and name as a choice dialog item, exposing them as itemId and itemName.
 */
package com.melretor.rocky.model

import jp.co.valbetec.util.ChoiceDialogInterface

open class StoreGradeArea(val areaId: Int, val areaName: String
): ModelBase(), ChoiceDialogInterface {
    override val itemId: Int get() {
        return areaId
    }

    override val itemName: String get() {
        return areaName
    }
}
