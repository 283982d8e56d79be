/*
 * Lists the share image formats and maps each one to its localized title. The companion lists name
 * the formats offered for logbook and challenge sharing. Both lists hold the same three formats
 * and leave out Original.
 */
package com.melretor.rocky.util.share

import android.content.Context

import com.melretor.rocky.R

enum class ShareImageType {
    Square,
    Ratio4to5,
    Story,
    Original;

    fun title(context: Context): String {
        return when(this) {
            Square -> context.getString(R.string.log_detail_alert_square)
            Ratio4to5 -> context.getString(R.string.log_detail_alert_4_to_5)
            Story -> context.getString(R.string.log_detail_alert_story)
            Original -> context.getString(R.string.log_detail_alert_original)
        }
    }

    companion object {

        /**
         * Each read of this getter builds a new list.
         */
        val logbookList : List<ShareImageType>
        get() = listOf(Square, Ratio4to5, Story)

        val challengeList : List<ShareImageType>
        get() = listOf(Square, Ratio4to5, Story)

    }
}
