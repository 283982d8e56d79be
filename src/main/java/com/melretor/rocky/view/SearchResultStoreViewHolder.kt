/*
 * Fills a store search result row from a Store: the icon through setStoreImage, the name from
 * displayName(), a grey tint on the house icon, and a favorite count text from Lang.string given
 * singular and plural resources.
 */
package com.melretor.rocky.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewSearchResultStoreBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.util.Lang
import com.melretor.rocky.util.setStoreImage

class SearchResultStoreViewHolder(view: View) :
    ViewHolderBase<RecyclerViewSearchResultStoreBinding, Store>(view) {
    override fun bind(itemView: View): RecyclerViewSearchResultStoreBinding {
        return RecyclerViewSearchResultStoreBinding.bind(itemView)
    }

    override fun updateDisplay() {
        itemView.context?.let {
            binding.storeImage.setStoreImage(item?.store_icon)

            binding.storeName.setText(item?.displayName())
            // With MULTIPLY each pixel's channels are scaled by this grey, so white areas of the
            // house image turn grey while dark areas stay dark.
            val color = Color.parseColor("#6d6d6d")
            binding.houseImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY)

            // A null item or count falls back to 0 and is formatted the same way as a real zero.
            val favoriteCount = item?.favorite_count ?: 0
            binding.followerText.setText(
                Lang.string(
                    favoriteCount,
                    it.getString(R.string.store_result_store_favorite_count_single, favoriteCount),
                    it.getString(R.string.store_result_store_favorite_count, favoriteCount)
                )
            )
        }
    }
}
