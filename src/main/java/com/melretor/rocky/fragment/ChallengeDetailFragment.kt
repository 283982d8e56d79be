/*
 * Arguments set storeId, projectId and isSpray in onViewCreated. refresh then starts two
 * independent loads, the project and the send check, and hands each result to an action object
 * built with this fragment. updateDisplay reads storeProject and achieveCheck, rebuilds every row
 * with makeRows and redraws the whole adapter, so it can run after either result, in either order.
 * Dialogs shown through AlertUtil return in onAlertDialogSucceeded, keyed by the REQUEST_
 * constants; those that concern the project carry its id in a params Bundle. The share flow keeps
 * imageType and videoUri across the system picker and the crop screen so that onActivityResult can
 * finish it.
 */
package com.melretor.rocky.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.melretor.rocky.R
import com.melretor.rocky.acitvity.ChallengeImagingActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentChallengeDetailBinding
import com.melretor.rocky.db.SpecialChallengeMode
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.model.AchieveCheck
import com.melretor.rocky.model.ClearHistory
import com.melretor.rocky.model.MovieLinkUtil
import com.melretor.rocky.model.StoreProjectUser
import com.melretor.rocky.model.User
import com.melretor.rocky.model.UserDetail
import com.melretor.rocky.model.UserInterface
import com.melretor.rocky.model.enums.DrawerItemType
import com.melretor.rocky.model.enums.SprayReportReason
import com.melretor.rocky.model.enums.StoreType
import com.melretor.rocky.model.enums.UserKind
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.StoreProject
import com.melretor.rocky.util.ProjectUtil
import com.melretor.rocky.util.VideoUtil
import com.melretor.rocky.util.share.ShareImageType
import com.melretor.rocky.view.ChallengeDetailHeaderSprayViewHolder
import com.melretor.rocky.view.ChallengeDetailHeaderViewHolder
import com.melretor.rocky.view.ChallengeDetailMyClearViewHolder
import com.melretor.rocky.view.ChallengeDetailUserViewHolder
import com.melretor.rocky.view.SectionHeaderViewHolder
import com.melretor.rocky.view.ViewHolderBase
import com.melretor.rocky.view.ViewHolderType

import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.ProgressUtil

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import rx.functions.Action1
import rx.functions.Action2

/**
 * One challenge (project) of a store: its header, the current user's sends with the ticklist
 * switch, and the climbers who sent it, filtered by userKind. The send button records a send
 * (redpoint or flash, or a repeat once cleared); spray projects have a drawer to report or delete
 * the route. A tap on one of the user's sends shares it as an image (ChallengeImagingActivity).
 */
