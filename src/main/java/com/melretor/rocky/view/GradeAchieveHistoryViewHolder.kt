/*
 * Renders one ProjectInterface item into a list row and forwards taps on it to optional callbacks.
 * The base class supplies `binding` and `item`. `init` installs the click listeners once, and each
 * listener reads `item` at tap time, so a row that is rebound to another item needs no rewiring.
 * `updateDisplay` rebuilds all text, images and visibility from the current item. Setting
 * `insideStore` redraws the row at once.
 */
package com.melretor.rocky.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewGradeAchieveHistoryBinding
import com.melretor.rocky.model.ProjectInterface
import com.melretor.rocky.model.StoreClearHistory
import com.melretor.rocky.model.UserInterface
import com.melretor.rocky.model.hasVideo
import com.melretor.rocky.util.DateUtil
import com.melretor.rocky.util.Lang
import com.melretor.rocky.util.PicassoUserTransformation
import com.squareup.picasso.Picasso

import java.util.Date

import rx.functions.Action1

class GradeAchieveHistoryViewHolder(itemView: View) : ViewHolderBase<RecyclerViewGradeAchieveHistoryBinding, ProjectInterface>(itemView) {

    /**
     * Returns the generated view binding for the row view; every `binding` field used below comes
     * from this result.
     */
    override fun bind(itemView: View): RecyclerViewGradeAchieveHistoryBinding {
        return RecyclerViewGradeAchieveHistoryBinding.bind(itemView)
    }

    /**
     * The setter redraws so the check view gets the new flag. If no item is bound yet,
     * `updateDisplay` returns without drawing anything.
     */
    var insideStore: Boolean = false
        set(value) {
            field = value
            updateDisplay()
        }

    /**
     * All callbacks start null, so a tap does nothing until a caller assigns one.
     */
    var setterUserAction: Action1<UserInterface>? = null
    var imageAction: Action1<ProjectInterface>? = null
    var playAction: Action1<ProjectInterface>? = null
    var textButtonAction: Action1<ProjectInterface>? = null
    var gradeAction: Action1<ProjectInterface>? = null
    var ticklistAction: Action1<ProjectInterface>? = null

    /**
     * These listeners pass whatever `item` holds when the tap happens, not the item present at
     * construction.
     */
    init {
        this.itemView.context?.let { context ->
            binding.desc.text = ""

            binding.image.setOnClickListener {
                imageAction?.call(item)
            }

            binding.textButton.setOnClickListener {
                textButtonAction?.call(item)
            }

            binding.play.setOnClickListener {
                playAction?.call(item)
            }

            binding.check.setOnClickListener {
                gradeAction?.call(item)
            }

            binding.ticklistButton.setOnClickListener {
                ticklistAction?.call(item)
            }
        }
    }

    override fun updateDisplay() {
        // Nothing is drawn until an item is bound.
        val item = this.item ?: return
        this.itemView.context?.let{ context ->
            val user = (item as? StoreClearHistory)?.user
            if (user != null) {
                binding.name.text = user.name
                Picasso.with(context).load(user.image).transform(PicassoUserTransformation()).into(binding.userIcon)
                binding.check.visibility = View.INVISIBLE
                binding.userIcon.visibility = View.VISIBLE
            } else {
                binding.name.text = item.displayStoreName()
                binding.check.visibility = View.VISIBLE
                binding.userIcon.visibility = View.INVISIBLE
            }
            // The description is built as grade name, " / ", project name, then count text. For
            // example, grade G, project P and count 3 give "G / P" followed by the achieved_count
            // string formatted with 3. A null or zero count adds nothing.
            val name = StringBuilder()
            item.userGrade()?.let {
                name.append(it.grade_name + " / ")
            }
            name.append(item.displayProjectName())
            item.clearUserCount()?.let { userCount ->
                if (userCount > 0) {
                    name.append(Lang.string(userCount,
                            context.getString(R.string.achieved_count_single, userCount),
                            context.getString(R.string.achieved_count, userCount)))
                }
            }
            binding.desc.text = name.toString()
            // With no clear date the text is set to null, which clears any text left over from a
            // previously bound item.
            binding.date.text = item.clearDate()?.let {
                context.getString(R.string.achieved_clear_date, DateUtil.YYYYMMDDHHMMSS(context, it))
            }
            binding.gradeArrow.grade = item.userGrade()
            binding.check.grade = item.userGrade()
            binding.check.isClear = item.isClear()
            binding.check.isFlash = item.isFlash()
            binding.check.insideStore = insideStore

            // A null repeat count counts as 0. The badge appears only for 2 or more, so a count of
            // 3 shows the repeat icon followed by "3".
            val repeatCount = item.repeatCount() ?: 0
            if (repeatCount > 1) {
                binding.repeat.visibility = View.VISIBLE
                binding.repeat.text = spannableRepeatCount(context, repeatCount)
            } else {
                binding.repeat.visibility = View.GONE
            }

            // Items created within the last 14 days are marked as new
            if (item.createdDate()?.let { DateUtil.dayCount(it, Date()) < 14 } == true) {
                binding.newBase.visibility = View.VISIBLE
            } else {
                binding.newBase.visibility = View.GONE
            }

            // Items with no setter user load the placeholder image.
            item.getSetterUser()?.let {
                Picasso.with(context).load(it.image).into(binding.setterIcon)
            } ?: kotlin.run {
                Picasso.with(context).load(R.mipmap.noimage).into(binding.setterIcon)
            }

            item.image()?.let {
                Picasso.with(context).load(it).into(binding.image)
            } ?: kotlin.run {
                Picasso.with(context).load(R.mipmap.noimage).into(binding.image)
            }

            // The text button's label depends on whether a video exists. Its visibility is decided
            // separately below.
            if (item.hasVideo) {
                binding.play.visibility = View.VISIBLE
                binding.textButton.setText(R.string.project_achieve_delete_movie)
            } else {
                binding.play.visibility = View.INVISIBLE
                binding.textButton.setText(R.string.project_achieve_add_movie)
            }

            // The text button shows only for the user's own cleared items. The ticklist button
            // below shows only for the user's own uncleared items, so at most one of the two is
            // visible.
            if (item.isClear() && item.isMe(context)) {
                binding.textButton.visibility = View.VISIBLE
            } else {
                binding.textButton.visibility = View.GONE
            }

            binding.ticklistButton.isSelected = item.getInTicklist()
            if (item.isMe(context) && !item.isClear()) {
                binding.ticklistButton.visibility = View.VISIBLE
            } else {
                binding.ticklistButton.visibility = View.GONE
            }

            // For spray items the setter row replaces the grade arrow.
            if (item.isSpray()) {
                binding.setterBase.visibility = View.VISIBLE
                binding.gradeArrow.visibility = View.GONE
                binding.setterNameText.text = item.getSetterUser()?.name
            } else {
                binding.setterBase.visibility = View.GONE
                binding.gradeArrow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The star character serves as a placeholder that the image span covers over index 0 to 1. The
     * number that follows is tinted with the accent color.
     */
    private fun spannableRepeatCount(context: Context, repeatCount: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val star = SpannableString("★")
        star.setSpan(CenteredImageSpan(context, R.mipmap.record_repeat), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(star)

        val s = SpannableString(repeatCount.toString())
        s.setSpan(ForegroundColorSpan(context.getColor(R.color.common_accent)), 0, s.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        builder.append(s)
        return builder
    }
}
