/*
 * Fills one store row in search results with the header, store and country images, a "new" badge,
 * the follow button state, the names and the follower count. bind attaches the follow-button
 * listener once; each click passes this holder and the current item to followAction. updateDisplay
 * redraws everything from item and isFollow, so isFollow must be set before it runs for the button
 * to match.
 */
package com.melretor.rocky.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewSearchStoreDetailBinding
import com.melretor.rocky.db.Store
import com.melretor.rocky.util.DateUtil
import com.melretor.rocky.util.Lang
import com.melretor.rocky.util.setCountryImage
import com.melretor.rocky.util.setHeaderImage
import com.melretor.rocky.util.setStoreImage
import java.util.Date
import rx.functions.Action2

class SearchStoreDetailViewHolder(itemView: View) : ViewHolderBase<RecyclerViewSearchStoreDetailBinding, Store>(itemView) {

    /**
     * Read only in updateDisplay, so changing it has no visible effect until updateDisplay runs
     * again.
     */
    var isFollow = false
    var followAction: Action2<Any?, Store>? = null

    override fun bind(itemView: View): RecyclerViewSearchStoreDetailBinding {
        val binding = RecyclerViewSearchStoreDetailBinding.bind(itemView)
        binding.followButton.setText(R.string.store_header_follow)
        // item is read when the click happens, so the callback gets whichever store is bound at
        // that moment, not the one bound when the listener was attached.
        binding.followButton.setOnClickListener { view -> followAction?.call(this, item) }
        return binding
    }

    override fun updateDisplay() {
        val item = item ?: return
        val context = itemView.context ?: return

        // The header uses the first detail image's url; an empty list or a null first entry gives
        // a null url.
        val imageUrl = (if (item.detail_images.isNotEmpty()) item.detail_images.first()?.url else null)
        binding.headerImage.setHeaderImage(imageUrl)
        binding.storeImage.setStoreImage(item.store_icon)
        binding.countryImage.setCountryImage(item.country_icon)

        // The "new" badge is shown for stores created less than 14 days ago
        item.created?.let {
            // For example, a day count of 13 shows the badge and 14 hides it.
            if (DateUtil.dayCount(it, Date()) < 14) {
                binding.newBase.visibility = View.VISIBLE
            } else {
                binding.newBase.visibility = View.GONE
            }
        } ?: run {
            // With no creation date the badge is hidden.
            binding.newBase.visibility = View.GONE
        }
        binding.followButton.isSelected = isFollow
        if (isFollow) {
            binding.followButton.text = context.getString(R.string.store_header_unfollow)
        } else {
            binding.followButton.text = context.getString(R.string.store_header_follow)
        }

        binding.countryName.text = item.displayCountryName()
        binding.storeName.text = item.displayName()
        val color = Color.parseColor("#6d6d6d")
        binding.houseImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        val favoriteCount = item.favorite_count
        // Both strings are formatted with favoriteCount and handed to Lang.string together with
        // the count itself.
        binding.followerText.text = Lang.string(favoriteCount,
        context.getString(R.string.store_result_store_favorite_count_single, favoriteCount),
        context.getString(R.string.store_result_store_favorite_count, favoriteCount))
    }
}
