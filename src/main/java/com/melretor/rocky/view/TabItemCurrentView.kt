/*
 * A tab item that shows the icon of the store found for storeId as a circle, or a placeholder with
 * the frame hidden when no store is found. binding is lateinit and must be assigned before update
 * is called.
 */
package com.melretor.rocky.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.melretor.rocky.R
import com.melretor.rocky.databinding.TabItemCurrentShopBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.squareup.picasso.Picasso
import io.realm.Realm
import jp.co.valbetec.util.PicassoCircleTransformation

class TabItemCurrentView : ConstraintLayout {
    var storeId: Int? = null
    lateinit var binding: TabItemCurrentShopBinding

    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    fun store(realm: Realm): Store? {
        return StoreCache.get(realm, storeId)
    }

    /**
     * Looks up the store through StoreCache with the given Realm, so it needs a Realm that is open
     * on the calling thread.
     */
    fun update(realm: Realm) {
        store(realm)?.also {
            // An empty icon string is turned into null, because Picasso rejects an empty path but
            // shows the placeholder for a null one.
            Picasso.with(context)
                    .load(it.store_icon()?.ifEmpty { null })
                    .placeholder(R.mipmap.tab_current_position)
                    .transform(PicassoCircleTransformation())
                    .into(binding.image)
            binding.frame.visibility = View.VISIBLE
        } ?: run {
            // Cancels any pending load so that a late icon does not overwrite the reset
            // placeholder.
            Picasso.with(context).cancelRequest(binding.image)
            binding.image.setImageResource(R.mipmap.tab_current_position)
            binding.frame.visibility = View.INVISIBLE
        }
    }
}
