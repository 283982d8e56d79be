package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.databinding.RecyclerViewUpdateDateBinding
import com.melretor.rocky.util.DateUtil
import java.util.Date

/**
 * The row that tells when a ranking was last updated. A null date shows no text.
 */
class UpdateDateViewHolder(view: View) : ViewHolderBase<RecyclerViewUpdateDateBinding, Date>(view) {

    override fun bind(itemView: View): RecyclerViewUpdateDateBinding {
        return RecyclerViewUpdateDateBinding.bind(itemView)
    }

    override fun updateDisplay() {
        binding.textView.text = item?.let { DateUtil.YYYYMMDDHHMM(itemView.context, it) }
    }
}
