/*
 * Shows a plain string row, such as a section label, with colours that switch for challenge mode.
 */
package com.melretor.rocky.view

import android.graphics.Color
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewDefaultBinding

class DefaultViewHolder(view: View) : ViewHolderBase<RecyclerViewDefaultBinding, String>(view) {

    override fun bind(itemView: View): RecyclerViewDefaultBinding {
        return RecyclerViewDefaultBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // The bound string is shown as it is.
        binding.textView.text = item
    }

    // チャレンジモード中か？
    fun setChallengeMode(isChallengeMode: Boolean) {
        // updateDisplay never changes these colours, so a recycled holder keeps the last mode set
        // until this is called again.
        val context = itemView.context
        if (isChallengeMode) {
            binding.bgView.setBackgroundColor(context.getColor(R.color.list_background))
            binding.textView.setTextColor(Color.WHITE)
        } else {
            binding.bgView.setBackgroundColor(context.getColor(R.color.common_list_section))
            binding.textView.setTextColor(context.getColor(R.color.black))
        }
    }
}
