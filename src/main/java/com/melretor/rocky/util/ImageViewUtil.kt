/*
 * Extension functions that load an image URL into an ImageView with Picasso, or a bundled drawable
 * when no URL is given. They differ only in the placeholder, the fallback drawable and whether the
 * image is cropped to a circle.
 */
package com.melretor.rocky.util

import android.widget.ImageView
import com.melretor.rocky.R
import com.squareup.picasso.Picasso
import jp.co.valbetec.util.PicassoCircleTransformation

/**
 * An empty string falls back the same way null does. The ?: branch runs only in that case, because
 * into returns Unit, which is never null.
 */
fun ImageView.setStoreImage(url: String?) {
    url?.takeIf { it.isNotEmpty() }?.let {
        Picasso.with(context).load(it).placeholder(R.drawable.user_loading).into(this)
    }
    ?: run {
        Picasso.with(context).load(R.drawable.user_loading).into(this)
    }
}

fun ImageView.setHeaderImage(url: String?) {
    url?.let {
        Picasso.with(context).load(it).placeholder(R.mipmap.noimage).into(this)
    }
        ?: run {
            Picasso.with(context).load(R.mipmap.noimage).into(this)
        }
}

fun ImageView.setCountryImage(url: String?) {
    url?.let {
        Picasso.with(context).load(it).transform(PicassoCircleTransformation())
            .into(this)
    }
        ?: run {
            Picasso.with(context).load(R.mipmap.noimage).transform(PicassoCircleTransformation())
                .into(this)
        }
}

fun ImageView.setUserImage(url: String?) {
    url?.let {
        Picasso.with(context).load(it).transform(PicassoCircleTransformation())
            .into(this)
    }
        ?: run {
            Picasso.with(context).load(R.drawable.user_loading)
                .transform(PicassoCircleTransformation()).into(this)
        }
}
