/*
 * Builds a map-pin marker bitmap for Picasso. A red or black pin drawable is drawn onto a new ARGB
 * canvas of the pin's size. If a photo was loaded, it is cropped to a circle and drawn into the
 * pin head; with no photo, the plain pin is returned.
 */
package com.melretor.rocky.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import com.melretor.rocky.R
import com.squareup.picasso.Transformation

import jp.co.valbetec.util.BitmapUtil
import jp.co.valbetec.util.ResourceUtil

class PicassoMapPinTransform(val context: Context, val isFavorite: Boolean) : Transformation {
    /**
     * The key includes isFavorite so that red and black pins are cached separately.
     */
    override fun key(): String = "PicassoMapPinTransform" + isFavorite

    override fun transform(source: Bitmap?): Bitmap {

        val pin = ResourceUtil.getBitmap(context, if (isFavorite) R.drawable.ic_map_pin_red else R.drawable.ic_map_pin_black)

        val output = Bitmap.createBitmap(pin.getWidth(), pin.getHeight(), Bitmap.Config.ARGB_8888)

        val canvas = Canvas(output)

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawBitmap(pin, 0f, 0f, paint)

        if (source != null) {
            // Inset of the circular photo inside the pin head
            val rect = 5f * pin.width.toFloat() / 49f
            // The rect is square and uses width on both axes, so the circle fills the head at the
            // top of the pin. For example, a 49px-wide pin gives a 5px inset and a 39px circle.
            val rectF = RectF(rect, rect, pin.width.toFloat() - rect, pin.width.toFloat() - rect)
            val circleSource = BitmapUtil.makeCircleBitmap(source)
            // The source is recycled once its circle copy exists, because Picasso expects this
            // when a transform returns a new bitmap.
            source.recycle()
            canvas.drawBitmap(circleSource, null, rectF, paint)
        }

        return output
    }
}
