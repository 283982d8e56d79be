/*
 * Composes a shareable challenge image on a new bitmap the size of the source. The source is drawn
 * as background, then an optional banner at the caller's originY, then a logo near the top.
 * generateBanner builds the banner from three parts: a store icon on the left, the project's grade
 * name right-aligned, and the store's English name between them. The store name is rendered by
 * viewLabel through an off-screen TextView. Every size is scaled by the image width over a
 * 375-unit reference width, so proportions stay the same at any resolution.
 */
package com.melretor.rocky.util.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.melretor.rocky.model.items.StoreProject

class ChallengeHelper : ShareHelperBase() {
    companion object {

        fun generateShareImage(
            context: Context?,
            sourceImage: Bitmap,
            project: StoreProject?,
            imageType: ShareImageType,
            isWhite: Boolean,
            status: String,
            hasBanner: Boolean,
            originY: Float,
            storeBitmap: Bitmap?
        ): Bitmap? {
            // Returns null before any bitmap is allocated when no context is available.
            if (context == null) return null

            val originWidth = sourceImage.width.toFloat()
            val originHeight = sourceImage.height.toFloat()
            // Scale factor against a 375-unit reference width; a 1080 px wide source gives rate =
            // 2.88, which the logo offsets below multiply.
            val rate = originWidth / 375.0f
            val bitmap = createBitmap(originWidth, originHeight)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            // Background
            canvas.drawBitmap(sourceImage, 0F, 0F, paint)

            // Banner
            if (hasBanner) {
                // The banner is drawn after the background so it covers it, and its vertical
                // position is the caller's originY rather than a computed one.
                generateBanner(context, originWidth, project, isWhite, storeBitmap)?.let { bannerBitmap ->
                    val bannerHeight = when (imageType) {
                        ShareImageType.Story -> bannerBitmap.height
                        else -> bannerBitmap.height
                    }
                    canvas.drawBitmap(
                        bannerBitmap,
                        rect(bannerBitmap),
                        rect(0F, originY, bannerBitmap),
                        paint
                    )
                }
            }


            // Logo
            generateLogo(context, originWidth, status, isWhite)?.let { logo ->
                val logoYPos = when (imageType) {
                    // Story images place the logo lower than other types: at rate 2.88 the top
                    // offset is 149.76 px for Story and 23.04 px otherwise.
                    ShareImageType.Story -> 52F * rate
                    else -> 8F * rate
                }
                canvas.drawBitmap(logo, rect(logo), rect(0F, logoYPos, logo), paint)
            }

            return bitmap
        }

        fun generateBanner(
            context: Context?,
            width: Float,
            project: StoreProject?,
            isWhite: Boolean,
            storeBitmap: Bitmap?
        ): Bitmap? {
            if (context == null) return null

            // All banner metrics follow from this rate; at width 1080 the banner is 158.4 px tall,
            // with 40.32 px padding, a 126.72 px icon slot and 109.44 px grade text.
            val rate = width / 375.0f
            val bannerHeight = 55 * rate
            val bannerPadding = 14 * rate
            val bannerLogoSize = 44F * rate
            val bannerFontSize = 38F * rate

            val bitmap = createBitmap(width, bannerHeight)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            // Store Logo
            generateStoreIcon(context, bannerLogoSize, 8F * rate, storeBitmap)?.let { logo ->
                val logoXPos = bannerPadding
                // Centres the icon vertically by its actual height, truncated to whole pixels; the
                // destination is then a bannerLogoSize square starting at that point.
                val logoYPos = ((bannerHeight - (logo.height.toFloat())) / 2).toInt()
                val logoRect = Rect(logoXPos.toInt(), logoYPos, (logoXPos + bannerLogoSize).toInt(), (logoYPos + bannerLogoSize).toInt())
                canvas.drawBitmap(logo, rect(logo), logoRect, paint)
            }

            // Grade Label (Right Side)
            var textWidth = 0F
            paint.color = logoColor(isWhite)
            project?.grade?.sharedGradeName?.let { gradeName ->
                paint.typeface = hindMediumFont(context)
                paint.textSize = bannerFontSize
                // Width comes from this grade name's own bounds, but height comes from the fixed
                // string "RED", so every grade gets the same vertical placement whatever its
                // descenders.
                val rect = bounding(gradeName, paint)
                val labelHeight = bounding("RED", paint).height().toFloat()
                textWidth = rect.width().toFloat()
                // Right-aligns the label so its right edge sits bannerPadding in from the banner's
                // right edge.
                val labelRect = rect(width - textWidth - bannerPadding, (bannerHeight - labelHeight) / 2, textWidth, labelHeight)
                paint.color = logoColor(isWhite)
                canvas.drawText(gradeName, labelRect.left, labelRect.bottom.toFloat(), paint)
            }

            // logo label (center)
            project?.store?.displayEnglishName?.let { storeName ->
                val left = bannerLogoSize + (bannerPadding * 2)
                // Label width is what remains after the icon slot, the grade text and the padding;
                // at width 1080, rate 2.88 and textWidth 150, left = 207.36 and the width is 1080
                // - 150 - 207.36 - 80.64 = 642.
                val labelView = viewLabel(
                    context,
                    storeName,
                    width - textWidth - left - (bannerPadding * 2),
                    rate,
                    isWhite
                )

                labelView?.let { label ->
                    canvas.drawBitmap(
                        label,
                        rect(label),
                        rect(left, (bannerHeight - label.height.toFloat()) / 2, label),
                        paint
                    )
                }
            }


            return bitmap
        }

        internal fun viewLabel(
            context: Context,
            text: String,
            width: Float,
            scale: Float,
            isWhite: Boolean
        ): Bitmap? {
            val fontSize = 24F * scale
            val measureHeight = measureHeight(context, fontSize)

            val view = TextView(context)
            // This first measure and layout run before any text or style is set; the second pass
            // below, after the properties are applied, gives the size that is drawn.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    width.toInt(),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    width.toInt(),
                    View.MeasureSpec.EXACTLY
                )
            )
            view.layout(0, 0, width.toInt(), measureHeight.toInt())

            // Single-line end ellipsizing truncates store names that are longer than the given
            // width.
            view.ellipsize = TextUtils.TruncateAt.END
            view.isSingleLine = true
            view.setLines(1)
            view.setTextColor(logoColor(isWhite))
            view.text = text
            // Pixel units keep the text at exactly 24 × scale, with no density or font-scale
            // adjustment.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            view.typeface = hindMediumFont(context)
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    width.toInt(),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    width.toInt(),
                    View.MeasureSpec.EXACTLY
                )
            )
            view.layout(0, 0, width.toInt(), measureHeight.toInt())

            // The bitmap height is read from the laid-out view, which is the height passed to
            // layout from measureHeight.
            val bitmap = createBitmap(width, view.height.toFloat())
            val canvas = Canvas(bitmap)
            view.draw(canvas)

            return bitmap
        }
    }

}
