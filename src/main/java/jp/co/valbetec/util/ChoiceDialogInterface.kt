package jp.co.valbetec.util

/**
 * Implemented by entries that have a display name and an integer id.
 */
interface ChoiceDialogInterface {
    fun getItemName(): String
    val itemId: Int
}
