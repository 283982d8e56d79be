/*
 * Shows a country search row with its image, its name and a store count text, which comes from
 * Lang.string given the count and singular and plural resource strings.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewSearchCountryBinding
import com.melretor.rocky.db.StoreCountry
import com.melretor.rocky.util.Lang
import com.melretor.rocky.util.setCountryImage

class SearchCountryViewHolder(view: View) :
    ViewHolderBase<RecyclerViewSearchCountryBinding, StoreCountry>(view) {
    override fun bind(itemView: View): RecyclerViewSearchCountryBinding {
        return RecyclerViewSearchCountryBinding.bind(itemView)
    }

    override fun updateDisplay() {
        itemView.context?.let {
            binding.countryImage.setCountryImage(item?.country_icon)
            binding.countryName.setText(item?.country)
            // A null item or count is shown as 0, so both resource strings still get a number to
            // format.
            val storeCount = item?.store_count ?: 0
            binding.storeCount.setText(
                Lang.string(
                    storeCount,
                    it.getString(R.string.search_store_count_single, storeCount),
                    it.getString(R.string.search_store_count, storeCount)
                )
            )
        }
    }
}
