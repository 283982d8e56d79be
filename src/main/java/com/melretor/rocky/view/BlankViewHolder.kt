/*
 * Holder for Blank rows: it binds the layout but leaves updateDisplay empty, so the row looks the
 * same whatever item it holds.
 */
package com.melretor.rocky.view

import android.view.View

import com.melretor.rocky.databinding.RecyclerViewBlankBinding
import com.melretor.rocky.model.Blank

class BlankViewHolder(view: View) : ViewHolderBase<RecyclerViewBlankBinding, Blank>(view) {

    override fun bind(itemView: View): RecyclerViewBlankBinding {
        return RecyclerViewBlankBinding.bind(itemView)
    }

    override fun updateDisplay() {}
}
