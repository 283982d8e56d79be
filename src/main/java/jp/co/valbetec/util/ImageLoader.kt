/*
 * Merges concurrent Picasso loads. Requests that share a key, made of the url plus any
 * transformation key, attach their callbacks to one ImageLoadTarget, and only the first request
 * starts a load. Completion removes the entry, so a later call loads again. The map also holds a
 * strong reference to each target during its load.
 */
package jp.co.valbetec.util

import android.content.Context
import android.graphics.Bitmap
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation
import rx.functions.Action1

object ImageLoader {

    val targets = HashMap<String, ImageLoadTarget>()

    fun target(key: String, url: String, callback: Action1<Bitmap>): Target? {
        val existing = targets[key]
        return if (existing != null) {
            existing.add(callback)
            // Null tells load that a request for this key is already running, so no new request is
            // started.
            null
        } else {
            val target = ImageLoadTarget { targets.remove(key) }
            target.add(callback)
            targets[key] = target
            target
        }
    }

    fun load(context: Context, url: String, transform: Transformation? = null, callback: Action1<Bitmap>) {
        // For example, url "a.png" with transformation key "round" gives "a.png_round", which is
        // kept apart from the untransformed "a.png".
        val key = if (transform != null) "${url}_${transform.key()}" else url
        val target = target(key, url, callback) ?: return
        val creator = Picasso.with(context).load(url)
        (if (transform != null) creator.transform(transform) else creator).into(target)
    }
}
