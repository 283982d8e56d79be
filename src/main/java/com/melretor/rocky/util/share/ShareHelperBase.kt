/*
 * Draws the pieces of share images: a logo banner with a tinted icon and caption, rounded store
 * icons, and the geometry for placing and scaling overlays. The drawing functions build on one
 * another. generateLogo and generateStoreIcon draw onto ARGB_8888 bitmaps from createBitmap, take
 * source and destination rectangles from the rect overloads, and load text fonts through
 * hindMediumFont. The calc functions draw nothing; they only convert view coordinates and sizes
 * into image coordinates. No state is kept, and each call works on new bitmaps and paints.
 */
package com.melretor.rocky.util.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.util.Size
import android.util.SizeF
import android.view.View
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import com.melretor.rocky.R


open class ShareHelperBase {
    companion object {
        /**
         * Returns null when the logo resource cannot be decoded. The layout is designed for a
         * 375-wide banner and then scaled. For example, width 750 gives scale 2 and a height of
         * 88. The icon is 80 high and sits 32 from the right edge. The caption uses text size 60
         * and ends another 32 to the left of the icon.
         */
        fun generateLogo(context: Context, width: Float, text: String, isWhite: Boolean): Bitmap? {
            val resource = BitmapFactory.decodeResource(context.resources, R.mipmap.challenge_logo)
            if (resource != null) {
                val scale = width / 375
                val height = 44 * scale
                val bitmap = createBitmap(width, height)
                val canvas = Canvas(bitmap)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)

                val marginTrailing = 16 * scale
                val iconHeight = 40 * scale
                // Sizing the width from the height keeps the resource's aspect ratio.
                val iconWidth = iconHeight / resource.height * resource.width
                val iconOriginX = width - iconWidth - marginTrailing
                val iconRect = rect(iconOriginX, (height - iconHeight) / 2, iconWidth, iconHeight)
                // SRC_IN replaces the logo's colour with solid white or black while keeping its
                // alpha. The filter is cleared afterwards so the caption is not tinted by it.
                paint.colorFilter = PorterDuffColorFilter(logoColor(isWhite), PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(resource, rect(resource), iconRect, paint)
                paint.colorFilter = null

                paint.typeface = hindMediumFont(context)
                paint.textSize = 30 * scale
                val textWidth = paint.measureText(text)
                val b = bounding(text, paint)
                // The height of "RED", capital letters with no descenders, stands in for the text
                // height. Vertical centring then does not depend on which glyphs the caption
                // contains.
                val h = bounding("RED", paint).height()
                val textRect = rect(iconRect.left - textWidth - marginTrailing, (height - h) / 2, textWidth, h.toFloat())
                paint.color = logoColor(isWhite)
                // The baseline is height minus textRect.top, which equals (height + h) / 2. This
                // centres the capital height in the banner. For example, height 88 and h 40 give
                // top 24 and a baseline of 64.
                canvas.drawText(text, textRect.left, height - textRect.top, paint)
                return bitmap
            }
            return null
        }

        internal fun logoColor(isWhite: Boolean): Int {
            return if (isWhite) Color.WHITE else Color.BLACK
        }

        /**
         * Lays out an ImageView at exactly size by size and gives it the rounded store bitmap, or
         * the noimage resource when there is none. It then draws the view into a new bitmap. If
         * there is no store bitmap and noimage fails to decode, the result is a blank transparent
         * bitmap.
         */
        internal fun generateStoreIcon(context: Context, size: Float, radius: Float, storeBitmap: Bitmap?): Bitmap {
            val imageView = ImageView(context)
            val intSize = size.toInt()
            val spec = View.MeasureSpec.makeMeasureSpec(intSize, View.MeasureSpec.EXACTLY)
            imageView.measure(spec, spec)
            imageView.layout(0, 0, intSize, intSize)

            if (storeBitmap != null) {
                imageView.setImageBitmap(createRoundBitmap(storeBitmap, size, size, radius))
            } else {
                BitmapFactory.decodeResource(context.resources, R.mipmap.noimage)?.let {
                    imageView.setImageBitmap(createRoundBitmap(it, size, size, radius))
                }
            }

            // Measuring and laying out again after the image is set makes the view size and scale
            // the new drawable before it is drawn.
            imageView.measure(spec, spec)
            imageView.layout(0, 0, intSize, intSize)
            imageView.invalidate()

            val iconBitmap = createBitmap(size, size)
            imageView.draw(Canvas(iconBitmap))
            return iconBitmap
        }

        internal fun createRoundBitmap(sourceBitmap: Bitmap, destWidth: Float, destHeight: Float, radius: Float): Bitmap {
            // Rounded-rect mask; the source is then drawn into it with SRC_IN
            val maskBitmap = createBitmap(destWidth, destHeight)

            val maskCanvas = Canvas(maskBitmap)
            maskCanvas.drawRoundRect(RectF(0f, 0f, destWidth, destHeight), radius, radius, Paint(Paint.ANTI_ALIAS_FLAG))

            val resultBitmap = createBitmap(destWidth, destHeight)
            val resultCanvas = Canvas(resultBitmap)

            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // The mask is drawn first because SRC_IN keeps only those source pixels that fall
            // where the destination already has alpha.
            resultCanvas.drawBitmap(maskBitmap, 0f, 0f, paint)

            // The source is stretched to fill the whole destination, whatever its aspect ratio.
            // Outside the rounded mask, the corners stay transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            resultCanvas.drawBitmap(sourceBitmap, rect(sourceBitmap), Rect(0, 0, destWidth.toInt(), destHeight.toInt()), paint)

            return resultBitmap
        }

        internal fun hindMediumFont(context: Context): Typeface? {
            return ResourcesCompat.getFont(context, R.font.hind_medium)
        }

        internal fun bounding(text: String, paint: Paint): Rect {
            val rect = Rect()
            paint.getTextBounds(text, 0, text.length, rect)
            return rect
        }

        internal fun sizef(bitmap: Bitmap): SizeF {
            return SizeF(bitmap.width.toFloat(), bitmap.height.toFloat())
        }

        internal fun rect(bitmap: Bitmap): Rect {
            return Rect(0, 0, bitmap.width, bitmap.height)
        }

        /**
         * Returns the full line height for the font at this size: bottom minus top covers the
         * tallest ascent and descent, and leading adds the gap between lines.
         */
        internal fun measureHeight(context: Context, textSize: Float): Float {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.typeface = hindMediumFont(context)
            paint.textSize = textSize
            val metrics = paint.fontMetrics
            return metrics.bottom - metrics.top + metrics.leading
        }

        internal fun rect(x: Float, y: Float, bitmap: Bitmap): RectF {
            return RectF(x, y, x + bitmap.width, y + bitmap.height)
        }

        internal fun rect(x: Float, y: Float, width: Float, height: Float): RectF {
            return RectF(x, y, x + width, y + height)
        }

        /**
         * The float sizes are truncated toward zero. On API 26 and above the bitmap is created
         * with hasAlpha set to true.
         */
        internal fun createBitmap(width: Float, height: Float): Bitmap {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888, true)
            } else {
                return Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
            }
        }

        /**
         * Scales a y position from view pixels to source pixels. For example, originY 100 in a
         * 500-high view over a 2000-high source gives 400.
         */
        fun calcOriginY(sourceHeight: Float, originY: Int, viewHeight: Int): Float {
            return originY * (sourceHeight / viewHeight)
        }

        fun calcOriginY(bitmap: Bitmap, originY: Int, viewHeight: Int): Float {
            return calcOriginY(bitmap.height.toFloat(), originY, viewHeight)
        }

        /**
         * Story images place the banner two banner heights above the bottom, and all other types
         * place it one. For example, height 1920 and banner 100 give 1720 for Story and 1820
         * otherwise.
         */
        fun calcBannerOriginY(imageType: ShareImageType, imageSize: Size, bannerHeight: Float): Float {
            when (imageType) {
                ShareImageType.Story -> return imageSize.height.toFloat() - (bannerHeight * 2)
                else -> return imageSize.height.toFloat() - bannerHeight
            }
        }

        /**
         * Returns null when the view is missing or has a zero side. A landscape image, with a
         * ratio above 1, takes the view's width; any other image takes the view's height. For
         * example, a 300×400 view and a 1200×800 image give a ratio of 1.5 and a size of 300×200.
         */
        fun calcDisplayImageSize(viewSize: SizeF?, imageSize: SizeF): SizeF? {
            if (viewSize == null || viewSize.width == 0f || viewSize.height == 0f) return null
            val ratio = imageSize.width / imageSize.height
            return if (ratio > 1) SizeF(viewSize.width, viewSize.width / ratio)
            else SizeF(viewSize.height * ratio, viewSize.height)
        }
    }
}
