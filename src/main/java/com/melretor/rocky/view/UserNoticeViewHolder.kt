/*
 * Binds one notice item to a reused list row. The constructor wires taps on the store name, logo,
 * images and like buttons to handlers and actions taken from the base class. updateDisplay fills
 * in the shared text and images through UserNoticeViewHelper, then picks a layout by
 * notificationType. Each branch sets the visibility of the PR tag and label, help text and arrow,
 * the cards and the movie icon, and sets whether the root is clickable, so nothing carries over
 * from the previous item in a recycled row.
 */
package com.melretor.rocky.view

import android.text.TextUtils
import android.view.View
import com.melretor.rocky.databinding.RecyclerViewUserNoticeBinding
import com.melretor.rocky.model.enums.UserNoticeType
import com.squareup.picasso.Picasso
import jp.co.valbetec.util.DimenUtil

class UserNoticeViewHolder(itemView: View) : UserNoticeViewHolderBase<RecyclerViewUserNoticeBinding>(itemView) {

    /**
     * Builds the RecyclerViewUserNoticeBinding from the row view; the binding's type is fixed by
     * the base class type parameter.
     */
    override fun bind(itemView: View): RecyclerViewUserNoticeBinding {
        return RecyclerViewUserNoticeBinding.bind(itemView)
    }

    init {

        // The sub image and the first promotion image share one handler, so a tap on either card's
        // picture behaves the same.
        binding.subImageView.setOnClickListener { onClickImage() }
        binding.promotion1ImageView.setOnClickListener { onClickImage() }

        // The store name and the logo both pass item.store to storeAction; the safe call makes the
        // tap do nothing while no action is set.
        binding.storeTextView.setOnClickListener {
            storeAction?.call(item.store)
        }

        binding.logoImageView.setOnClickListener {
            storeAction?.call(item.store)
        }

        binding.mainImageView.setOnClickListener {
            onClickMainImage()
        }

        // likeButton and likesButton are separate targets: the first sends the item to likeAction,
        // the second to reactionAction.
        binding.likeButton.setOnClickListener {
            likeAction?.call(item)
        }

        binding.likesButton.setOnClickListener {
            reactionAction?.call(item)
        }
    }

