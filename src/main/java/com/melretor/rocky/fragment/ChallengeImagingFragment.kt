/*
 * Builds the shareable image for one store project (a challenge), choosing the label text from the
 * user's clear and flash state in the passed AchieveCheck. newInstance packs the URIs, crop
 * rectangle, project, check and image type into arguments, and onViewCreated restores them before
 * the base setup runs. The base class then calls back into labelTypes, stringLogoLabel,
 * generateBannerImage and generateShareImage. Each of those reads the restored storeProject and
 * achieveCheck, so they depend on onViewCreated having run first.
 */
package com.melretor.rocky.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.model.AchieveCheck
import com.melretor.rocky.model.items.StoreProject
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.share.ChallengeHelper
import com.melretor.rocky.util.share.ShareHelperBase
import com.melretor.rocky.util.share.ShareImageType
import com.melretor.rocky.util.share.ShareLabelType

class ChallengeImagingFragment : BasedImagingFragment() {
    private var storeProject: StoreProject? = null
    private var achieveCheck: AchieveCheck? = null

    override fun screenCode(): Int = 100

    /**
     * The red-point label set is offered only when isEnableRedpoint holds; every other case,
     * including a missing check, gets the plain label list.
     */
    override fun labelTypes(): List<ShareLabelType> =
        if (isEnableRedpoint()) ShareLabelType.redpointList else ShareLabelType.labelList

    /**
     * With no check the label reads as projecting. An uncleared check also reads as projecting,
     * and a cleared, flashed one gets the flash text. A cleared, unflashed one uses the title of
     * the currently selected label type.
     */
    override fun stringLogoLabel(): String {
        val context: Context = context ?: return ""
        // A hidden label wins over every achievement state.
        if (shareLabelType === ShareLabelType.HideLabel) return ""

        achieveCheck?.also {
            return if (!it.clear_flg) {
                context.getString(R.string.achieve_image_projecting)
            } else if (it.clear_flg && it.flash_flg) {
                context.getString(R.string.achieve_image_flash)
            } else {
                shareLabelType.title(context)
            }
        }
        return context.getString(R.string.achieve_image_projecting)
    }

    override fun getStoreIcon(): String? = storeProject?.store?.store_icon

    override fun generateBannerImage(width: Float, isWhite: Boolean): Bitmap? =
        ChallengeHelper.generateBanner(
                context,
                width,
                storeProject,
                isWhite,
                storeBitmap
        )

    /**
     * Returns null when detached or when there is no source bitmap.
     */
    override fun generateShareImage(bitmap: Bitmap?, isWhite: Boolean, hasBanner: Boolean): Bitmap? {
        val context = context ?: return null

        if (bitmap != null) {
            // The content area is what is left of the base view after the margin and the banner.
            // For example, 1000 − 40 − 160 gives 800, which calcOriginY uses to place the bitmap
            // vertically.
            val contentHeight = baseViewHeight - marginY - binding.bannerBaseView.height
            val originY = ShareHelperBase.calcOriginY(bitmap, contentHeight, baseViewHeight)
            return ChallengeHelper.generateShareImage(
                    context,
                    bitmap,
                    storeProject,
                    imageType,
                    isWhite,
                    stringLogoLabel(),
                    hasBanner,
                    originY,
                    storeBitmap
            )
        }

        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The fields are assigned before super.onViewCreated so that the base setup runs with them
        // already in place.
        arguments?.also { args ->
            if (args.containsKey("image_url")) {
                imageUrl = args.getParcelable("image_url")
            }

            if (args.containsKey("video_url")) {
                videoUrl = args.getParcelable("video_url")
            }

            cropRect = args["crop_rect"] as? Rect?
            storeProject = args["store_project"] as? StoreProject?
            achieveCheck = args["achieve_check"] as? AchieveCheck?

            if (args.containsKey("image_type")) {
                // A missing key keeps the current imageType, while a present value of the wrong
                // type falls back to Square.
                imageType = args["image_type"] as? ShareImageType ?: ShareImageType.Square
            }

            if (args.containsKey("video_url")) {
                videoUrl = args.getParcelable("video_url")
            }
        }

        // The initial label state matches the list from labelTypes, so a cleared, unflashed
        // project starts on Redpoint.
        shareLabelType = if (isEnableRedpoint()) ShareLabelType.Redpoint else ShareLabelType.ShowLabel

        super.onViewCreated(view, savedInstanceState)
        binding.appBar.toolBar.setTitle(R.string.achieve_image_title)
        binding.typeSegmentBase.visibility = View.GONE
        binding.labelButtonBase.visibility = View.VISIBLE
        updateDisplay()
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "課題動画共有")
    }

    override fun updateDisplay() {
        super.updateDisplay()
    }

    // Red point applies only to a cleared project that was not flashed
    internal fun isEnableRedpoint(): Boolean = achieveCheck?.run { clear_flg == true && flash_flg == false } ?: false

    companion object {
        @JvmStatic
        fun newInstance(imageUrl: Uri?, videoUrl: Uri?, storeProject: StoreProject?, achieveCheck: AchieveCheck?, cropRect: Rect?, imageType: ShareImageType): ChallengeImagingFragment {
            // Null arguments are left out of the bundle, so the containsKey checks in
            // onViewCreated leave defaults untouched. image_type is always stored.
            val args = Bundle().apply {
                imageUrl?.also { putParcelable("image_url", it) }
                videoUrl?.also { putParcelable("video_url", it) }
                cropRect?.also { putParcelable("crop_rect", it) }
                storeProject?.also { putSerializable("store_project", it) }
                achieveCheck?.also { putSerializable("achieve_check", it) }
                putSerializable("image_type", imageType)
            }

            return ChallengeImagingFragment().apply { arguments = args }
        }
    }
}
