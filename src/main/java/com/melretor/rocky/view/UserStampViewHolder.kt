/*
 * Shows a stamp's icon and its count in a list row.
 */
package com.melretor.rocky.view

import android.view.View

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewUserStampBinding
import com.melretor.rocky.model.UserStamp
import com.squareup.picasso.Picasso

class UserStampViewHolder(itemView: View) : ViewHolderBase<RecyclerViewUserStampBinding, UserStamp>(itemView) {

    override fun bind(itemView: View): RecyclerViewUserStampBinding {
        return RecyclerViewUserStampBinding.bind(itemView)
    }

    /**
     * A null icon sets the placeholder directly, so a reused row does not keep the previous
     * stamp's image.
     */
    override fun updateDisplay() {
        if (item?.stamp_icon != null) {
            Picasso.with(itemView.context).load(item.stamp_icon).placeholder(R.drawable.stamp_noimage).into(binding.stampImageView)
        } else {
            binding.stampImageView.setImageResource(R.drawable.stamp_noimage)
        }
        // A null item or a null count shows "0" instead of leaving the label empty.
        binding.countLabel.text = item?.stamp?.toString() ?: 0.toString()
    }

}
