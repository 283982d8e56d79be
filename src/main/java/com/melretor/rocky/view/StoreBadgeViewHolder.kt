/*
 * Recycler view holder that shows a store badge's user icon through the loadIcon extension. A null
 * item or user leaves the image view unchanged.
 */
package com.melretor.rocky.view

import android.view.View

import com.melretor.rocky.databinding.RecyclerViewStoreBadgeBinding
import com.melretor.rocky.model.StoreBadgeDetail
import com.melretor.rocky.model.loadIcon

class StoreBadgeViewHolder(view: View) : ViewHolderBase<RecyclerViewStoreBadgeBinding, StoreBadgeDetail>(view) {
    override fun bind(itemView: View): RecyclerViewStoreBadgeBinding {
        return RecyclerViewStoreBadgeBinding.bind(itemView)
    }

    override fun updateDisplay() {
        item?.let {
            it.user?.loadIcon(itemView.context, binding.imageView)
        }
    }
}
