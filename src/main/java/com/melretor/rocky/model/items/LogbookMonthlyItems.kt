/*
 * Monthly logbook response holding the user and the monthly logs; getItems returns logs itself, or
 * an empty list when it is null.
 */
package com.melretor.rocky.model.items

import com.melretor.rocky.model.LogMonthly
import com.melretor.rocky.model.User
import com.melretor.rocky.model.result.Result

/**
 * ログブックマンスリーレスポンス
 */
class LogbookMonthlyItems : Result(), ModelItems<LogMonthly> {

    var user: User? = null
    var logs: ArrayList<LogMonthly>? = null

    override fun getItems(): List<LogMonthly> {
            return logs ?: mutableListOf()
        }
}
