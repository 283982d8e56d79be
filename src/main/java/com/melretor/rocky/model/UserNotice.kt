/*
 * Models one notification from the server: a numeric type, optional payloads for the user, store,
 * training and per-challenge grades, and like details. displayMessage decodes type into
 * UserNoticeType and builds localized text. It picks a "myself" string when the notice's user is
 * the signed-in user, and otherwise fills in names with a "---" fallback. userGrades picks one
 * grade payload by challenge type, and barGrades turns it into bar items through
 * UserGrade.parseGrade.
 */
package com.melretor.rocky.model

import android.content.Context
import android.text.TextUtils
import com.melretor.rocky.R
import com.melretor.rocky.api.Service
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.enums.UserNoticeType
import com.melretor.rocky.util.DateUtil
import com.melretor.rocky.view.GradeBarItem
import java.util.Date
import java.util.Locale

open class UserNotice : ModelBase() {
    var notice_id: Int = 0
    var type: Int = 0
    var title: String? = null
    var message: String? = null
    var user: User? = null
    var store: StoreInfo? = null
    var movies: Array<UserNoticeMovie>? = null
    var log: UserNoticeLogbook? = null
    var training: UserNoticeTraining? = null
    var boulder: UserNoticeGrade? = null
    var lead: UserNoticeGrade? = null
    var sb: UserNoticeGrade? = null
    var sbm: UserNoticeGrade? = null
    var store_spray: UserNoticeGrade? = null
    open var url: String? = null
    open var url_title: String? = null
    var datetime: Date? = null

    var project_id: Int? = null
    var images: ArrayList<String>? = null
    var like_count: Int = 0
    var like_user: User? = null
    var like_datetime: Date? = null
    var like_list: ArrayList<UserNoticeLike>? = null
    var like_flg: Boolean = false
    var my_like_type: Int? = null

    /**
     * Decoded from type on every read, so changing type changes this value too.
     */
    val notificationType: UserNoticeType
        get() = UserNoticeType.fromInt(type)

    fun hasLink(): Boolean {
        // False for both a null and an empty url.
        return !TextUtils.isEmpty(url)
    }

    // 通知日時を文字列に変換.
    fun getDateString(context: Context?): String {
        // Returns an empty string when datetime is null, so callers get no placeholder text.
        val s = StringBuilder()
        if (datetime != null) {
            s.append(DateUtil.YYYYMMDDHHMM(context, datetime!!))
        }
        return s.toString()
    }

    // いいねした日時を文字列に変換.
    fun getLikeDateString(context: Context?): String {
        // Empty string when like_datetime is null.
        val s = StringBuilder()
        if (like_datetime != null) {
            s.append(DateUtil.YYYYMMDDHHMM(context, like_datetime!!))
        }
        return s.toString()
    }

    // 通知メッセージを成形.
    fun displayMessage(context: Context): String? {
        // Requires a signed-in user: the !! throws if Service.getUserId returns null, before any
        // type is checked, even for types that only return message.
        val userId = Service.getUserId(context)!!

        when (notificationType) {

            // 達成
            UserNoticeType.achieve -> {
                // The "myself" variant is chosen only when user is present and its user_id equals
                // the stored id; a null user falls through to the named form with "---".
                return if (user != null && user!!.user_id == userId) {
                    context.getString(R.string.notice_description_achieve_myself)
                } else {
                    val targetPersonName = user?.name ?: "---"
                    val storeName = store?.displayName ?: "---"
                    context.getString(R.string.notice_description_achieve, targetPersonName, storeName)
                }
            }

            // ムーブリンク
            UserNoticeType.movieLink -> {
                return if (user != null && user!!.user_id == userId) {
                    context.getString(R.string.notice_description_movie_myself)
                } else {
                    val targetPersonName = user?.name ?: "---"
                    val storeName = store?.displayName ?: "---"
                    context.getString(R.string.notice_description_movie, targetPersonName, storeName)
                }
            }

            // トレーニング完了
            UserNoticeType.trainingComplete -> {
                // This type requires training, since training!! throws when it is null. Locale.US
                // keeps the level in ASCII digits whatever the device locale, e.g. 3 becomes "3".
                val level = String.format(Locale.US, "%d", training!!.level)
                return if (user != null && user!!.user_id == userId) {
                    context.getString(R.string.notice_description_training_myself, level)
                } else {
                    val targetPersonName = user?.name ?: "---"
                    val storeName = store?.displayName ?: "---"
                    // The other-user text also takes clear_per, unformatted, as its fourth
                    // argument.
                    context.getString(R.string.notice_description_training, targetPersonName, storeName, level, training!!.clear_per)
                }
            }

            // フォロー
            UserNoticeType.follow -> {
                // Follow has no "myself" variant and does not use store.
                val targetPersonName = user?.name ?: "---"
                return context.getString(R.string.notice_description_follow, targetPersonName)
            }

            // ログブック
            UserNoticeType.logbook -> {
                return if (user != null && user!!.user_id == userId) {
                    context.getString(R.string.notice_description_logbook_myself)
                } else {
                    val targetPersonName = user?.name ?: "---"
                    context.getString(R.string.notice_description_logbook, targetPersonName)
                }
            }

            // リアクション
            UserNoticeType.reaction -> return message

            // Reaction, notification and all other types show the server's message as sent, which
            // may be null.
            UserNoticeType.notification -> return message

            else -> return message
        }
    }

    fun formatStoreName(): String {
        return store?.displayName ?: "---"
    }

    fun formatGymName(): String {
        // "---" both when store is null and when its gymName is null.
        return if (store == null) "---" else store!!.gymName ?: "---"
    }

    /**
     * unknown when my_like_type is null; otherwise the mapping is left to UserEmojiType.fromInt.
     */
    val emojiType: UserEmojiType
        get() = if (my_like_type == null)
            UserEmojiType.unknown
        else
            UserEmojiType.fromInt(my_like_type!!)

    /**
     * OfficialBoard reads sb and OfficialBoardMini reads sbm. A missing payload, null grades or
     * any other type yield an empty array, never null.
     */
    fun userGrades(type: ChallengeType): Array<UserGrade> {
        return when(type) {
            ChallengeType.Lead ->
                lead?.grades
            ChallengeType.Boulder ->
                boulder?.grades
            ChallengeType.StoreSpray ->
                store_spray?.grades
            ChallengeType.OfficialBoard ->
                sb?.grades
            ChallengeType.OfficialBoardMini ->
                sbm?.grades
            else ->
                emptyArray()
        } ?: emptyArray()
    }

    /**
     * Always gets a non-null array, so parseGrade sees an empty one rather than null.
     */
    fun barGrades(type: ChallengeType): List<GradeBarItem> = UserGrade.parseGrade(userGrades(type))
}
