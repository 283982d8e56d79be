/*
 * Shows a photo, or a cropped video frame, with a draggable banner and logo label, and exports the
 * result. The result goes either to the share sheet or to the gallery. The user's choices of
 * background (`isWhite`), challenge type, label type and banner position (`marginY`) are stored in
 * fields. `updateDisplay` reads them for the preview, and `exportImage`/`exportVideo` read them
 * for the output. The actual banner and share images come from
 * `generateBannerImage`/`generateShareImage`, which return null in this class and are meant to be
 * overridden. `imageUrl` (and `videoUrl`/`cropRect` for video) must be set before `onViewCreated`.
 * The banner is only sized once the pre-draw listener has recorded the base view size.
 */
package com.melretor.rocky.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.SizeF
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.annotation.LayoutRes
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentBasedImagingBinding
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.util.FileUtil
import com.melretor.rocky.util.VideoUtil
import com.melretor.rocky.util.VideoUtilComposite
import com.melretor.rocky.util.share.ShareHelperBase
import com.melretor.rocky.util.share.ShareImageType
import com.melretor.rocky.util.share.ShareLabelType
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.io.File
import java.io.FileOutputStream

import jp.co.valbetec.fragment.FragmentBase
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.BitmapUtil
import jp.co.valbetec.util.ColorUtil
import jp.co.valbetec.util.ProgressUtil

/**
 * Basic Imaging Adjustment Page
 */
open class BasedImagingFragment : FragmentBase<FragmentBasedImagingBinding>(), AlertDialogFragment.Callback, View.OnTouchListener, Target {

    /**
     * A non-null `videoUrl` makes `onShare` and `onSave` take the video path instead of the image
     * path.
     */
    internal var videoUrl: Uri? = null
    /**
     * Region of the video that `exportVideo` composites; when null, `exportVideo` returns without
     * doing anything or showing a message.
     */
    internal var cropRect: Rect? = null
    /**
     * Read once in `onViewCreated` through `MediaStore`, so it has to be assigned before the view
     * is created.
     */
    internal var imageUrl: Uri? = null
    /**
     * Resized copy of `originalBitmap` used only for the on-screen preview; exports use
     * `originalBitmap` at full size.
     */
    internal var thumbnailBitmap: Bitmap? = null
    internal var originalBitmap: Bitmap? = null
    /**
     * Measured size of `imageBaseLayout`; both stay 0 until the first pre-draw, so banner sizing
     * and drag clamping depend on that callback.
     */
    internal var baseViewWidth = 0
    internal var baseViewHeight = 0
    internal var imageType: ShareImageType = ShareImageType.Square
    /**
     * Used for the delayed redraws in `updateDisplay` and `onBitmapLoaded`.
     */
    internal var handler = Handler()
    /**
     * Makes sure the delayed invalidate in `updateDisplay` is posted only once.
     */
    internal var firstDisplayFlag = false

    internal var shareLabelType: ShareLabelType = ShareLabelType.Redpoint
    internal var isWhite = true
    internal var challengeType: ChallengeType = ChallengeType.Boulder
    /**
     * Assigned in `onBitmapLoaded` from the Picasso load of `getStoreIcon()`; no code in this
     * class reads it.
     */
    internal var storeBitmap: Bitmap? = null

    /**
     * Bottom margin of the banner in pixels, changed by dragging and kept within 0 to
     * `baseViewHeight` minus the banner height. `exportVideo` uses it to place the banner.
     * `screenY` holds the last raw touch Y.
     */
    internal var marginY = 0
    private var screenY = 0

    @LayoutRes
    override fun getLayout(): Int = R.layout.fragment_based_imaging
    override fun bind(view: View): FragmentBasedImagingBinding =
            FragmentBasedImagingBinding.bind(view)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is skipped entirely when the fragment has no context.
        val context = context ?: return

