/*
 * Binds a help row from a pair of text and a close action. A tap only calls the action, leaving
 * hiding and persistence to whoever supplied it.
 */
package com.melretor.rocky.view

import android.util.Pair
import android.view.View
import com.melretor.rocky.databinding.RecyclerViewHelpBinding
import rx.functions.Action0

class HelpViewHolder(view: View
) : ViewHolderBase<RecyclerViewHelpBinding, Pair<String, Action0>>(view) {

    override fun bind(itemView: View): RecyclerViewHelpBinding {
        return RecyclerViewHelpBinding.bind(itemView)
    }

    override fun updateDisplay() {
        val info = item ?: return

        binding.text.text = info.first

        binding.close.setOnClickListener {
            info.second.call()
        }
    }
}
