/*
 * Shows an item with an icon, a name and a count in a list row. The row has a rounded icon frame,
 * an image loaded with Picasso, and a count badge whose color marks selection. Changing isSelected
 * redraws the row from the current item.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewIconicObjectBinding
import com.melretor.rocky.model.IconicObjectInterface
import com.squareup.picasso.Picasso
import jp.co.valbetec.util.DimenUtil

class IconicObjectViewHolder(itemView: View
) : ViewHolderBase<RecyclerViewIconicObjectBinding, IconicObjectInterface>(itemView) {

    var isSelected: Boolean = false
        set(value) {
            field = value
            updateDisplay()
        }

    init {
        val context = itemView.context
    }

    override fun bind(itemView: View): RecyclerViewIconicObjectBinding {
        return RecyclerViewIconicObjectBinding.bind(itemView)
    }

    override fun updateDisplay() {
        val context = itemView.context ?: return

        // User items get a 28dp corner radius; all other items get 10dp.
        val cornerRadius = (if (item.isUser) {
            DimenUtil.dip2px(28f, context)
        } else {
            DimenUtil.dip2px(10f, context)
        }).toFloat()
        binding.iconBase.radius = cornerRadius

        // A null image shows the placeholder drawable instead of loading anything.
        item.iconicImage?.let {
            Picasso.with(itemView.context).load(it).into(binding.icon)
        } ?: binding.icon.setImageResource(R.drawable.stamp_noimage)

        binding.nameText.text = item.iconicName

        val count = item.iconicCount
        if (count != null) {
            binding.countText.text = count.toString()
        } else {
            // A null count shows dashes, while a count of 0 still shows "0".
            binding.countText.text = "---"
        }

        val background = when {
            // The badge is red when selected and dark gray otherwise.
            isSelected -> context.getColor(R.color.red)
            else -> context.getColor(R.color.common_dark_gray)
        }
        binding.countBase.setCardBackgroundColor(background)
    }
}
