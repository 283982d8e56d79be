/*
 * Recycler view holder for the special challenge row. It only binds its layout, and its Void item
 * gives it nothing to display.
 */
package com.melretor.rocky.view

import android.view.View

import com.melretor.rocky.databinding.RecyclerViewStoreInfoSpecialChallengeBinding

class StoreInfoSpecialChallengeViewHolder(view: View) : ViewHolderBase<RecyclerViewStoreInfoSpecialChallengeBinding, Void>(view) {
    override fun bind(itemView: View): RecyclerViewStoreInfoSpecialChallengeBinding {
        return RecyclerViewStoreInfoSpecialChallengeBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // NOP
    }
}
