/*
 * A close-button row whose item is a string resource id used as the button's label.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.databinding.RecyclerViewPopupCloseBinding

class PopupCloseViewHolder(itemView: View) : ViewHolderBase<RecyclerViewPopupCloseBinding, Int>(itemView) {

    var listener: Listener? = null

    interface Listener {
        fun onClickClose()
    }

    /**
     * The click handler is attached once and reads listener only on tap, so the listener can be
     * assigned or swapped after construction.
     */
    init {
        binding.button.setOnClickListener {
            listener?.onClickClose()
        }
    }

    override fun bind(itemView: View): RecyclerViewPopupCloseBinding {
        return RecyclerViewPopupCloseBinding.bind(itemView)
    }

    override fun updateDisplay() {
        binding.button.setText(item)
    }

}
