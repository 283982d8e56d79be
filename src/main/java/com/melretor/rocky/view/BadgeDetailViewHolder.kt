/*
 * Fills one badge detail row from a BadgeInterface: the nested BadgeView draws the badge, and text
 * fields show the grade name, the creation date and the type's message.
 */
package com.melretor.rocky.view

import android.view.View

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewBadgeDetailBinding
import com.melretor.rocky.model.BadgeInterface
import com.melretor.rocky.model.gradeName
import com.melretor.rocky.model.type
import com.melretor.rocky.util.DateUtil

class BadgeDetailViewHolder(view: View) :
    ViewHolderBase<RecyclerViewBadgeDetailBinding, BadgeInterface>(view) {

    override fun bind(itemView: View): RecyclerViewBadgeDetailBinding {
        return RecyclerViewBadgeDetailBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // Set this before item, because the item setter redraws at once and reads this flag to
        // decide whether to load the store icon.
        binding.badge.isStoreBadge = true
        binding.badge.item = item
        binding.title.text = item.gradeName
        val date = item.created()
        val dateString = if (date != null) DateUtil.YYYYMMDD(itemView.context, date) else "----/--/--"
        binding.date.text = itemView.context.getString(R.string.badge_defail_desc, dateString)
        binding.desc.text = item.type.getMessage(itemView.context)
    }
}
