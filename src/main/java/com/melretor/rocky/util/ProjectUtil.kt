/*
 * Helpers that turn a ProjectInterface into a detail screen, a store type, a challenge type and a
 * yes/no on whether an achievement may be recorded, plus two server calls run through an
 * APIFragmentBase. Saving starts in the ProjectSaveInfo overload, which keeps a grade code only
 * for board and spray challenges. It then passes into the explicit overload, which turns flags and
 * ids into strings for Api.endpoint().achieveSave. Both server helpers send errors to
 * fragment.showAlert and call completeHandler only on success. A null project falls back to
 * StoreType.Store and ChallengeType.Boulder.
 */
package com.melretor.rocky.util

import android.content.Context
import android.content.Intent

import com.melretor.rocky.acitvity.ChallengeDetailActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.fragment.APIFragmentBase
import com.melretor.rocky.fragment.ChallengeDetailFragment
import com.melretor.rocky.fragment.SprayDetailFragment
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.StoreAreaProject
import com.melretor.rocky.model.StoreGrade
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.enums.StoreType

import rx.functions.Action0
import rx.functions.Action1

class ProjectUtil {
    companion object {
        @JvmStatic
        fun intent(context: Context, storeId: Int?, project: ProjectInterface?): Intent? =
            project?.let {
                ChallengeDetailActivity.makeIntent(context, storeId, it)
            }


        /**
         * Returns null unless both project and storeId are present. When userGrade or its
         * challengeType is null, Boulder is used, so the result is a ChallengeDetailFragment;
         * spray types get a SprayDetailFragment, which fits the declared ChallengeDetailFragment
         * return type.
         */
        @JvmStatic
        private fun fragment(context: Context, storeId: Int?, project: ProjectInterface?)
                : ChallengeDetailFragment? =
            if (project != null && storeId != null) {
                val project_id = project.project_id()
                val challengeType = project.userGrade()?.challengeType ?: ChallengeType.Boulder
                val spray = challengeType.isSpray
                if (!spray) {
                    ChallengeDetailFragment.newInstance(storeId, project_id, challengeType, spray)
                } else {
                    SprayDetailFragment.newInstance(storeId, project_id, challengeType, spray)
                }
            } else {
                null
            }
        @JvmStatic
        fun storeType(project: ProjectInterface?): StoreType =
            when {
                // Only StoreGrade and StoreAreaProject carry a store. Any other implementation, a
                // null project, a missing store or a null storeType gives StoreType.Store.
                project is StoreGrade ->
                    project.store?.storeType ?: StoreType.Store
                project is StoreAreaProject ->
                    project.store?.storeType ?: StoreType.Store
                else -> StoreType.Store
            }

        @JvmStatic
        fun challengeType(project: ProjectInterface?): ChallengeType =
            project?.userGrade()?.challengeType ?: ChallengeType.Boulder

        @JvmStatic
        fun isAvailableAchieve(project: ProjectInterface?, isSpecialMode: Boolean, inStore: Boolean): Boolean =
            when (ProjectUtil.storeType(project)) {
                StoreType.OfficialBoard,
                StoreType.OfficialBoardMini -> true
                else -> isSpecialMode || inStore
            }


        @JvmStatic
        fun saveAchieve(fragment: APIFragmentBase<*>,
                        inStoreId: Int?, projectId: String, isFlash: Boolean, isSpecialMode: Boolean,
                        gradeCode: Int?, completeHandler: Action0?) {
            // A null or non-positive id is sent as no store id at all, not as "0": inStoreId=null
            // or 0 gives null, and 12 gives "12".
            val storeId = inStoreId ?: 0
            val storeIdValue = if (storeId>0) {
                storeId.toString()
            } else {
                null
            }

            // flags are sent to the API as "0"/"1" strings
            val inAreaFlg = if (isSpecialMode) {
                "0"
            } else {
                "1"
            }
            // Flash uses the reverse mapping of the area flag: true sends "1".
            val sendValueFlash = if (isFlash) {
                "1"
            } else {
                "0"
            }
            val grade_code = if (gradeCode != null) {
                gradeCode.toString()
            } else {
                null
            }
            // r.get takes the error handler first and the success handler second. A null
            // completeHandler means nothing runs after a successful save.
            fragment.load({
                Api.endpoint().achieveSave(projectId, sendValueFlash, inAreaFlg, storeIdValue,
                        grade_code)
            },  Action1{ r ->
                r.get(Action1{ e ->
                    fragment.showAlert(e)
                },  Action1{ result ->
                    completeHandler?.call()
                })
            })

        }

        @JvmStatic
        fun saveAchieve(fragment: APIFragmentBase<*>, info: ProjectSaveInfo?,
                        completeHandler: Action0?) {
            if (info == null) {
                return
            }
            // A missing projectId drops the save silently, with no alert and no completeHandler
            // call.
            val projectId = info.projectId ?: return
            val flash: Boolean = info.isFlash
            val isSpecialMode = info.isSpecialMode
            // A grade code is sent only for OfficialBoard, OfficialBoardMini and StoreSpray. For
            // any other challenge type it is null, even when selectedGradeCode is set.
            val gradeCode = when (info.challengeType) {
                ChallengeType.OfficialBoard,
                ChallengeType.OfficialBoardMini,
                ChallengeType.StoreSpray -> info.selectedGradeCode
                else -> null
            }
            saveAchieve(fragment, info.storeId, projectId, flash, isSpecialMode, gradeCode, completeHandler)
        }

        @JvmStatic
        fun deleteLatestAchieve(
                fragment: APIFragmentBase<*>, projectId: String?  , completeHandler: Action0?) {
            // A null projectId returns without a request and without calling completeHandler.
            if (projectId == null) {
                return
            }
            fragment.load({
                Api.endpoint().achieveDeleteLatest(projectId)
            },  Action1{ r ->
                r.get(Action1{ e ->
                    fragment.showAlert(e)
                },  Action1{ result ->
                    completeHandler?.call()
                })
            })
        }
    }
}
