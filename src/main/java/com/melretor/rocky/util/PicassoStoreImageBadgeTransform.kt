/*
 * Fits a loaded store image into the badge mask's shape. The mask is decoded as a mutable bitmap,
 * and the scaled source is drawn onto it with SRC_IN. Only pixels where the mask is opaque take on
 * the image, and the mask bitmap itself is returned. The result is null when there is no source or
 * the mask can't be decoded.
 */
package com.melretor.rocky.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF

import com.melretor.rocky.R
import com.squareup.picasso.Transformation

import jp.co.valbetec.util.BitmapUtil

class PicassoStoreImageBadgeTransform(val context: Context) : Transformation {
    override fun transform(source: Bitmap?): Bitmap? {
        if (source != null) {
            val editOptions = BitmapFactory.Options()
            // Mutability is required because the Canvas below draws directly into the mask.
            editOptions.inMutable = true
            val ovalMask = BitmapFactory.decodeResource(context.resources, R.mipmap.badge_mask_store, editOptions)
            if (ovalMask != null) {
                val resized: Bitmap
                // The aspect ratios are compared to choose the resize argument. For example, a
                // 100x200 source on a 100x100 mask has 0.5 < 1, so resize gets 200*100/100 = 200.
                if (source.width.toFloat() / source.height.toFloat() < ovalMask.width.toFloat() / ovalMask.height.toFloat()) {
                    resized = BitmapUtil.resize(source, source.height * ovalMask.width / source.width)
                } else {
                    resized = BitmapUtil.resize(source, source.width * ovalMask.height / source.height)
                }
                source.recycle()
                val rectF = RectF()
                // Centring offsets go negative when the resized image is larger than the mask; the
                // overflow falls outside the canvas and is cut off.
                rectF.left = (ovalMask.width - resized.width) / 2.0f
                rectF.top = (ovalMask.height - resized.height) / 2.0f
                rectF.right = rectF.left + resized.width
                rectF.bottom = rectF.top + resized.height
                val canvas = Canvas(ovalMask)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                // SRC_IN keeps the mask's alpha but replaces its colours with the image.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(resized, null, rectF, paint)
                // Only the mask is returned, so the scaled copy is no longer needed.
                resized.recycle()
                return ovalMask
            }
        }
        return null
    }

    override fun key(): String {
        return "PicassoStoreImageBadgeTransform"
    }
}
