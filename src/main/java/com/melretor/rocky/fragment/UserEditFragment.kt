/*
 * Edits a user profile or creates a child account, depending on an edit-mode flag passed in the
 * arguments. The profile comes either from the arguments or from refreshData, and is copied into
 * the form by updateDisplay, updateSex and updateBirthday. An image pick runs through the
 * CropImage chooser, then an optional storage permission request, then the crop activity, and ends
 * in onActivityResult. There imagePickMode, set before the chooser opened, decides whether the
 * crop becomes the icon or the header. Gender and birthday come back from dialog fragments through
 * onAlertDialogSucceeded. send validates the form, writes pending bitmaps to temporary files,
 * posts everything as multipart parts to profileChange or addChild, and finishes the activity with
 * RESULT_OK on success.
 */
package com.melretor.rocky.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentUserEditBinding
import com.melretor.rocky.model.UserDetail
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.StringUtil
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import java.io.ByteArrayOutputStream
import java.io.File
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.BitmapUtil
import jp.co.valbetec.util.PicassoCircleTransformation
import jp.co.valbetec.util.ProgressUtil
import okhttp3.MediaType
import okhttp3.RequestBody
import rx.functions.Action1

class UserEditFragment : APIFragmentBase<FragmentUserEditBinding>(), AlertDialogFragment.Callback {
    /**
     * Codes 1 and 2 are kept in imagePickMode instead of being handed to the crop library; codes 3
     * and 4 go to the picker dialogs and are matched again in onAlertDialogSucceeded.
     */
    private val REQUEST_USER_IMAGE = 1
    private val REQUEST_HEADER_IMAGE = 2
    private val REQUEST_CODE_GENDER = 3
    private val REQUEST_CODE_BIRTHDAY = 4

    /**
     * Stays 0 until selectPhoto or selectHeader runs; with 0, startCropImageActivity starts
     * nothing and a cropped result is dropped.
     */
    private var imagePickMode: Int = 0

    private var isEditMode: Boolean = false

    /**
     * Holds the picked image only while the storage permission request is pending, so
     * onRequestPermissionsResult can resume cropping.
     */
    private var mCropImageUri: Uri? = null

    /**
     * The setter copies birth and gender into their own fields, so the pickers can change them
     * without touching the loaded user; assigning null clears both.
     */
    private var user: UserDetail? = null
        set(userDetail: UserDetail?) {
            field = userDetail
            birthday = userDetail?.birth
            gender = userDetail?.gender
        }
    /**
     * Cropped and resized bitmaps waiting for upload; null means the current server image is kept.
     */
    private var newIcon: Bitmap? = null
    private var newHeader: Bitmap? = null
    private var birthday: String? = null
    /**
     * Codes used by updateSex: 1 male, 2 female, 3 other; send turns 0 and null into an empty
     * string.
     */
    private var gender: Int? = null

    override fun getLayout(): Int {
        return R.layout.fragment_user_edit
    }

    override fun bind(view: View): FragmentUserEditBinding {
        return FragmentUserEditBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Assigning through the user setter here also fills birthday and gender before the display
        // code below reads them.
        arguments?.run {
            user = getSerializable(ARG_USER) as? UserDetail
            isEditMode = getBoolean(ARG_EDIT_MODE, false)
        }

        super.onViewCreated(view, savedInstanceState)

        binding.fragment = this

        // Only the save item is consumed; returning false leaves any other item to default
        // handling.
        binding.appBar.toolBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.save -> {
                    send()
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }

        binding.mainImageButton.setOnClickListener { selectPhoto() }
        binding.headerImageButton.setOnClickListener { selectHeader() }
        binding.genderText.setOnClickListener { selectGender() }
        binding.birthdayText.setOnClickListener { selectBirthday() }

        // The title and the menu both depend on the mode, so the save item comes from whichever
        // menu is inflated.
        if (isEditMode) {
            binding.appBar.toolBar.setTitle(R.string.edit_profile_title)
            binding.appBar.toolBar.inflateMenu(R.menu.user_edit)
        } else {
            binding.appBar.toolBar.setTitle(R.string.create_child_account_title)
            binding.appBar.toolBar.inflateMenu(R.menu.user_edit_add)
        }

        // A passed-in user fills the form at once, edit mode without one fetches it, and create
        // mode without one leaves the form empty.
        if (user != null) {
            updateDisplay()
            updateSex()
            updateBirthday()
        } else if (isEditMode) {
            refreshData()
        }
    }

