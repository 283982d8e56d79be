/*
 * Renders one month of the climbing logbook: a month label, boulder and lead totals, and a grid of
 * store tiles built from item.sortedStores, where each inner list is one row. The grid needs the
 * pixel width of storesBase, which is unknown until layout. The constructor therefore registers a
 * one-shot global layout listener that records the width and calls updateDisplay again. Until then
 * windowWidth stays 0 and updateDisplay draws only the text fields. Each tile is inflated, sized
 * as a square one fifth of that width, and placed inside storesBase by its margins.
 */
package com.melretor.rocky.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewLogbookMonthlyBinding
import com.melretor.rocky.model.LogMonthly
import com.melretor.rocky.util.DateUtil
import com.squareup.picasso.Picasso

import jp.co.valbetec.util.DimenUtil
import jp.co.valbetec.util.RoundedTransformation

import kotlin.math.max

class LogbookMonthlyViewHolder(view: View) : ViewHolderBase<RecyclerViewLogbookMonthlyBinding, LogMonthly>(view) {

    /**
     * Width of storesBase in pixels. It stays 0 until the first layout, and the tile size is
     * derived from it.
     */
    var windowWidth: Int = 0

    init {

        binding.storesBase.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so it fires once per holder and later layouts
                // do not refresh the width.
                binding.storesBase.viewTreeObserver.removeOnGlobalLayoutListener(this)
                windowWidth = binding.storesBase.width
                updateDisplay()
            }
        })
    }

    override fun bind(itemView: View): RecyclerViewLogbookMonthlyBinding {
        return RecyclerViewLogbookMonthlyBinding.bind(itemView)
    }

    override fun updateDisplay() {
        itemView.context?.let { context ->
            val ymd = item.logDate?.let {
                DateUtil.YYYYMM(context, it)
            } ?: "----/--"

            binding.monthText.text = context.getString(R.string.log_monthly_desc, ymd)
            // A missing count is shown as 0.
            binding.boulderValueText.text = (item.boulder_count ?: 0).toString()
            binding.leadValueText.text = (item.lead_count ?: 0).toString()

            // Old tiles are cleared on every call, including the early return below, so a rebind
            // never shows the previous month's stores.
            binding.storesBase.removeAllViews()

            item.sortedStores?.let { sortedStores ->
                if (windowWidth == 0) {
                    // Because let is inline, this return exits updateDisplay itself, leaving the
                    // grid empty until the layout callback supplies a width.
                    return
                }

                // それぞれの店舗を表示
                val boxSize = windowWidth / 5
                // The area is always at least two rows tall. With a width of 1000, boxSize is 200,
                // so one row of stores gets a 400 px area and three rows get 600 px.
                val storeLines = max(sortedStores.size, 2)
                binding.storesBase.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, boxSize * storeLines)

                for (y in 0 until sortedStores.size) {
                    val row = sortedStores[y]
                    for (x in 0 until row.size) {
                        val store = row[x]

                        val inflater = LayoutInflater.from(context).inflate(R.layout.view_logbook_store, null)
                        // The detached tile is measured and laid out at exactly boxSize square
                        // before it is added.
                        inflater.measure(View.MeasureSpec.makeMeasureSpec(boxSize, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(boxSize, View.MeasureSpec.EXACTLY))
                        inflater.layout(0, 0, boxSize, boxSize)

                        val radius = DimenUtil.dip2px(8f, context).toFloat()
                        val imageView = inflater.findViewById<ImageView>(R.id.storeImage)
                        // A null or blank icon URL loads the bundled noimage resource instead.
                        // Both paths apply the same 8 dp rounded corners.
                        store.store?.store_icon?.takeIf { it.isNotBlank() }?.let { iconUrl ->
                            Picasso.with(context).load(iconUrl)
                                .transform(RoundedTransformation(radius, 0f)).into(imageView)
                        } ?: run {
                            Picasso.with(context).load(R.mipmap.noimage).transform(RoundedTransformation(radius, 0f)).into(imageView)
                        }

                        val textView = inflater.findViewById<TextView>(R.id.countText)!!
                        val count = store.in_store_count ?: 0
                        // The badge appears only for counts above 1, so a single visit or a
                        // missing count shows no number.
                        if (count > 1) {
                            textView.visibility = View.VISIBLE
                            textView.text = count.toString()
                        } else {
                            textView.visibility = View.GONE
                        }

                        val params = FrameLayout.LayoutParams(boxSize, boxSize)
                        // Tiles are placed by their margins. With boxSize 200, the store at row 1,
                        // column 2 sits 400 px from the left and 200 px from the top.
                        params.leftMargin = boxSize * x
                        params.topMargin = boxSize * y
                        binding.storesBase.addView(inflater, y * 5 + x, params)
                    }
                }
            }
        }
    }
}
