/*
 * Common contract for project models. Through methods it exposes identity, media, grade, setter,
 * dates, clear and repeat statistics, display names and state flags. Only isMe needs a Context to
 * answer.
 */
package com.melretor.rocky.model

import android.content.Context
import java.util.Date

interface ProjectInterface {
    fun project_id(): Int
    fun image(): String?
    fun video(): String?
    fun photoUrls(): List<String>
    fun photoItems(): List<ImageItem>
    fun userGrade(): UserGrade?
    fun getSetterUser() : User?

    fun createdDate(): Date?
    fun clearDate(): Date?
    fun clearUserCount(): Int?
    fun clearUser(): UserInterface?
    fun repeatCount(): Int?

    fun displayStoreName() : String?
    fun displaySprayName() : String?
    fun displayProjectName() : String?

    fun isSpray(): Boolean
    fun isFlash(): Boolean
    fun isClear(): Boolean
    fun getInTicklist(): Boolean
    fun isMe(context: Context): Boolean
}
