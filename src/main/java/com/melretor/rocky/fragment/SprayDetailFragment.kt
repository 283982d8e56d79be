/*
 * Adds a grade-selection step before an achievement is recorded on a challenge detail screen. When
 * the project's setter differs from the current user and achieveCheck has no clear_flg,
 * sendAchieve first fetches the store's grade list for the challenge type once, caches it, and
 * opens a single-choice dialog. Any other case goes to the base sendAchieve. The dialog carries a
 * ProjectSaveInfo in its params bundle. Both the selection and cancel callbacks set its
 * selectedGradeCode (the chosen grade or null), save through ProjectUtil.saveAchieve and then
 * refresh.
 */
package com.melretor.rocky.fragment

import android.os.Bundle

import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.model.UserGrade
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.GradeItems
import com.melretor.rocky.util.ProjectSaveInfo
import com.melretor.rocky.util.ProjectUtil

import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.ChoiceDialogInterface
import jp.co.valbetec.util.MultiChoiceDialogFragment
import jp.co.valbetec.util.ProgressUtil
import jp.co.valbetec.util.SingleChoiceDialogFragment

class SprayDetailFragment: ChallengeDetailFragment(), MultiChoiceDialogFragment.Callback {
    /**
     * Cached after the first successful load, so later achievements open the dialog without
     * another request.
     */
    var gradeItems: GradeItems? = null

    override fun sendAchieve(projectId: String, isFlash: Boolean) {
        val context = getContext() ?: return

        // If the project, its challenge type or achieveCheck is missing, nothing is saved.
        val project = storeProject ?: return
        val challengeType = project.userGrade?.challengeType ?: return
        val check = achieveCheck ?: return

        if (!project.isEqualSetter(context) && !check.clear_flg) {
            if (gradeItems != null) {
                showGradePanel(isFlash)
                return
            }

            val typeCode = challengeType.rawValue.toString()
            val dialog = ProgressUtil.show(context)
            load({ Api.endpoint().storeGradeList(storeId.toString(), typeCode) }, { result ->
                dialog.dismiss()

                result.get({ e ->
                    showAlert(e)
                }, { items ->
                    gradeItems = items
                    // The dialog is opened from the handler's queue rather than directly inside
                    // the load callback.
                    handler.post{ showGradePanel(isFlash) }
                })

            })
            return
        }

        // Reached when the user is the setter or the challenge is already cleared, so no grade is
        // asked for.
        super.sendAchieve(projectId, isFlash)
    }

    private fun showGradePanel(isFlash: Boolean) {
        val project = storeProject ?: return
        val projectId = project.project_id.toString()
        val challengeType = project.userGrade?.challengeType ?: return
        val items = gradeItems?.items?.toList() ?: return

        // Spray challenges preselect the initial grade; other types preselect the project's
        // current grade.
        val selectedGrade = if (challengeType.isSpray)
            project.initialGrade
        else
            project.grade

        val selected: List<ChoiceDialogInterface>
        if (selectedGrade == null) {
            selected = emptyList()
        } else {
            selected = listOf(selectedGrade)
        }

        // The preselected grade code is stored here but is replaced in both dialog callbacks.
        val saveInfo = ProjectSaveInfo(storeId, projectId, isFlash, isSpecialMode,
                challengeType, selectedGrade?.grade_code, null)

        val params = Bundle()
        params.putParcelable("save_info", saveInfo)

        val title = getString(R.string.spray_detail_select_grade_title)
        SingleChoiceDialogFragment.show(ActivityOrFragment(this), title,
                items, selected, REQUEST_GRADE, params)
    }

    override fun onChoiceDialogSucceeded(requestCode: Int, selectedItems: List<ChoiceDialogInterface>, params: Bundle?) {
        if (requestCode == REQUEST_GRADE) {
            // Takes the first UserGrade among the selections; with none, the saved code becomes
            // null.
            val selectedGrade = selectedItems.filterIsInstance<UserGrade>().firstOrNull()

            val saveInfo = params?.getParcelable<ProjectSaveInfo>("save_info")
            saveInfo?.selectedGradeCode = selectedGrade?.grade_code

            ProjectUtil.saveAchieve(this, saveInfo) { refresh() }
        }
    }

    override fun onChoiceDialogCancelled(requestCode: Int, params: Bundle?) {
        if (requestCode == REQUEST_GRADE) {
            val saveInfo = params?.getParcelable<ProjectSaveInfo>("save_info")
            // Cancelling still saves the achievement, just without a grade code.
            saveInfo?.selectedGradeCode = null

            ProjectUtil.saveAchieve(this, saveInfo) { refresh() }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(storeId:Int, projectId: Int?, challengeType: ChallengeType, isSpray: Boolean): SprayDetailFragment {
            val args = Bundle()
            args.putInt("storeId", storeId)
            // The "projectId" key is left out entirely when projectId is null.
            if (projectId != null)
                args.putString("projectId", projectId.toString())
            args.putBoolean("is_spray", isSpray)
            val fragment = SprayDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
