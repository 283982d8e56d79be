/*
 * Adapts one area project to ProjectInterface so it can be read like other project kinds. Most
 * answers come straight from its fields, while clear state, flash state and repeat count come from
 * the nested own record and fall back to false, false and null when own is missing. The photo
 * lists are built from the single image, so they hold zero or one entry, and photoItems is derived
 * from photoUrls. It reports no clear user, spray name or setter user.
 */
package com.melretor.rocky.model

import android.content.Context

import com.melretor.rocky.util.StringUtil

import java.util.ArrayList
import java.util.Date

class StoreAreaProject : ModelBase(), ProjectInterface {
    val project_id = 0
    val area_id: Int? = null
    val clear_user_count = 0
    val datetime: Date? = null
    var store: StoreInfo? = null
    val area_name: String? = null
    val setter_name: String? = null
    val image: String? = null
    val grade: UserGrade? = null
    val video: String? = null
    val created: Date? = null
    val own: StoreGradeDetailOwn? = null
    var in_ticklist_flg: Boolean? = null

    override fun userGrade(): UserGrade? {
        return grade
    }

    override fun project_id(): Int {
        return project_id
    }

    override fun displayProjectName(): String {
        // With no grade, a null point is passed to StringUtil.projectName.
        return StringUtil.projectName(area_name, if (grade == null) null else grade.point)
    }

    override fun displayStoreName(): String? {
        return store?.displayName
    }

    override fun isClear(): Boolean {
        return own?.clear_flg ?: false
    }

    override fun isFlash(): Boolean {
        return own?.flash_flg ?: false
    }

    override fun clearDate(): Date? {
        return datetime
    }

    /**
     * Never null here, because clear_user_count is an Int that starts at 0.
     */
    override fun clearUserCount(): Int? {
        return clear_user_count
    }

    override fun clearUser(): UserInterface? {
        return null
    }

    override fun createdDate(): Date? {
        return created
    }

    override fun repeatCount(): Int? {
        return own?.repeat_count
    }

    override fun image(): String? {
        return image
    }

    override fun photoUrls(): List<String> {
        val list: MutableList<String> = ArrayList()
        if (image != null) {
            list.add(image)
        }
        return list
    }

    override fun photoItems(): List<ImageItem> {
        val list: MutableList<ImageItem> = ArrayList()
        for (urlString in photoUrls()) {
            // Each item pairs the URL with setter_name and the display project name, and its last
            // argument is null.
            list.add(ImageItem(setter_name, displayProjectName(), urlString, null))
        }
        return list
    }

    override fun isSpray(): Boolean {
        // False when either the grade or its challengeType is missing.
        return grade?.challengeType?.isSpray ?: false
    }

    override fun video(): String? {
        return video
    }

    override fun getInTicklist(): Boolean {
        return in_ticklist_flg ?: false
    }

    override fun displaySprayName(): String? {
        return null
    }

    override fun getSetterUser(): User? {
        return null
    }

    /**
     * Always true, whatever the context.
     */
    override fun isMe(context: Context): Boolean {
        return true
    }
}
