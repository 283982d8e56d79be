/*
 * Holds one new-set announcement and shapes its projects, place text, like count and grade bars
 * for display. Every getter branches on isUser: with a user, data comes from spray_projects
 * grouped by store; otherwise it comes from the flat projects list and the single store. getItems
 * writes a store into each project it returns, so those project objects are changed in place.
 */
package com.melretor.rocky.model

import android.content.Context
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.items.ModelItems
import com.melretor.rocky.model.result.Result
import com.melretor.rocky.util.DateUtil
import com.melretor.rocky.util.StringUtil
import com.melretor.rocky.view.GradeBarItem
import java.util.Date

class NewSetProjectItems (var image: String? = null,
                          var newsets_id: Int = 0,
                          var open_time: Date? = null,
                          var open_day_count: Int = 0,
                          var target_project_count: Int = 0,
                          var target_areas: ArrayList<String>? = null,
                          var projects: ArrayList<NewSetProject>? = null,

                          var spray_projects: ArrayList<NewSetProjectByStore>? = null,

                          var last_update_datetime: Date? = null,
                          var store: StoreInfo? = null,
                          var user: User? = null,

                          var like_count: Int? = 0,
                          var like_flg: Boolean? = false) : Result(), ModelItems<NewSetProject>, IconicObjectInterface {

    /**
     * User sets keep the spray_projects group order and sort only inside each group, while store
     * sets sort the whole list. Both sorts put the higher userGrade point first, with a missing
     * grade counting as 0. On equal points the later datetime comes first, and a missing datetime
     * is replaced by DateUtil.zero(). For example, points 5 and 3 give 5 first.
     */
    override fun getItems(): List<NewSetProject> {
        val newItems: ArrayList<NewSetProject> = arrayListOf()
        if (isUser) {
            spray_projects?.forEach {
                // store
                it.projects?.map { item ->
                    item.apply {
                        // Copies the group's store onto each project, so each returned project
                        // carries the store it was listed under.
                        store = it.store
                    }
                }?.sortedWith(kotlin.Comparator { s1, s2 ->
                    val s1Point = s1.userGrade()?.point ?: 0
                    val s2Point = s2.userGrade()?.point ?: 0
                    if (s1Point == s2Point) return@Comparator (s2.datetime ?: DateUtil.zero()).compareTo(s1.datetime ?: DateUtil.zero())
                    return@Comparator s2Point.compareTo(s1Point)
                })?.forEach { item ->
                    newItems.add(item)
                }
            }
        } else {
            // Lead projects are added before the rest. Because sortedWith is stable, that order
            // survives only among projects that tie on both point and datetime.
            projects?.filter { it.grade?.lead_flg ?: false }?.forEach {
                it.store = store
                newItems.add(it)
            }
            projects?.filter { !(it.grade?.lead_flg ?: false) }?.forEach {
                it.store = store
                newItems.add(it)
            }
            return newItems.sortedWith(kotlin.Comparator { s1, s2 ->
                val s1Point = s1.userGrade()?.point ?: 0
                val s2Point = s2.userGrade()?.point ?: 0
                if (s1Point == s2Point) return@Comparator (s2.datetime ?: DateUtil.zero()).compareTo(s1.datetime ?: DateUtil.zero())
                return@Comparator s2Point.compareTo(s1Point)
            })
        }
        return newItems
    }

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // ■ 経過日数
    fun stringOpenDayCount(context: Context) : String {
        return StringUtil.stringDaysAgo(context, open_day_count)
    }

    /**
     * Users get the display names of their spray stores, skipping stores without a name. Stores
     * get their target areas. For example, areas ["A","B"] give "A, B", and a null list gives an
     * empty string.
     */
    val place: String get() {
        // ユーザーの場合
        if (isUser) {
            return spray_projects?.mapNotNull { it.store?.displayName }?.map {
                it
            }?.joinToString(", ") ?: ""
        }
        // 施設の場合
        else {
            return target_areas?.map {
                it
            }?.joinToString(", ") ?: ""
        }
    }

    /**
     * A null, zero or negative count becomes null, so 0 gives null and 3 gives 3.
     */
    val likeCount: Int? get() {
        val cnt = like_count ?: 0
        if (cnt <= 0) return null
        return cnt
    }

    /**
     * Only grades from projects are used, not spray_projects, and projects without a grade are
     * skipped. Lead keeps the lead grades, and every other type keeps the non-lead ones.
     */
    fun barGrades(type: ChallengeType): List<GradeBarItem> {
        val items = projects?.mapNotNull { it.grade } ?: emptyList()
        val userGrades = mutableListOf<GradeBarItem>()
        when (type) {
            ChallengeType.Lead -> {
                userGrades.addAll(UserGrade.parseGrade(items.filter { it.lead_flg }.toTypedArray()))
            }
            else -> {
                userGrades.addAll(UserGrade.parseGrade(items.filter { !it.lead_flg }.toTypedArray()))
            }
        }
        return userGrades
    }

    override val iconicName: String? get() {
        return if (isUser) {
            user?.name
        } else {
            store?.displayName
        }
    }

    override val iconicImage: String? get() {
        return if (isUser) {
            user?.image
        } else {
            store?.store_icon
        }
    }

    /**
     * Always null for this type.
     */
    override val iconicCount: Int? get() {
        return null
    }

    /**
     * A set counts as a user's whenever user is present, whatever store holds.
     */
    override val isUser: Boolean get() {
        return (user != null)
    }
}
