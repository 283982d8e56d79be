/*
 * Fills a row of three badge views with a model's badges and shows its store name beneath them. A
 * first pass puts badges into slots in list order. A size-based pass then rearranges the slots so
 * that one badge is centered and two sit on the outside. That second pass overwrites the first, so
 * both must run in this order.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.databinding.RecyclerViewUserBadgeBinding
import com.melretor.rocky.model.name
import com.melretor.rocky.model.items.UserBadgeDetail

class UserBadgeViewHolder(view: View) : ViewHolderBase<RecyclerViewUserBadgeBinding, UserBadgeDetail>(view) {
    override fun updateDisplay() {
        // A null item leaves the row untouched, including any text from a previous bind.
        item?.let { model ->
            val views = arrayOf(binding.badge1, binding.badge2, binding.badge3)
            (0 until 3).forEach { index ->
                views[index].isStoreBadge = true
            }
            (0..2).forEach { index ->
                if (index < (model.badges?.size ?: 0)) {
                    views[index].item = model.badges?.get(index)
                    views[index].visibility = View.VISIBLE
                } else {
                    views[index].visibility = View.INVISIBLE
                }
            }
            model.badges?.let { badges ->
                // One badge goes in the middle slot, two use the outer slots
                when {
                    // Example: one badge lands in badge1 during the first pass; here badge1 is
                    // hidden and the same badge moves to badge2.
                    badges.size == 1 -> {
                        binding.badge1.visibility = View.INVISIBLE
                        binding.badge2.visibility = View.VISIBLE
                        binding.badge3.visibility = View.INVISIBLE
                        binding.badge2.item = badges[0]
                    }
                    // Two badges: badges[1] moves from badge2 to badge3, and badge2 is hidden.
                    badges.size == 2 -> {
                        binding.badge1.visibility = View.VISIBLE
                        binding.badge2.visibility = View.INVISIBLE
                        binding.badge3.visibility = View.VISIBLE
                        binding.badge1.item = badges[0]
                        binding.badge3.item = badges[1]
                    }
                    // Only the first three badges are shown; any more are ignored.
                    badges.size >= 3 -> {
                        binding.badge1.visibility = View.VISIBLE
                        binding.badge2.visibility = View.VISIBLE
                        binding.badge3.visibility = View.VISIBLE
                        binding.badge1.item = badges[0]
                        binding.badge2.item = badges[1]
                        binding.badge3.item = badges[2]
                    }
                    else -> {
                        (0 until 3).forEach { views[it].visibility = View.INVISIBLE }
                    }
                }

                binding.text.text = model.store?.name
                // Returning here skips the fallback below, which only runs when badges is null.
                return
            }

            (0 until 3).forEach { views[it].visibility = View.INVISIBLE }
            binding.text.text = model.store?.name
        }
    }

    override fun bind(itemView: View): RecyclerViewUserBadgeBinding {
        return RecyclerViewUserBadgeBinding.bind(itemView)
    }
}