        // Header
        binding.appBar.toolBar.inflateMenu(R.menu.based_imaging)
        // Returning true marks save and share as handled; other items fall through to default
        // handling.
        binding.appBar.toolBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.save -> {
                    onSave()
                    true
                }
                R.id.share -> {
                    onShare()
                    true
                }
                else -> {
                    false
                }
            }
        }
        // Logo Label
        binding.labelButton.setOnClickListener { onSelectRedpointType() }
        // Background Color
        val whiteButton = binding.whiteButton
        // Checked at start to match the default `isWhite = true`.
        whiteButton.isChecked = true
        binding.whiteButton.setOnClickListener {
            isWhite = true
            updateDisplay()
        }
        binding.blackButton.setOnClickListener {
            isWhite = false
            updateDisplay()
        }
        // Challenge Type
        val challengeBoulderButton = binding.boulderButton
        // Checked at start to match the default `challengeType` of `Boulder`.
        challengeBoulderButton.isChecked = true
        val buttons = listOf(
                binding.leadButton,
                binding.boulderButton,
                binding.sprayButton,
                binding.sbButton,
                binding.sbmButton
        )
        // Pairs `ChallengeType.list` with the five buttons by index. A list longer than five would
        // throw at `buttons[i]`, and with a shorter list the extra buttons keep their layout text
        // and get no listener.
        ChallengeType.list.forEachIndexed { i, type ->
            val button = buttons[i]
            button.text = type.shortTitle(context)
            button.setOnClickListener {
                challengeType = type
                updateDisplay()
            }
        }

        // Generate Image
        val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUrl)
        // The full-size bitmap is read synchronously from `imageUrl`; the 1024 thumbnail is only
        // built when that read returns a bitmap.
        originalBitmap = bitmap
        if (bitmap != null) {
            thumbnailBitmap = BitmapUtil.resize(bitmap, 1024)
        }

        // Update sizing
        binding.imageBaseLayout.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            // The listener removes itself, so the size is captured only on the first draw after
            // layout.
            override fun onPreDraw(): Boolean {
                binding.imageBaseLayout.viewTreeObserver.removeOnPreDrawListener(this)
                baseViewWidth = binding.imageBaseLayout.width
                baseViewHeight = binding.imageBaseLayout.height
                updateDisplay()
                // Returning true lets that first frame draw normally.
                return true
            }
        })
        // Touch
        binding.bannerBaseView.setOnTouchListener(this)

        // Idle banner tint is the accent at 30% alpha; `onTouch` raises it to 40% while pressed.
        val color = ResourcesCompat.getColor(resources, R.color.common_accent, null)
        binding.bannerBaseView.setBackgroundColor(ColorUtil.withAlpha(color, 0.3f))

        // Store Icon
        getStoreIcon()?.let {
            // The fragment itself is the Picasso `Target`, so the result arrives in
            // `onBitmapLoaded`.
            Picasso.with(context).load(it).into(this)
        }

        // At this point the sizes are still 0, so this call only sets the preview and label;
        // banner sizing comes from the pre-draw call.
        updateDisplay()
    }

    /**
     * Null means no store icon is loaded.
     */
    internal open fun getStoreIcon(): String? = null

    // Share button tapped
    internal fun onShare() {
        if (videoUrl != null) {
            exportVideo(isWhite, true)
        } else {
            exportImage(isWhite, true)
        }
    }

    // Save button tapped
    internal fun onSave() {
        val activity = activity ?: return
        // When the permission is missing, this call only requests it. Code 334 is also matched in
        // `onAlertDialogSucceeded`, which calls `onSave` again.
        val permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (permission != PackageManager.PERMISSION_GRANTED) {
            val permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_WRITE_EXTERNAL_STORAGE)
        } else {
            if (videoUrl != null) {
                exportVideo(isWhite, false)
            } else {
                exportImage(isWhite, false)
            }
        }
    }

    /**
     * Request codes that tell the label-picker and storage results apart in
     * `onAlertDialogSucceeded`.
     */
    val REQUEST_SELECT_REDPOINT = 333
    val REQUEST_WRITE_EXTERNAL_STORAGE = 334

    // Select Logo Label
    internal fun onSelectRedpointType() {
        val context = context ?: return
        // The picked item's index comes back as `resultCode` in `onAlertDialogSucceeded` and
        // indexes `labelTypes()`.
        AlertUtil.show(ActivityOrFragment(this), REQUEST_SELECT_REDPOINT, "", labelTypes().map { it.title(context) }.toTypedArray())
    }

    // Update image display
    internal open fun updateDisplay() {
        // Share image
        val bitmap = generateShareImage(thumbnailBitmap, isWhite, false)
        // The preview is built from the thumbnail without a banner (`hasBanner` false), because
        // the banner is a separate overlaid view. When null, the image view keeps its previous
        // content.
        if (bitmap != null) {
            binding.imageView.setImageBitmap(bitmap)
        }
        val thumbnail = thumbnailBitmap
        if (thumbnail != null) {
            val baseSize = SizeF(baseViewWidth.toFloat(), baseViewHeight.toFloat())
            val bannerImageSize = ShareHelperBase.sizef(thumbnail)
            // The banner height scales from 55 at a 375 reference width. For example, a display
            // width of 750 gives 55 × (750 / 375) = 110 px.
            val displaySize = ShareHelperBase.calcDisplayImageSize(baseSize, bannerImageSize)
            if (displaySize != null) {
                // Banner
                val bannerHeight = 55 * (displaySize.width / 375)
                run {
                    val layout = binding.bannerBaseView.layoutParams as? FrameLayout.LayoutParams
                    if (layout != null) {
                        layout.height = bannerHeight.toInt()
                        binding.bannerBaseView.layoutParams = layout
                    }
                }

                // Set Banner Size
                run {
                    val layout = binding.bannerImageView.layoutParams as? FrameLayout.LayoutParams
                    if (layout != null) {
                        // The banner image is stretched to the width of the displayed image.
                        layout.width = displaySize.width.toInt()
                        binding.bannerImageView.layoutParams = layout
                    }
                }
            }

            if (!firstDisplayFlag) {
                // One extra redraw of both banner views, 200 ms after the first update that has a
                // thumbnail.
                handler.postDelayed({
                    binding.bannerBaseView.invalidate()
                    binding.bannerImageView.invalidate()
                }, 200)
                firstDisplayFlag = true
            }

            // The banner is generated at the thumbnail's pixel width, not the display width;
            // `bannerImageView` is then laid out at the display width.
            val banner = generateBannerImage(thumbnail.width.toFloat(), isWhite)
            if (banner != null) {
                binding.bannerImageView.setImageBitmap(banner)
            }
        }

        // Configure Logo label
        val context = context ?: return
        // Shows the current label title; when detached, the method returns before this step.
        binding.labelButton.text = shareLabelType.title(context)
    }

    /**
     * Both return null here. Without an override, the preview never gets an image and
     * `exportImage` always shows the generation error.
     */
    internal open fun generateBannerImage(width: Float, isWhite: Boolean): Bitmap? = null
    internal open fun generateShareImage(bitmap: Bitmap?, isWhite: Boolean, hasBanner: Boolean): Bitmap? = null

    /**
     * Text passed to `ShareHelperBase.generateLogo` for the video logo overlay.
     */
    internal open fun stringLogoLabel(): String = getString(R.string.achieve_image_climbing)
    internal open fun labelTypes(): List<ShareLabelType> = ShareLabelType.redpointList

    /**
     * Number formatted into the image-generation error message.
     */
    internal open fun screenCode(): Int = 100

    // Export image
    internal open fun exportImage(isWhite: Boolean, isSharing: Boolean) {
        val context = context ?: return
        val screenCode = screenCode() + 0

        // The export uses the full-resolution original with the banner included (`hasBanner`
        // true), unlike the preview.
        val exportImage = generateShareImage(originalBitmap, isWhite, true)
        if (exportImage != null) {
            // Store the export image in a file
            val filename = "share_image.jpg"
            val dir = context.externalCacheDir
            val outFile = File(dir, filename)
            FileOutputStream(outFile).use {
                // JPEG at quality 90, written into `externalCacheDir`.
                exportImage.compress(Bitmap.CompressFormat.JPEG, 90, it)
                it.flush()
            }

            if (isSharing) {
                // `getUriForFile` throws `IllegalArgumentException` when the file is outside the
                // provider's configured paths. The resulting null makes `showShareDialog` show its
                // error alert.
                val contentUri = try {
                    FileProvider.getUriForFile(context, context.packageName + ".fileprovider", outFile)
                } catch (e: IllegalArgumentException) {
                    null
                }
                showShareDialog(context, contentUri)
            } else {
                saveImageToGallery(context, outFile)
            }
        } else {
            val title = getString(R.string.error_alert_title)
            val message = getString(R.string.share_error_alert_generate_image, screenCode)
            AlertUtil.show(ActivityOrFragment(this), title, message)
        }
    }


    // Export movie
    internal open fun exportVideo(isWhite: Boolean, isSharing: Boolean) {
        val context = context ?: return
        val rect = cropRect
        if (rect != null) {
            val imageHeight = rect.height().toFloat()
            val imageWidth = rect.width().toFloat()
            // Overlay sizes scale from a 375 reference width. For a 1080 px crop, `scaleFactor` is
            // 2.88, so the logo top is 52 × 2.88 ≈ 150 px for `Story` and 8 × 2.88 ≈ 23 px
            // otherwise.
            val scaleFactor = imageWidth / 375f
            var overlays = ArrayList<VideoUtilComposite>()

            // Logo label
            val logoBitmap = ShareHelperBase.generateLogo(context, imageWidth, stringLogoLabel(), isWhite)
            if (logoBitmap != null) {
                val marginY = when (imageType) {
                    ShareImageType.Story -> (52 * scaleFactor)
                    else -> (8 * scaleFactor)
                }
                val logoRect = ShareHelperBase.rect(0f, marginY, logoBitmap)
                val logoComposite = VideoUtilComposite(logoBitmap, logoRect)
                overlays.add(logoComposite)
            }

            // Banner
            val exportedBanner = generateBannerImage(imageWidth, isWhite)
            if (exportedBanner != null) {
                val baseViewHeight = baseViewHeight
                // Turns the preview's bottom margin into a top offset in preview pixels. For
                // example, height 1000, `marginY` 100 and banner height 110 give 790, which
                // `calcOriginY` receives along with `imageHeight` and `baseViewHeight`.
                val bannerMarginY = baseViewHeight - marginY - binding.bannerBaseView.height
                val bannerTop = ShareHelperBase.calcOriginY(imageHeight, bannerMarginY, baseViewHeight)
                val bannerRect = ShareHelperBase.rect(0f, bannerTop, exportedBanner)
                val bannerComposite = VideoUtilComposite(exportedBanner, bannerRect)
                overlays.add(bannerComposite)
            }

            // Exports movies synchronously
            val dialog = ProgressUtil.show(context)
            val handler = Handler()
            handler.postDelayed(object : Runnable {
                override fun run() {
                    val composite = VideoUtil.composite(context, videoUrl, rect, overlays)
                    dialog.dismiss()
                    if (composite == null) {
                        // `this@BasedImagingFragment` is needed because plain `this` here is the
                        // `Runnable`.
                        AlertUtil.show(ActivityOrFragment(this@BasedImagingFragment), getString(R.string.error_alert_title), getString(R.string.logbook_detail_alert_message_error_video))
                        return
                    }
                    if (isSharing) {
                        // Sharing uses the composite's URI. Saving wraps its file in a `file:`
                        // URI, which `saveVideoToGallery` turns back into a path.
                        showShareDialog(context, composite.uri)
                    } else {
                        saveVideoToGallery(context, Uri.fromFile(composite.file))
                    }
                }
            }, 20)
        }
    }

    // Save Video to Photo Library
    internal open fun saveVideoToGallery(context: Context, contentUri: Uri?) {
        // A null URI ends the method with no alert; a URI that yields no path shows the video
        // error.
        if (contentUri != null) {
            val inputFilePath = FileUtil.getPathFromUri(context, contentUri)
            if (inputFilePath != null) {
                val inputFile = File(inputFilePath)
                val outputFile = FileUtil.saveToGallery(context, inputFile)
                if (outputFile != null) {
                    AlertUtil.show(ActivityOrFragment(this), getString(R.string.share_success_alert_save_to_camera_roll))
                } else {
                    AlertUtil.show(ActivityOrFragment(this), getString(R.string.error_alert_title), getString(R.string.share_error_alert_video))
                }
            } else {
                AlertUtil.show(ActivityOrFragment(this), getString(R.string.error_alert_title), getString(R.string.share_error_alert_video))
            }
            return
        }
    }

    // Save Image to Photo Library
    internal open fun saveImageToGallery(context: Context, contentFile: File?) {
        // A null file or a failed gallery save both show the image error alert; success shows the
        // saved message.
        if (contentFile != null) {
            val outputFile = FileUtil.saveToGallery(context, contentFile)
            if (outputFile != null) {
                AlertUtil.show(ActivityOrFragment(this), getString(R.string.share_success_alert_save_to_camera_roll))
            } else {
                AlertUtil.show(ActivityOrFragment(this), getString(R.string.error_alert_title), getString(R.string.share_error_alert_image))
            }
        } else {
            AlertUtil.show(ActivityOrFragment(this), getString(R.string.error_alert_title), getString(R.string.share_error_alert_image))
        }
        return
    }

    internal open fun showShareDialog(context: Context, fileUri: Uri?) {
        if (fileUri != null) {
            // Needs the fragment attached, since `activity` is cast without a null check.
            val builder = ShareCompat.IntentBuilder.from(activity as Activity)
            // The MIME type is taken from the content resolver for the shared URI.
            builder.addStream(fileUri).setType(context.contentResolver.getType(fileUri))
            // The read-grant flag lets the chosen app open the `FileProvider` URI.
            val intent = builder.createChooserIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // When nothing can handle the chooser, the method silently does nothing.
            if (intent.resolveActivity(context.packageManager) != null) {
                startActivity(intent)
            }
        } else {
            val title = getString(R.string.error_alert_title)
            AlertUtil.show(ActivityOrFragment(this), title, "Could not get the URL for sharing.")
        }
    }

    // AlertDialog
    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        if (requestCode == REQUEST_SELECT_REDPOINT) {
            // A negative `resultCode` leaves the label unchanged; the display is refreshed either
            // way.
            if (resultCode >= 0) {
                shareLabelType = labelTypes()[resultCode]
            }
            updateDisplay()
            return
        }
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Calls `onSave` again, which re-checks the permission before exporting.
            onSave()
            return
        }
    }

    /**
     * Cancelling either dialog has no effect.
     */
    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {
    }

    // Touch
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Dragging moves the banner vertically by changing its bottom margin.
        val color = ResourcesCompat.getColor(resources, R.color.common_accent, null)
        val y = motionEvent.rawY.toInt()
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                binding.bannerBaseView.setBackgroundColor(ColorUtil.withAlpha(color, 0.4f))
                screenY = y
            }
            MotionEvent.ACTION_MOVE -> {
                // Calculate the Y coordinates of the banner and adjust the border
                val dy = screenY - y
                screenY = y
                marginY += dy
                if (marginY < 0) {
                    marginY = 0
                }
                // Upper clamp keeps the banner's top inside the base view.
                if (marginY > baseViewHeight - binding.bannerBaseView.height) {
                    marginY = baseViewHeight - binding.bannerBaseView.height
                }
                val layout = binding.bannerBaseView.layoutParams as? FrameLayout.LayoutParams
                if (layout != null) {
                    layout.bottomMargin = marginY
                    binding.bannerBaseView.layoutParams = layout
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                binding.bannerBaseView.setBackgroundColor(ColorUtil.withAlpha(color, 0.3f))
            }
        }

        // Always consuming the event keeps `MOVE` and `UP` events coming for the drag.
        return true
    }

    // Store Bitmap
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        // Null bitmaps are ignored. A loaded one triggers a redraw 200 ms later through the shared
        // `handler`.
        if (bitmap != null) {
            storeBitmap = bitmap
            handler.postDelayed({
                updateDisplay()
            }, 200)
        }
    }

    /**
     * A failed load leaves `storeBitmap` null.
     */
    override fun onBitmapFailed(errorDrawable: Drawable?) {
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }

}
