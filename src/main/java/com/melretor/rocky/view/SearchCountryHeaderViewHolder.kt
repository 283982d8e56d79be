/*
 * Binds a country header row: the image and name come from the bound StoreCountry, and the filter
 * and close buttons forward clicks to callbacks assigned from outside. bind wires the listeners
 * once, while updateDisplay refreshes the fields and the filter button's selected state.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewSearchCountryHeaderBinding
import com.melretor.rocky.db.StoreCountry
import com.melretor.rocky.util.setCountryImage
import rx.functions.Action1

class SearchCountryHeaderViewHolder(view: View) :
    ViewHolderBase<RecyclerViewSearchCountryHeaderBinding, StoreCountry>(view) {
    var filterAction: Action1<View>? = null
    var closeAction: Action1<View>? = null
    /**
     * Setting this refreshes the whole row at once, so the filter button's selected state follows
     * the new value.
     */
    var hasFilter: Boolean = false
        set(value) {
            field = value
            updateDisplay()
        }

    override fun bind(itemView: View): RecyclerViewSearchCountryHeaderBinding {
        val binding = RecyclerViewSearchCountryHeaderBinding.bind(itemView)

        binding.filterButton.setText(R.string.store_country_section_filter)
        // Each listener reads its callback at click time, so callbacks may be assigned after bind;
        // a null callback makes the click do nothing.
        binding.filterButton.setOnClickListener {
            filterAction?.call(it)
        }

        binding.closeButton.setOnClickListener {
            closeAction?.call(it)
        }

        return binding
    }

    override fun updateDisplay() {
        itemView.context?.let {
            binding.countryImage.setCountryImage(item?.country_icon)
            binding.countryName.setText(item?.country)
            binding.filterButton.isSelected = hasFilter
        }
    }
}
