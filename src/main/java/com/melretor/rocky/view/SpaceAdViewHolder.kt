/*
 * Recycler view holder whose item is a height in pixels. updateDisplay gives the bound spacer view
 * the full parent width and that height, and does nothing while the item is null.
 */
package com.melretor.rocky.view

import android.view.View
import android.widget.FrameLayout

import com.melretor.rocky.databinding.RecyclerViewSpaceAdBinding

class SpaceAdViewHolder(view: View) : ViewHolderBase<RecyclerViewSpaceAdBinding, Int>(view) {
    override fun bind(itemView: View): RecyclerViewSpaceAdBinding {
        return RecyclerViewSpaceAdBinding.bind(itemView)
    }

    override fun updateDisplay() {
        item?.let {
            binding.view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, it)
        }
    }
}
