/*
 * Recycler view holder for a spacer whose item pairs a dp height with an optional background
 * colour.
 */
package com.melretor.rocky.view

import android.view.View
import android.widget.FrameLayout

import com.melretor.rocky.databinding.RecyclerViewSpaceBinding

import jp.co.valbetec.util.DimenUtil

class SpaceViewHolder(view: View) : ViewHolderBase<RecyclerViewSpaceBinding, Pair<Float, Int?>>(view) {
    override fun bind(itemView: View): RecyclerViewSpaceBinding {
        return RecyclerViewSpaceBinding.bind(itemView)
    }
    override fun updateDisplay() {
        item?.let {
            // DimenUtil.dip2px converts the height with the view's context. A null colour leaves
            // the current background as it is, so a recycled holder keeps any earlier colour.
            val height = DimenUtil.dip2px(it.first, itemView.context)
            binding.view.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
            it.second?.let {
                binding.view.setBackgroundColor(it)
            }
        }
    }
}
