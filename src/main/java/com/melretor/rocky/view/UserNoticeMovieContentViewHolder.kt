/*
 * Shows a movie notice's images in a list row. The sub image loads from the item's image URL, and
 * the store logo loads from its store icon with a circle crop; each falls back to the noimage
 * resource. apply lets callers redraw after changing the item.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewUserNoticeMovieContentBinding
import com.melretor.rocky.model.UserNoticeMovie
import com.squareup.picasso.Picasso
import jp.co.valbetec.util.PicassoCircleTransformation

open class UserNoticeMovieContentViewHolder(itemView: View) : ViewHolderBase<RecyclerViewUserNoticeMovieContentBinding, UserNoticeMovie>(itemView) {
    override fun bind(itemView: View): RecyclerViewUserNoticeMovieContentBinding {
        return RecyclerViewUserNoticeMovieContentBinding.bind(itemView)
    }

    override fun updateDisplay() {
        val userNoticeMovie = item ?: return

        // When the image URL is null, the bundled placeholder is set directly; otherwise Picasso
        // loads the URL into the view asynchronously.
        userNoticeMovie.image?.let {
            Picasso.with(itemView.context)
                .load(it)
                .into(binding.subImageView)
        } ?: binding.subImageView.setImageResource(R.mipmap.noimage)

        // An empty icon string counts as missing, like a null store, so the placeholder is shown
        // instead, still circle-cropped to match real logos.
        userNoticeMovie.store?.store_icon?.takeIf { it.isNotEmpty() }?.let{
            Picasso.with(itemView.context)
                .load(it)
                .transform(PicassoCircleTransformation())
                .into(binding.logoImageView)
        } ?: run {
            Picasso.with(itemView.context)
                .load(R.mipmap.noimage)
                .transform(PicassoCircleTransformation())
                .into(binding.logoImageView)
        }
    }

    fun apply() {
        updateDisplay()
    }
}
