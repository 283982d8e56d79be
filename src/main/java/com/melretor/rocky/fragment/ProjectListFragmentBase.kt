/*
 * Base fragment for project lists that handles the per-project actions a list row can trigger:
 * viewing photos, playing or toggling a video, adding to or removing from the ticklist, and
 * recording or deleting an achievement. A grade tap opens an alert whose bundle carries the
 * project id. The alert callback re-resolves the project through getProjectItem and calls
 * sendAchieve or deleteLatestAchieve. A first achievement on a spray set by another user detours
 * through a grade-choice dialog, and that dialog's callbacks finish the save. Each successful
 * server call ends in refresh().
 */
package com.melretor.rocky.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import androidx.databinding.ViewDataBinding
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.ImagesActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.model.MovieLinkUtil
import com.melretor.rocky.model.MovieLinkUtils
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.UserGrade
import com.melretor.rocky.model.enums.StoreType
import com.melretor.rocky.model.items.GradeItems
import com.melretor.rocky.model.list.ModelList
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.ProjectSaveInfo
import com.melretor.rocky.util.ProjectUtil
import java.util.Locale
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.ChoiceDialogInterface
import jp.co.valbetec.util.MultiChoiceDialogFragment
import jp.co.valbetec.util.ProgressUtil
import jp.co.valbetec.util.SingleChoiceDialogFragment

