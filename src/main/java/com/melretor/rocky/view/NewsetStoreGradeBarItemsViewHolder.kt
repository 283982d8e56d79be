/*
 * Shows one titled grade bar row from a TitledGradeBarItems item, optionally with a store icon and
 * a total count. updateDisplay fills the row and wires the icon container to onClickStoreIcon,
 * which hands the item's store to storeAction.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewNewsetStoreGradeBarItemsBinding
import com.melretor.rocky.model.StoreInfo
import com.squareup.picasso.Picasso
import rx.functions.Action1

class NewsetStoreGradeBarItemsViewHolder(view: View) : ViewHolderBase<RecyclerViewNewsetStoreGradeBarItemsBinding, TitledGradeBarItems>(view) {

    var storeAction: Action1<StoreInfo>? = null

    override fun bind(itemView: View): RecyclerViewNewsetStoreGradeBarItemsBinding {
        return RecyclerViewNewsetStoreGradeBarItemsBinding.bind(itemView)
    }

    /**
     * Does nothing when the item has no store, so storeAction only receives a non-null StoreInfo.
     */
    internal fun onClickStoreIcon() {
        val storeWork = item.store ?: return
        storeAction?.call(storeWork)
    }

    override fun updateDisplay() {
        val context = itemView.context ?: return
        val itemDataWork = item ?: return

        binding.gradeBaseView.gradeTitle.text = itemDataWork.title
        binding.gradeBaseView.gradeBar.grades = itemDataWork.grades

        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used for the total
        // below.
        binding.gradeBaseView.iconBase.visibility = if (itemDataWork.isDisplayIcon) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        binding.gradeBaseView.iconBase.isClickable = true
        binding.gradeBaseView.iconBase.setOnClickListener {
            onClickStoreIcon()
        }

        // A null or empty store_icon falls back to the noimage placeholder; when isDisplayIcon is
        // false, the icon view is not reloaded.
        if (itemDataWork.isDisplayIcon) {
            itemDataWork.store?.store_icon?.takeIf { it.isNotEmpty() }?.let {
                Picasso.with(context).load(it).into(binding.gradeBaseView.icon)
            } ?: Picasso.with(context).load(R.mipmap.noimage).into(binding.gradeBaseView.icon)
        }

        // A null totalCount hides the whole total container instead of showing an empty number.
        itemDataWork.totalCount?.let {
            binding.gradeBaseView.totalBase.visibility = View.VISIBLE
            binding.gradeBaseView.total.text = it.toString()
        } ?: run{
            binding.gradeBaseView.totalBase.visibility = View.GONE
        }
    }
}
