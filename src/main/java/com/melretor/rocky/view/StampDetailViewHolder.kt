/*
 * Recycler view holder for one stamp history entry. It shows the icon loaded with Picasso, the
 * stamp count, the creation date and the message.
 */
package com.melretor.rocky.view

import android.text.TextUtils
import android.view.View

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewStampDetailBinding
import com.melretor.rocky.model.StampRankInDetail
import com.melretor.rocky.util.DateUtil
import com.squareup.picasso.Picasso

class StampDetailViewHolder(view: View) : ViewHolderBase<RecyclerViewStampDetailBinding, StampRankInDetail>(view) {
    override fun bind(itemView: View): RecyclerViewStampDetailBinding {
        return RecyclerViewStampDetailBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // Without an icon URL, the pending Picasso request for this ImageView is cancelled first.
        // This stops a load started earlier for a recycled holder from overwriting the
        // placeholder.
        if (TextUtils.isEmpty(item.stamp_icon)) {
            Picasso.with(itemView.context).cancelRequest(binding.stamp)
            binding.stamp.setImageResource(R.drawable.stamp_noimage)
        } else
            Picasso.with(itemView.context)
                    .load(item.stamp_icon)
                    .into(binding.stamp)

        binding.title.text = "×" + item.stamp_count

        val date = item.created
        // A null created date shows the fixed dash placeholder instead of a formatted date.
        val dateStr = date?.let {
            DateUtil.YYYYMMDD(itemView.context, it)
        } ?: "----/--/--"
        binding.date.text = dateStr

        binding.desc.text = item.message
    }
}
