/*
 * Describes one project at a store: its grade, its clear users, my_clear_history and an optional
 * spray record. When a spray exists, the photo item and setter lookups use the spray's setter user
 * and spray name. The delete and setter checks compare user ids through Service.isSameUserId with
 * the given context.
 */
package com.melretor.rocky.model.items

import android.content.Context
import com.melretor.rocky.api.Service
import com.melretor.rocky.model.ClearHistory
import com.melretor.rocky.model.ImageItem
import com.melretor.rocky.model.SprayProject
import com.melretor.rocky.model.StoreInfo
import com.melretor.rocky.model.StoreProjectUser
import com.melretor.rocky.model.User
import com.melretor.rocky.model.UserGrade
import com.melretor.rocky.model.UserInterface
import com.melretor.rocky.util.StringUtil

class StoreProject : UserItems() {
    var project_id = 0
    var alive_flg: Boolean? = null
    var grade: UserGrade? = null
    var in_ticklist_flg: Boolean? = null
    var clear_users: ArrayList<StoreProjectUser>? = null
    var my_clear_history: ArrayList<ClearHistory>? = null
    var my_user: User? = null
    var store: StoreInfo? = null
    var area_name: String? = null
    var description: String? = null
    var image: String? = null
    var setter_name: String? = null
    var spray: SprayProject? = null

    /**
     * With no image there is no photo item. With a spray, it uses the setter user's name and image
     * and the spray name; otherwise it uses setter_name and the project name with no user image.
     */
    fun photoItem(): ImageItem? {
        image?.let {
            return if (spray != null) {
                ImageItem(setterUser?.name(), displaySprayName(), it, setterUser?.image())
            } else {
                ImageItem(setter_name, displayProjectName(), it, null)
            }
        }
        return null
    }

    /**
     * Null unless the spray carries a setter user.
     */
    val setterUser: UserInterface?
        get() {
            return spray?.setter_user?.user
        }

    val userGrade: UserGrade?
        get() {
            return grade
        }

    val initialGrade: UserGrade?
        get() {
            return spray?.grade_status?.initial_grade
        }

    /**
     * Copies the clear users into a new list, which is empty when there are none.
     */
    override fun getItems(): List<User> {
            val result = ArrayList<User>()
            clear_users?.forEach {
                result.add(it)
            }

            return result
        }

    fun displayProjectName(): String {
        return StringUtil.projectName(area_name, grade?.point)
    }

    fun displaySprayName(): String {
        return StringUtil.sprayName(spray?.name, grade?.grade_name)
    }

    fun canDelete(context: Context): Boolean {
        clear_users?.let {
            // 誰もいないなら問題なし
            if (it.isEmpty()) return true

            // 自分以外がいるなら、削除は不可
            return it.filter {
                // The result is true only if every clear user matches the context's user; for
                // example, your own clear plus another user's gives false.
                !Service.isSameUserId(
                    it.userId(),
                    context
                )
            }.isEmpty()
        } ?: return true
    }

    fun isEqualSetter(context: Context): Boolean {
        // False when there is no spray, setter user or user id.
        setterUser?.userId()?.let {
            return Service.isSameUserId(it, context)
        }
        return false
    }
}
