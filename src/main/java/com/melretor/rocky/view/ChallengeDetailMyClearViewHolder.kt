/*
 * Shows one clear record in a challenge detail list: the user's name and icon, the clear date and
 * time, and a more button. The bound item pairs the User with their ClearHistory. Setting
 * isFirstAchieve re-renders the row at once, and this flag decides whether the more button
 * appears.
 */
package com.melretor.rocky.view

import android.view.View
import com.melretor.rocky.databinding.RecyclerViewChallengeDetailMyClearBinding
import com.melretor.rocky.model.ClearHistory
import com.melretor.rocky.model.User
import com.melretor.rocky.model.loadIcon
import com.melretor.rocky.util.DateUtil
import rx.functions.Action2

class ChallengeDetailMyClearViewHolder(view: View) :
    ViewHolderBase<RecyclerViewChallengeDetailMyClearBinding, Pair<User, ClearHistory>>(view) {
    var moreAction: Action2<View?, ClearHistory>? = null
    private var _isFirstAchieve = false
    var isFirstAchieve: Boolean
        get() = _isFirstAchieve
        set(isFirst) {
            _isFirstAchieve = isFirst
            // Redraws immediately. If no item is bound yet, updateDisplay simply returns.
            updateDisplay()
        }

    override fun bind(itemView: View): RecyclerViewChallengeDetailMyClearBinding {
        return RecyclerViewChallengeDetailMyClearBinding.bind(itemView)
    }

    override fun updateDisplay() {
        val context = itemView.context ?: return
        // Each early return leaves every view as it was last drawn, not cleared.
        val item = item ?: return
        val user = item.first ?: return
        val clearHistory = item.second ?: return
        binding.nameText.text = user.name()
        user.loadIcon(context, binding.iconImageView)
        val clearDateTime = clearHistory.datetime
        if (clearDateTime != null) {
            // The date and the time go on two separate lines, date first.
            binding.dateText.text = String.format(
                "%s\n%s",
                DateUtil.YYYYMMDD(context, clearDateTime),
                DateUtil.HHMMSS(context, clearDateTime)
            )
        } else {
            binding.dateText.text = ""
        }
        binding.moreButton.visibility = if (isFirstAchieve) View.VISIBLE else View.GONE
        // The listener is replaced on each update, so it always captures the current clearHistory.
        binding.moreButton.setOnClickListener {
            moreAction?.call(
                binding.moreButton,
                clearHistory
            )
        }
    }
}
