/*
 * Shows a user's name and icon in a list row, along with a checkmark and a more button whose
 * visibility and click handler the caller sets.
 */
package com.melretor.rocky.view

import android.text.TextUtils
import android.view.View
import com.melretor.rocky.databinding.RecyclerViewUserBinding
import com.melretor.rocky.model.UserInterface
import com.melretor.rocky.model.loadIcon

/**
 * ユーザViewHolder
 */
class UserViewHolder(view: View) :
        ViewHolderBase<RecyclerViewUserBinding, UserViewHolderData>(view) {

    override fun bind(itemView: View): RecyclerViewUserBinding {
        return RecyclerViewUserBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // Nothing is drawn while no item is bound.
        when (val data = item) {
            is UserViewHolderData -> {
                itemView.context.let { context ->
                    binding.nameTextView.text = data.name
                    // With no image URL, the placeholder resource is shown if one was given;
                    // otherwise the icon view is left as it is. With a URL, the UserInterface icon
                    // loader draws it, rounded when requested.
                    if (TextUtils.isEmpty(data.image)) {
                        data.placeholder?.let { placeholder ->
                            binding.iconImageView.setImageResource(placeholder)
                        }
                    } else {
                        (data as UserInterface).loadIcon(context, binding.iconImageView, data.rounded)
                    }
                }
            }
        }
    }

    fun setCheck(check: Boolean) {
        binding.checkmark.visibility = if (check) View.VISIBLE else View.GONE
    }

    /**
     * This is the same button that setDeletable shows or hides.
     */
    fun setOnMoreClickListener(listener: View.OnClickListener) {
        binding.moreButton.setOnClickListener(listener)
    }

    fun setDeletable(deletable: Boolean) {
        binding.moreButton.visibility = if (deletable) View.VISIBLE else View.GONE
    }
}
