/*
 * Fills a new-set detail header row from a NewSetProjectItems item: header and store images, gym
 * and store names, open-day text, the project total and the target areas. ViewHolderBase supplies
 * the binding through bind. Each call to updateDisplay rewrites every shown field from the current
 * item. Taps on the store image or either name pass the whole item to storeAction.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewNewsetDetailHeaderBinding
import com.melretor.rocky.model.NewSetProjectItems
import com.melretor.rocky.model.displayGymName
import com.melretor.rocky.model.displayStoreName
import com.melretor.rocky.util.Lang
import com.melretor.rocky.util.setHeaderImage
import com.melretor.rocky.util.setStoreImage
import rx.functions.Action1

class NewsetDetailHeaderViewHolder(view: View) : ViewHolderBase<RecyclerViewNewsetDetailHeaderBinding, NewSetProjectItems>(view) {

    var storeAction: Action1<NewSetProjectItems>? = null

    override fun bind(itemView: View): RecyclerViewNewsetDetailHeaderBinding {
        return RecyclerViewNewsetDetailHeaderBinding.bind(itemView)
    }

    override fun updateDisplay() {
        val context = itemView.context ?: return
        // Both context and item must be present; if either is missing, nothing is rewritten and
        // the row keeps its previous content.
        val itemDataWork = item ?: return

        binding.headerImage.setHeaderImage(itemDataWork.image)
        binding.storeImage.setStoreImage(itemDataWork.store?.store_icon)

        binding.gymName.text = itemDataWork.store?.displayGymName.orEmpty()
        binding.storeName.text = itemDataWork.store?.displayStoreName.orEmpty()

        binding.dateText.text = itemDataWork.stringOpenDayCount(context)

        // Both count strings are formatted with total before Lang.string receives them along with
        // the count itself.
        val total = itemDataWork.target_project_count
        binding.totalText.text = Lang.string(
            total, context.getString(R.string.newset_total_count_single, total), context.getString(R.string.newset_total_count, total)
        )

        // A null target_areas leaves the list empty, so the format string gets an empty text;
        // areas A, B and C give "A, B, C".
        val areas = arrayListOf<String>()
        itemDataWork.target_areas?.forEach { areas.add(it) }
        binding.areaName.text = context.getString(R.string.newset_areas, areas.joinToString(", "))

        // store info
        binding.storeImage.setOnClickListener { storeAction?.call(itemDataWork) }
        binding.gymName.setOnClickListener { storeAction?.call(itemDataWork) }
        binding.storeName.setOnClickListener { storeAction?.call(itemDataWork) }

        binding.storeImage.isClickable = true
        binding.gymName.isClickable = true
        binding.storeName.isClickable = true

    }

}
