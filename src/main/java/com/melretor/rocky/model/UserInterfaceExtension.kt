/*
 * Loads a user's icon into an ImageView with Picasso, showing a placeholder first. It then picks
 * either a fixed-size rounded crop or a placeholder-backed custom transformation.
 */
package com.melretor.rocky.model

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

import com.melretor.rocky.util.PicassoUserTransformation
import com.squareup.picasso.Picasso

import jp.co.valbetec.util.DimenUtil
import jp.co.valbetec.util.RoundedTransformation

fun UserInterface.loadIcon(context: Context, imageView: ImageView, rounded: Boolean = false) {
    // The placeholder is set straight away, so any earlier image is cleared before loading and
    // stays the only image when image() returns null.
    imageView.setImageBitmap(UserDetail.getPlaceholder(context))
    val image = image()
    if (image == null) return
    if (rounded) {
        // Rounded icons are cropped to a 36dp square with 8dp corners, converted to pixels for
        // this device.
        val size = DimenUtil.dip2px(36f, context)
        val radius = DimenUtil.dip2px(8f, context).toFloat()
        Picasso.with(context)
            .load(image)
            .resize(size, size)
            .centerCrop()
            .transform(RoundedTransformation(radius, 0f))
            .into(imageView)
        return
    }
    Picasso.with(context)
        .load(image)
        .placeholder(BitmapDrawable(context.resources, UserDetail.getPlaceholder(context)))
        .transform(PicassoUserTransformation())
        .into(imageView)
}
