/*
 * Shows a user's name and icon in a list row, plus an optional follow label that the caller
 * controls separately from binding.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.databinding.RecyclerViewFollowUserBinding
import com.melretor.rocky.model.User
import com.melretor.rocky.model.loadIcon

open class FollowUserViewHolder(view: View) : ViewHolderBase<RecyclerViewFollowUserBinding, User>(view) {

    override fun bind(itemView: View): RecyclerViewFollowUserBinding {
        return RecyclerViewFollowUserBinding.bind(itemView)
    }

    override fun updateDisplay() {
        binding.nameTextView.text = item.name
        // Loading uses the item view's own context.
        item.loadIcon(itemView.context, binding.userImageView)
    }

    /**
     * Null hides the label. Any other value shows it. updateDisplay does not reset the label, so
     * callers must set it on each bind to avoid stale text on recycled rows.
     */
    fun setFollowText(followText: String?) {
        if (followText == null) {
            binding.followTextView.visibility = View.GONE
        } else {
            binding.followTextView.text = followText
            binding.followTextView.visibility = View.VISIBLE
        }
    }
}
