/*
 * Callback contract for a SelectableImageView: selection changes and per-index border colours.
 */
package com.melretor.rocky.view

interface SelectableImageSingleSelectionListener {

    fun selectionChanged(sender: SelectableImageView)

    fun borderColor(index: Int): Int
}
