/*
 * Turns taps on a project list into dialogs, and the dialog choices into ticklist or achievement
 * requests, then calls refresh() so the list reloads. onClickGrade opens an alert whose request
 * code and button index onAlertDialogSucceeded maps to sendAchieve or deleteLatestAchieve. For a
 * first registration of a spray project set by another user, sendAchieve fetches grades once into
 * gradeItems and opens a single-choice dialog. The pending ProjectSaveInfo travels in that
 * dialog's bundle until onChoiceDialogSucceeded or onChoiceDialogCancelled saves it. Subclasses
 * supply getProjectItem, refresh and the insideStore, isSpecialMode and inStoreId state.
 */
package com.melretor.rocky.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.ImagesActivity
import com.melretor.rocky.acitvity.StoreDetailActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.api.Service
import com.melretor.rocky.model.MovieLinkUtil
import com.melretor.rocky.model.MovieLinkUtils
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.StoreInfo
import com.melretor.rocky.model.UserGrade
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.enums.StoreType
import com.melretor.rocky.model.items.GradeItems
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.ProjectSaveInfo
import com.melretor.rocky.util.ProjectUtil
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.ChoiceDialogInterface
import jp.co.valbetec.util.MultiChoiceDialogFragment
import jp.co.valbetec.util.ProgressUtil
import jp.co.valbetec.util.SingleChoiceDialogFragment
import java.util.Locale

