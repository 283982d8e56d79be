/*
 * Model for one training project that implements ProjectInterface from its own grade, area, spray
 * and try fields. The display names join their non-empty parts with a space. photoItems builds one
 * ImageItem per photo URL. It uses the spray setter's details when a spray is set and the plain
 * setter name and area otherwise.
 */
package com.melretor.rocky.model

import android.content.Context
import android.text.TextUtils
import java.util.Date
import java.util.Locale

open class TrainingProject: ModelBase(), ProjectInterface {
    var project_id: Int = 0
    var setter_name: String? = null
    var area_id: Int? = null
    var area_name: String? = null
    var grade: UserGrade? = null
    var clear_flg: Boolean = false
    var challenge_count: Int = 0
    var created: Date? = null
    var image: String? = null
    var video: String? = null
    var spray: StoreGradeSpray? = null
    var training_no: Int = 0

    // One entry per try: 0 = not tried, 1 = tried, 2 = cleared on that try
    fun tryResults(): List<Int> {
        // The result always has exactly three slots, so the count is capped at three, and a
        // negative count becomes zero.
        val count = challenge_count.coerceIn(0, 3)
        val clear = clear_flg
        val results: MutableList<Int> = mutableListOf(0, 0, 0)
        for (i in 0..< count) {
            results[i] = 1
        }
        // Only the last try made is marked cleared. For example, challenge_count 5 with clear_flg
        // gives count 3 and [1, 1, 2], and count 2 without a clear gives [1, 1, 0]. A clear with
        // zero tries stays [0, 0, 0].
        if (clear && count > 0) {
            results[count - 1] = 2
        }
        return results.toList()
    }

    override fun clearUser(): UserInterface? {
        return null
    }

    override fun clearDate(): Date? {
        return null
    }

    override fun createdDate(): Date? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun clearUserCount(): Int? {
        return 0
    }

    override fun repeatCount(): Int? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun project_id(): Int {
        return project_id
    }

    override fun displayStoreName(): String? {
        return null
    }

    override fun userGrade(): UserGrade? {
        return grade
    }

    override fun displayProjectName(): String {
        val projectNames = ArrayList<String>()
        // A null or empty area name is left out, so the result may be only the points or an empty
        // string.
        val areaName = area_name ?: ""
        if (!TextUtils.isEmpty(areaName)) {
            projectNames.add(areaName)
        }

        val gradePoint = grade?.point ?: 0
        // Zero or missing points are omitted, so area "Wall A" with 5 points gives "Wall A 5pt".
        // Locale.US keeps the digits ASCII whatever the device locale.
        if (gradePoint > 0) {
            val pointStr = String.format(Locale.US, "%dpt", gradePoint)
            projectNames.add(pointStr)
        }
        return projectNames.joinToString(" ")
    }

    override fun image(): String? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun video(): String? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun photoUrls(): List<String> {
        val urls = mutableListOf<String>()
        return urls.toList()
    }

    override fun photoItems(): List<ImageItem> {
        val imageItems = ArrayList<ImageItem>()
        // Each URL becomes one item. With a spray it takes the setter user's name and image and
        // the spray name, and otherwise setter_name and the project name with no user image.
        photoUrls().forEach {
            if (spray != null) {
                val item = ImageItem()
                item.title = getSetterUser()?.name()
                item.userImageUrl = getSetterUser()?.image()
                item.imageUrl = it
                item.description = displaySprayName()
                imageItems.add(item)
            } else {
                val item = ImageItem()
                item.title = setter_name
                item.imageUrl = it
                item.description = displayProjectName()
                imageItems.add(item)
            }
        }
        return imageItems
    }

    override fun isSpray(): Boolean {
        // False when grade or its challenge type is null.
        grade?.challengeType?.let {
            return it.isSpray
        }
        return false
    }

    override fun isMe(context: Context): Boolean {
        return false
    }

    override fun isClear(): Boolean {
        return false
    }

    override fun isFlash(): Boolean {
        return false
    }

    override fun getSetterUser(): User? {
        // Null if any link in the spray, setter_user, user chain is null.
        spray?.setter_user?.user?.let {
            return it
        }
        return null
    }

    override fun displaySprayName(): String {
        val sprayNames = ArrayList<String>()
        val name = spray?.name ?: ""
        if (!TextUtils.isEmpty(name)) {
            sprayNames.add(name)
        }

        // Spray name then grade name, each skipped when null or empty, so both missing gives an
        // empty string.
        val gradeText = grade?.grade_name ?: ""
        if (!TextUtils.isEmpty(gradeText)) {
            sprayNames.add(gradeText)
        }
        return sprayNames.joinToString(" ")
    }

    override fun getInTicklist(): Boolean {
        return false
    }
}
