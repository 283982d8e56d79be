/*
 * Holds one grade record as parsed fields, derives a display colour and a normalised short name
 * from those fields, and turns an array of grades into bar items. gradeColorValue builds on
 * originalColor. parseGrade reads gradeColorValue, sharedGradeName and challengeType from the
 * first grade of each point group. The class also serves as a choice-dialog item through itemId
 * and itemName.
 */
package com.melretor.rocky.model

import android.graphics.Color
import android.text.TextUtils

import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.view.GradeBarItem

import java.util.ArrayList
import java.util.LinkedHashMap

import jp.co.valbetec.util.ChoiceDialogInterface
import jp.co.valbetec.util.ColorUtil

open class UserGrade : ModelBase(), ChoiceDialogInterface {
    override val itemId: Int
        get() = grade_code

    /**
     * A null name shows as "---" in choice lists, while sharedGradeName uses an empty string
     * instead.
     */
    override val itemName: String
        get() = grade_name ?: "---"

    open var project_id: Int? = null
    open var grade_code: Int = 0
    open var grade_name: String? = null
    open var grade_color: String? = null
    open var point: Int = 0
    open var count: Int? = null
    open var lead_flg: Boolean = false
    open var flash_flg: Boolean? = null
    open var project_type_code: Int? = null

    /**
     * A null, empty or unparseable grade_color falls back to magenta, because Color.parseColor
     * throws IllegalArgumentException on text it cannot read.
     */
    private val originalColor: Int
        get() {
            val gradeColor = grade_color
            if (gradeColor != null) {
                return if (TextUtils.isEmpty(gradeColor)) {
                    Color.MAGENTA
                } else try {
                    Color.parseColor(gradeColor)
                } catch (e: IllegalArgumentException) {
                    Color.MAGENTA
                }

            }
            return Color.MAGENTA
        }

    val gradeColorValue: Int
        get() {
            val originalColor = originalColor
            val hsv = ColorUtil.convertHSV(originalColor)
            // A colour whose HSV value from ColorUtil.convertHSV is below 0.1 is swapped for the
            // fixed colour #474747; any other colour passes through unchanged.
            return if (hsv.value < 0.1) {
                Color.parseColor("#474747")
            } else originalColor
        }

    val sharedGradeName: String
        get() {
            val gradeName = grade_name ?: ""
            // Full-width digits become ASCII first so the later "N段" rules also match them. For
            // example, "３級" becomes "3級" and then "3Q", and "初段" becomes "1D"; text that matches
            // no rule is kept as is.
            return gradeName
                    .replace("１", "1")
                    .replace("２", "2")
                    .replace("３", "3")
                    .replace("４", "4")
                    .replace("５", "5")
                    .replace("６", "6")
                    .replace("７", "7")
                    .replace("８", "8")
                    .replace("９", "9")
                    .replace("０", "0")
                    .replace("初段", "1D")
                    .replace("一段", "1D")
                    .replace("二段", "2D")
                    .replace("三段", "3D")
                    .replace("四段", "4D")
                    .replace("五段", "5D")
                    .replace("六段", "6D")
                    .replace("1段", "1D")
                    .replace("2段", "2D")
                    .replace("3段", "3D")
                    .replace("4段", "4D")
                    .replace("5段", "5D")
                    .replace("6段", "6D")
                    .replace("級", "Q")
        }

    val challengeType: ChallengeType
        get() = ChallengeType.type(project_type_code)

    val isSpray: Boolean
        get() = challengeType.isSpray

    companion object {
        fun parseGrade(grades: Array<UserGrade>?): List<GradeBarItem> {
            if (grades != null) {
                val items = ArrayList<GradeBarItem>()
                // Grades are grouped by point, and LinkedHashMap keeps input order inside each
                // group, so the first grade seen for a point supplies that group's colour, name
                // and type.
                val gradesMap = LinkedHashMap<Int, MutableList<UserGrade>>()

                for (grade in grades) {
                    val point = grade.point
                    if (!gradesMap.containsKey(point)) {
                        gradesMap[point] = ArrayList()
                    }
                    gradesMap[point]?.add(grade)
                }

                // Highest point first
                val map = gradesMap.toSortedMap { p0, p1 -> p1.compareTo(p0) }
                for (entry in map) {
                    val count = entry.value.size
                    val grade = entry.value.firstOrNull()
                    if (grade != null) {
                        val gradeColorValue = grade.gradeColorValue
                        val challengeType = grade.challengeType
                        // Each group adds one bar per grade, naming only the first, then an empty
                        // separator. For points [3, 5, 5] this gives named 5, unnamed 5, empty,
                        // named 3, empty.
                        for (i in 0 until count) {
                            val gradeName = if (i == 0) grade.sharedGradeName else ""
                            items.add(GradeBarItem(gradeColorValue, gradeName, challengeType))
                        }
                        items.add(GradeBarItem.empty)
                    }
                }
                return items
            }
            // A null array yields an empty list rather than null.
            return emptyList()
        }
    }
}
