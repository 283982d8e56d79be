/*
 * Describes one project in a new set and adapts its fields to ProjectInterface so shared project
 * code can show it. Clear, flash and repeat data come from own, and a missing own or flag reads as
 * false or null. Photo items are built from the single image, with captions from the setter user
 * when present and from setter_name otherwise.
 */
package com.melretor.rocky.model

import android.content.Context
import com.melretor.rocky.util.StringUtil
import java.util.ArrayList
import java.util.Date

class NewSetProject : ModelBase(), ProjectInterface {
  var project_id = 0
  var setter_name: String? = null
  var grade: UserGrade? = null
  var store: StoreInfo? = null
  var clear_user_count = 0
  var datetime: Date? = null
  var created: Date? = null
  var image: String? = null
  var video: String? = null
  var setter_user: User? = null
  var area_name: String? = null
  var in_ticklist_flg: Boolean? = null
  var own: StoreGradeDetailOwn? = null
  var spray: StoreGradeSpray? = null

  override fun isClear() = own?.clear_flg ?: false
  override fun isFlash() = own?.flash_flg ?: false

  override fun project_id() = project_id
  /**
   * Declared nullable by the interface, but here it never returns null, because an unset count is
   * 0.
   */
  override fun clearUserCount(): Int? = clear_user_count
  override fun clearDate() = datetime
  override fun repeatCount() = own?.repeat_count
  override fun createdDate() = created
  override fun userGrade() = grade
  override fun displayStoreName() = store?.displayName
  override fun getInTicklist() = in_ticklist_flg ?: false

  override fun getSetterUser() = setter_user
  /**
   * There is no clear user for these projects, and isMe returns true whatever context is given.
   */
  override fun clearUser(): UserInterface? = null
  override fun isMe(context: Context) = true

  override fun isSpray() : Boolean {
    return grade?.challengeType?.isSpray ?: false
  }

  override fun displayProjectName(): String {
    return StringUtil.projectName(area_name, grade?.point)
  }

  override fun displaySprayName(): String? {
    return StringUtil.sprayName(spray?.name, grade?.grade_name)
  }

  override fun video() = video
  override fun image() = image

  /**
   * The result has at most one URL: the image when set, otherwise an empty list.
   */
  override fun photoUrls(): List<String> {
    return if (image != null) mutableListOf(image!!) else ArrayList()
  }

  override fun photoItems(): List<ImageItem> {
    val result = ArrayList<ImageItem>()
    for (photo in photoUrls()) {
      val setter = getSetterUser()
      // A setter user gives the name, spray name and avatar; otherwise the caption falls back to
      // setter_name and the project name, with no avatar.
      if (setter != null) {
        result.add(ImageItem(setter.name(), displaySprayName(), photo, setter.image()))
      } else {
        result.add(ImageItem(setter_name, displayProjectName(), photo, null))
      }
    }
    return result
  }
}
