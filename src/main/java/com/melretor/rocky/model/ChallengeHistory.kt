/*
 * Presents one clear record of a project through ProjectInterface. Display names come from
 * StringUtil, built from the area name, grade point, spray name and grade name. Photo items take
 * their text from the spray's setter user or from setter_name, depending on whether a spray is
 * attached. isMe compares clearUserId with Service.getUserId.
 */
package com.melretor.rocky.model

import android.content.Context

import com.melretor.rocky.api.Service
import com.melretor.rocky.util.StringUtil

import java.util.Date

/**
 * チャレンジ履歴のデータクラス
 */
class ChallengeHistory : ModelBase(), ProjectInterface {
    var project_id: Int = 0
    var flash_flg: Boolean = false
    var in_ticklist_flg: Boolean? = null
    var datetime: Date? = null
    var user_id: Int? = null
    var created: Date? = null
    var grade: UserGrade? = null
    var spray: StoreGradeSpray? = null
    var store: StoreInfo? = null
    var image: String? = null
    var video: String? = null
    var clear_user_count: Int? = null
    var rank: Int? = null
    var repeat_count: Int? = null
    var setter_name: String? = null
    var clearUserId: Int? = null
    var area_name: String? = null


    override fun project_id(): Int  = project_id
    override fun userGrade(): UserGrade? = grade

    override fun displayProjectName(): String {
        return StringUtil.projectName(area_name, grade?.point)
    }

    override fun displaySprayName(): String? {
        return StringUtil.sprayName(spray?.name, grade?.grade_name)
    }

    override fun displayStoreName(): String? = store?.name

    /**
     * Every record of this type counts as cleared, whatever its fields hold.
     */
    override fun isClear(): Boolean = true
    override fun isFlash(): Boolean = flash_flg
    /**
     * A null ticklist flag reads as not in the ticklist.
     */
    override fun getInTicklist(): Boolean = in_ticklist_flg ?: false

    override fun clearDate(): Date? = datetime
    override fun createdDate(): Date? = created

    override fun clearUserCount(): Int? = clear_user_count
    override fun repeatCount(): Int? = repeat_count
    override fun image(): String? = image
    override fun video(): String? = video
    /**
     * Gives zero or one URL: the single image if one is set, otherwise an empty list.
     */
    override fun photoUrls(): List<String> {
        return image?.let { mutableListOf(it) } ?: mutableListOf()
    }

    override fun photoItems(): List<ImageItem> {
        return photoUrls().map {
            // With a spray, the title and avatar come from the spray's setter user and the
            // description is the spray name; otherwise the title is setter_name, the description
            // is the project name and there is no avatar.
            if (spray != null) {
                ImageItem(getSetterUser()?.name(), displaySprayName(), it, getSetterUser()?.image())
            } else {
                ImageItem(setter_name, displayProjectName(), it, null)
            }
        }
    }

    override fun isMe(context: Context): Boolean {
        // This guard means a missing clearUserId never counts as the current user.
        if (clearUserId == null) return false
        return (clearUserId == Service.getUserId(context))
    }

    /**
     * No clear user object is built here; only clearUserId is kept.
     */
    override fun clearUser(): UserInterface? {
        return null
    }

    override fun isSpray(): Boolean {
        // Returns false when the grade or its challenge type is missing.
        return grade?.challengeType?.isSpray ?: false
    }

    override fun getSetterUser(): User? = spray?.setter_user?.user
}