    override fun onResume() {
        super.onResume()

        if (isEditMode) {
            FA.trackPage(activity, "プロフィール編集")
        } else {
            FA.trackPage(activity, "子アカウント追加")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        // If the fragment is detached, the result is dropped.
        val context = context ?: return

        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val imageUri = CropImage.getPickImageResultUri(context, imageReturnedIntent)

            var requirePermissions = false
            // When reading the URI needs storage permission, cropping is deferred until the grant
            // and the URI is parked in mCropImageUri.
            if (CropImage.isReadExternalStoragePermissionsRequired(context, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                requirePermissions = true
                mCropImageUri = imageUri
                // The request code must match the check in onRequestPermissionsResult.
                requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE)
            }

            if (!requirePermissions) {
                startCropImageActivity(imageUri)
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(imageReturnedIntent)
            if (resultCode == Activity.RESULT_OK) {

                val resultUri = result.uri

                // The full cropped image is loaded here; setImage or setHeader then resizes it and
                // recycles this copy.
                val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, resultUri)

                // No else branch, so a crop finishing while imagePickMode is 0 is ignored.
                when {
                    imagePickMode == REQUEST_USER_IMAGE -> setImage(bitmap)
                    imagePickMode == REQUEST_HEADER_IMAGE -> setHeader(bitmap)
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                // Only the error code raises an alert; any other non-OK result, such as a cancel,
                // does nothing.
                AlertUtil.show(ActivityOrFragment(this), error)
            }
            // Returning keeps crop results away from the superclass handler.
            return
        }
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE) {
            // Cropping resumes only when the first grant result is granted; a denial leaves the
            // picked image unused.
            if (mCropImageUri != null && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCropImageActivity(mCropImageUri)
            }
        }
    }

    private fun send() {
        val context = context ?: return

        Log.d("name", binding.usernameText.text.toString())

        val username = binding.usernameText.text.toString()
        // A blank name aborts with an alert, though a name made only of spaces passes.
        if (TextUtils.isEmpty(username) || username.length <= 0) {
            AlertUtil.show(ActivityOrFragment(this),
                    context.getString(R.string.error_alert_title),
                    context.getString(R.string.edit_profile_alert_error_name_is_empty))
            return
        }

        // The checks run in order (name at most 20 characters, bio at most 160, link valid only
        // when non-empty), and the first failure shows one alert and returns.
        if (username.length > 20) {
            AlertUtil.show(ActivityOrFragment(this),
                    context.getString(R.string.error_alert_title),
                    context.getString(R.string.edit_profile_alert_error_name_is_longger))
            return
        }

        val bio = binding.bioText.text.toString()
        if (bio.length > 160) {
            AlertUtil.show(ActivityOrFragment(this),
                    context.getString(R.string.error_alert_title),
                    context.getString(R.string.edit_profile_alert_error_desc_is_longger))
            return
        }

        val link = binding.webText.text.toString()
        if (!TextUtils.isEmpty(link) && !StringUtil.isUrl(link)) {
            AlertUtil.show(ActivityOrFragment(this),
                    context.getString(R.string.error_alert_title),
                    context.getString(R.string.edit_profile_alert_error_link_is_invalid))
            return
        }

        // Every text part has a null media type and every key is always sent, so a cleared field
        // goes up as an empty string.
        val params = HashMap<String, RequestBody>()

        params.put("name", RequestBody.create(null, username))
        val twitter = binding.twitterText.text.toString()
        params.put("twitter", RequestBody.create(null, twitter))

        val facebook = binding.facebookText.text.toString()
        params.put("facebook", RequestBody.create(null, facebook))

        val instagram = binding.instagramText.text.toString()
        params.put("instagram", RequestBody.create(null, instagram))
        params.put("web", RequestBody.create(null, link))
        // Newlines are removed after the length check, so a bio of "a\nb" (length 3) passes and is
        // sent as "ab".
        params.put("description", RequestBody.create(null, bio.replace("\n", "")))

        // Gender 0 and null both become an empty part; 1 to 3 are sent as digits.
        if (gender != null) {
            val sexParam: String;
            val sex = gender!!
            if (sex == 0) {
                sexParam = ""
            } else {
                sexParam = sex.toString()
            }

            params.put("gender", RequestBody.create(null, sexParam))
        } else {
            params.put("gender", RequestBody.create(null, ""))
        }
        if (birthday != null) {
            params.put("birth", RequestBody.create(null, birthday))
        } else {
            params.put("birth", RequestBody.create(null, ""))
        }

        // These are vars so the let blocks can set them and the response callback can later delete
        // the files.
        var file: File? = null
        var icon: RequestBody? = null
        // The bitmap is compressed to JPEG at quality 80 and written under a fixed name in private
        // storage; the part points at that file, which stays on disk until the response callback
        // deletes it, and a second send overwrites it.
        newIcon?.let {
            val tempFileName = "profile_image_tmp"
            file = File(context.filesDir.path + "/" + tempFileName)

            val baos = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.JPEG, 80, baos)

            context.openFileOutput(tempFileName, Context.MODE_PRIVATE).use { output ->
                baos.writeTo(output)
            }

            icon = RequestBody.create(MediaType.parse("image/jpg"), file)
        }

