/*
 * Daily logbook response carrying the user and the daily logs, plus titledGrades, which lays out
 * the first log's grade bars as titled rows. titledGrades takes padding off the view width, asks
 * GradeBarView how many bars fit in one row, then splits each challenge type's bars into rows of
 * that size.
 */
package com.melretor.rocky.model.items

import android.content.Context
import com.melretor.rocky.model.LogDaily
import com.melretor.rocky.model.User
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.result.Result
import com.melretor.rocky.view.GradeBarView
import com.melretor.rocky.view.TitledGradeBarItems
import jp.co.valbetec.util.DimenUtil

/**
 * ログブックデイリーレスポンス
 */
class LogbookDailyItems : Result(), ModelItems<LogDaily> {

    var user: User? = null
    var logs: ArrayList<LogDaily>? = null

    override fun getItems(): List<LogDaily> {
            return logs ?: mutableListOf()
        }

    /**
     * Returns an empty list when logs is null or empty, and only the first log is ever used.
     */
    fun titledGrades(context: Context, viewWidth: Float): List<TitledGradeBarItems> {
        logs?.firstOrNull()?.let { log ->
            val padding = DimenUtil.dip2px(16f, context) + DimenUtil.dip2px(8f, context)
            val maxCount = GradeBarView.calcLineCount(context, viewWidth - padding)
            val titledBars = mutableListOf<TitledGradeBarItems>()
            // Rows follow the order of ChallengeType.list, and a type with no bars adds no row.
            ChallengeType.list.forEach { type ->
                val gradeBarItems = log.barGrades(type)
                if (gradeBarItems.isEmpty()) return@forEach
                // chunked throws if maxCount is zero or less; only a type's first row gets its
                // title, e.g. 7 bars with maxCount 3 give rows of 3, 3 and 1 titled, blank, blank.
                gradeBarItems.chunked(maxCount).forEachIndexed { index, items ->
                    val title = if (index == 0) type.title(context) else ""
                    // 先頭が空のバーなら除く
                    val itemsWithoutTransparentBar = if (items.firstOrNull()?.isEmpty == true) {
                        items.drop(1)
                    } else {
                        items
                    }
                    titledBars.add(TitledGradeBarItems(title, itemsWithoutTransparentBar))
                }
            }
            return titledBars
        }
        return listOf()
    }
}