    override fun updateDisplay() {
        // With a null item the method returns at once, so the row keeps whatever was bound before.
        val item = this.item ?: return

        binding.messageTextView.text = item.displayMessage(itemView.context)

        binding.dateTextView.text = item.getDateString(itemView.context)

        UserNoticeViewHelper.updateName(item, binding.storeTextView)

        UserNoticeViewHelper.updateLikes(item, binding.likesButton)

        // The else branch below may have hidden the logo for a previous notice.
        binding.logoImageView.visibility = View.VISIBLE
        UserNoticeViewHelper.updateSubImage(item, binding.subImageView, binding.logoImageView)

        UserNoticeViewHelper.updateFavoriteButton(item, binding.likeButton)

        UserNoticeViewHelper.updateUser(item, binding.mainImageView)

        val context = itemView.context

        // For example, a storeNotification with a link and no images shows the PR tag and the URL
        // block, hides the sub card, and gets a 44dp promotion card.
        when (item.notificationType) {

            UserNoticeType.achieve, UserNoticeType.trainingComplete, UserNoticeType.movieLink -> {

                binding.prTag.visibility = View.GONE
                binding.prLabel.visibility = View.GONE

                binding.helpTextView.visibility = View.GONE
                binding.helpArrowView.visibility = View.GONE

                binding.subCardView.visibility = View.VISIBLE
                binding.promotionCardView.visibility = View.GONE
                // Of the three types in this branch, only movieLink shows the movie icon.
                binding.movieImageView.visibility = if (item.notificationType == UserNoticeType.movieLink) View.VISIBLE else View.GONE

                // The row takes clicks only when a user is attached to the notice.
                binding.rootLayout.isClickable = item.user != null
            }

            UserNoticeType.storeNotification, UserNoticeType.notification, UserNoticeType.gymNotification -> {

                binding.prTag.visibility = View.VISIBLE
                binding.prLabel.visibility = View.VISIBLE

                // hasLink drives the help text, the arrow, clickability and the URL block
                // together, so all four appear or disappear as one.
                binding.helpTextView.visibility = if (item.hasLink()) View.VISIBLE else View.GONE
                binding.helpArrowView.visibility = if (item.hasLink()) View.VISIBLE else View.GONE

                binding.subCardView.visibility = View.GONE
                binding.promotionCardView.visibility = View.VISIBLE
                binding.movieImageView.visibility = View.GONE

                binding.rootLayout.isClickable = item.hasLink()

                // MEMO「お知らせ」はPR表記を消す
                if (item.notificationType == UserNoticeType.notification){
                    binding.prTag.visibility = View.GONE
                    binding.prLabel.visibility = View.GONE
                }

                if (item.hasLink()) {
                    binding.promotionTextBaseLayout.visibility = View.VISIBLE
                    binding.urlTitleTextView.text = item.url_title
                    binding.urlTextView.text = item.url
                } else {
                    binding.promotionTextBaseLayout.visibility = View.GONE
                }

                // 画像があれば画像用の高さ、なければリンクの有無で枠の高さを決める
                if (item.images != null && item.images!!.size > 0 && !TextUtils.isEmpty(item.images!![0])) {
                    val pr1cardViewParams = binding.promotionCardView.layoutParams
                    pr1cardViewParams.height = DimenUtil.dip2px(205f, itemView.context)
                    binding.promotionCardView.layoutParams = pr1cardViewParams
                    // Picasso is called only when a first image URL exists.
                    Picasso.with(context).load(item.images!![0]).into(binding.promotion1ImageView)
                } else {

                    if (item.hasLink()) {
                        val pr1cardViewParams = binding.promotionCardView.layoutParams
                        pr1cardViewParams.height = DimenUtil.dip2px(44f, itemView.context)
                        binding.promotionCardView.layoutParams = pr1cardViewParams
                    } else {
                        val pr1cardViewParams = binding.promotionCardView.layoutParams
                        pr1cardViewParams.height = DimenUtil.dip2px(88f, itemView.context)
                        binding.promotionCardView.layoutParams = pr1cardViewParams
                    }
                }
            }

            // The incoming and follow branches set the same values: every extra block is hidden
            // and the row is always clickable.
            UserNoticeType.incoming -> {

                binding.prTag.visibility = View.GONE
                binding.prLabel.visibility = View.GONE

                binding.helpTextView.visibility = View.GONE
                binding.helpArrowView.visibility = View.GONE

                binding.subCardView.visibility = View.GONE
                binding.promotionCardView.visibility = View.GONE
                binding.movieImageView.visibility = View.GONE
                binding.rootLayout.isClickable = true
            }

            UserNoticeType.follow -> {

                binding.prTag.visibility = View.GONE
                binding.prLabel.visibility = View.GONE

                binding.helpTextView.visibility = View.GONE
                binding.helpArrowView.visibility = View.GONE

                binding.subCardView.visibility = View.GONE
                binding.promotionCardView.visibility = View.GONE
                binding.movieImageView.visibility = View.GONE
                binding.rootLayout.isClickable = true
            }

            else -> {

                // Only this fallback hides the logo, which is why the logo is made visible again
                // before updateSubImage. Unknown types show only the text, date, name, likes and
                // user image, and the row ignores clicks.
                binding.prTag.visibility = View.GONE
                binding.prLabel.visibility = View.GONE

                binding.helpTextView.visibility = View.GONE
                binding.helpArrowView.visibility = View.GONE

                binding.logoImageView.visibility = View.GONE
                binding.movieImageView.visibility = View.GONE

                binding.subCardView.visibility = View.GONE
                binding.promotionCardView.visibility = View.GONE
                binding.rootLayout.isClickable = false
            }
        }
    }
}