open class ChallengeDetailFragment : APIFragmentBase<FragmentChallengeDetailBinding>(),
    AlertDialogFragment.Callback, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Row kinds of the list; getItemViewType maps each to a ViewHolderType, and both section kinds
     * share the section-header holder.
     */
    enum class ViewType {
        Header,
        HeaderSpray,
        MyClearSection,
        MyClear,
        UserSection,
        User,
    }

    /**
     * obj is what the row's holder receives: a StoreProject for headers, a
     * SectionHeaderViewHolderData for sections, a Pair of User and ClearHistory for own sends, and
     * a StoreProjectUser for climbers.
     */
    class RowObject(val type: ViewType, val obj: Any? = null)

    /**
     * Filled from the arguments in onViewCreated; these stay 0, null and false if the fragment was
     * created without them.
     */
    var storeId: Int = 0
    var projectId: String? = null
    var isSpray: Boolean = false
    var isSpecialMode: Boolean = false

    /**
     * Null until loaded. While either is null the send button stays disabled, and without
     * storeProject the list has no rows.
     */
    var storeProject: StoreProject? = null
    var achieveCheck: AchieveCheck? = null

    /**
     * Which climbers are listed; changing it redraws the list.
     */
    var userKind: UserKind = UserKind.All
        set(value) {
            // The field is written before the redraw so that makeRows filters with the new kind.
            field = value
            updateDisplay()
        }

    val handler = Handler(Looper.getMainLooper())

    private val adapter = Adapter()

    override fun getLayout(): Int = R.layout.fragment_challenge_detail

    override fun bind(view: View): FragmentChallengeDetailBinding = FragmentChallengeDetailBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read after super.onViewCreated. A missing projectId makes refresh, onClickAchieve and
        // onClickMore return without doing anything.
        arguments?.let {
            storeId = it.getInt("storeId")
            projectId = it.getString("projectId")
            isSpray = it.getBoolean("is_spray")
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(this)
        binding.achieveButton.setOnClickListener { onClickAchieve() }

        // The first load starts as soon as the view exists; pull-to-refresh reaches the same
        // method through onRefresh.
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // Special mode may have been switched on or off while another screen was shown.
        isSpecialMode = SpecialChallengeMode.isEnabled(realm, storeId)
        // Redrawing applies a changed isSpecialMode to the send button, because canAchieve depends
        // on it.
        updateDisplay()
    }

    override fun onRefresh() {
        refresh()
    }

    /**
     * Reloads the project and the current user's send state; each result redraws the screen.
     */
    open fun refresh() {
        val projectId = projectId ?: return
        // The two loads are independent and may finish in either order.
        load({ Api.endpoint().storeProject(projectId) }, ChallengeDetailStoreProjectAction(this))
        load({ Api.endpoint().achieveCheck(projectId) }, ChallengeDetailAchieveCheckAction(this))
    }

    fun updateDisplay() {
        // A result can arrive when the fragment has no view; in that case nothing is drawn.
        if (view == null) return
        // Any redraw ends the pull-to-refresh spinner.
        binding.refreshLayout.isRefreshing = false

        val project = storeProject
        // The title stays null until the project has loaded.
        binding.appBar.toolBar.title = project?.let {
            if (isSpray) it.displaySprayName() else it.displayProjectName()
        }

        val check = achieveCheck
        // Both results must be present; for example, a loaded project with achieveCheck still null
        // leaves the button disabled.
        binding.achieveButton.isEnabled = project != null && check != null && canAchieve(project)
        // The same clear_flg also chooses the dialog in onClickAchieve, so the label and the
        // dialog always agree.
        binding.achieveButton.setText(
            if (check?.clear_flg == true) R.string.achieve_detail_repeat_alert_button
            else R.string.challenge_detail_send
        )

        adapter.items = makeRows(project)
        adapter.notifyDataSetChanged()
    }

    /**
     * Official boards can always be recorded; other stores need special mode or being in the
     * store.
     */
    private fun canAchieve(project: StoreProject): Boolean {
        // A null store or store type goes to the else branch. There, outside special mode, a store
        // missing from StoreCache counts as not being in the store.
        return when (project.store?.storeType) {
            StoreType.OfficialBoard,
            StoreType.OfficialBoardMini -> true
            else -> isSpecialMode || (StoreCache.get(realm, storeId)?.isInStore ?: false)
        }
    }

    /**
     * Row order is header, own-sends section, own sends, climbers section, climbers. For example,
     * two own sends and three climbers, with userKind Follower and one climber followed, give
     * 1+1+2+1+1 = 6 rows.
     */
    private fun makeRows(project: StoreProject?): List<RowObject> {
        val rows = arrayListOf<RowObject>()
        // With no project yet the list is empty, with no section headers either.
        project ?: return rows

        rows.add(RowObject(if (isSpray) ViewType.HeaderSpray else ViewType.Header, project))

        // A null ticklist flag is shown as not in the ticklist.
        rows.add(RowObject(ViewType.MyClearSection,
            SectionHeaderViewHolderData(getString(R.string.challenge_detail_my_clear), project.in_ticklist_flg ?: false)))
        val me = project.my_user
        // Each own-send row pairs my_user with one ClearHistory, so no own sends are listed
        // without my_user.
        if (me != null) {
            project.my_clear_history?.forEach {
                rows.add(RowObject(ViewType.MyClear, Pair(me, it)))
            }
        }

        // The section title names the current filter, so it changes whenever userKind changes.
        rows.add(RowObject(ViewType.UserSection, SectionHeaderViewHolderData(getString(userKind.textResId), null)))
        // The when must cover every UserKind, so a new kind does not compile until it is handled
        // here. MovieLink keeps only climbers with a non-empty video.
        project.clear_users?.filter {
            when (userKind) {
                UserKind.All -> true
                UserKind.Follower -> it.follow
                UserKind.MovieLink -> !TextUtils.isEmpty(it.video)
            }
        }?.forEach {
            rows.add(RowObject(ViewType.User, it))
        }
        return rows
    }

    // -----------------------------------------------------------------------
    // sends
    // -----------------------------------------------------------------------

    private fun onClickAchieve() {
        val projectId = projectId ?: return
        val check = achieveCheck ?: return
        // The id travels in the dialog params and comes back in onAlertDialogSucceeded.
        val params = Bundle().apply { putString("project_id", projectId) }
        // The order of the choices matters. For REQUEST_ACHIEVE_CHILD, index 0 records a repeat
        // and 1 deletes the latest send. For REQUEST_ACHIEVE_FIRST, 0 is redpoint and 1 is flash.
        // Reordering these arrays changes what each button does.
        if (check.clear_flg) {
            AlertUtil.show(ActivityOrFragment(this), REQUEST_ACHIEVE_CHILD,
                getString(R.string.achieve_detail_repeat_alert_title),
                arrayOf(getString(R.string.achieve_detail_repeat_alert_button),
                    getString(R.string.achieve_detail_repeat_alert_delete_button)), params)
        } else {
            AlertUtil.show(ActivityOrFragment(this), REQUEST_ACHIEVE_FIRST,
                getString(R.string.achieve_detail_add_alert_title),
                arrayOf(getString(R.string.rp), getString(R.string.flash)), params)
        }
    }

    /**
     * Saves one send of the project; a repeat is never a flash.
     */
    open fun sendAchieve(projectId: String, isFlash: Boolean) {
        // Both flags are sent as the strings "1" and "0".
        val flashFlag = if (isFlash) "1" else "0"
        // Matches canAchieve, where special mode allows a send without being in the store.
        val inArea = if (isSpecialMode) "0" else "1"
        load(ChallengeDetailSendAchieveRequest(projectId, flashFlag, inArea, storeId.toString()),
            ChallengeDetailSendAchieveAction(this))
    }

    /**
     * The more menu of the first of the current user's sends deletes the whole record.
     */
    fun onClickMore(view: View, history: ClearHistory) {
        val projectId = projectId ?: return
        val context = context ?: return
        val menu = PopupMenu(ContextThemeWrapper(context, R.style.PopupMenu), view)
        menu.menuInflater.inflate(R.menu.delete, menu.menu)
        menu.setOnMenuItemClickListener {
            val dialog = ProgressUtil.show(context)
            // The delete is built from the project id alone, so it covers the whole record rather
            // than the tapped send. The progress dialog is handed to the result object.
            load(ChallengeDetailDeleteAchieveCall(Api.endpoint().achieveDelete(projectId)),
                ChallengeDetailDeleteAchieveResult(this, dialog))
            true
        }
        menu.show()
    }

    fun toggleTicklist(project: StoreProject?) {
        val project = project ?: return
        // A null flag counts as not listed, so the tap adds the project to the ticklist.
        if (project.in_ticklist_flg == true) {
            load(ChallengeDetailDeleteTicklistCall(project.project_id), ChallengeDetailDeleteTicklistResult(this))
        } else {
            load(ChallengeDetailAddTicklistCall(project.project_id), ChallengeDetailAddTicklistResult(this))
        }
    }

    fun onClickPlay(user: StoreProjectUser) {
        MovieLinkUtil.openVideoLink(context, user.video)
    }

    fun showUser(userId: String?, user: UserDetail?) {
        // A null id opens nothing; user may be null and is passed on unchanged.
        userId ?: return
        activity()?.push(UserFragment.newInstance(userId, user))
    }

    // -----------------------------------------------------------------------
    // spray route drawer
    // -----------------------------------------------------------------------

    /**
     * The setter may delete the route while only they have sent it; anyone else may report it.
     */
    fun onClickDrawer(view: View?) {
        val context = context ?: return
        val project = storeProject ?: return
        val anchor = view ?: return
        // The setter gets DeleteRoute and everyone else gets InvalidRoute.
        val type = if (project.isEqualSetter(context)) DrawerItemType.DeleteRoute else DrawerItemType.InvalidRoute
        // A setter whom canDelete refuses sees no menu at all, not even the report item.
        if (type == DrawerItemType.DeleteRoute && !project.canDelete(context)) return
        val menu = PopupMenu(ContextThemeWrapper(context, R.style.DrawerPopupMenu), anchor)
        menu.menu.add(type.titleResId)
        menu.setOnMenuItemClickListener {
            val params = Bundle().apply { putString("project_id", project.project_id.toString()) }
            if (type == DrawerItemType.DeleteRoute) {
                // There is a single confirmation button, index 0, which onAlertDialogSucceeded
                // checks.
                AlertUtil.show(ActivityOrFragment(this), REQUEST_DELETE_ROUTE, type.title(context),
                    arrayOf(getString(R.string.ok)), params)
            } else {
                // Reasons are listed in SprayReportReason.list order, and the returned index is
                // looked up in that same list.
                AlertUtil.show(ActivityOrFragment(this), REQUEST_INVALID_ROUTE, type.title(context),
                    SprayReportReason.list.map { it.title(context) }.toTypedArray(), params)
            }
            true
        }
        menu.show()
    }

    // -----------------------------------------------------------------------
    // sharing a send: format, then a picked image or video, then its crop
    // -----------------------------------------------------------------------

    private var imageType: ShareImageType? = null
    /**
     * Holds the picked uri only when it is a video. startCrop and the crop result use whether it
     * is null to tell videos from images.
     */
    private var videoUri: Uri? = null

    fun onShare() {
        val context = context ?: return
        // Items follow ShareImageType.challengeList, and pickMedia maps the chosen index back
        // through that list.
        val items = ShareImageType.challengeList.map { it.title(context) }.toTypedArray()
        // The Bundle is empty because this dialog needs no project id; onAlertDialogSucceeded
        // handles REQUEST_PHOTO_SIZE before it reads params.
        AlertUtil.show(ActivityOrFragment(this), REQUEST_PHOTO_SIZE,
            context.getString(R.string.log_detail_alert_title_photo), items, Bundle())
    }

    private fun pickMedia(result: Int) {
        // An index outside the list leaves imageType as it was and opens no picker.
        imageType = ShareImageType.challengeList.getOrNull(result) ?: return
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            // type is the base filter, and EXTRA_MIME_TYPES widens it so that videos can be picked
            // too.
            type = "image/*"
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        }
        startActivityForResult(intent, REQUEST_PICK_MEDIA)
    }

    /**
     * A video is cropped through a frame taken from it; the crop keeps the chosen format's ratio.
     */
    private fun startCrop(uri: Uri) {
        val context = context ?: return
        // For example, Story crops at 9:16. Any other format, and a null imageType, crop to a
        // square.
        val (ratioX, ratioY) = when (imageType) {
            ShareImageType.Ratio4to5 -> Pair(4, 5)
            ShareImageType.Story -> Pair(9, 16)
            else -> Pair(1, 1)
        }
        // The image cropper needs an image, so a video is replaced by its thumbnail; a null
        // thumbnail ends the flow with an alert.
        val imageUri = if (videoUri != null) VideoUtil.getThumbnail(context, uri) else uri
        if (imageUri == null) {
            AlertUtil.show(ActivityOrFragment(this), getString(R.string.error_alert_title),
                getString(R.string.logbook_detail_alert_message_error_thumbnail))
            return
        }
        CropImage.activity(imageUri)
            .setGuidelines(CropImageView.Guidelines.ON)
            .setAllowFlipping(false)
            .setAllowRotation(false)
            .setAspectRatio(ratioX, ratioY)
            .start(context, this)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val context = context ?: return
        when (requestCode) {
            REQUEST_PICK_MEDIA -> {
                val uri = data?.data ?: return
                val type = context.contentResolver.getType(uri)
                // The content resolver's MIME type decides. Only when it has none does the uri
                // text decide, so a uri containing "video" then counts as a video.
                videoUri = if (type?.startsWith("video/") ?: uri.toString().contains("video")) uri else null
                startCrop(uri)
            }
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // The result is read before resultCode is checked so that the error branch can
                // show result.error.
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    // The format chosen before picking is needed; if it is missing, nothing is
                    // opened.
                    val imageType = imageType ?: return
                    // For a video, result.uri is only the cropped thumbnail, so the crop rectangle
                    // goes along with videoUri; images pass null.
                    startActivity(ChallengeImagingActivity.makeIntent(context, result.uri, videoUri,
                        storeProject, achieveCheck, if (videoUri != null) result.cropRect else null, imageType))
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    AlertUtil.show(ActivityOrFragment(this), result.error)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAlertDialogSucceeded(requestCode: Int, result: Int, params: Bundle?) {
        // The photo-size dialog carries no project id, so it is handled before params are read.
        if (requestCode == REQUEST_PHOTO_SIZE) {
            pickMedia(result)
            return
        }
        // Every other dialog here puts project_id in params; without it the choice is dropped.
        val projectId = params?.getString("project_id") ?: return
        when (requestCode) {
            REQUEST_ACHIEVE_FIRST -> when (result) {
                0 -> sendAchieve(projectId, false)
                1 -> sendAchieve(projectId, true)
            }
            REQUEST_ACHIEVE_CHILD -> when (result) {
                0 -> sendAchieve(projectId, false)
                // refresh runs as the completion of the delete, which reloads the screen.
                1 -> ProjectUtil.deleteLatestAchieve(this, projectId) { refresh() }
            }
            REQUEST_INVALID_ROUTE -> {
                // The index maps back through the same list the dialog showed, and the server gets
                // the reason's rawValue as a string.
                val reason = SprayReportReason.list.getOrNull(result) ?: return
                load(ChallengeDetailConfirmInvalidRouteCall(projectId, reason.rawValue.toString()),
                    ChallengeDetailConfirmInvalidRouteResult(this))
            }
            // Only the single OK button, index 0, deletes the route.
            REQUEST_DELETE_ROUTE -> if (result == 0) {
                load<com.melretor.rocky.model.result.Result>(ChallengeDetailDeleteRouteCall(projectId), ChallengeDetailDeleteRouteResult(this))
            }
        }
    }

    /**
     * Cancelling a dialog changes nothing; a cancelled format choice leaves imageType as it was.
     */
    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {}

    /**
     * Draws the rows in items, which updateDisplay replaces as a whole. View types are
     * ViewHolderType ordinals, which onCreateViewHolder turns back into a holder type.
     */
    inner class Adapter : RecyclerView.Adapter<ViewHolderBase<*, *>>() {
        val fragment: ChallengeDetailFragment
            get() = this@ChallengeDetailFragment

        var items: List<RowObject> = listOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase<*, *> {
            val holder = ViewHolderType.getType(viewType).inflate(context, parent)
            holder.itemView.setOnClickListener(ChallengeDetailAdapterItemClick(this, holder))
            return holder
        }

        @Suppress("UNCHECKED_CAST")
        override fun onBindViewHolder(holder: ViewHolderBase<*, *>, position: Int) {
            val row = items[position]
            when (holder) {
                is ChallengeDetailHeaderViewHolder -> holder.setItem(row.obj as? StoreProject)
                is ChallengeDetailHeaderSprayViewHolder -> {
                    // Callbacks are set again on every bind because holders are reused across
                    // rows.
                    holder.drawerAction = ChallengeDetailAdapterDrawerClick(this) as Action1<View?>
                    val showUser = ChallengeDetailAdapterShowUser(this)
                    // A null setter is ignored rather than passed to showUser.
                    holder.setterAction = Action1<UserInterface?> { user -> user?.let { showUser.call(it) } }
                    holder.setItem(row.obj as? StoreProject)
                }
                is SectionHeaderViewHolder -> {
                    // The climbers section shares this holder type, so on a reused holder the
                    // ticklist action must be set back to null.
                    holder.ticklistAction = if (row.type == ViewType.MyClearSection) ChallengeDetailAdapterTicklist(this) else null
                    holder.setItem(row.obj as? SectionHeaderViewHolderData)
                }
                is ChallengeDetailMyClearViewHolder -> {
                    holder.moreAction = ChallengeDetailAdapterMore(this) as Action2<View?, ClearHistory>
                    holder.setItem(row.obj as? Pair<User, ClearHistory>)
                    // Marks the send right after its section header as the first one. For example,
                    // with own sends at positions 2 and 3, only position 2 is first.
                    holder.isFirstAchieve = position > 0 && items[position - 1].type == ViewType.MyClearSection
                }
                is ChallengeDetailUserViewHolder -> {
                    holder.playAction = ChallengeDetailAdapterPlay(this)
                    holder.setItem(row.obj as? StoreProjectUser)
                }
            }
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            // Both section kinds share one holder, and getItemViewType returns the ordinal of the
            // chosen type.
            return when (items[position].type) {
                ViewType.Header -> ViewHolderType.ChallengeDetailHeader
                ViewType.HeaderSpray -> ViewHolderType.ChallengeDetailHeaderSpray
                ViewType.MyClearSection, ViewType.UserSection -> ViewHolderType.SectionHeader
                ViewType.MyClear -> ViewHolderType.ChallengeDetailMyClear
                ViewType.User -> ViewHolderType.ChallengeDetailUser
            }.ordinal
        }

        /**
         * The climbers' section header picks userKind; a climber's row opens that user; one of
         * the user's own sends starts sharing it.
         */
        fun onItemClick(position: Int, view: View) {
            // A position out of range, for example after items were replaced, is ignored.
            val row = items.getOrNull(position) ?: return
            when (row.type) {
                ViewType.UserSection -> {
                    val context = context ?: return
                    val menu = PopupMenu(ContextThemeWrapper(context, R.style.PopupMenu), view)
                    menu.menuInflater.inflate(R.menu.user_kind, menu.menu)
                    menu.setOnMenuItemClickListener(ChallengeDetailAdapterMenuItemClick(this))
                    menu.show()
                }
                ViewType.User -> (row.obj as? StoreProjectUser)?.let {
                    // The user id is passed as text, and no UserDetail is available here.
                    fragment.showUser(it.userId()?.toString(), null)
                }
                // Any own send starts the same share flow; which send was tapped is not passed
                // along.
                ViewType.MyClear -> fragment.onShare()
                else -> {}
            }
        }
    }

    companion object {
        const val REQUEST_GRADE = 7001
        /**
         * Every dialog result and activity result arrives in the same two handlers. So these codes
         * must differ from each other and from CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
         */
        const val REQUEST_ACHIEVE_FIRST = 7002
        const val REQUEST_ACHIEVE_CHILD = 7003
        const val REQUEST_INVALID_ROUTE = 7004
        const val REQUEST_DELETE_ROUTE = 7005
        const val REQUEST_PHOTO_SIZE = 7006
        const val REQUEST_PICK_MEDIA = 7007

        /**
         * challengeType is not stored: the loaded project tells it.
         */
        @JvmStatic
        fun newInstance(storeId: Int, projectId: Int?, challengeType: ChallengeType, isSpray: Boolean): ChallengeDetailFragment {
            val args = Bundle()
            args.putInt("storeId", storeId)
            // Without an id, nothing is stored under projectId, and the fragment loads nothing.
            if (projectId != null)
                args.putString("projectId", projectId.toString())
            args.putBoolean("is_spray", isSpray)
            val fragment = ChallengeDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