abstract class ProjectListFragmentBase<T : ViewDataBinding?, L : ModelList<*, *>?>
    : ListFragmentBase<T, L>(), AlertDialogFragment.Callback, MultiChoiceDialogFragment.Callback {

    /**
     * Created without an explicit looper, so it uses the looper of the thread that constructs the
     * fragment. sendAchieve posts the grade dialog through it after the grade list arrives.
     */
    val handler = Handler()
    /**
     * Filled by the first grade-list request and never cleared in this class, so every later grade
     * dialog reuses that first list.
     */
    var gradeItems: GradeItems? = null

    internal open val inStoreId: Int? = null
    internal open val screenName = "Unknown"
    /**
     * Gates onClickGrade and is passed to sendAchieve as inArea.
     */
    internal var insideStore: Boolean = false
    internal var isSpecialMode: Boolean = false

    /**
     * The dialog callbacks look projects up here, so with this default null they return without
     * doing anything.
     */
    internal open fun getProjectItem(projectId: Int?): ProjectInterface? = null

    /**
     * Does nothing if the fragment is detached or the project has no photos; otherwise opens the
     * image screen and logs a page named after screenName.
     */
    internal open fun showImage(project: ProjectInterface) {
        val context = context ?: return
        val items = project.photoItems().orEmpty()
        if (items.isEmpty()) return

        startActivity(ImagesActivity.makeIntent(context, items))

        FA.trackPage(activity() as Activity, screenName + "/セット画像")
    }

    internal open fun playVideo(project: ProjectInterface) {
        val context = context ?: return
        val url = project.video() ?: return

        MovieLinkUtil.openVideoLink(context, url)
        // Locale.US keeps the project id label in plain ASCII digits whatever the device locale
        // is.
        FA.trackEvent(context, "movie_play_custom", screenName, "%d".format(Locale.US, project.project_id()))
    }

    internal open fun toggleVideo(project: ProjectInterface) {
        MovieLinkUtils.toggleMovie(this, project, screenName)
    }

    /**
     * Picks the request from the project's current ticklist flag. The refresh after success
     * reloads the list so that the flag flips.
     */
    internal open fun toggleTicklist(project: ProjectInterface) {
        val projectId = project.project_id()
        if (!project.getInTicklist()) {
            addTicklist(projectId)
        } else {
            deleteTicklist(projectId)
        }
    }

    internal open fun addTicklist(projectId: Int) {
        // load runs the request; r.get then calls the first lambda with an error or the second on
        // success.
        load({ Api.endpoint().addTicklist(projectId) }) { r -> r.get({ error -> showAlert(error) }, { refresh() }) }
    }

    internal open fun deleteTicklist(projectId: Int) {
        load({ Api.endpoint().deleteTicklist(projectId) }) { r -> r.get({ error -> showAlert(error) }, { refresh() }) }
    }

    /**
     * Returns silently unless the fragment is attached, the project exists,
     * ProjectUtil.isAvailableAchieve allows it, and the project has a user grade code.
     */
    internal open fun sendAchieve(isFirst: Boolean, inStoreId: Int?, project: ProjectInterface?, isFlash: Boolean, isSpecialMode: Boolean, inArea: Boolean, requestCode: Int) {
        val context = context ?: return
        val p = project ?: return
        if (!ProjectUtil.isAvailableAchieve(p, isSpecialMode, inArea)) return
        val projectId = p.project_id().toString()
        val initialGradeCode = p.userGrade()?.grade_code ?: return
        val storeType = ProjectUtil.storeType(p)
        // Official board stores never save in special mode. For example, OfficialBoardMini with
        // isSpecialMode true saves with false.
        val isSpecialMode_ = if (storeType == StoreType.OfficialBoard || storeType == StoreType.OfficialBoardMini) false else isSpecialMode
        val challengeType = ProjectUtil.challengeType(p)
        val isSpray = challengeType.isSpray
        val setterId = p.getSetterUser()?.user_id
        val isOtherSpraySet = isSpray && !Service.isSameUserId(setterId, context)
        // A first ascent of a spray problem set by someone else asks for a grade before saving
        if (isFirst && isOtherSpraySet) {
            val saveInfo = ProjectSaveInfo(
                    inStoreId, projectId, isFlash, isSpecialMode_, challengeType, initialGradeCode, null
            )
            // Fetches the store's grade list only when nothing is cached. The progress dialog is
            // dismissed before either result is handled.
            if (gradeItems == null) {
                val challengeTypeCode = challengeType.rawValue.toString()
                val cd = ProgressUtil.show(context)
                load(
                        { Api.endpoint().storeGradeList(inStoreId.toString(), challengeTypeCode) }) { r ->
                    cd.dismiss()
                    r.get({ error -> showAlert(error) }, { i -> gradeItems = i; handler.post { showGradePanel(saveInfo, requestCode) } })
                }
            } else {
                showGradePanel(saveInfo, requestCode)
            }
            return
        }
        // Every other case saves immediately with no chosen grade.
        ProjectUtil.saveAchieve(this, inStoreId, projectId, isFlash, isSpecialMode_, null) { refresh() }
    }

    internal open fun deleteLatestAchieve(projectId: String?) {
        if (projectId == null) return
        ProjectUtil.deleteLatestAchieve(this, projectId) { refresh() }
    }

    /**
     * Stops if no grade list is loaded. For sprays it preselects the grade whose code matches
     * initialGradeCode, or selects nothing if none matches. saveInfo rides in the dialog bundle so
     * the choice callbacks get it back.
     */
    private fun showGradePanel(saveInfo: ProjectSaveInfo, gradeRequestCode: Int) {
        val list = gradeItems?.items?.toList() ?: return
        val selected = if (saveInfo.challengeType.isSpray) {
            list.find { it.grade_code == saveInfo.initialGradeCode }
        } else {
            null
        }
        val selectedItems = if (selected == null) emptyList<UserGrade>() else listOf(selected)
        val params = Bundle()
        params.putParcelable("save_info", saveInfo)
        SingleChoiceDialogFragment.show(ActivityOrFragment(this), getString(R.string.spray_detail_select_grade_title), list, selectedItems, gradeRequestCode, params)
    }

    /**
     * Ignored outside a store. A cleared project gets a repeat/delete alert, and any other project
     * gets an rp/flash alert. Only the id is stored, as a string, and the project is looked up
     * again when the alert answers.
     */
    internal fun onClickGrade(project: ProjectInterface) {
        if (!insideStore) return
        val bundle = Bundle()
        bundle.putString("project_id", project.project_id().toString())
        if (project.isClear()) {
            AlertUtil.show(ActivityOrFragment(this), RequestAddAchieveChild, getString(R.string.achieve_detail_repeat_alert_title), arrayOf(getString(R.string.achieve_detail_repeat_alert_button), getString(R.string.achieve_detail_repeat_alert_delete_button)), bundle)
        } else {
            AlertUtil.show(ActivityOrFragment(this), RequestAddAchieveFirst, getString(R.string.achieve_detail_add_alert_title), arrayOf(getString(R.string.rp), getString(R.string.flash)), bundle)
        }
    }

    /**
     * resultCode is the chosen button index. For a first achievement, 0 sends a non-flash save and
     * 1 a flash save. For a repeat, 0 sends another non-flash save with isFirst false, so no grade
     * dialog appears, and 1 deletes the latest achievement. Video request codes go to
     * MovieLinkUtils.
     */
    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        if (requestCode == RequestAddAchieveFirst) {
            val projectId = params?.getString("project_id") ?: return
            val project = getProjectItem(projectId.toInt()) ?: return
            when (resultCode) {
                0 -> sendAchieve(true, inStoreId, project, false, isSpecialMode, insideStore, RequestChoiceGrade)
                1 -> sendAchieve(true, inStoreId, project, true, isSpecialMode, insideStore, RequestChoiceGrade)
            }
        } else if (requestCode == RequestAddAchieveChild) {
            val projectId = params?.getString("project_id") ?: return
            val project = getProjectItem(projectId.toInt()) ?: return
            when (resultCode) {
                0 -> sendAchieve(false, inStoreId, project, false, isSpecialMode, insideStore, RequestChoiceGrade)
                1 -> deleteLatestAchieve(projectId)
            }
        } else if (requestCode == MovieLinkUtils.REQUEST_CODE_DELETE_VIDEO || requestCode == MovieLinkUtils.REQUEST_CODE_ADD_VIDEO) {
            MovieLinkUtils.onAlertDialogSucceeded(this, requestCode, resultCode, params)
        }
    }

    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {
    }

    override fun onChoiceDialogSucceeded(requestCode: Int, selectedItems: List<ChoiceDialogInterface>, params: Bundle?) {
        if (requestCode == RequestChoiceGrade) {
            // Uses the first selected UserGrade. With no selection the grade code becomes null.
            val grade = selectedItems.filterIsInstance<UserGrade>().firstOrNull()
            val saveInfo = params?.getParcelable<ProjectSaveInfo>("save_info")
            saveInfo?.selectedGradeCode = grade?.grade_code
            ProjectUtil.saveAchieve(this, saveInfo) { refresh() }
        }
    }

    /**
     * Cancelling the grade dialog still saves the achievement, just with no selected grade.
     */
    override fun onChoiceDialogCancelled(requestCode: Int, params: Bundle?) {
        if (requestCode == RequestChoiceGrade) {
            val saveInfo = params?.getParcelable<ProjectSaveInfo>("save_info")
            saveInfo?.selectedGradeCode = null
            ProjectUtil.saveAchieve(this, saveInfo) { refresh() }
        }
    }

    /**
     * Request codes build on one base: RequestAddAchieveFirst is 5000 + 1000 + 1 = 6001, followed
     * by 6002 and 6003.
     */
    companion object {
        @JvmStatic
        val RequestCodeBase = 5000
        @JvmStatic
        val RequestProjectListBase = RequestCodeBase + 1000
        @JvmStatic
        val RequestAddAchieveFirst = RequestProjectListBase + 1
        @JvmStatic
        val RequestAddAchieveChild = RequestProjectListBase + 2
        @JvmStatic
        val RequestChoiceGrade = RequestProjectListBase + 3
    }
}
