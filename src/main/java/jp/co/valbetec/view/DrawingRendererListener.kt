/*
 * Receives DrawingRenderer's bitmap after each redraw and again when a stroke ends.
 */
package jp.co.valbetec.view

import android.graphics.Bitmap

interface DrawingRendererListener {
    fun drawingUpdate(sender: DrawingRenderer, bitmap: Bitmap)
    fun drawingCompleted(sender: DrawingRenderer, bitmap: Bitmap)
}
