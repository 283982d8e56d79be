/*
 * Rotates a loaded image by a fixed angle and centres it on a canvas 20% larger on each axis,
 * giving the rotated corners room.
 */
package com.melretor.rocky.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import com.squareup.picasso.Transformation

import java.util.Locale

class PicassoStampTransform(val degree: Float) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height

        // This uses integer math: a 100x50 source gives 120x60, leaving margins of 10px and 5px.
        val resultWidth = width * 12 / 10
        val resultHeight = height * 12 / 10

        val matrix = Matrix()
        // The image rotates about its own centre first, and only then shifts by half the added
        // margin to land centred in the output.
        matrix.setRotate(degree, (width / 2).toFloat(), (height / 2).toFloat())
        matrix.postTranslate(((resultWidth - width) / 2).toFloat(), ((resultHeight - height) / 2).toFloat())

        val output = Bitmap.createBitmap(resultWidth, resultHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawBitmap(source, matrix, paint)

        source.recycle()

        return output
    }

    override fun key(): String {
        // Locale.US fixes the decimal separator, and each angle gets its own cache entry.
        return String.format(Locale.US, "stamp %f", degree)
    }
}
