/*
 * Shows a user search result with the name, the image via setUserImage, and a following label only
 * for users marked as followed.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewSearchResultUserBinding
import com.melretor.rocky.model.User
import com.melretor.rocky.util.setUserImage

class SearchResultUserViewHolder(view: View) :
    ViewHolderBase<RecyclerViewSearchResultUserBinding, User>(view) {
    override fun bind(itemView: View): RecyclerViewSearchResultUserBinding {
        return RecyclerViewSearchResultUserBinding.bind(itemView)
    }

    override fun updateDisplay() {
        itemView.context?.let {
            binding.userName.text = item?.name
            binding.userImage.setUserImage(item?.image)
            // A null follow value counts as not followed.
            if (item?.follow == true) {
                binding.followLabel.setText(it.getString(R.string.following))
            } else {
                // Clearing the text keeps a reused row from showing the label of a user it
                // displayed earlier.
                binding.followLabel.text = null
            }
        }
    }
}
