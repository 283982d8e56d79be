/*
 * Contract for an entry in a choice dialog: a display name and an integer id.
 */
package jp.co.valbetec.util

interface ChoiceDialogInterface {
    val itemName: String
    val itemId: Int
}
