/*
 * Binds a NewSet record into a list row showing header and store images, the name, target areas,
 * open-day text and the project total. Every field is rewritten on each updateDisplay, so a
 * recycled row carries nothing over from an earlier record.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewNewsetBinding
import com.melretor.rocky.db.NewSet
import com.melretor.rocky.util.Lang
import com.melretor.rocky.util.setHeaderImage
import com.melretor.rocky.util.setStoreImage

class NewsetViewHolder(itemView: View) : ViewHolderBase<RecyclerViewNewsetBinding, NewSet>(itemView){

    override fun bind(itemView: View): RecyclerViewNewsetBinding {
        return RecyclerViewNewsetBinding.bind(itemView)
    }

    override fun updateDisplay() {
        val itemDataWork = item ?: return
        val context = itemView.context ?: return

        binding.headerImage.setHeaderImage(itemDataWork.image)
        binding.storeImage.setStoreImage(itemDataWork.store_icon)

        binding.storeName.text = itemDataWork.displayName()

        // When target_areas is null the expression is null, which clears the area text instead of
        // filling the format string.
        binding.areaName.text = itemDataWork?.target_areas?.let {
             context.getString(R.string.newset_areas, it)
        }

        binding.dateText.text = itemDataWork.stringOpenDayCount(context)

        // Both count strings are formatted with total and handed to Lang.string together with the
        // count.
        val total = itemDataWork.target_project_count
        binding.totalSet.text = Lang.string(
            total,
            context.getString(R.string.newset_total_count_single, total),
            context.getString(R.string.newset_total_count, total)
        )
    }

}
