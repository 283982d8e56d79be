/*
 * Builds a shareable image for one daily logbook entry on top of BasedImagingFragment. newInstance
 * stores the media Uris, crop rect, LogDaily and image type in arguments. onViewCreated copies
 * them into the base fields and sets the label mode before super runs. It then takes the challenge
 * types from the entry's grades and shows a type selector only when there is more than one. Banner
 * and final image rendering go to LogbookHelper with the current challenge type and store bitmap.
 */
package com.melretor.rocky.fragment

import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentBasedImagingBinding
import com.melretor.rocky.model.LogDaily
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.share.LogbookHelper
import com.melretor.rocky.util.share.ShareHelperBase
import com.melretor.rocky.util.share.ShareImageType
import com.melretor.rocky.util.share.ShareLabelType

class LogbookImagingFragment : BasedImagingFragment() {
    override fun screenCode(): Int = 200

    private var logDaily: LogDaily? = null
    /**
     * Challenge types found in the log's grades; the selector offers only these.
     */
    private var displayTypes: List<ChallengeType> = listOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            if (it.containsKey("image_url"))
                imageUrl = it.getParcelable("image_url")

            if (it.containsKey("video_url"))
                videoUrl = it.getParcelable("video_url")

            // No key check is needed, since getParcelable returns null for an absent key and
            // cropRect stays null.
            cropRect = it.getParcelable("crop_rect")

            logDaily = it.getSerializable("log_daily") as? LogDaily

            if (it.containsKey("image_type"))
                // Falls back to Square when the stored value is not a ShareImageType.
                imageType = it.getSerializable("image_type") as? ShareImageType ?: ShareImageType.Square

            if (it.containsKey("video_url"))
                videoUrl = it.getParcelable("video_url")
        }

        // Set before super.onViewCreated so the base setup starts with labels shown.
        shareLabelType = ShareLabelType.ShowLabel

        super.onViewCreated(view, savedInstanceState)

        binding.appBar.toolBar.setTitle(R.string.log_image_title)
        binding.labelButtonBase.visibility = View.VISIBLE

        // With no log or no grades, Boulder is the only type and the selector stays hidden. If
        // displayTypes() returns [Lead, Boulder], Lead is chosen first and both buttons show.
        displayTypes = logDaily?.grades?.displayTypes() ?: listOf(ChallengeType.Boulder)
        challengeType = displayTypes.first()
        updateTypeSegmentedControl()
        updateDisplay()
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(this.activity, "ログブック共有")
    }

    override fun updateDisplay() {
        super.updateDisplay()
    }

    /**
     * HideLabel gives an empty logo label, and every other type uses the climbing text.
     */
    override fun stringLogoLabel() =
        when(shareLabelType) {
            ShareLabelType.HideLabel -> ""
            else -> getString(R.string.achieve_image_climbing)
        }

    override fun getStoreIcon(): String? {
        return logDaily?.store?.store_icon
    }

    override fun labelTypes() = ShareLabelType.labelList

    override fun generateBannerImage(width: Float, isWhite: Boolean ): Bitmap? {
        return LogbookHelper.generateBanner(context, width, logDaily, isWhite, challengeType, storeBitmap)
    }

    override fun generateShareImage(bitmap: Bitmap?, isWhite: Boolean, hasBanner: Boolean): Bitmap? {
        // Returns null when there is no context or no source bitmap.
        return context?.let { context ->
            bitmap?.let { bitmap ->
                val height = baseViewHeight - marginY - binding.bannerBaseView.height
                // The photo's visible height is the base view minus the margin and the banner, and
                // calcOriginY uses it to place the bitmap vertically.
                val originY = ShareHelperBase.calcOriginY(bitmap, height, baseViewHeight)

                LogbookHelper.generateShareImage(context,
                        bitmap,
                        logDaily,
                        imageType,
                        isWhite,
                        stringLogoLabel(),
                        hasBanner,
                        challengeType,
                        originY,
                        storeBitmap)
            }
        }
    }

    internal fun updateTypeSegmentedControl() {
        fun setHidden(v: View, type: ChallengeType) {
            // GONE rather than INVISIBLE, so unused buttons take no space.
            v.visibility = if (displayTypes.contains(type))
                View.VISIBLE
            else
                View.GONE
        }

        // With zero or one type, the segment area turns invisible but keeps its space.
        if (displayTypes.size <= 1) {
            binding.typeSegmentBase.visibility = View.INVISIBLE
        } else {
            binding.typeSegmentBase.visibility = View.VISIBLE

            setHidden(binding.leadButton, ChallengeType.Lead)
            setHidden(binding.boulderButton, ChallengeType.Boulder)
            setHidden(binding.sprayButton, ChallengeType.StoreSpray)
            setHidden(binding.sbButton, ChallengeType.OfficialBoard)
            setHidden(binding.sbmButton, ChallengeType.OfficialBoardMini)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(imageUrl: Uri?,
                        videoUrl: Uri?,
                        logDaily: LogDaily?,
                        cropRect: Rect?,
                        imageType: ShareImageType): LogbookImagingFragment {
            val bundle = Bundle().apply {
                imageUrl?.let { putParcelable("image_url", it) }
                videoUrl?.let { putParcelable("video_url", it) }
                cropRect?.let { putParcelable("crop_rect", it) }
                logDaily?.let { putSerializable("log_daily", it) }
                // Always stored, unlike the nullable values, so onViewCreated finds the key.
                putSerializable("image_type", imageType)
            }
            return LogbookImagingFragment().apply {
                arguments = bundle
            }
        }
    }
}
