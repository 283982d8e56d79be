/*
 * Binds a ReactionUser row by showing the user's name, or "---" without a user, and loading their
 * icon; both steps are skipped when the item view has no context.
 */
package com.melretor.rocky.view

import android.view.View

import com.melretor.rocky.databinding.RecyclerViewReactionUserBinding
import com.melretor.rocky.model.ReactionUser
import com.melretor.rocky.model.loadIcon

open class ReactionUserViewHolder(view: View) : ViewHolderBase<RecyclerViewReactionUserBinding, ReactionUser>(view) {
    override fun bind(itemView: View) = RecyclerViewReactionUserBinding.bind(itemView)
    override fun updateDisplay() {
        itemView.context?.let { context ->
            binding.nameTextView.text = item.user?.name() ?: "---"
            item.user?.loadIcon(context, binding.userImageView)
        }
    }
}