abstract class ProjectListAPIFragmentBase<T : ViewDataBinding> : APIFragmentBase<T>(),
    AlertDialogFragment.Callback, MultiChoiceDialogFragment.Callback
{
    // Gates onClickGrade and is passed to sendAchieve as inArea.
    internal var insideStore = false
    // Passed to sendAchieve as special_mode; sendAchieve forces it off for official board stores.
    internal var isSpecialMode = false

    // Used as store_id for saves and the grade list request; it stays null unless a subclass
    // overrides it.
    internal open val inStoreId: Int? = null
    // Filled by the first storeGradeList response; while it is non-null, sendAchieve skips the
    // request and opens the grade dialog directly.
    var gradeItems: GradeItems? = null

    // Prefix for tracking names and event labels, e.g. "Store" gives "Store/セット画像".
    internal open val screenName: String = "Unknown"

    // -----------------------------------------------------------------------
    // internal
    // -----------------------------------------------------------------------

    open fun refresh() {}

    // With this default null, every dialog callback that looks up a project returns early, so
    // subclasses must override it.
    internal open fun getProjectItem(project_id: Int?): ProjectInterface? { return null }

    // A project without photos opens nothing and records no page view.
    internal open fun showImage(project: ProjectInterface) {
        val context = context ?: return
        val photos = project.photoItems() ?: emptyList()
        if (photos.isEmpty()) {
            return
        }
        startActivity(ImagesActivity.makeIntent(context, photos))

        val trackName = "%s/セット画像".format(screenName)
        FA.trackPage(activity() as Activity, trackName)
    }

    internal open fun showStore(store: StoreInfo?) {
        val context = context ?: return
        store?.let {
            context.startActivity(StoreDetailActivity.makeIntent(context, it))
        }
    }

    internal open fun playVideo(project: ProjectInterface) {
        val context = context ?: return
        project.video()?.let {
            MovieLinkUtil.openVideoLink(context, it)

            // Locale.US keeps the digits ASCII in the event label, e.g. 42 becomes "42".
            val projectId = "%d".format(Locale.US, project.project_id())
            FA.trackEvent(context, "movie_play_custom", screenName, projectId)
        }
    }

    internal open fun toggleVideo(project: ProjectInterface) {

        MovieLinkUtils.toggleMovie(this, project, screenName)
    }

    // The branch follows the project's current flag, and the flag changes only after refresh()
    // reloads the data.
    internal open fun toggleTicklist(project: ProjectInterface) {

        val projectId = project.project_id()
        if (!project.getInTicklist()) {
            addTicklist(projectId)
        } else {
            deleteTicklist(projectId)
        }
    }

    internal open fun addTicklist(projectId: Int) {
        // result.get takes the error handler first and the success handler second; a failure shows
        // an alert and does not refresh.
        load({ Api.endpoint().addTicklist(projectId) }) { result ->
            result.get({ error ->
                showAlert(error)
            }, {
                refresh()
            })
        }
    }

    internal open fun deleteTicklist(projectId: Int) {

        load({ Api.endpoint().deleteTicklist(projectId) }) { result ->
            result.get({ error ->
                showAlert(error)
            }, {
                refresh()
            })
        }
    }

    // Each failed precondition returns silently: no context, no project, achievement not
    // available, or no user grade code.
    internal open fun sendAchieve(is_first: Boolean, store_id: Int?, project: ProjectInterface?, flash: Boolean, special_mode: Boolean, inArea: Boolean, choiceCode: Int) {

        val context = context ?: return
        if (project == null) {
            return
        }
        if (!ProjectUtil.isAvailableAchieve(project, special_mode, inArea)) {
            return
        }

        val projectId = project.project_id().toString()
        val gradeCode = project.userGrade()?.grade_code ?: return

        var isSpecialMode = special_mode

        // 課題タイプ
        val challengeType: ChallengeType
        val storeType = ProjectUtil.storeType(project)
        // Official board stores never save in special mode, whatever the caller passed.
        when (storeType) {
            StoreType.OfficialBoard,
            StoreType.OfficialBoardMini -> {
                isSpecialMode = false
            }
            else -> {}
        }


        // 課題設定情報
        challengeType = ProjectUtil.challengeType(project)
        // エリアの表示

        val showArea = run {
            // スプレー課題以外
            if (!challengeType.isSpray) {
                // Only spray challenges set by someone other than the current user ask for a
                // grade; all other challenge types go straight to saveAchieve.
                return@run false
            }
            // 登録ユーザーと一致したら表示しない
            !Service.isSameUserId(project.getSetterUser()?.user_id, context)

        }

        // 最初の登録の場合
        if (is_first && showArea) {
            // The grade dialog appears only on a first registration; the selected grade is filled
            // in later by the choice callbacks.
            val saveInfo = ProjectSaveInfo(store_id, projectId, flash, isSpecialMode, challengeType, gradeCode, null)
            // グレード選択あり
            if (gradeItems != null) {
                showGradePanel(saveInfo, choiceCode)
            } else {
                val requestChallengeType = challengeType.rawValue.toString()
                // This progress dialog shadows the outer context and is dismissed before either
                // outcome is handled.
                val context = ProgressUtil.show(context)
                load({ Api.endpoint().storeGradeList(store_id.toString(), requestChallengeType) }) { result ->
                    context.dismiss()
                    result.get({ error ->
                        showAlert(error)
                    }, { items ->
                        gradeItems = items
                        // Opens the dialog through the fragment's handler rather than directly
                        // inside the load callback.
                        handler.post {
                            showGradePanel(saveInfo, choiceCode)
                        }
                    })
                }
            }
            // Returns here so that nothing is saved yet; the choice dialog callbacks do the save.
            return
        }

        // Repeat registrations, and first ones that need no grade, save immediately without a
        // selected grade.
        ProjectUtil.saveAchieve(this, store_id, projectId, flash, isSpecialMode, null) {
            refresh()
        }
    }

    internal open fun deleteLatestAchieve(projectId: String?) {
        if (projectId == null) {
            return
        }

        ProjectUtil.deleteLatestAchieve(this, projectId) {
            refresh()
        }
    }

    // The no-argument Handler binds to the looper of the thread that creates the fragment.
    val handler = Handler()

    // -----------------------------------------------------------------------
    // private
    // -----------------------------------------------------------------------
    private fun showGradePanel(saveInfo: ProjectSaveInfo, choiceCode: Int) {
        // With no grade items, no dialog opens and the pending achievement is never saved.
        val items = gradeItems?.items?.toList() ?: return

        // 選択されたユーザーグレード
        val selectedItems = if (saveInfo.challengeType.isSpray) {
            items.firstOrNull {
                it.grade_code == saveInfo.initialGradeCode
            }
        } else {
            null
        }

        // The ProjectSaveInfo is stored under "save_info" so the choice callbacks can read it back
        // with getParcelable.
        val params = bundleOf(
            "save_info" to saveInfo
        )

        val title = getString(R.string.spray_detail_select_grade_title)
        SingleChoiceDialogFragment.show(
            ActivityOrFragment(this),
            title,
            items,
            listOfNotNull(selectedItems),
            choiceCode,
            params
        )
    }

    internal fun onClickGrade(project: ProjectInterface) {

        // Outside a store, tapping the grade does nothing.
        if (!insideStore) {
            return
        }

        val params = bundleOf(
            "project_id" to project.project_id().toString()
        )

        // A cleared project offers repeat (index 0) or delete latest (index 1); otherwise the
        // choices are RP (index 0) or flash (index 1).
        if (project.isClear()) {

            AlertUtil.show(
                ActivityOrFragment(this),
                RequestAddAchieveChild,
                getString(R.string.achieve_detail_repeat_alert_title),
                arrayOf(
                    getString(R.string.achieve_detail_repeat_alert_button),
                    getString(R.string.achieve_detail_repeat_alert_delete_button)
                ),
                params
            )

        } else {
            AlertUtil.show(
                ActivityOrFragment(this),
                RequestAddAchieveFirst,
                getString(R.string.achieve_detail_add_alert_title),
                arrayOf(
                    getString(R.string.rp),
                    getString(R.string.flash)
                ),
                params
            )
        }

    }

    override fun onAlertDialogSucceeded(request_code: Int, selected_index: Int, params: Bundle?) {

        if (request_code == RequestAddAchieveFirst) {
            val projectId = params?.getString("project_id") ?: return
            val project = getProjectItem(projectId.toInt()) ?: return
            // Any index other than 0 or 1 sends nothing.
            val flash = when (selected_index) {
                0 -> false
                1 -> true
                else -> return
            }
            sendAchieve(is_first = true, store_id = inStoreId, project = project, flash = flash, special_mode = isSpecialMode, inArea = insideStore, choiceCode = RequestChoiceGrade)
        } else if (request_code == RequestAddAchieveChild) {
            val projectId = params?.getString("project_id") ?: return
            val project = getProjectItem(projectId.toInt()) ?: return
            when (selected_index) {
                0 -> {
                    // A repeat uses is_first = false, so it never opens the grade dialog and is
                    // saved as non-flash.
                    sendAchieve(is_first = false, store_id = inStoreId, project = project, flash = false, special_mode = isSpecialMode, inArea = insideStore, choiceCode = RequestChoiceGrade)
                }
                1 -> {
                    deleteLatestAchieve(projectId)
                }
            }
        } else if (request_code == MovieLinkUtils.REQUEST_CODE_DELETE_VIDEO
            || request_code == MovieLinkUtils.REQUEST_CODE_ADD_VIDEO) {
            // The video request codes are handled by MovieLinkUtils.
            MovieLinkUtils.onAlertDialogSucceeded(this, request_code, selected_index, params)
        }
    }

    override fun onAlertDialogCancelled(request_code: Int, params: Bundle?) {}

    override fun onChoiceDialogSucceeded(request_code: Int, selectedItems: List<ChoiceDialogInterface>, params: Bundle?) {
        if (request_code == RequestChoiceGrade) {
            // Takes the first UserGrade in the selection; an empty selection saves with a null
            // grade code.
            val grade = selectedItems.filterIsInstance<UserGrade>().firstOrNull()
            val saveInfo = params?.getParcelable<ProjectSaveInfo>("save_info")
            saveInfo?.apply {
                selectedGradeCode = grade?.grade_code
            }
            ProjectUtil.saveAchieve(this@ProjectListAPIFragmentBase, saveInfo){
                refresh()
            }
        }
    }

    // Cancelling still saves the achievement, with no selected grade.
    override fun onChoiceDialogCancelled(request_code: Int, params: Bundle?) {
        if (request_code == RequestChoiceGrade) {
            val saveInfo = params?.getParcelable<ProjectSaveInfo>("save_info")
            saveInfo?.apply {
                selectedGradeCode = null
            }
            ProjectUtil.saveAchieve(this@ProjectListAPIFragmentBase, saveInfo){
                refresh()
            }
        }
    }

    // Request codes are 5000, 6000, 6001, 6002 and 6003; the last three must stay distinct so each
    // dialog callback can route on them.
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
