/*
 * Binds a plain badge row by handing the item to the row's BadgeView, which redraws itself; this
 * holder never sets isStoreBadge.
 */
package com.melretor.rocky.view

import android.view.View

import com.melretor.rocky.databinding.RecyclerViewBadgeBinding
import com.melretor.rocky.model.BadgeInterface

class BadgeViewHolder(view: View) : ViewHolderBase<RecyclerViewBadgeBinding, BadgeInterface>(
    view) {

    override fun bind(itemView: View): RecyclerViewBadgeBinding {
        return RecyclerViewBadgeBinding.bind(itemView)
    }

    override fun updateDisplay() {
        binding.badge.item = item
    }
}
