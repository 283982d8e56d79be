/*
 * Lets the user pick a spray wall for the given store and challenge type, then returns that wall's
 * images to the calling activity. On view creation the fragment reads its arguments and requests
 * the wall config for the derived spray type. A successful response stores the wall and starts
 * Picasso loads of the wall image and its mask. Each loaded bitmap is kept in a field and
 * re-checks the Add button, which is enabled only once both bitmaps exist. Tapping Add turns the
 * bitmaps into file paths and sends them back through the activity result, which
 * getSelectedWallResult reads.
 */
package com.melretor.rocky.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentSelectSprayWallBinding
import com.melretor.rocky.model.SprayWall
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.enums.SprayType
import com.melretor.rocky.util.FileUtil
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import jp.co.valbetec.util.Result
import rx.Observable
import rx.functions.Action1
import rx.functions.Func0
import java.util.Locale

class SelectSprayWallFragment : APIFragmentBase<FragmentSelectSprayWallBinding>() {
    private var storeId: String? = null
    /**
     * Stays OfficialBoard when the arguments carry no challenge_type_code.
     */
    private var challengeType: ChallengeType = ChallengeType.OfficialBoard
    private var originalImage: Bitmap? = null
    private var maskImage: Bitmap? = null

    private var sprayWall: SprayWall? = null

    /**
     * Falls back to OfficialBoard whenever SprayType.from returns null for the current challenge
     * type.
     */
    private val sprayType: SprayType
        get() = SprayType.from(challengeType) ?: SprayType.OfficialBoard

    /**
     * Kept in a field because Picasso holds targets only weakly, so a local object could be
     * collected before the bitmap arrives.
     */
    private val originalImageTarget = object : Target {
        // A failed load leaves originalImage null, so the Add button stays disabled.
        override fun onBitmapFailed(errorDrawable: Drawable?) {}

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            binding.imageView.setImageBitmap(bitmap)
            originalImage = bitmap
            updateDisplay()
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    private val maskImageTarget = object : Target {
        override fun onBitmapFailed(errorDrawable: Drawable?) {}

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            maskImage = bitmap
            updateDisplay()
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.apply {
            storeId = getString("store_id")
            // The code is read only when the key is present, so the default of 0 is never used to
            // pick a type.
            takeIf { containsKey("challenge_type_code") }?.getInt("challenge_type_code", 0)?.let {
                challengeType = ChallengeType.type(it)
            }
        }
        // The arguments are parsed before the super call, so challengeType is already set when the
        // title is built below.
        super.onViewCreated(view, savedInstanceState)

        context?.let { context ->
            binding.appBar.toolBar.title = challengeType.title(context).uppercase(Locale.getDefault())
            // Disabled until updateDisplay sees both the wall image and the mask.
            binding.addButton.isEnabled = false
            binding.addButton.setOnClickListener { onClickCreate() }
            refreshDate()
        }
    }

    override fun bind(view: View): FragmentSelectSprayWallBinding = FragmentSelectSprayWallBinding.bind(view)
    override fun getLayout(): Int = R.layout.fragment_select_spray_wall

    internal fun refreshDate() {
        // The spray type's raw value is sent as a string, for example OfficialBoard's rawValue as
        // its decimal text.
        val type = sprayType.rawValue.toString()
        val argument = Func0<Observable<SprayWall>> { Api.endpoint().sprayOfficialConfigs(type) }
        val success = Action1<Result<SprayWall?>> {
            it.get(
                { showAlert(it) },
                {
                    // The wall is stored before loadImages runs because loadImages reads the image
                    // URIs from this field.
                    sprayWall = it
                    loadImages()
                }
            )
        }
        load(argument, success)
    }

    open class SprayWallResult(val imageFilePath: String, val maskFilePath: String)

    companion object {
        @JvmStatic
        fun newInstance(storeId: String, challengeType: ChallengeType): SelectSprayWallFragment = SelectSprayWallFragment().apply {
             // These keys must match the ones read in onViewCreated.
             arguments = Bundle().apply {
                 putString("store_id", storeId)
                 putInt("challenge_type_code", challengeType.rawValue)
             }
        }

        @JvmStatic
        fun getSelectedWallResult(data: Intent?): SprayWallResult? {
            // Returns null when there is no intent or when either extra is missing, so callers get
            // both paths or neither.
            val imageFilePath = data?.getStringExtra("original_image") ?: return null
            val maskFilePath = data?.getStringExtra("mask_image") ?: return null
            return SprayWallResult(imageFilePath, maskFilePath)
        }
    }

    internal fun onClickCreate() {
        // Does nothing until both bitmaps are present, mirroring the button's enabled state.
        val context = context ?: return
        val originalImage = originalImage ?: return
        val maskImage = maskImage ?: return
        val originalImagePath = FileUtil.getFilePath(context, "image", originalImage)
        val maskImagePath = FileUtil.getFilePath(context, "mask_image", maskImage)
        activity?.apply {
            val intent = Intent().apply {
                // The extra keys must match those read by getSelectedWallResult.
                putExtra("original_image", originalImagePath)
                putExtra("mask_image", maskImagePath)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    internal fun loadImages() {
        // Skipped entirely when the fragment has no context, for example after it is detached.
        context?.let { context ->
            // The mask is only loaded when the wall image is available
            sprayWall?.wallImageUri?.let {
                Picasso.with(context).load(it).into(originalImageTarget)
                sprayWall?.maskImageUri?.let { maskUri ->
                    Picasso.with(context).load(maskUri).into(maskImageTarget)
                }
            }
        }
    }

    internal fun updateDisplay() {
        // For example, when the wall image has loaded but the mask is still pending, the button
        // stays disabled.
        binding.addButton.isEnabled = originalImage != null && maskImage != null
    }
}
