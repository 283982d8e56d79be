/*
 * Binds a string to a section row's text view. setIcon also loads an icon with Picasso and makes
 * the icon container visible.
 */
package com.melretor.rocky.view

import android.text.TextUtils
import android.view.View

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewTextSectionBinding
import com.squareup.picasso.Picasso

open class TextSectionViewHolder(view: View) : ViewHolderBase<RecyclerViewTextSectionBinding, String>(view) {

    override fun bind(itemView: View): RecyclerViewTextSectionBinding {
        return RecyclerViewTextSectionBinding.bind(itemView)
    }

    override fun updateDisplay() {
        binding.textView.text = item
    }

    fun setIcon(url: String?) {
        // A null or empty url loads the placeholder resource directly. Otherwise the placeholder
        // shows while the url loads.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(itemView.context).load(url).placeholder(R.mipmap.noimage).into(binding.icon)
        } else {
            Picasso.with(itemView.context).load(R.mipmap.noimage).into(binding.icon)
        }
        // The icon base is made visible in both branches, and nothing here hides it again.
        binding.iconBase.visibility = View.VISIBLE
    }
}
