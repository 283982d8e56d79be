/*
 * Binds a reaction notice row: who reacted, a message chosen by notice type that includes the
 * emoji, the date, the notice's first image and the store icon. Clicks on the user icon and the
 * image are forwarded to the optional callbacks held in the two public fields. When a callback is
 * null, the click does nothing.
 */
package com.melretor.rocky.view

import android.text.TextUtils
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewUserLikeBinding
import com.melretor.rocky.model.UserDetail
import com.melretor.rocky.model.UserNotice
import com.melretor.rocky.model.enums.UserNoticeType
import com.melretor.rocky.model.loadIcon
import com.squareup.picasso.Picasso
import jp.co.valbetec.util.PicassoCircleTransformation
import rx.functions.Action1
import com.melretor.rocky.model.User

class UserLikeViewHolder(view: View) : ViewHolderBase<RecyclerViewUserLikeBinding, UserNotice>(view) {
    var userAction: Action1<User>? = null
    var imageAction: Action1<UserNotice>? = null

    override fun updateDisplay() {
        val ctx = itemView.context
        val userDetail = item?.like_user
        // Without a reacting user, a placeholder bitmap stands in for the icon and the name falls
        // back to ---.
        if (userDetail != null) {
            userDetail.loadIcon(ctx, binding.iconImageView)
        } else {
            binding.iconImageView.setImageBitmap(UserDetail.getPlaceholder(ctx))
        }

        val name = item?.like_user?.name() ?: "---"
        val emoji = item.emojiType.asString()
        // Notice types other than these four set the text to null.
        binding.text.text = when (item.notificationType) {
            UserNoticeType.achieve -> ctx.getString(R.string.user_reaction_desc_challenge, name, emoji)
            UserNoticeType.trainingComplete -> ctx.getString(R.string.user_reaction_desc_training, name, emoji)
            UserNoticeType.movieLink -> ctx.getString(R.string.user_reaction_desc_movie, name, emoji)
            UserNoticeType.logbook -> ctx.getString(R.string.user_reaction_desc_logbook, name, emoji)
            else -> null
        }
        binding.date.text = item?.getLikeDateString(itemView.context)
        val imageUrl = item?.images?.firstOrNull()
        // A null or empty URL loads the bundled noimage resource instead, so the slot always gets
        // a new image rather than keeping one from an earlier bind.
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.with(ctx).load(imageUrl).into(binding.image)
        } else {
            Picasso.with(ctx).load(R.mipmap.noimage).into(binding.image)
        }

        val storeIcon: String? = item?.store?.store_icon
        // The store icon is cropped to a circle; when there is none, the same noimage resource is
        // shown without the transform.
        if (!TextUtils.isEmpty(storeIcon)) {
            Picasso.with(ctx)
                    .load(storeIcon)
                    .transform(PicassoCircleTransformation())
                    .into(binding.gym)
        } else {
            Picasso.with(ctx).load(R.mipmap.noimage).into(binding.gym)
        }

        // Listeners are reassigned on every update. The user lambda passes the userDetail read
        // during this update, which may be null, while the image lambda reads item at click time.
        binding.iconImageView.setOnClickListener {
            userAction?.call(userDetail)
        }
        binding.image.setOnClickListener {
            imageAction?.call(item)
        }

        // Movie link notices show the movie link marker and hide the store icon; INVISIBLE keeps
        // the space of both views.
        if (item.notificationType == UserNoticeType.movieLink) {
            binding.movieLink.visibility = View.VISIBLE
            binding.gym.visibility = View.INVISIBLE
        } else {
            binding.movieLink.visibility = View.INVISIBLE
            binding.gym.visibility = View.VISIBLE
        }
    }

    override fun bind(itemView: View): RecyclerViewUserLikeBinding {
        return RecyclerViewUserLikeBinding.bind(itemView)
    }
}
