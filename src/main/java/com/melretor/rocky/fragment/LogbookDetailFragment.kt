/*
 * Shows one day's logbook for a user at a store as a single scrolling list, and lets the owner
 * share a cropped photo or video frame from it. The user, store and date come from the fragment
 * arguments, and two independent API loads fill logbookDaily and clearHistory. Each load then
 * calls updateDisplay, which rebuilds every row: a header, grade bars, a tab row of challenge
 * types, and then the projects for the selected tab. Sharing runs as a chain of callbacks: choice
 * dialog, document picker, an optional permission request, crop activity, then imaging activity.
 * Fields imageType, videoUri and cropImageUri carry state from one step to the next, so the steps
 * must run in that order.
 */
package com.melretor.rocky.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.LogbookImagingActivity
import com.melretor.rocky.acitvity.UserActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.databinding.FragmentRecyclerViewAppbarBinding
import com.melretor.rocky.model.LogDaily
import com.melretor.rocky.model.MovieLinkUtils
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.UserClearHistory
import com.melretor.rocky.model.UserInterface
import com.melretor.rocky.model.User
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.LogbookDailyItems
import com.melretor.rocky.model.items.UserClearHistoryItems
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.ProjectUtil
import com.melretor.rocky.util.VideoUtil
import com.melretor.rocky.util.share.ShareImageType
import com.melretor.rocky.view.ChallengeTabItem
import com.melretor.rocky.view.GradeAchieveHistoryViewHolder
import com.melretor.rocky.view.GradeBarItemsViewHolder
import com.melretor.rocky.view.LogbookDetailHeaderViewHolder
import com.melretor.rocky.view.TabLayoutSectionViewHolder
import com.melretor.rocky.view.TextSectionViewHolder
import com.melretor.rocky.view.TitledGradeBarItems
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.DividerItemDecoration
import rx.functions.Action1

