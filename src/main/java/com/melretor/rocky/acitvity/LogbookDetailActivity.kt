/*
 * Forwards an optional user id, store id and date to LogbookDetailFragment.
 */
package com.melretor.rocky.acitvity

import android.content.Context
import android.content.Intent

import com.melretor.rocky.fragment.LogbookDetailFragment

import jp.co.valbetec.fragment.FragmentInterface

class LogbookDetailActivity : FragmentActivityBase() {

    companion object {
        @JvmStatic
        fun makeIntent(context: Context, userId: Int?, storeId: Int?, date: String?): Intent {
            return Intent(context, LogbookDetailActivity::class.java).apply {
                userId?.let {
                    putExtra("user_id", it)
                }
                storeId?.let {
                    putExtra("store_id", it)
                }
                date?.let {
                    putExtra("date", it)
                }
            }
        }
    }

    override fun makeFragment(): FragmentInterface {
        val userId = intent.getIntExtra("user_id", 0)
        val storeId = intent.getIntExtra("store_id", 0)
        val date = intent.getStringExtra("date")
        return LogbookDetailFragment.newInstance(userId, storeId, date)
    }
}
