/*
 * Adapts a store grade record to ProjectInterface by mapping its nested store, grade, own and
 * spray parts to the interface's display, status and media queries. Where a nested part is
 * missing, the queries return false, null or an empty list instead of failing. Photo items are
 * built from the single image field. The setter user, when present, supplies the caption names.
 */
package com.melretor.rocky.model

import android.content.Context
import com.melretor.rocky.api.Service
import com.melretor.rocky.util.StringUtil
import java.util.Date

open class StoreGrade : ModelBase(), ProjectInterface {
    var project_id = 0
    var setter_name: String? = null
    var clear_user_count = 0
    var store: StoreInfo? = null
    var grade: UserGrade? = null
    var own: StoreGradeDetailOwn? = null
    var spray: StoreGradeSpray? = null
    var area_name: String? = null
    var area_id = 0
    var video: String? = null
    var image: String? = null
    var created: Date? = null
    var in_ticklist_flg: Boolean? = null

    var clearUserId: Int? = null

    override fun project_id(): Int {
        return project_id
    }

    override fun userGrade(): UserGrade? {
        return grade
    }

    override fun getSetterUser(): User? {
        return spray?.setter_user?.user
    }

    override fun displayProjectName(): String {
        return StringUtil.projectName(area_name, grade?.point)
    }

    override fun displaySprayName(): String? {
        return StringUtil.sprayName(spray?.name, grade?.grade_name)
    }

    override fun displayStoreName(): String? {
        return store?.name
    }

    /**
     * Falls back to false when the own part is absent; isFlash below follows the same rule.
     */
    override fun isClear(): Boolean {
        return own?.clear_flg ?: false
    }

    override fun isFlash(): Boolean {
        return own?.flash_flg ?: false
    }

    /**
     * This class keeps no per-clear user or date, so clearUser and clearDate always return null.
     */
    override fun clearUser(): UserInterface? {
        return null
    }

    override fun clearDate(): Date? {
        return null
    }

    override fun createdDate(): Date? {
        return created
    }

    override fun clearUserCount(): Int? {
        return clear_user_count
    }

    override fun repeatCount(): Int? {
        return own?.repeat_count
    }

    override fun image(): String? {
        return image
    }

    override fun video(): String? {
        return video
    }

    override fun getInTicklist(): Boolean {
        return in_ticklist_flg ?: false
    }

    /**
     * The local copy gives the let block a stable non-null value. Each inner return exits
     * photoUrls directly, so the result holds one URL when image is set and is empty otherwise.
     */
    override fun photoUrls(): List<String> {
        val image = image
        return image?.let {
            return mutableListOf(it)
        } ?: run {
            return mutableListOf()
        }
    }

    /**
     * Maps the zero or one photo URL to one item. With a setter user, the item takes that user's
     * name, the spray name and the user's image; otherwise it takes setter_name, the project name
     * and no user image.
     */
    override fun photoItems(): List<ImageItem> {
        return photoUrls().map {
            getSetterUser()?.let { user ->
                ImageItem(user.name(), displaySprayName(), it, user.image())
            } ?: run {
                // setter_user = no exist
                ImageItem(setter_name, displayProjectName(), it, null)
            }
        }.toMutableList()
    }

    /**
     * Is true when clearUserId is unset, or when it equals the user id that Service reads from the
     * context. For example, a clearUserId of 5 with a current id of 5 gives true.
     */
    override fun isMe(context: Context): Boolean {
        return clearUserId == null || Service.getUserId(context) == clearUserId
    }

    /**
     * Is false when grade or its challengeType is missing.
     */
    override fun isSpray(): Boolean {
        return this.grade?.challengeType?.isSpray ?: false
    }

    /** fetch area info */
    fun getArea(): StoreGradeArea? {
        // Needs a non-null area_name and a positive area_id. For example, an area_id of 0 with any
        // name gives null, and so does a null name.
        val areaName = this.area_name
        areaName?.let {
            if (area_id <= 0) return null
            return StoreGradeArea(area_id, areaName)
        }

        return null
    }
}
