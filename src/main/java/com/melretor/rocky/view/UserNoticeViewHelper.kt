/*
 * Binds a UserNotice to the views of one notice row and opens the screens reached from it. Each
 * update method switches on notice.notificationType to decide whether its view is shown or set to
 * GONE, then fills in text, colours, icons or images. Remote pictures are loaded through Picasso,
 * with avatars and logos cropped by PicassoCircleTransformation. The helpers keep no state of
 * their own: every call works only on the notice and views passed in. updateLikes hands its count
 * to updateLikesButton, and the notice overload of showReactions formats the id and hands it to
 * the String overload.
 */
package com.melretor.rocky.view

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.melretor.rocky.R
import com.melretor.rocky.acitvity.ImagesActivity
import com.melretor.rocky.api.Service
import com.melretor.rocky.fragment.ReactionUserListFragment
import com.melretor.rocky.model.ImageItem
import com.melretor.rocky.model.UserDetail
import com.melretor.rocky.model.UserEmojiType
import com.melretor.rocky.model.loadIcon
import com.melretor.rocky.model.UserNotice
import com.melretor.rocky.model.enums.UserNoticeType
import com.melretor.rocky.util.FA
import com.melretor.rocky.util.Lang
import com.squareup.picasso.Picasso

import jp.co.valbetec.activity.ActivityBase
import jp.co.valbetec.util.DimenUtil
import jp.co.valbetec.util.PicassoCircleTransformation

import java.util.Locale

/**
 * Acts only as a holder for the static helpers in its companion object; callers never need an
 * instance.
 */
class UserNoticeViewHelper {

    companion object {
        /**
         * Picks the sender label: the official announcement string for notification, the gym name
         * for gymNotification, the store name for storeNotification, achieve and trainingComplete,
         * and the user's name for movieLink and logbook.
         */
        @JvmStatic
        fun updateName(notice: UserNotice, nameTextView: TextView) {
            if (nameTextView.context == null) {
                nameTextView.visibility = View.GONE
                return
            }
            // Stays null for every type not listed in the when below, which leads to the view
            // being hidden.
            var text: String? = null

            when (notice.notificationType) {
                UserNoticeType.notification -> {
                    text = nameTextView.context.getString(R.string.notice_official_announce_name)
                }
                UserNoticeType.gymNotification -> {
                    text = notice.formatGymName()
                }
                UserNoticeType.storeNotification -> {
                    text = notice.formatStoreName()
                }
                UserNoticeType.achieve,
                UserNoticeType.trainingComplete -> {
                    text = notice.formatStoreName()
                }
                UserNoticeType.movieLink,
                UserNoticeType.logbook -> {
                    // The "---" fallback means these two types keep the view visible even when the
                    // notice has no user.
                    text = notice.user?.name ?: "---"
                }
                else -> {
                    // nothing to do
                }
            }
            // A null from the else branch or from a format call hides the view rather than setting
            // empty text.
            if (text == null) {
                nameTextView.visibility = View.GONE
                return
            }

            nameTextView.visibility = View.VISIBLE
            nameTextView.text = text
        }

        @JvmStatic
        fun updateLikes(notice: UserNotice, likeButton: Button) {
            // Returns without touching visibility, so the button keeps whatever state it already
            // had.
            if (likeButton.context == null) {
                return
            }
            var show = false
            when (notice.notificationType) {
                UserNoticeType.notification,
                UserNoticeType.gymNotification,
                UserNoticeType.storeNotification,
                UserNoticeType.achieve,
                UserNoticeType.trainingComplete,
                UserNoticeType.movieLink,
                UserNoticeType.logbook -> {
                    show = true
                }
                else -> {
                    // nothing to do
                }
            }
            if (!show) {
                likeButton.visibility = View.GONE
                return
            }
            updateLikesButton(notice.like_count, likeButton)
        }

        @JvmStatic
        fun updateLikesButton(likeCount: Int, likeButton: Button) {
            val context = likeButton.context ?: return

            // A count of zero or below hides the button entirely. For a count of 3 the text
            // becomes "3" in the accent colour, then a space, then the word Lang.string returns
            // for 3 from "Like" and "Likes", in white.
            if (likeCount > 0) {
                likeButton.visibility = View.VISIBLE

                val sb = SpannableStringBuilder()
                val likeCountStr = likeCount.toString()
                val ssLikeCount = SpannableString(likeCountStr)
                // The span runs from 0 to the digit string's length, so every digit gets the
                // accent colour.
                ssLikeCount.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.common_accent)),
                    0,
                    likeCountStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                sb.append(ssLikeCount)
                sb.append(" ")

                val likeStr = Lang.string(likeCount, "Like", "Likes")
                val ssCountStr = SpannableString(likeStr)
                ssCountStr.setSpan(
                    ForegroundColorSpan(context.getColor(R.color.white)),
                    0,
                    likeStr.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                sb.append(ssCountStr)

                likeButton.setText(sb)
            } else {
                likeButton.visibility = View.GONE
            }
        }

