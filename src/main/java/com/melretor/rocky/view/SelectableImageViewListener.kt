/*
 * Callback that receives the SelectableImageView whose drawing has completed.
 */
package com.melretor.rocky.view

interface SelectableImageViewListener {
    fun drawingCompleted(sender: SelectableImageView)
}