        var fileHeader: File? = null
        var header: RequestBody? = null
        // Same steps as the icon, with a separate file name, so both images can be uploaded in one
        // request.
        newHeader?.let {
            val tempFileName = "profile_header_tmp"
            fileHeader = File(context.filesDir.path + "/" + tempFileName)

            val baos = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.JPEG, 80, baos)

            context.openFileOutput(tempFileName, Context.MODE_PRIVATE).use { output ->
                baos.writeTo(output)
            }

            header = RequestBody.create(MediaType.parse("image/jpg"), fileHeader)
        }

        // The dialog is dismissed when the response arrives, and the temporary files are then
        // deleted whether the call succeeded or not.
        val progressDialog = ProgressUtil.show(context)
        load({
            // The same parts go to either endpoint; only the mode chooses between updating the
            // profile and adding a child.
            if (isEditMode) {
                Api.endpoint().profileChange(icon, header, params)
            } else {
                Api.endpoint().addChild(icon, header, params)
            }
        }, Action1 { r ->
            progressDialog.dismiss()

            file?.let { if (it.exists()) it.delete() }
            fileHeader?.let { if (it.exists()) it.delete() }

            // r.get takes an error handler first and a success handler second; success reports
            // RESULT_OK to the host activity and closes it.
            r.get(Action1 { t ->
                t.printStackTrace()
                AlertUtil.show(ActivityOrFragment(this), t)
            },
                    Action1 { result ->
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    })
        })
    }

    /**
     * The fetched user is assigned through the setter, so any gender or birthday picked before the
     * response arrives is overwritten.
     */
    private fun refreshData() {
        val progressDialog = ProgressUtil.show(context)
        load({ Api.endpoint().userDetail(null) }, Action1 { r ->
            progressDialog.dismiss()
            r.get(Action1 { t -> showAlert(t) },
                    Action1 { user ->
                        this@UserEditFragment.user = user
                        updateDisplay()
                        updateSex()
                        updateBirthday()
                    })
        })
    }

    /**
     * A pending bitmap wins over the server URL; a replaced or remote image is dimmed to 0.6
     * alpha, and an empty slot shows at full opacity. The text fields are all rewritten from user,
     * so calling this discards typed edits.
     */
    fun updateDisplay() {
        val targetIcon = newIcon
        val userData = user

        if (targetIcon != null) {
            binding.mainImageView.setImageBitmap(BitmapUtil.makeCircleBitmap(newIcon))
            binding.mainImageView.alpha = 0.6f
        } else if (!TextUtils.isEmpty(userData?.image)) {
            Picasso.with(context).load(userData?.image).transform(PicassoCircleTransformation()).into(binding.mainImageView)
            binding.mainImageView.alpha = 0.6f
        } else {
            binding.mainImageView.setImageBitmap(null)
            binding.mainImageView.alpha = 1f
        }

        if (newHeader != null) {
            binding.headerImageView.setImageBitmap(newHeader)
            binding.headerImageView.alpha = 0.6f
        } else if (!TextUtils.isEmpty(userData?.header_image)) {
            Picasso.with(context).load(userData?.header_image).into(binding.headerImageView)
            binding.headerImageView.alpha = 0.6f
        } else {
            binding.headerImageView.setImageBitmap(null)
            binding.headerImageView.alpha = 1f
        }

        binding.usernameText.setText(userData?.name ?: "")
        binding.twitterText.setText(userData?.twitter ?: "")
        binding.facebookText.setText(userData?.facebook ?: "")
        binding.instagramText.setText(userData?.instagram ?: "")
        binding.webText.setText(userData?.web ?: "")
        binding.bioText.setText(userData?.description ?: "")
    }

    /**
     * Codes other than 1 to 3 leave the field blank.
     */
    fun updateSex() {
        binding.genderText.setText(
                when (gender) {
                    1 -> getString(R.string.edit_profile_male)
                    2 -> getString(R.string.edit_profile_female)
                    3 -> getString(R.string.edit_profile_other)
                    else -> null
                }
        )
    }

    fun updateBirthday() {
        binding.birthdayText.setText(birthday)
    }

    /**
     * The source is resized by BitmapUtil.resize with 256 and then recycled, so only newIcon stays
     * alive for the upload.
     */
    private fun setImage(image: Bitmap) {
        newIcon = BitmapUtil.resize(image, 256)
        image.recycle()
        binding.mainImageView.setImageBitmap(BitmapUtil.makeCircleBitmap(newIcon))
        binding.mainImageView.alpha = 0.6f
    }

    /**
     * Uses 1024 where the icon uses 256 and shows the header as a plain rectangle, not a circle.
     */
    private fun setHeader(image: Bitmap) {
        newHeader = BitmapUtil.resize(image, 1024)
        image.recycle()
        binding.headerImageView.setImageBitmap(newHeader)
        binding.headerImageView.alpha = 0.6f
    }

    /**
     * The mode has to be set before the chooser opens, because the crop library's request codes do
     * not say which slot the image is for.
     */
    private fun selectPhoto() {
        val context = context ?: return
        imagePickMode = REQUEST_USER_IMAGE
        CropImage.startPickImageActivity(context, this@UserEditFragment)
    }

    private fun selectHeader() {
        val context = context ?: return
        imagePickMode = REQUEST_HEADER_IMAGE
        CropImage.startPickImageActivity(context, this@UserEditFragment)
    }

    private fun startCropImageActivity(imageUri: Uri?) {
        if (imageUri == null) return
        val context = context ?: return
        if (imagePickMode == REQUEST_USER_IMAGE) {
            // Icons are cropped as a 1:1 oval and headers as a 3:2 rectangle.
            CropImage.activity(imageUri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAspectRatio(1, 1)
                    .setCropShape(CropImageView.CropShape.OVAL)
                    .start(context, this@UserEditFragment)
        } else if (imagePickMode == REQUEST_HEADER_IMAGE) {
            CropImage.activity(imageUri)
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAspectRatio(3, 2)
                    .start(context, this@UserEditFragment)
        }
    }

    /**
     * Dialog indices start at 0 and gender codes at 1, so gender 2 opens the dialog at index 1;
     * onAlertDialogSucceeded maps the index back.
     */
    private fun selectGender() {
        val genderIndex =
                when (gender) {
                    1 -> 0
                    2 -> 1
                    3 -> 2
                    else -> null
                }
        val fragment = GenderPickerDialogFragment.newInstance(genderIndex, REQUEST_CODE_GENDER)
        fragment.setTargetFragment(this, REQUEST_CODE_GENDER)
        // The non-null assertion throws if the fragment is no longer attached to a manager.
        fragment.show(fragmentManager!!, null)
    }

    private fun selectBirthday() {
        val fragment = BirthdayPickerDialogFragment.newInstance(birthday, REQUEST_CODE_BIRTHDAY)
        fragment.setTargetFragment(this, REQUEST_CODE_BIRTHDAY)
        fragment.show(fragmentManager!!, null)
    }

    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        if (requestCode == REQUEST_CODE_BIRTHDAY) {
            // Null params clear the birthday; otherwise the dialog's string is shown and later
            // sent as is.
            birthday = params?.getString("dateString")
            updateBirthday()
        } else if (requestCode == REQUEST_CODE_GENDER) {
            // Missing params give a null index, which clears the gender.
            val index = params?.getInt("index")
            val target =
                    when (index) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        else -> null
                    }
            gender = target
            updateSex()
        }
    }

    /**
     * A cancelled dialog leaves gender and birthday unchanged.
     */
    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {

    }

    companion object {
        internal const val ARG_USER = "user"
        internal const val ARG_EDIT_MODE = "edit_mode"

        @JvmStatic
        fun newInstance(user: UserDetail?, isEditMode: Boolean): UserEditFragment {
            val fragment = UserEditFragment()
            val arguments = Bundle()
            // A null user is left out of the bundle, so onViewCreated reads null and, in edit
            // mode, fetches the profile.
            if (user != null) {
                arguments.putSerializable(ARG_USER, user)
            }
            arguments.putBoolean(ARG_EDIT_MODE, isEditMode)
            fragment.arguments = arguments
            return fragment
        }
    }
}
