/*
 * Model for one user's clear of a project, implementing ProjectInterface mostly by returning its
 * fields directly. StringUtil builds the project and spray names from the area, points, spray and
 * grade names. isMe compares the clear's user id with Service's id for the given context.
 * photoItems turns the single optional image into at most one ImageItem.
 */
package com.melretor.rocky.model

import android.content.Context
import com.melretor.rocky.api.Service
import com.melretor.rocky.util.StringUtil
import java.util.Date

class UserClearHistory : ModelBase(), ProjectInterface {
    var project_id: Int = 0
    var setter_name: String? = null
    var area_id: Int? = null
    var area_name: String? = null
    var store_name: String? = null
    var clearUserId: Int? = null
    var grade: UserGrade? = null
    var datetime: Date? = null
    var created: Date? = null
    var flash_flg: Boolean = false
    var clear_user_count: Int? = null
    var repeat_count: Int? = null
    var store: StoreInfo? = null
    var image: String? = null
    var video: String? = null
    var spray: StoreGradeSpray? = null
    var in_ticklist_flg: Boolean? = null

    override fun project_id(): Int {
        return project_id
    }

    override fun userGrade(): UserGrade? {
        return grade
    }

    override fun displayProjectName(): String {
        val areaName = area_name
        // The area name and points are passed to StringUtil as they are, nulls included.
        val gradePoint = grade?.point
        return StringUtil.projectName(areaName, gradePoint)
    }

    override fun clearUser(): UserInterface? {
        return null
    }

    override fun createdDate(): Date? {
        return created
    }

    override fun repeatCount(): Int? {
        return repeat_count
    }

    override fun isMe(context: Context): Boolean {
        // A null clearUserId gives false without calling Service; otherwise the result is true
        // only when the two ids are equal.
        clearUserId?.let {
            return if (Service.getUserId(context) == it) true else false
        }

        return false
    }

    override fun isSpray(): Boolean {
        grade?.challengeType?.let {
            return it.isSpray
        }
        return false
    }

    override fun getSetterUser(): User? {
        spray?.setter_user?.user?.let {
            return it
        }
        return null
    }

    override fun displaySprayName(): String {
        val name = spray?.name
        val gradeName = grade?.grade_name
        return StringUtil.sprayName(name, gradeName)
    }

    override fun isClear(): Boolean {
        // Always true for this type, unlike TrainingProject.
        return true
    }

    override fun isFlash(): Boolean {
        return flash_flg
    }

    override fun clearDate(): Date? {
        return datetime
    }

    override fun clearUserCount(): Int? {
        return clear_user_count
    }

    override fun image(): String? {
        return image
    }

    override fun video(): String? {
        return video
    }

    override fun displayStoreName(): String? {
        return store?.name
    }

    override fun getInTicklist(): Boolean {
        // A missing flag counts as not in the ticklist.
        return in_ticklist_flg ?: false
    }

    override fun photoUrls(): List<String> {
        val urls = mutableListOf<String>()
        // The list holds at most one URL, taken from image. A null image gives an empty list, and
        // photoItems then returns no items.
        image?.let {
            urls.add(it)
        }

        return urls.toList()
    }

    override fun photoItems(): List<ImageItem> {
        val imageItems = ArrayList<ImageItem>()
        photoUrls().forEach {
            // With a spray, the item is built from the setter user's name and image and the spray
            // name. Otherwise it is built from setter_name and the project name, with null as the
            // last argument.
            if (spray != null) {
                val item = ImageItem(getSetterUser()?.name(), displaySprayName(), it, getSetterUser()?.image())
                imageItems.add(item)
            } else {
                val item = ImageItem(setter_name, displayProjectName(), it, null)
                imageItems.add(item)
            }
        }
        return imageItems
    }
}
