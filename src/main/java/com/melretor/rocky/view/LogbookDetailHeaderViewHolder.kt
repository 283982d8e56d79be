/*
 * Renders the header row of a day's logbook detail from a pair of the day's log and its user. The
 * row shows the store icon and name, the date, the user's name and icon, a total climb count and
 * one count slot per challenge type. The constructor wires the click handlers and the fixed slot
 * titles once, and updateDisplay fills in the values for the bound item. Taps on the store views
 * pass the log to storeAction, and taps on the user views pass the user to userAction.
 */
package com.melretor.rocky.view

import android.view.View
import android.widget.TextView

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewLogbookDetailHeaderBinding
import com.melretor.rocky.model.LogDaily
import com.melretor.rocky.model.User
import com.melretor.rocky.model.UserDetail
import com.melretor.rocky.model.UserInterface
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.model.displayName
import com.melretor.rocky.model.loadIcon
import com.melretor.rocky.util.DateUtil
import com.squareup.picasso.Picasso

import java.util.Locale

import rx.functions.Action1

class LogbookDetailHeaderViewHolder(itemView: View) :
    ViewHolderBase<RecyclerViewLogbookDetailHeaderBinding, Pair<LogDaily, User>>(itemView) {

    /**
     * Called with the bound LogDaily when the store icon or name is tapped; while it is null the
     * tap does nothing.
     */
    var storeAction: Action1<LogDaily>? = null
    /**
     * Called with the bound user when the user icon or name is tapped; while it is null the tap
     * does nothing.
     */
    var userAction: Action1<UserInterface>? = null


    init {
        itemView.context?.let { context ->

            binding.storeIcon.setOnClickListener {
                // item is read when the tap happens, not captured here, so a recycled holder
                // reports the pair it currently shows.
                storeAction?.call(item.first)
            }
            binding.storeIcon.isClickable = true

            binding.storeName.setOnClickListener {
                storeAction?.call(item.first)
            }
            binding.storeName.isClickable = true

            binding.userIcon.setOnClickListener {
                userAction?.call(item.second)
            }
            binding.userIcon.isClickable = true

            binding.userName.setOnClickListener {
                userAction?.call(item.second)
            }
            binding.userName.isClickable = true

            binding.totalCountTitle.text = context.getString(R.string.total_climb).uppercase(Locale.getDefault())

            val countViews: List<TextView> = listOf(
                binding.countView1.countTitle,
                binding.countView2.countTitle,
                binding.countView3.countTitle,
                binding.countView4.countTitle,
                binding.countView5.countTitle
            )
            // These titles do not depend on the item, so they are set once here. Slot i shows the
            // title of the i-th ChallengeType, so the list must not hold more than five entries.
            ChallengeType.list.forEachIndexed { idx, type ->
                countViews[idx].text = type.shortTitle(context)
            }
        }
    }

    override fun bind(itemView: View): RecyclerViewLogbookDetailHeaderBinding {
        return RecyclerViewLogbookDetailHeaderBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // Nothing is changed unless both the log and the user are non-null, so a pair missing
        // either one keeps the views from the previous bind.
        itemView.context?.let { context ->
            item.first?.let { logDaily ->
                item.second?.let { user ->

                    val storeIcon = logDaily.store?.store_icon
                    // A null or empty icon URL shows the bundled noimage resource and starts no
                    // image request.
                    if (storeIcon.isNullOrEmpty()) {
                        binding.storeIcon.setImageResource(R.mipmap.noimage)
                    } else {
                        Picasso.with(itemView.context).load(storeIcon).into(binding.storeIcon)
                    }
                    binding.storeName.text = logDaily.store?.displayName ?: "---"

                    // A missing date shows a fixed dash pattern rather than leaving the previous
                    // item's date on screen.
                    logDaily.logDate?.let {
                        binding.dateText.text = DateUtil.YYYYMMDD(context, it)
                    } ?: run {
                        binding.dateText.text = "----/--/--"
                    }

                    binding.userName.text = user.name()
                    // Only whether image is null decides between loading the user's icon and a
                    // generated placeholder bitmap.
                    if (user.image != null) {
                        user.loadIcon(context, binding.userIcon, false)
                    } else {
                        binding.userIcon.setImageBitmap(UserDetail.getPlaceholder(context))
                    }

                    binding.totalCountValue.text = logDaily.summaryTotalCount().toString()

                    val countViews: List<View> = listOf(
                        binding.countView1.root,
                        binding.countView2.root,
                        binding.countView3.root,
                        binding.countView4.root,
                        binding.countView5.root
                    )
                    val countTexts: List<TextView> = listOf(
                        binding.countView1.valueTitle,
                        binding.countView2.valueTitle,
                        binding.countView3.valueTitle,
                        binding.countView4.valueTitle,
                        binding.countView5.valueTitle
                    )

                    // Slots follow ChallengeType.list order, and a type with a count of 0
                    // collapses its slot to GONE so it takes no space. For example, counts 3, 0, 1
                    // show only the first and third slots. A hidden slot keeps its old value text,
                    // but that text is not drawn.
                    ChallengeType.list.forEachIndexed { idx, type ->
                        val count = logDaily.summaryCount(type)
                        if (count > 0) {
                            countViews[idx].visibility = View.VISIBLE
                            countTexts[idx].text = count.toString()
                        } else {
                            countViews[idx].visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
