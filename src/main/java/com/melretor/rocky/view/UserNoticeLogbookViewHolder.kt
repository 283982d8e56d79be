/*
 * Binds a user notice to a logbook-style list row. It fills the date, name, likes, images and
 * favorite state through UserNoticeViewHelper, then shows one grade row per challenge type.
 * Construction wires the click listeners to the base class actions, sets a "more..." label with a
 * trailing icon, titles the grade rows, and schedules one extra refresh after the first layout.
 * updateDisplay reads the current item each time and runs again whenever windowWidth is set, so
 * the item and width can be set in either order. Until both an item and a context exist, nothing
 * is drawn.
 */
package com.melretor.rocky.view

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewUserNoticeLogbookBinding
import com.melretor.rocky.model.enums.ChallengeType

class UserNoticeLogbookViewHolder(itemView: View) : UserNoticeViewHolderBase<RecyclerViewUserNoticeLogbookBinding>(
    itemView
) {
    /**
     * Assigning a width redraws the row at once, even when the value is unchanged.
     */
    var windowWidth: Int = 0
        set(windowWidth) {
            field = windowWidth
            updateDisplay()
        }

    override fun bind(itemView: View): RecyclerViewUserNoticeLogbookBinding {
        return RecyclerViewUserNoticeLogbookBinding.bind(itemView)
    }

    override fun updateDisplay() {
        // Returns early while no item is bound, so updateDisplay can be called before binding, as
        // the layout listener and the width setter may do.
        val userNotice = item ?: return
        val context = itemView.context ?: return

        binding.dateTextView.text = userNotice.getDateString(context)

        // name
        UserNoticeViewHelper.updateName(userNotice, binding.nameText)

        // likes
        UserNoticeViewHelper.updateLikes(userNotice, binding.likesButton)

        // sub image
        UserNoticeViewHelper.updateSubImage(userNotice, binding.subImageView, binding.logoImageView)

        // like button
        UserNoticeViewHelper.updateFavoriteButton(userNotice, binding.likeButton)

        // main image
        UserNoticeViewHelper.updateUser(userNotice, binding.mainImageView)

        // These three lists hold the same five grade slots in the same order, so index i names one
        // slot's container, count label and bar.
        val gradeBase = arrayOf(
            binding.gradeBaseView1.root,
            binding.gradeBaseView2.root,
            binding.gradeBaseView3.root,
            binding.gradeBaseView4.root,
            binding.gradeBaseView5.root,
        )
        val gradeTotals = listOf(
            binding.gradeBaseView1.total,
            binding.gradeBaseView2.total,
            binding.gradeBaseView3.total,
            binding.gradeBaseView4.total,
            binding.gradeBaseView5.total,
        )
        val gradeBars = listOf(
            binding.gradeBaseView1.gradeBar,
            binding.gradeBaseView2.gradeBar,
            binding.gradeBaseView3.gradeBar,
            binding.gradeBaseView4.gradeBar,
            binding.gradeBaseView5.gradeBar,
        )
        // Each challenge type uses the slot at its position in ChallengeType.list. A type with no
        // bar grades hides its slot with GONE, so the remaining rows close up. Otherwise the bar
        // receives the grades and the label shows how many user grades exist for that type; three
        // user grades show "3".
        ChallengeType.list.forEachIndexed {i, type ->
            var grades = userNotice.barGrades(type)
            if (grades.isEmpty()) {
                gradeBase[i].visibility = View.GONE
            } else {
                gradeBase[i].visibility = View.VISIBLE
                gradeBars[i].grades = grades
                var count = userNotice.userGrades(type).size
                gradeTotals[i].text = count.toString()
            }
        }

    }

    /**
     * The range 0..7 covers exactly the seven characters of "more...", which get the accent color.
     * The single character appended after it is drawn as the disclosure indicator by
     * CenteredImageSpan.
     */
    private fun spannableMore(context: Context): SpannableStringBuilder {
        val moreSpannable = SpannableStringBuilder()
        moreSpannable.append("more...")
        moreSpannable.setSpan(
            ForegroundColorSpan(context.getColor(R.color.common_accent)),
            0,
            7,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        moreSpannable.append("")
        val imageSpannable = SpannableString("★")
        imageSpannable.setSpan(
            CenteredImageSpan(context, R.drawable.ic_disclosure_indicator),
            0,
            1,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        moreSpannable.append(imageSpannable)
        return moreSpannable
    }

    /**
     * The listeners read item and the actions when clicked, so they follow whatever item is bound
     * later, and a null action makes the click do nothing.
     */
    init {
        binding.nameText.setOnClickListener { onClickMainImage() }
        binding.logoImageView.setOnClickListener {
            val action = this.storeAction
            action?.call(item?.store)
        }
        binding.mainImageView.setOnClickListener { this.onClickMainImage() }
        binding.subImageView.setOnClickListener { this.onClickImage() }
        binding.likeButton.setOnClickListener {
            (likeAction)?.call(item)
        }
        binding.likesButton.setOnClickListener {
            (reactionAction)?.call(item)
        }

        val context = itemView.context
        if (context != null) {
            binding.moreText.text = spannableMore(context)

            // Refresh once after the first layout pass
            binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                // The listener removes itself before redrawing, so the refresh runs after the
                // first layout pass only and not on every later one.
                override fun onGlobalLayout() {
                    val observer: ViewTreeObserver = binding.rootLayout.getViewTreeObserver()
                    observer.removeOnGlobalLayoutListener(this)
                    updateDisplay()
                }
            })

            // Grade titles depend only on the order of challenge types, not on the item, so they
            // are set once here rather than on each updateDisplay.
            arrayOf(
                binding.gradeBaseView1.gradeTitle,
                binding.gradeBaseView2.gradeTitle,
                binding.gradeBaseView3.gradeTitle,
                binding.gradeBaseView4.gradeTitle,
                binding.gradeBaseView5.gradeTitle,
            ).asList().apply {
                ChallengeType.list.forEachIndexed { i, type ->
                    get(i).text = type.title(context)
                }
            }
        }
    }


}