class LogbookDetailFragment : ProjectListAPIFragmentBase<FragmentRecyclerViewAppbarBinding>(),
    AlertDialogFragment.Callback {
    /**
     * Request codes are this base plus an offset. onAlertDialogSucceeded, onActivityResult and
     * onRequestPermissionsResult route on these values next to CropImage and MovieLinkUtils codes,
     * so they must stay distinct from those.
     */
    private val REQUEST_BASE_CODE = 3000
    private val REQUEST_PHOTO_SIZE = REQUEST_BASE_CODE + 1
    private val REQUEST_PICK_MEDIA = REQUEST_BASE_CODE + 2
    private val REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = REQUEST_BASE_CODE + 3

    /**
     * These are compared with the resultCode of the REQUEST_PHOTO_SIZE dialog; any other value
     * ends the share without opening the picker.
     */
    private var RESULT_PHOTO_SQUARE = 0
    private val RESULT_PHOTO_RATIO_4_TO_5 = 1
    private val RESULT_PHOTO_STORY = 2

    /**
     * Kind of each list row; Adapter.getItemViewType maps every kind to a ViewHolderType ordinal.
     */
    enum class ViewType {
        Header,
        GradeList,
        TabLayoutSection,
        TextSection,
        Project
    }

    /**
     * A row's kind plus its payload, which onBindViewHolder casts per kind: a Pair of day log and
     * user for Header, one titledGrades element for GradeList, the tab list for TabLayoutSection,
     * and one filteredProjects element for Project. With no arguments it is a TextSection row with
     * a null payload.
     */
    inner class RowObject(_type: ViewType = ViewType.TextSection) {
        var type: ViewType = ViewType.TextSection
        var obj: Any? = null

        init {
            type = _type
        }

        constructor(_type: ViewType, _obj: Any?) : this(_type) {
            obj = _obj
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_recycler_view_appbar
    }

    override val screenName: String get() {
        return "ログブック詳細"
    }

    /**
     * Filled from the arguments in onViewCreated. A null userId is sent to the API as null and
     * counts as the signed-in user when deciding whether to show the share menu.
     */
    private var date: String? = null
    private var userId: Int? = null
    private var storeId: Int? = null
    /**
     * Each of these two fields is set by its own load in refresh. updateDisplay draws nothing
     * until logbookDaily holds at least one log. Projects appear only once clearHistory has
     * arrived, and its own callback triggers the redraw that shows them.
     */
    var logbookDaily: LogbookDailyItems? = null
    var clearHistory: UserClearHistoryItems? = null
    private var adapter: Adapter? = null
    internal var currentType: ChallengeType? = null
    private var windowWidth = 1000f

    override fun bind(view: View): FragmentRecyclerViewAppbarBinding {
        return FragmentRecyclerViewAppbarBinding.bind(view)
    }

    /**
     * The arguments are copied into fields before super.onViewCreated runs, so the fields are
     * already set during the base class setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.let { args ->
            if (args.containsKey("userId")) {
                userId = args.getInt("userId")
            }
            if (args.containsKey("storeId")) storeId = args.getInt("storeId")
            date = args.getString("date")
        }

        super.onViewCreated(view, savedInstanceState)

        binding.appBar.toolBar.setTitle(R.string.log_detail_title)
        binding.appBar.toolBar.setNavigationIcon(R.mipmap.logbook_detail_logo)

        // The share menu is added only for the signed-in user's own logbook, meaning no userId was
        // given or it equals the current user id.
        if (userId == null || userId == Service.getCurrentUserId(context)) {
            binding.appBar.toolBar.inflateMenu(R.menu.logbook_detail)

            binding.appBar.toolBar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.share -> {
                        onShare()
                        true
                    }
                    else -> false
                }
            }
        }

        // The list starts with an empty adapter; updateDisplay replaces it with real rows.
        // Pull-to-refresh is turned off.
        adapter = Adapter(emptyList())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, R.drawable.divider))
        binding.refreshLayout.isEnabled = false

        // A one-shot listener: on the first layout it removes itself, stores the list's real width
        // and rebuilds the rows so the grade bars use that width.
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                windowWidth = binding.recyclerView.width.toFloat()
                updateDisplay()
            }
        })

        refresh()
    }

    override fun onResume() {
        super.onResume()

        FA.trackPage(activity, "ログブック詳細")
    }

    /**
     * Nothing loads without a storeId. The two requests run independently; on success each stores
     * its result and redraws, and on failure each shows an alert.
     */
    override fun refresh() {
        val _userId = userId?.toString()
        val _storeId = storeId?.toString() ?: return

        load({ Api.endpoint().clearLogDaily(_userId, _storeId, date) }, { result ->
            result.get({
                showAlert(it)
            }, {
                logbookDaily = it
                updateDisplay()
            })
        })

        load({
            Api.endpoint().userClearHistoryForLogbook(_userId, _storeId, date, "1", "1")
        }, { result ->
            result.get({
                showAlert(it)
            }, {
                clearHistory = it
                updateDisplay()
            })
        })

        // Redraws at once from whatever data is already held, without waiting for either request.
        updateDisplay()
    }

    /**
     * Walks ChallengeType.list in order and counts the first log's userGrades for each type,
     * keeping only types with at least one entry. For example, 3 grades of one type and none of
     * the others gives a single tab holding that type with count 3. Returns an empty list when
     * there is no log or no grades.
     */
    internal fun displayChallengeTypes(): List<ChallengeTabItem> {
        return logbookDaily?.logs?.firstOrNull()?.grades?.let { details ->
            var list = arrayListOf<ChallengeTabItem>()
            ChallengeType.list.let {
                for (type in it) {
                    details.userGrades(type).let { items ->
                        if (items.isNotEmpty()) {
                            list.add(ChallengeTabItem(type, items.size))
                        }
                    }
                }
            }
            list
        } ?: emptyList()
    }

    /**
     * Returns without touching the list when there is no context, no logbookDaily or no first log.
     * Otherwise it rebuilds all rows in a fixed order: header, one row per titled grade, the tab
     * row, then the projects for currentType.
     */
    fun updateDisplay() {
        val _context = context ?: return
        val _logbookDaily = logbookDaily ?: return

        val daily = _logbookDaily.logs?.firstOrNull() ?: return

        var array = arrayListOf<RowObject>()
        array.add(RowObject(ViewType.Header, Pair(daily, logbookDaily?.user)))

        logbookDaily?.titledGrades(_context, windowWidth)?.let { list ->
            for (obj in list) {
                array.add(RowObject(ViewType.GradeList, obj))
            }
        }

        val typeTabItems = displayChallengeTypes()
        array.add(RowObject(ViewType.TabLayoutSection, typeTabItems))

        // currentType is set only once: to the first tab, or to Boulder when there are no tabs.
        // Later rebuilds keep it, so a tab chosen by the user survives reloads.
        if (currentType == null) {
            currentType = typeTabItems.firstOrNull()?.type ?: ChallengeType.Boulder
        }

        clearHistory?.filteredProjects(currentType ?: ChallengeType.Boulder)?.let { histories ->
            for (obj in histories) {
                array.add(RowObject(ViewType.Project, obj))
            }
        }

        // The whole adapter is replaced on every rebuild rather than updated in place, and the
        // scroll offset is reset.
        adapter = Adapter(array)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.recyclerView.scrollY = 0
    }

    /**
     * Shows a choice dialog listing the titles of ShareImageType.logbookList, with an empty string
     * for any null title. The choice comes back to onAlertDialogSucceeded under
     * REQUEST_PHOTO_SIZE.
     */
    fun onShare() {
        val _context = context ?: return

        val title = _context.getString(R.string.log_detail_alert_title_photo)

        var items: Array<String> = ShareImageType.logbookList.map { it ->
            it.title(_context) ?: ""
        }.toTypedArray()

        AlertUtil.show(ActivityOrFragment(this), REQUEST_PHOTO_SIZE, title, items, Bundle())
    }

    /**
     * The share format chosen in the dialog. startCropImageActivity reads it for the aspect ratio
     * and startLogbookImageActivity passes it on. It is cleared when the choice is not one of the
     * three known results.
     */
    private var imageType: ShareImageType? = null

    /**
     * A photo-size choice sets imageType and opens the document picker. The add-video and
     * delete-video codes are passed unchanged to MovieLinkUtils.
     */
    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        when (requestCode) {
            REQUEST_PHOTO_SIZE -> {
                val _context = context ?: run {
                    imageType = null
                    return
                }

                imageType = when (resultCode) {
                    RESULT_PHOTO_SQUARE ->
                        ShareImageType.Square
                    RESULT_PHOTO_RATIO_4_TO_5 ->
                        ShareImageType.Ratio4to5
                    RESULT_PHOTO_STORY ->
                        ShareImageType.Story
                    else -> {
                        imageType = null
                        return
                    }
                }

                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "image/*"
                }
                intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))

                startActivityForResult(intent, REQUEST_PICK_MEDIA)
            }
            MovieLinkUtils.REQUEST_CODE_ADD_VIDEO -> {
                MovieLinkUtils.onAlertDialogSucceeded(this, requestCode, resultCode, params)
            }
            MovieLinkUtils.REQUEST_CODE_DELETE_VIDEO -> {
                MovieLinkUtils.onAlertDialogSucceeded(this, requestCode, resultCode, params)
            }
        }
    }

    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {}

    /**
     * Non-null only when the picked item is a video. It decides whether a thumbnail is cropped and
     * which makeIntent overload is used.
     */
    private var videoUri: Uri? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val _context = context ?: return

        if (requestCode == REQUEST_PICK_MEDIA) {
            val uri = data?.data ?: return
            // The picked URI is classed by its type, else by whether its string contains "image" or
            // "video", with image checked first; a URI with neither is ignored and nothing is cropped.
            val type = _context.contentResolver.getType(uri)
            if (type?.startsWith("image/") ?: uri.toString().contains("image")) {
                // Clears any earlier video so an image pick is not handled as a video later on.
                videoUri = null

                startCropImageActivity(uri)
            } else if (type?.startsWith("video/") ?: uri.toString().contains("video")) {
                videoUri = uri

                // A video needs the storage permission before its thumbnail can be read. The URI
                // is kept in cropImageUri so onRequestPermissionsResult can resume the crop once
                // the permission is granted.
                if (_context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    cropImageUri = uri
                    requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), REQUEST_PERMISSION_READ_EXTERNAL_STORAGE)
                } else {
                    startCropImageActivity(uri)
                }
            }
        } else if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Result of CropImage's own image chooser, which goes through the same
            // permission-then-crop flow using CropImage's request code.
            val imageUri = CropImage.getPickImageResultUri(_context, data)

            if (CropImage.isReadExternalStoragePermissionsRequired(_context, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                cropImageUri = imageUri
                requestPermissions(arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE), CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE)
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri)
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A successful crop moves on to the imaging activity and a crop error shows an alert.
            // Any other result, such as a cancel, does nothing. This branch returns without
            // calling super.
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                startLogbookImageActivity(result)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val exception = result.error
                AlertUtil.show(ActivityOrFragment(this), exception)
            }
            return
        }
        // REQUEST_PICK_MEDIA results and any unmatched codes also reach the superclass.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Either permission code resumes the crop with the saved cropImageUri, but only if the first
     * grant result is granted. A denial starts nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == CropImage.PICK_IMAGE_PERMISSIONS_REQUEST_CODE || requestCode == REQUEST_PERMISSION_READ_EXTERNAL_STORAGE) {
            cropImageUri?.let { uri ->
                // required permissions granted, start crop image activity
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCropImageActivity(uri)
                }
            }
        }
    }

    /**
     * The URI waiting for the storage permission; it is set just before requestPermissions is
     * called.
     */
    private var cropImageUri: Uri? = null

    /**
     * Square crops at 1:1, Ratio4to5 at 4:5 and Story at 9:16. Without an imageType, for example
     * when the crop is reached from CropImage's own chooser before any dialog choice, it returns
     * without cropping.
     */
    private fun startCropImageActivity(_imageUri: Uri?) {
        var imageUri: Uri? = _imageUri ?: return
        val _context = context ?: return

        var aspectRatioX = 1
        var aspectRatioY = 1
        when (imageType) {
            ShareImageType.Square -> {
                aspectRatioX = 1
                aspectRatioY = 1
            }
            ShareImageType.Ratio4to5 -> {
                aspectRatioX = 4
                aspectRatioY = 5
            }
            ShareImageType.Story -> {
                aspectRatioX = 9
                aspectRatioY = 16
            }
            else -> {
                imageType = null
                return
            }
        }
        if (imageType == null) return

        // For a video, crop a thumbnail frame instead of the video itself
        if (videoUri != null) {
            // For a video, the crop runs on a thumbnail frame. If no thumbnail can be made, an
            // alert is shown and the flow stops there.
            imageUri = VideoUtil.getThumbnail(_context, imageUri)
            if (imageUri == null) {
                AlertUtil.show(
                    ActivityOrFragment(this),
                    _context.getString(R.string.error_alert_title),
                    _context.getString(R.string.logbook_detail_alert_message_error_thumbnail)
                )
                return
            }
        }

        // The crop is locked to the chosen ratio, with flipping and rotation turned off. Its
        // result returns to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAllowFlipping(false)
            .setAllowRotation(false)
            .setAspectRatio(aspectRatioX, aspectRatioY)
            .start(_context, this)
    }

    /**
     * Needs the day's first log and an imageType, and otherwise starts nothing. For a video it
     * passes the cropped thumbnail URI, the original video URI and the crop rectangle; for an
     * image it passes only the cropped URI.
     */
    private fun startLogbookImageActivity(_imageUri: CropImage.ActivityResult?) {
        if (_imageUri == null) return
        val _context = context ?: return

        val daily = logbookDaily?.logs?.firstOrNull() ?: return
        val imageType = imageType ?: return
        val contentResolver = _context.contentResolver ?: return

        val intent = if (videoUri != null) {
            _imageUri.cropPoints
            _imageUri.cropRect
            LogbookImagingActivity.makeIntent(
                _context,
                _imageUri.uri,
                videoUri,
                _imageUri.cropRect,
                daily,
                imageType
            )
        }
        else LogbookImagingActivity.makeIntent(
            _context,
            _imageUri.uri,
            daily,
            imageType
        )
        startActivity(intent)
    }

    /**
     * Opens the project screen from ProjectUtil's intent. The store id comes from the project's
     * own store and may be null.
     */
    internal fun showProject(project: UserClearHistory?) {
        if (project == null) return

        val _storeId = project.store?.storeId()
        activity?.let { activity ->
            activity.startActivity(ProjectUtil.intent(activity, _storeId, project))
        }
    }

    /**
     * Passes the day's store, which may be null, to the showStore overload that takes a store.
     */
    internal fun showStore(logDaily: LogDaily?) {
        val store = logDaily?.store
        showStore(store)
    }

    /**
     * Opens the profile of the tapped user; does nothing when the user or its id is missing.
     */
    internal fun showUser(user: UserInterface?) {
        val _context = context ?: return

        val _userId = user?.userId() ?: return
        _context.startActivity(UserActivity.makeIntent(_context, _userId, null))
    }

    /**
     * Holds a fixed row list; updateDisplay builds a new adapter instead of changing this one.
     * View types are ViewHolderType ordinals, so onCreateViewHolder turns them back into holders
     * with getType.
     */
    inner class Adapter(val items: List<RowObject>) : RecyclerView.Adapter<ViewHolderBase<*, *>>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            val viewHolder = ViewHolderType.getType(viewType).inflate(context, parent)
            // The row position is read when the click happens, and clicks on holders that no
            // longer have a position are ignored.
            viewHolder.itemView.setOnClickListener { view ->
                val adapterPosition = viewHolder.adapterPosition
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick(adapterPosition, view)
            }
            return viewHolder
        }

        /**
         * Text and header holders are matched by class; the other holders are matched by view
         * type. Each payload is cast to the type its row kind implies, and a wrong payload becomes
         * null.
         */
        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            val item = items[position]

            (holder as? TextSectionViewHolder)?.let { holder ->
                holder.item = item.obj as? String
            }

            (holder as? LogbookDetailHeaderViewHolder)?.let { holder ->
                holder.setItem(item.obj as? Pair<LogDaily, User>)

                // Taps in the header on the store or the user open their screens through showStore
                // and showUser.
                holder.storeAction = Action1 { daily -> showStore(daily) }
                holder.userAction = Action1 { user -> showUser(user) }
            }

            when (holder.itemViewType) {
                // Project rows connect their play, video toggle, image and ticklist taps to this
                // fragment's matching methods.
                ViewHolderType.GradeAchieveHistory.ordinal -> {
                    (holder as? GradeAchieveHistoryViewHolder)?.let { holder ->
                        holder.item = item.obj as? ProjectInterface

                        holder.playAction = Action1 { project -> playVideo(project) }
                        holder.textButtonAction = Action1 { project -> toggleVideo(project) }
                        holder.imageAction = Action1 { project -> showImage(project) }
                        holder.ticklistAction = Action1 { project -> toggleTicklist(project)  }
                    }
                }
                ViewHolderType.GradeBarItems.ordinal -> {
                    (holder as? GradeBarItemsViewHolder)?.let { holder ->
                        holder.item = item.obj as? TitledGradeBarItems
                    }
                }
                // The tab row shows currentType, falling back to Boulder. Only a different tab
                // changes currentType and rebuilds the rows, so reselecting the current tab does
                // nothing.
                ViewHolderType.TabLayoutSection.ordinal -> {
                    (holder as? TabLayoutSectionViewHolder)?.let { holder ->
                        holder.currentType = currentType ?: ChallengeType.Boulder
                        holder.item = item.obj as? List<ChallengeTabItem>
                        holder.selectedTabAction = Action1 { tab ->
                            if (currentType != tab.type) {
                                currentType = tab.type
                                updateDisplay()
                            }
                        }
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            return when (items[position].type) {
                ViewType.Header -> ViewHolderType.LogbookDetailHeader.ordinal
                ViewType.GradeList -> ViewHolderType.GradeBarItems.ordinal
                ViewType.TabLayoutSection -> ViewHolderType.TabLayoutSection.ordinal
                ViewType.TextSection -> ViewHolderType.TextSection.ordinal
                ViewType.Project -> ViewHolderType.GradeAchieveHistory.ordinal
            }
        }

        /**
         * Only project rows respond to clicks, and only when the clicked view has a context.
         */
        internal fun onItemClick(position: Int, view: View) {
            view.context ?: return

            val item = items[position]

            if (item.type == ViewType.Project) {
                val project = item.obj as? UserClearHistory
                showProject(project)
            }
        }
    }

    /**
     * Only non-null values are put into the arguments, so onViewCreated leaves omitted fields
     * null. A fragment made without a storeId never loads any data.
     */
    companion object {
        @JvmStatic
        fun newInstance(userId: Int? = null, storeId: Int? = null, date: String? = null): LogbookDetailFragment {
            return LogbookDetailFragment().apply {
                val args = Bundle()
                if (userId != null) args.putInt("userId", userId)
                if (storeId != null) args.putInt("storeId", storeId)
                if (date != null) args.putString("date", date)

                arguments = args
            }
        }
    }
}