        @JvmStatic
        fun updateFavoriteButton(notice: UserNotice, likeButton: ImageButton) {
            var show = false
            when (notice.notificationType) {
                UserNoticeType.notification,
                UserNoticeType.gymNotification,
                UserNoticeType.storeNotification -> {
                    show = true
                }
                UserNoticeType.achieve,
                UserNoticeType.trainingComplete,
                UserNoticeType.movieLink,
                UserNoticeType.logbook -> {
                    // A notice with no user hides the button for these types.
                    if (notice.user != null && notice.user?.user_id != Service.getCurrentUserId(likeButton.context)) {
                        show = true
                    }
                }
                else -> {
                    // nothing to do
                }
            }

            if (!show) {
                likeButton.visibility = View.GONE
                return
            }

            likeButton.visibility = View.VISIBLE

            // The selected icon shows that the notice is already liked, so the image must be reset
            // on every call.
            if (notice.like_flg) {
                likeButton.setImageResource(R.mipmap.notification_like_selected)
            } else {
                likeButton.setImageResource(R.mipmap.notification_like)
            }
        }

        @JvmStatic
        fun updateUser(notice: UserNotice, mainImageView: ImageView) {
            val context = mainImageView.context ?: return

            when (notice.notificationType) {
                UserNoticeType.notification -> {
                    mainImageView.isClickable = false
                    Picasso.with(context).load(R.mipmap.notification_default)
                        .transform(PicassoCircleTransformation())
                        .into(mainImageView)
                }
                UserNoticeType.gymNotification -> {
                    mainImageView.isClickable = false
                    // TextUtils.isEmpty is true for null as well as "", so a missing store or a
                    // missing icon both fall back to noimage.
                    if (TextUtils.isEmpty(notice.store?.gym_icon)) {
                        Picasso.with(context).load(R.mipmap.noimage)
                            .transform(PicassoCircleTransformation())
                            .into(mainImageView)
                    } else {
                        Picasso.with(context).load(notice.store?.gym_icon)
                            .transform(PicassoCircleTransformation())
                            .into(mainImageView)
                    }
                }
                UserNoticeType.storeNotification -> {
                    mainImageView.isClickable = true
                    if (TextUtils.isEmpty(notice.store?.store_icon)) {
                        Picasso.with(context).load(R.mipmap.noimage)
                            .transform(PicassoCircleTransformation())
                            .into(mainImageView)
                    } else {
                        Picasso.with(context).load(notice.store?.store_icon)
                            .transform(PicassoCircleTransformation())
                            .into(mainImageView)
                    }
                }
                UserNoticeType.follow -> {
                    mainImageView.isClickable = false
                    mainImageView.setImageResource(R.drawable.ic_user_notice_follow)
                }
                UserNoticeType.incoming -> {
                    mainImageView.isClickable = false
                    mainImageView.setImageResource(R.drawable.ic_fire)
                }
                UserNoticeType.achieve,
                UserNoticeType.trainingComplete,
                UserNoticeType.movieLink,
                UserNoticeType.logbook -> {
                    mainImageView.isClickable = true

                    // Users load their icon through loadIcon; without a user the UserDetail
                    // placeholder bitmap is shown instead.
                    if (notice.user != null) {
                        notice.user?.loadIcon(context, mainImageView, false)
                    } else {
                        mainImageView.setImageBitmap(UserDetail.getPlaceholder(context))
                    }
                }
                else -> {
                    // nothing to do
                }
            }

        }

