/*
 * Recycler view holder for one StoreInfoRow. updateDisplay writes the label, the value, an
 * optional description and a link-dependent value colour. setSelectionStyle sets the pressed
 * foreground on its own.
 */
package com.melretor.rocky.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewStoreInfoBinding

class StoreInfoViewHolder(view: View) : ViewHolderBase<RecyclerViewStoreInfoBinding, StoreInfoRow>(view) {
    override fun bind(itemView: View): RecyclerViewStoreInfoBinding {
        return RecyclerViewStoreInfoBinding.bind(itemView)
    }

    /**
     * Rows with a link show the pressed highlight over their content; other rows show none.
     */
    fun setSelectionStyle(selectable: Boolean) {
        itemView.foreground = if (selectable) {
            val value = TypedValue()
            // The theme attribute resolves to a drawable resource id, which is then loaded as the
            // foreground.
            itemView.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
            ContextCompat.getDrawable(itemView.context, value.resourceId)
        } else {
            null
        }
    }

    @SuppressLint("SetTextI18n")
    override fun updateDisplay() {
        itemView.context?.let { context ->

            binding.label.text = item.label
            // A null or empty value shows "-".
            binding.value.text = if (TextUtils.isEmpty(item.value)) "-" else item.value

            // The description is hidden when desc is null and made visible otherwise, so a
            // recycled holder never keeps an earlier row's visibility.
            item.desc?.let {
                binding.desc.apply {
                    visibility = View.VISIBLE
                    text = it
                }
            } ?: run {
                binding.desc.visibility = View.GONE
            }

            // Only the presence of a link counts: any non-null link, even an empty one, makes the
            // value red; without a link it is white.
            item.link?.let {
                binding.value.setTextColor(context.getColor(R.color.red))
            } ?: run {
                binding.value.setTextColor(context.getColor(R.color.white))
            }
        }
    }
}
