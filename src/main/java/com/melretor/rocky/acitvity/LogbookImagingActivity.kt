/*
 * Carries an optional image or thumbnail URI, an optional video URI, a crop rectangle, an optional
 * LogDaily and a ShareImageType to LogbookImagingFragment. The first makeIntent is for a still
 * image and sets no video or crop extras; the second adds both. makeFragment treats every extra as
 * optional and substitutes null, or Square for the type, when one is missing.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri

import com.melretor.rocky.fragment.LogbookImagingFragment
import com.melretor.rocky.model.LogDaily
import com.melretor.rocky.util.share.ShareImageType

import java.io.Serializable

import jp.co.valbetec.fragment.FragmentInterface

class LogbookImagingActivity : FragmentActivityBase() {

    companion object {

        @JvmStatic
        fun makeIntent(
            context: Context,
            imageUri: Uri?,
            logDaily: LogDaily?,
            imageType: ShareImageType
        ) =
            Intent(context, LogbookImagingActivity::class.java).apply {
                imageUri?.let {
                    putExtra("image_url", it)
                }
                // The casts pick the Serializable overload of putExtra; log_daily is written even
                // when it is null.
                putExtra("log_daily", logDaily as Serializable?)
                putExtra("image_type", imageType as Serializable)
            }

        @JvmStatic
        fun makeIntent(
            context: Context,
            thumbnailUrl: Uri?,
            videoUri: Uri?,
            cropSize: Rect,
            logDaily: LogDaily?,
            imageType: ShareImageType
        ) =
            Intent(context, LogbookImagingActivity::class.java).apply {
                thumbnailUrl?.let {
                    putExtra("image_url", it)
                }
                videoUri?.let {
                    putExtra("video_url", it)
                }
                putExtra("crop_rect", cropSize)
                putExtra("log_daily", logDaily as Serializable?)
                putExtra("image_type", imageType as Serializable)
            }
    }

    override fun makeFragment(): FragmentInterface {
        val imageUri = if (intent.hasExtra("image_url")) {
            intent.getParcelableExtra<Uri?>("image_url")
        } else {
            null
        }
        val videoUri = if (intent.hasExtra("video_url")) {
            intent.getParcelableExtra<Uri?>("video_url")
        } else {
            null
        }
        // Only the second makeIntent sets crop_rect, so intents from the first give the fragment a
        // null rectangle.
        val cropRect = if (intent.hasExtra("crop_rect")) {
            intent.getParcelableExtra<Rect>("crop_rect")
        } else {
            null
        }
        // Falls back to Square both when the extra is absent and when it holds something other
        // than a ShareImageType.
        val type: ShareImageType = if (intent.hasExtra("image_type")) {
            intent.getSerializableExtra("image_type") as? ShareImageType ?: ShareImageType.Square
        } else {
            ShareImageType.Square
        }
        // The safe cast yields null whether log_daily was stored as null or never stored.
        val logDaily = intent.getSerializableExtra("log_daily") as? LogDaily
        return LogbookImagingFragment.newInstance(imageUri, videoUri, logDaily, cropRect, type)
    }
}
