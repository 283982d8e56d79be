/*
 * Shows a favorite row whose description is the bound Int formatted into the search_store_count
 * resource; nothing is set while the view has no context.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewSearchFavoriteBinding

class SearchFavoriteViewHolder(view: View) :
    ViewHolderBase<RecyclerViewSearchFavoriteBinding, Int>(view) {
    override fun bind(itemView: View): RecyclerViewSearchFavoriteBinding {
        return RecyclerViewSearchFavoriteBinding.bind(itemView)
    }

    override fun updateDisplay() {
        itemView.context?.let {
            binding.desc.setText(it.getString(R.string.search_store_count, item))
        }
    }
}