        @JvmStatic
        fun updateSubImage(notice: UserNotice, subImageView: ImageView, logoImageView: ImageView) {
            var show = false

            when (notice.notificationType) {
                UserNoticeType.achieve,
                UserNoticeType.trainingComplete,
                UserNoticeType.movieLink,
                UserNoticeType.logbook -> {
                    show = true
                }
                else -> {
                    // nothing to do
                }
            }

            if (!show) {
                subImageView.visibility = View.GONE
                return
            }

            subImageView.visibility = View.VISIBLE

            // firstOrNull yields null for both a null list and an empty list, which selects the
            // noimage branch.
            val image = notice.images?.firstOrNull()
            val logo = notice.store?.store_icon

            if (!TextUtils.isEmpty(image)) {
                Picasso.with(subImageView.context).load(image).into(subImageView)
            } else {
                Picasso.with(subImageView.context).load(R.mipmap.noimage).into(subImageView)
            }

            // An empty or missing store icon hides the logo instead of loading a placeholder.
            if (!TextUtils.isEmpty(logo)) {
                logoImageView.visibility = View.VISIBLE
                Picasso.with(logoImageView.context).load(logo)
                    .transform(PicassoCircleTransformation())
                    .into(logoImageView)
            } else {
                logoImageView.visibility = View.GONE
            }
        }

        @JvmStatic
        private fun generateReactionIcons(likes: List<UserEmojiType>?, context: Context): Bitmap? {
            if (likes == null) {
                return null
            }
            val size = DimenUtil.dip2px(16f, context)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.textSize = DimenUtil.dip2px(14f, context).toFloat()
            paint.color = Color.WHITE

            // emojis overlap: every one after the first adds 70% of its width
            var width = 0.0f
            // Walking the reversed list makes the last emoji, the one drawn on top, count at full
            // width. With three 20px emojis the width is 20 + 14 + 14 = 48.
            val rev = likes.reversed()
            for (i in rev.indices) {
                val emoji = rev[i]
                val widths = FloatArray(emoji.asString().length)
                paint.getTextWidths(emoji.asString(), widths)
                width += if (i == 0) {
                    widths.sum()
                } else {
                    widths.sum() * 0.7f
                }
            }
            // The width is truncated to whole pixels by toInt.
            val bitmap = Bitmap.createBitmap(width.toInt(), size.toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            var left = 0f
            val baseLine = DimenUtil.dip2px(13f, context).toFloat()
            for (i in likes.indices) {
                val emoji = likes[i]
                val widths = FloatArray(emoji.asString().length)
                paint.getTextWidths(emoji.asString(), widths)
                canvas.drawText(emoji.asString(), left, baseLine, paint)
                // Each step advances by 70% of the emoji just drawn. In the 48px example the
                // emojis start at 0, 14 and 28, and the last one ends exactly at 48.
                left += widths.sum() * 0.7f
            }
            return bitmap
        }

        @JvmStatic
        fun showReactions(activity: ActivityBase<ViewDataBinding>?, notice: UserNotice?) {
            if (notice == null) {
                return
            }

            val noticeId: String
            try {
                // Locale.US keeps the digits ASCII whatever the device locale. A
                // NullPointerException while reading or formatting the id silently ends the call.
                noticeId = String.format(Locale.US, "%d", notice.notice_id)
            } catch (e: NullPointerException) {
                return
            }

            showReactions(activity, noticeId)
        }

        @JvmStatic
        fun showReactions(activity: ActivityBase<ViewDataBinding>?, noticeId: String?) {
            if (noticeId == null || activity == null) {
                return
            }
            activity.push(ReactionUserListFragment.newInstance(noticeId, null, true))
        }

        @JvmStatic
        fun showImages(activity: Activity?, imageItems: ArrayList<ImageItem>?, pageName: String?) {
            if (activity == null || imageItems == null) {
                return
            }

            activity.startActivity(ImagesActivity.makeIntent(activity, imageItems))

            // The page is tracked through FA only when a name is given, and only after the
            // activity has been started.
            if (pageName != null) {
                FA.trackPage(activity, pageName)
            }
        }
    }
}
