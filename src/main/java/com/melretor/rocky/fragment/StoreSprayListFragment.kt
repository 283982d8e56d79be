/*
 * Shows the store sets of spray challenges for one store, user and challenge type, and starts the
 * flow that adds a new challenge. The arguments from newInstance are read in onViewCreated, and
 * onResume recomputes whether the add button may show. For StoreSpray, a dialog offers the
 * document picker or the camera, the chosen image goes to the CropImage screen, and the cropped
 * URI is passed to CreateNewChallengeActivity. For official boards, a wall is selected first and
 * its image and mask paths are passed instead. A successful create calls refresh(), and captureUri
 * and mCropImageUri carry URIs from a request to its result.
 */
package com.melretor.rocky.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.acitvity.CreateNewChallengeActivity
import com.melretor.rocky.acitvity.SelectSprayWallActivity
import com.melretor.rocky.databinding.FragmentStoreSprayListBinding
import com.melretor.rocky.db.SpecialChallengeMode
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.model.StoreSet
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.list.StoreSetSprayList
import com.melretor.rocky.view.ViewHolderType
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.DividerItemDecoration

import kotlin.jvm.JvmStatic

import java.io.File

class StoreSprayListFragment : ListFragmentBase<FragmentStoreSprayListBinding, StoreSetSprayList>(),
    AlertDialogFragment.Callback {

    /**
     * Every request code is this base plus a distinct offset, so the codes never collide with each
     * other; for example, REQUEST_CAPTURE_CAMERA is 3000 + 8 = 3008.
     */
    private val REQUEST_BASE_CODE = 3000
    private val REQUEST_PICK_MEDIA: Int = REQUEST_BASE_CODE + 2
    private val REQUEST_PERMISSION_READ_EXTERNAL_STORAGE: Int = REQUEST_BASE_CODE + 3
    private val REQUEST_SELECT_SPRAY_WALL: Int = REQUEST_BASE_CODE + 4
    private val REQUEST_CREATE_SPRAY: Int = REQUEST_BASE_CODE + 5
    private val REQUEST_SELECT_PHOTO: Int = REQUEST_BASE_CODE + 6
    private val REQUEST_PERMISSION_CAPTURE_CAMERA: Int = REQUEST_BASE_CODE + 7
    private val REQUEST_CAPTURE_CAMERA: Int = REQUEST_BASE_CODE + 8

    companion object {
        @JvmStatic
        fun newInstance(storeId: String?, userId: String?, type: ChallengeType): StoreSprayListFragment {
            val args = Bundle()
            storeId?.let { args.putString("store_id", it) }
            userId?.let { args.putString("user_id", it) }
            args.putInt("challenge_type_code", type.rawValue)
            val f = StoreSprayListFragment()
            f.arguments = args
            return f
        }
    }

    private var storeId: String? = null
    private var userId: String? = null
    private var isSpecialMode: Boolean = false
    private var insideStore: Boolean = false
    /**
     * Holds the FileProvider URI that was handed to the camera, because the capture result is read
     * from this URI when REQUEST_CAPTURE_CAMERA returns and the returned data is not used. It
     * stays null if the URI could not be built.
     */
    private var captureUri: Uri? = null
    override fun getRecyclerView(): RecyclerView = binding!!.recyclerView
    override fun getRefreshLayout(): SwipeRefreshLayout = binding!!.refreshLayout
    override fun getLayout(): Int = R.layout.fragment_store_spray_list
    override fun bind(view: View): FragmentStoreSprayListBinding = FragmentStoreSprayListBinding.bind(view)

    private var challengeType = ChallengeType.StoreSpray
    /**
     * Looked up in StoreCache on every access, with storeId converted by toInt. A null storeId
     * passes null, and a non-numeric id makes toInt throw NumberFormatException.
     */
    val store: Store? get() = StoreCache.get(realm, storeId?.toInt())

    override fun makeList(savedInstanceState: Bundle?): StoreSetSprayList {
        return StoreSetSprayList(storeId, userId, challengeType)
    }

    override fun getViewHolderType(position: Int): ViewHolderType {
        return ViewHolderType.StoreSet
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The arguments are read before super.onViewCreated, so storeId, userId and challengeType
        // already hold the passed values during the base class setup instead of their defaults.
        arguments?.let {
            storeId = it.getString("store_id")
            userId = it.getString("user_id")
            if (it.containsKey("challenge_type_code")) {
                challengeType = ChallengeType.type(it.getInt("challenge_type_code"))
            }
        }
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            binding!!.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    it,
                    R.drawable.divider
                )
            )
            binding!!.addButton.setOnClickListener {
                createSprayAction()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on each resume. insideStore is true when special mode is enabled for the
        // store or when the cached store reports isInStore, and a missing store counts as false.
        // Without a storeId, both flags keep their previous values, which start as false.
        storeId?.let {
            isSpecialMode = SpecialChallengeMode.isEnabled(realm, it.toInt())
            insideStore = isSpecialMode || (store?.isInStore ?: false)
        }
    }

    override fun onItemClick(position: Int, view: View) {
        // Items that are not a StoreSet are ignored. A set without a grade code returns from
        // onItemClick without doing anything. Otherwise the SprayListFragment for that grade is
        // pushed.
        val storeSet = items[position] as? StoreSet
        storeSet?.let { set ->
            storeId?.let { storeId ->
                val grade_code = set.grade?.grade_code ?: return
                activity()?.let {
                    it.push(SprayListFragment.newInstance(storeId, grade_code, challengeType));
                }
            }
        }
    }

    override fun updateDisplay() {
        super.updateDisplay()
        // Depends on insideStore as set in onResume. For StoreSpray the button shows only inside
        // the store or in special mode, for both official board types it always shows, and for any
        // other type it is hidden.
        binding!!.addButtonBase.visibility = when (challengeType) {
            ChallengeType.StoreSpray -> {
                if (insideStore) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            ChallengeType.OfficialBoard, ChallengeType.OfficialBoardMini -> {
                View.VISIBLE
            }
            else -> View.GONE
        }
    }

    internal fun createSprayAction() {
        when (challengeType) {
            ChallengeType.StoreSpray -> {
                // The order of the items matters. Index 0 (photo library) and index 1 (camera) are
                // the resultCode values that onAlertDialogSucceeded switches on.
                val items = arrayOf(
                    getString(R.string.store_spray_alert_photo_library),
                    getString(R.string.store_spray_alert_camera)
                )
                AlertUtil.show(
                    ActivityOrFragment(this),
                    REQUEST_SELECT_PHOTO,
                    getString(R.string.store_spray_alert_title),
                    items
                )
            }
            ChallengeType.OfficialBoard, ChallengeType.OfficialBoardMini -> {
                // Needs both a context and a storeId. If either is null, no wall selection starts.
                // The result comes back as REQUEST_SELECT_SPRAY_WALL.
                context?.let { context ->
                    storeId?.let { storeId ->
                        startActivityForResult(
                            SelectSprayWallActivity.makeIntent(
                                context,
                                storeId,
                                challengeType
                            ),
                            REQUEST_SELECT_SPRAY_WALL
                        )
                    }
                }
            }
            else -> {}
        }
    }

    private fun startCropImageActivity(imageUri: Uri?) {
        // Opens the crop screen with guidelines on, rotation allowed and flipping disabled, and
        // nothing happens for a null URI. Its result arrives in onActivityResult under
        // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        imageUri?.let { uri ->
            context?.let { context ->
                CropImage.activity(uri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAllowFlipping(false)
                    .setAllowRotation(true)
                    .start(context, this)
            }
        }

    }

    private fun startCreateImageActivity(result: CropImage.ActivityResult?) {
        // Used for the StoreSpray path, where the cropped image URI is passed on. A null result, a
        // null URI, or a missing context or storeId starts nothing.
        result?.uri?.let { resultUri ->
            context?.let { context ->
                storeId?.let { storeId ->
                    startActivityForResult(
                        CreateNewChallengeActivity.makeIntent(
                            context,
                            storeId, challengeType, resultUri
                        ),
                        REQUEST_CREATE_SPRAY
                    )
                }
            }
        }
    }

    /**
     * Used for the official board path. The selected wall's image and mask file paths are passed
     * on instead of a cropped URI.
     */
    private fun startCreateImageActivity(result: SelectSprayWallFragment.SprayWallResult) {
        context?.let { context ->
            storeId?.let { storeId ->
                startActivityForResult(
                    CreateNewChallengeActivity.makeIntent(
                        context,
                        storeId, challengeType, result.imageFilePath, result.maskFilePath
                    ),
                    REQUEST_CREATE_SPRAY
                )
            }
        }
    }

    internal fun onSelectPhoto() {
        // Lets the user pick an existing file filtered to images. The chosen URI comes back under
        // REQUEST_PICK_MEDIA.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*"))
        startActivityForResult(intent, REQUEST_PICK_MEDIA)
    }

    internal fun onCapturePhoto() {
        context?.let { context ->
            val file = File(context.externalCacheDir, "capture_image.jpg")
            val uri = try {
                FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            } catch (e: IllegalArgumentException) {
                null
            }

            captureUri = uri

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            // Lets the camera app write the photo to the URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            startActivityForResult(intent, REQUEST_CAPTURE_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // When the fragment has no context, no result is handled at all, including those passed to
        // super.
        context?.also { context ->
            if (requestCode == REQUEST_PICK_MEDIA) {
                data?.data?.let {
                    val type = it.toString()
                    // The image is accepted if the URI text contains "image" or if the resolver
                    // reports a MIME type that starts with "image/". A URI that matches neither is
                    // dropped silently.
                    if (type.contains("image") || context.contentResolver.getType(it)?.startsWith("image/") == true) {
                        startCropImageActivity(it)
                    }
                }
            } else if (requestCode == REQUEST_SELECT_SPRAY_WALL) {
                if (resultCode != Activity.RESULT_OK) return
                SelectSprayWallFragment.getSelectedWallResult(data)?.let { startCreateImageActivity(it) }
            } else if (requestCode == REQUEST_CREATE_SPRAY) {
                if (resultCode != Activity.RESULT_OK) return
                refresh()
            } else if (requestCode == REQUEST_CAPTURE_CAMERA) {
                if (resultCode != Activity.RESULT_OK) return
                startCropImageActivity(captureUri)
            } else if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
                if (resultCode != Activity.RESULT_OK) return
                // This is the chooser path from CropImage. If reading the URI needs storage
                // permission, the URI is kept in mCropImageUri so onRequestPermissionsResult can
                // resume the crop after the grant.
                val imageUri = CropImage.getPickImageResultUri(context, data)

                // Check whether reading the picked image needs the external storage permission.
                if (CropImage.isReadExternalStoragePermissionsRequired(context, imageUri)) {
                    // request permissions and handle the result in onRequestPermissionsResult()
                    mCropImageUri = imageUri
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                        CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE
                    )
                } else {
                    // no permissions required or already granted, can start crop image activity
                    startCropImageActivity(imageUri)
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // The result is read before the code is checked, because the error branch needs
                // result.error. Any other non-OK code, such as a cancel, does nothing.
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    startCreateImageActivity(result)
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    AlertUtil.show(
                        ActivityOrFragment(this),
                        result.error
                    )
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // When camera permission is granted, the capture is started again. A denial, or an empty
        // grantResults array from an interrupted request, does nothing.
        if (requestCode == REQUEST_PERMISSION_CAPTURE_CAMERA) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onCapturePhoto()
            }
        } else if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE || requestCode == REQUEST_PERMISSION_READ_EXTERNAL_STORAGE) {
            // Copied to a local value so the null check smart-casts, since mCropImageUri is a
            // mutable property. The crop starts only if a URI was kept and the first permission
            // was granted.
            val cropImageUri = mCropImageUri
            if (cropImageUri != null && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // required permissions granted, start crop image activity
                startCropImageActivity(cropImageUri)
            }
        }
    }

    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        // The resultCode is the index of the item chosen in the dialog built by createSprayAction.
        if (requestCode == REQUEST_SELECT_PHOTO) {
            when (resultCode) {
                0 -> {
                    onSelectPhoto()
                }

                1 -> {
                    val activity = activity ?: return
                    // Without camera permission, it is requested and the capture continues in
                    // onRequestPermissionsResult under REQUEST_PERMISSION_CAPTURE_CAMERA. With
                    // permission, the capture starts right away.
                    if (ActivityCompat.checkSelfPermission(
                            activity,
                            Manifest.permission.CAMERA
                        ) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(Manifest.permission.CAMERA),
                            REQUEST_PERMISSION_CAPTURE_CAMERA
                        )
                    } else {
                        onCapturePhoto()
                    }
                }
            }
        }
    }

    /**
     * The picked image URI waiting for the storage permission result. It is set only in the
     * chooser branch of onActivityResult.
     */
    private var mCropImageUri: Uri? = null

    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {
    }
}
