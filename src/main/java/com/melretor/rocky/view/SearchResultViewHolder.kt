/*
 * Shows a search result's name and address from a StoreInterfaceDetail, with the name taken from
 * an extension imported from the model package.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.databinding.RecyclerViewSearchResultBinding
import com.melretor.rocky.model.StoreInterfaceDetail
import com.melretor.rocky.model.name

class SearchResultViewHolder(view: View) :
    ViewHolderBase<RecyclerViewSearchResultBinding, StoreInterfaceDetail>(view) {

    override fun bind(itemView: View): RecyclerViewSearchResultBinding {
        return RecyclerViewSearchResultBinding.bind(itemView)
    }

    /**
     * Unlike the other rows, this refresh does not check for the view's context first.
     */
    override fun updateDisplay() {
        binding.text.setText(item?.name)
        binding.desc.setText(item?.address())
    }
}
