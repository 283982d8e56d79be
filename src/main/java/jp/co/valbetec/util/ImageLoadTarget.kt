/*
 * A Picasso target that passes one load result to every registered callback and then runs
 * completion. A failed load calls each callback with null. Callbacks are kept in a HashSet, so one
 * instance added twice is called once, in no set order.
 */
package jp.co.valbetec.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import rx.functions.Action0
import rx.functions.Action1

class ImageLoadTarget(val completion: Action0) : Target {
    val callbacks = HashSet<Action1<Bitmap>>()

    fun add(callback: Action1<Bitmap>) {
        callbacks.add(callback)
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

    override fun onBitmapFailed(errorDrawable: Drawable?) {
        callbacks.forEach { it.call(null) }
        // Completion runs after the callbacks. In ImageLoader it removes this target's entry from
        // the map.
        completion.call()
    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        callbacks.forEach { it.call(bitmap) }
        completion.call()
    }
}
