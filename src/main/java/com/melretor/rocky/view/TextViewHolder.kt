/*
 * Binds a string item to a single text view in a plain text row. The class is open so other
 * holders can extend it.
 */
package com.melretor.rocky.view

import android.view.View

import com.melretor.rocky.databinding.RecyclerViewTextBinding

open class TextViewHolder(view: View) : ViewHolderBase<RecyclerViewTextBinding, String>(view) {

    override fun bind(itemView: View): RecyclerViewTextBinding {
        return RecyclerViewTextBinding.bind(itemView)
    }

    override fun updateDisplay() {
        binding.textView.text = item
    }
}
