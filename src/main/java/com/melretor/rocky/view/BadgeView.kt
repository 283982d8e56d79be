/*
 * Draws a badge as image layers tinted with the item's grade color, a grade label whose size
 * follows the view width, and optionally a store icon fetched with Picasso. Assigning item redraws
 * immediately, so isStoreBadge must already be set. A null item leaves the current images
 * untouched. onLayout rescales the label text and resizes its box after each layout pass.
 */
package com.melretor.rocky.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import com.melretor.rocky.R
import com.melretor.rocky.databinding.ViewBadgeBinding
import com.melretor.rocky.model.BadgeInterface
import com.melretor.rocky.model.type
import com.melretor.rocky.util.PicassoStoreImageBadgeTransform
import com.squareup.picasso.Picasso

import jp.co.valbetec.util.ColorUtil
import jp.co.valbetec.util.DimenUtil

class BadgeView : FrameLayout {

    /**
     * Inflated before the constructor body runs, so the updateDisplay call there finds the binding
     * ready; that call returns early anyway while item is null.
     */
    val binding: ViewBadgeBinding = ViewBadgeBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var isStoreBadge = false

    /**
     * Every assignment, even of the same instance, reruns updateDisplay.
     */
    var item: BadgeInterface? = null
        set(item) {
            field = item
            updateDisplay()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle) {
        updateDisplay()
    }

    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        super.onLayout(changed, left, top, right, bottom)
        // Text size scales linearly with width at 20dp per 120dp, so a 120dp-wide badge gets 20dp
        // text and a 60dp one gets 10dp.
        val textSize = DimenUtil.px2dip(width, context) * 20.0f / 120.0f
        binding.gradeTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize)
        (binding.gradeTextView.layoutParams as? FrameLayout.LayoutParams)?.apply {
            // The label height is 1.2 times the text size, converted back to pixels, so 20dp text
            // gives a box 24dp tall.
            val labelHeight = DimenUtil.dip2px(textSize * 1.2f, context)
            // Params are set only when they change: setting them requests another layout, and
            // doing so on every pass never lets layout settle.
            if (this.width != getWidth() || this.height != labelHeight) {
                this.width = getWidth()
                this.height = labelHeight
                binding.gradeTextView.layoutParams = this
            }
        }
    }

    protected fun updateDisplay() {
        if (item == null) {
            return
        }
        val frontBadgeImageView = binding.completeFrameImageView
        val frontSignboardImageView = binding.completeSignboardBackgroundImageView
        // A null type falls back to 0, so only type 1 shows the front frame and signboard
        // overlays. All other values hide them as INVISIBLE, which keeps their space.
        when (item?.type() ?: 0) {
            1 -> {
                frontBadgeImageView.visibility = View.VISIBLE
                frontSignboardImageView.visibility = View.VISIBLE
            }
            else -> {
                frontBadgeImageView.visibility = View.INVISIBLE
                frontSignboardImageView.visibility = View.INVISIBLE
            }
        }

        // With no signboard image, the previously set image stays in place.
        item!!.type.signboardImage?.let {
            binding.signboardImageView.setImageResource(it)
        }

        // Both colors fall back to magenta when the grade or its color is missing.
        val centerColor = item?.grade()?.gradeColorValue ?: Color.MAGENTA
        val frameColor = item?.grade()?.gradeColorValue ?: Color.MAGENTA

        binding.backgroundImageView.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                R.color.black,
                null
            ),
            PorterDuff.Mode.SRC_IN
        )
        binding.centerImageView.setColorFilter(centerColor, PorterDuff.Mode.SRC_IN)
        binding.frameImageView.setColorFilter(frameColor, PorterDuff.Mode.SRC_IN)
        binding.signboardBackgroundImageView.setColorFilter(frameColor, PorterDuff.Mode.SRC_IN)

        binding.gradeTextView.text = item?.grade()?.grade_name ?: ""
        // Dark text on bright grade colors, light text otherwise
        if (ColorUtil.convertYCbCr(centerColor).y > 180) {
            binding.gradeTextView.setTextColor(Color.BLACK)
        } else {
            binding.gradeTextView.setTextColor(Color.WHITE)
        }

        // Cancelling the request and clearing the bitmap first keeps an earlier slow load from
        // landing here. It also leaves the view blank when there is no icon.
        Picasso.with(context).cancelRequest(binding.storeImageView)
        binding.storeImageView.setImageBitmap(null)
        if (isStoreBadge && !item?.store()?.store_icon.isNullOrEmpty()) {
            Picasso.with(context)
                .load(
                    item!!.store()!!.store_icon!!
                )
                .transform(
                    PicassoStoreImageBadgeTransform(
                        context
                    )
                )
                .into(binding.storeImageView)
        }
    }
}
