/*
 * Shows an edit button and forwards its taps to a listener, and the string item is never
 * displayed.
 */
package com.melretor.rocky.view

import android.view.View

import com.melretor.rocky.databinding.RecyclerViewUserSummaryEditBinding

class UserSummaryEditViewHolder(itemView: View) : ViewHolderBase<RecyclerViewUserSummaryEditBinding, String>(itemView) {

    interface Listener {
        fun onClickEdit()
    }

    var listener: Listener? = null

    init {
        // The handler reads the listener at tap time, so the listener can be set or replaced after
        // construction, and a tap with no listener is ignored.
        binding.button.setOnClickListener {
            listener?.onClickEdit()
        }
    }

    override fun bind(itemView: View): RecyclerViewUserSummaryEditBinding {
        return RecyclerViewUserSummaryEditBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // nop
    }

}
