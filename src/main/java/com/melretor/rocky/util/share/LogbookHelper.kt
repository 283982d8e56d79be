/*
 * Builds a shareable logbook image in the same order as the challenge image: background copy, then
 * an optional banner at originY, then a logo whose offset depends on the image type. In the
 * banner, the challenge image's labels give way to a strip of up to three grade-and-count cells,
 * taken from the day's top grades for the given challenge type. generateGradeForLogbook picks one
 * font size for the whole strip by trying 30, 25, 20 and 15 reference units, measuring each with
 * calcGradesWidth. It then draws each cell through viewGrade. Every measurement scales with image
 * width over 375.
 */
package com.melretor.rocky.util.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.SizeF

import com.melretor.rocky.model.LogDaily
import com.melretor.rocky.model.UserGrade
import com.melretor.rocky.model.enums.ChallengeType

import kotlin.math.floor
import kotlin.math.min

class LogbookHelper : ShareHelperBase() {
    companion object {
        fun generateShareImage(
            context: Context?,
            originalBitmap: Bitmap,
            logDaily: LogDaily?,
            imageType: ShareImageType,
            isWhite: Boolean,
            status: String,
            hasBanner: Boolean,
            challengeType: ChallengeType,
            originY: Float,
            storeBitmap: Bitmap?
        ): Bitmap? {
            if (context == null) return null

            val originWidth = originalBitmap.width.toFloat()
            val originHeight = originalBitmap.height.toFloat()
            val rate = originWidth / 375.0f
            val bitmap = createBitmap(originWidth, originHeight)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            // Background
            canvas.drawBitmap(originalBitmap, 0F, 0F, paint)

            // Banner
            if (hasBanner) {
                generateBanner(context, originWidth, logDaily, isWhite, challengeType, storeBitmap)?.let { bannerBitmap ->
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
                    // Story images get a top offset of 52 × rate; other types get 8 × rate.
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
            logDaily: LogDaily?,
            isWhite: Boolean,
            challengeType: ChallengeType,
            storeBitmap: Bitmap?
        ): Bitmap? {
            if (context == null) return null

            val rate = width / 375.0f
            val bannerHeight = 55 * rate
            val bannerPadding = 14 * rate
            val bannerLogoSize = 44 * rate

            val bitmap = createBitmap(width, bannerHeight)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            // Store Logo
            generateStoreIcon(context, bannerLogoSize, 8F * rate, storeBitmap)?.let { logo ->
                val logoXPos = bannerPadding
                // Centres the icon vertically by its actual height; no integer truncation is
                // applied here, so the offset can be fractional.
                val logoYPos = (bannerHeight - logo.height) / 2
                canvas.drawBitmap(logo, rect(logo), rect(logoXPos, logoYPos, logo), paint)
            }


            // log Label (Right Side) -> Top3 Grades
            val grades = logDaily?.top3Grades(challengeType)

            // Strip width is the banner width minus the icon slot and three paddings; at width
            // 1080 and rate 2.88 it is 1080 - 126.72 - 120.96 = 832.32, ending one padding from
            // the right edge.
            val avaiableWidht = width - bannerLogoSize - (bannerPadding * 3)
            // isWhite is passed into the parameter named challengeAdded, which is forwarded to
            // viewGrade's isWhite colour flag.
            val gradesLabelView = generateGradeForLogbook(
                context,
                width,
                avaiableWidht,
                grades,
                isWhite)
            gradesLabelView?.let { label ->
                val left = bannerLogoSize + (bannerPadding * 2)
                // Centres the strip vertically in the banner using the strip bitmap's own height.
                val top = (bannerHeight - label.height) / 2
                canvas.drawBitmap(
                    label,
                    rect(label),
                    rect(left, top, label),
                    paint
                )
            }

            return bitmap
        }

        /**
         * Candidate sizes in reference units, largest first; each is multiplied by rate before
         * measuring, and the last one is used when none fits.
         */
        private fun gradeFontSizes(): List<Float> {
            return listOf(30F, 25F, 20F, 15F)
        }

        private fun generateGradeForLogbook(
            context: Context?,
            originalWidth: Float,
            width: Float,
            grades: List<Pair<UserGrade, Int>>?,
            challengeAdded: Boolean
        ): Bitmap? {
            if (context == null) return null

            val rate = originalWidth / 375.0f
            val viewH = 44 * rate

            val bitmap = createBitmap(width, viewH)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)

            // top3 grades
            val gradeItems = arrayListOf<Pair<String, Int>>()
            // Only the shared grade name and the count are kept; a null list leaves gradeItems
            // empty.
            grades?.let { items ->
                items.map { obj -> Pair(obj.first.sharedGradeName, obj.second) }.forEach { obj ->
                    gradeItems.add(obj)
                }
            }

            val font = hindMediumFont(context)
            val paddingX = 12F * rate
            var dx = 0F

            var targetFontIdx = 0
            val targetFontSizes = gradeFontSizes()

            // Pick the first font size whose content fits, falling back to the smallest one
            var maxScore = 0F
            // Each pass measures the items at one size; with fewer than three items the width is
            // extrapolated to three slots by adding the average item width per missing slot, so
            // two items totalling 200 px give maxScore 300. The loop stops at the first size where
            // maxScore plus padding on both sides fits; otherwise targetFontIdx ends on the
            // 15-unit size.
            for ((index, fontSize) in targetFontSizes.withIndex()) {
                val contentWidth = calcGradesWidth(gradeItems, font, rate, fontSize * rate)
                maxScore = if (gradeItems.size < 3) {
                    val perScore = contentWidth / gradeItems.size
                    contentWidth + perScore * (3 - gradeItems.size)
                } else {
                    contentWidth
                }
                targetFontIdx = index
                if (maxScore + (paddingX * 2) <= width) {
                    break
                }
            }

            // Half of the leftover width becomes the gap after each cell; width 832 and maxScore
            // 700 give space 66, and with fewer than three items the unused slots stay empty on
            // the right.
            val space: Double = floor(width - maxScore.toDouble()) / 2
            val max = min(gradeItems.size, 3)
            // At most three cells are drawn, even when more grades are supplied.
            for (idx in 0 until max) {
                val gradeItem = gradeItems[idx]
                val fontSize = targetFontSizes[targetFontIdx]
                // Each cell bitmap is exactly as wide as that single item measured at the chosen
                // size.
                val calcWidth = calcGradesWidth(listOf(gradeItem), font, rate, fontSize * rate)
                val itemView = viewGrade(
                    context,
                    SizeF(calcWidth, viewH),
                    gradeItem,
                    font,
                    challengeAdded,
                    rate,
                    fontSize * rate)

                if (itemView != null) {
                    canvas.drawBitmap(itemView, rect(itemView), rect(dx, 0F, itemView), paint)
                    // dx only advances when a cell was produced, so a null cell takes up no room.
                    dx += itemView.width.toFloat() + space.toFloat()
                }
            }


            return bitmap
        }

        internal fun viewGrade(
            context: Context,
            baseSize: SizeF,
            gradeItem: Pair<String, Int>,
            typeface: Typeface?,
            isWhite: Boolean,
            scale: Float,
            fontSize: Float
        ): Bitmap? {
            val bitmap = createBitmap(baseSize.width, baseSize.height)
            val canvas = Canvas(bitmap)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = logoColor(isWhite)

            paint.typeface = typeface

            // 1. grade name
            val gradeName = gradeItem.first
            // The name is drawn at 95% of the chosen size, while calcGradesWidth measured it at
            // 100%, so the name ends slightly short of its cell's width.
            paint.textSize = fontSize * 0.95F
            val gradeNameW = paint.measureText(gradeName)
            var rect = bounding("RED", paint)
            // Baseline = height - (height - h) / 2, where h is the height of the "RED" bounds,
            // which centres capital-height text; height 126.72 with h 60 gives 93.36.
            canvas.drawText(gradeName, 0F, baseSize.height.toFloat() - (baseSize.height.toFloat() - rect.height().toFloat()) / 2, paint)

            // 2. sep " x "
            var dx = gradeNameW
            // The separator and count use fixed sizes of 15 and 30 reference units whatever grade
            // size was chosen, the same sizes calcGradesWidth measures with.
            paint.textSize = 15F * scale
            val sepW = paint.measureText(" x ")
            rect = bounding("RED", paint)
            canvas.drawText(" x ", dx, baseSize.height.toFloat() - (baseSize.height.toFloat() - rect.height().toFloat()) / 2, paint)

            // 3. grade count
            dx += sepW
            val gradeCount = gradeItem.second.toString()
            paint.textSize = 30F * scale
            val gradeCountW = paint.measureText(gradeCount)
            rect = bounding("RED", paint)
            canvas.drawText(gradeCount, dx, baseSize.height.toFloat() - (baseSize.height.toFloat() - rect.height().toFloat()) / 2, paint)

            return bitmap
        }

        /**
         * Adds each item's name width at fontSize to its separator and count widths at their fixed
         * scaled sizes, then sums all items; an empty list gives 0. A fresh Paint keeps these
         * measurements apart from any drawing paint.
         */
        internal fun calcGradesWidth(
            gradeItems: List<Pair<String, Int>>,
            typeface: Typeface?,
            scale: Float,
            fontSize: Float
        ): Float {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.typeface = typeface

            val gradeItemsWidth = arrayListOf<Float>()

            for (gradeItem in gradeItems) {
                var dw = 0F

                // 1. grade name
                val gradeName = gradeItem.first
                paint.textSize = fontSize
                val gradeNameW = paint.measureText(gradeName)
                dw += gradeNameW

                // 2. sep " x "
                paint.textSize = 15F * scale
                val sepW = paint.measureText(" x ")
                dw += sepW

                // 3. grade count
                val gradeCount = gradeItem.second.toString()
                paint.textSize = 30F * scale
                val gradeCountW = paint.measureText(gradeCount)
                dw += gradeCountW

                gradeItemsWidth.add(dw)
            }

            return gradeItemsWidth.sum()
        }
    }

}
