/*
 * Recycler view holder for a stamp product. It fills the title, description, required stamp text
 * and image from its item, and forwards taps on the image to imageAction.
 */
package com.melretor.rocky.view

import android.view.View

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewStampProductBinding
import com.melretor.rocky.model.StampProduct
import com.melretor.rocky.util.Lang
import com.squareup.picasso.Picasso

import rx.functions.Action1

class StampProductViewHolder(view: View) : ViewHolderBase<RecyclerViewStampProductBinding, StampProduct>(view) {

    /**
     * Read at each tap, so it can be assigned or replaced after construction. While it or the item
     * is null, taps do nothing.
     */
    var imageAction: Action1<StampProduct>? = null

    init {
        binding.image.setOnClickListener {
            item?.let {
                imageAction?.call(it)
            }
        }
    }

    override fun bind(itemView: View): RecyclerViewStampProductBinding {
        return RecyclerViewStampProductBinding.bind(itemView)
    }

    override fun updateDisplay() {
        val item = item ?: return
        val context = itemView.context
        binding.title.text = item.product_name
        binding.desc.text = item.desc

        // Lang.string receives the count along with a singular and a plural text, both formatted
        // with that count. A null count shows the invalid-requirement text.
        item.stamp?.let { require ->
            binding.stamp.text = Lang.string(require,
                    context.getString(R.string.stamp_detail_require_single, require),
                    context.getString(R.string.stamp_detail_require, require))
        } ?: run {
            binding.stamp.text = context.getString(R.string.stamp_detail_require_invalid)
        }

        // A null image URL loads the bundled noimage resource into the same view.
        item.image?.let {
            Picasso.with(context).load(it).into(binding.image)
        } ?: run {
            Picasso.with(context).load(R.mipmap.noimage).into(binding.image)
        }
    }
}
