/*
 * Presents one entry from a store's clear history as a ProjectInterface item. It always reports
 * itself as cleared, and it never reports itself as a spray because isSpray stays false in this
 * class. Clear count, repeat count, store name and spray name are always null. The clearing user
 * comes from user, and isMe compares that user's id with the current user id from Service. The
 * photo lists hold at most the one image.
 */
package com.melretor.rocky.model

import android.content.Context

import com.melretor.rocky.api.Service
import com.melretor.rocky.util.StringUtil

import java.util.ArrayList
import java.util.Date

class StoreClearHistory : ModelBase(), ProjectInterface {
    var project_id = 0
    var rank = 0
    var grade: UserGrade? = null
    var area_name: String? = null
    var setter_name: String? = null
    var image: String? = null
    var video: String? = null
    var user: User? = null
    var flash_flg = false
    var datetime: Date? = null
    var created: Date? = null
    var in_ticklist_flg: Boolean? = null
    private var setterUser: User? = null

    private val isClear = true
    private var isSpray = false

    override fun project_id(): Int {
        return project_id
    }

    override fun userGrade(): UserGrade? {
        return grade
    }

    override fun displayProjectName(): String {
        // grade?.point passes a null point to projectName when there is no grade.
        return StringUtil.projectName(area_name, grade?.point)
    }

    override fun displayStoreName(): String? {
        return null
    }

    override fun isClear(): Boolean {
        return isClear
    }

    override fun isFlash(): Boolean {
        return flash_flg
    }

    override fun clearDate(): Date? {
        return datetime
    }

    override fun clearUserCount(): Int? {
        return null
    }

    override fun clearUser(): UserInterface? {
        return user
    }

    override fun createdDate(): Date? {
        return created
    }

    override fun repeatCount(): Int? {
        return null
    }

    override fun image(): String? {
        return image
    }

    override fun photoUrls(): List<String> {
        // Returns a one-element list holding image, or an empty list when image is null.
        return if (image != null) mutableListOf(image!!) else ArrayList()
    }

    override fun photoItems(): List<ImageItem> {
        val list: MutableList<ImageItem> = ArrayList()
        for (urlString in photoUrls()) {
            list.add(ImageItem(setter_name, displayProjectName(), urlString, null))
        }
        return list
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

    override fun isSpray(): Boolean {
        return isSpray
    }

    override fun getSetterUser(): User? {
        return setterUser
    }

    override fun isMe(context: Context): Boolean {
        // False when user is null; otherwise true only if the user's id equals the id Service
        // returns for this context.
        return user != null && user!!.userId() == Service.getCurrentUserId(context)
    }
}
