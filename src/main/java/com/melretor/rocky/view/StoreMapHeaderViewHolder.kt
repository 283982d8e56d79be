/*
 * Shows one store area map at a time for the bound item: its image, its area name and a pin button
 * for each area position, with the map's section chosen by isBoulder and its page by currentPage.
 * Each of the three state setters redraws through updateDisplay. The arrow buttons and horizontal
 * swipes do not change the page themselves; they only report the wrapped target page through
 * onMapDidChange, so the owner must set currentPage back to redraw. Pin taps report the pin's area
 * id through onMapDidSelect.
 */
package com.melretor.rocky.view

import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GestureDetectorCompat
import com.melretor.rocky.R
import com.melretor.rocky.databinding.RecyclerViewStoreMapHeaderBinding
import com.melretor.rocky.model.items.StoreAreaMap
import com.melretor.rocky.model.items.StoreAreaMapItems
import com.melretor.rocky.model.items.StoreAreaMapPosition
import com.melretor.rocky.util.OnSwipeListener
import com.squareup.picasso.Picasso
import jp.co.valbetec.util.DimenUtil
import rx.functions.Action1

class StoreMapHeaderViewHolder(view: View) : ViewHolderBase<RecyclerViewStoreMapHeaderBinding, StoreAreaMapItems>(view), View.OnTouchListener {
    var currentAreaId = 0
        set(value) {
            field = value
            updateDisplay()
        }
    var currentPage = 0	// 現在のページ番号
        set(value) {
            field = value
            updateDisplay()
        }
    var isBoulder = true	// ボルダー or リードで表示する
        set(value) {
            field = value
            updateDisplay()
        }

    var onMapDidSelect: Action1<Int>? = null
    var onMapDidChange: Action1<Int>? = null

    // レイアウト計算用のウィンドウ幅
    var windowWidth = 375	// パーセンテージ計算用
    var gestureDetector: GestureDetectorCompat? = null

	/**
	 * Wires both arrow buttons and a swipe detector on the map area. A left swipe acts like the
	 * right arrow (next page) and a right swipe like the left arrow (previous page).
	 */
	override fun bind(itemView: View): RecyclerViewStoreMapHeaderBinding {
		return RecyclerViewStoreMapHeaderBinding.bind(itemView).apply {
			leftButton.setOnClickListener { leftButtonAction() }
			rightButton.setOnClickListener { rightButtonAction() }

            gestureDetector = GestureDetectorCompat(itemView.context, object : OnSwipeListener() {
                override fun onSwipe(direction: Direction): Boolean {
                    if (direction == Direction.left) {
                        rightButtonAction()
                    }
                    if (direction == Direction.right) {
                        leftButtonAction()
                    }
                    return true
                }
            })
            // Touches on the map area go to this holder's onTouch, which feeds the gesture
            // detector.
            mapBaseLayout.setOnTouchListener(this@StoreMapHeaderViewHolder)
		}
	}

	/**
	 * Redraws everything from the current maps and page. The arrows and the label row are shown
	 * only when there are at least two maps.
	 */
	override fun updateDisplay() {
		val maps = currentMaps()

		val currentPage = this.currentPage
		val length = maps?.size ?: 0
        if (length < 2) {
            binding.labelBaseLayout.visibility = View.GONE
            binding.leftButton.visibility = View.INVISIBLE
            binding.rightButton.visibility = View.INVISIBLE
		}
		else {
            binding.labelBaseLayout.visibility = View.VISIBLE
            binding.leftButton.visibility = View.VISIBLE
            binding.rightButton.visibility = View.VISIBLE
		}

		// A page past the end falls back to the first map, and a negative page gives no map. With
		// no maps, length is 0, so nowMap is null and the default size and image are used.
		val nowMap = if (currentPage >= length) {
			// currentPageが範囲外の場合は先頭のマップを表示
			maps?.firstOrNull()
		}
		else if (currentPage < 0) {
			null
		}
		else {
			maps?.get(currentPage)
		}

		val imageWidth = nowMap?.width ?: 750f
		val imageHeight = nowMap?.height ?: 346f
		// The map is scaled to windowWidth, and the same scale positions the pins. For example, a
		// width of 375 over an image width of 750 gives 0.5, so a height of 346 becomes 173.
		val mapScale = windowWidth / imageWidth

		// MapBaseLayoutの高さを横幅に追従
        (binding.mapBaseLayout.layoutParams as? ConstraintLayout.LayoutParams)?.also {
            it.height = (imageHeight * mapScale).toInt()
            binding.mapBaseLayout.layoutParams = it
        }

		// Map画像をWebから
		val imageUrl = nowMap?.image
		imageUrl?.also {
			Picasso.with(itemView.context).load(it).into(binding.mapImageView)
		}
		// With no map or no URL, the bundled noimage resource is shown instead.
		if (imageUrl == null) {
			Picasso.with(itemView.context).load(R.mipmap.noimage).into(binding.mapImageView)
		}

		// エリア名
		binding.areaName.text = nowMap?.label ?: ""

		// PinViewを自動生成
		// Removeしてから再描画
        binding.pinBaseLayout.removeAllViews()
		nowMap?.positions?.also {
			for (i in it.indices) {
				val button = generateButton(it[i], mapScale)
                binding.pinBaseLayout.addView(button)
			}
		}
	}

	/**
	 * Builds one square pin of 18dp, centred on the scaled position by subtracting half its size.
	 * For example, x = 100, scale 0.5 and a size of 36px give a start margin of 50 − 18 = 32.
	 */
	internal fun generateButton(position: StoreAreaMapPosition, scale: Float): Button {
		val context = itemView.context
		val buttonSize = DimenUtil.dip2px(18f, context)
        val margeStart = (position.x * scale - buttonSize * 0.5).toInt()
        val topMarge = (position.y * scale - buttonSize * 0.5).toInt()

		return Button(context).apply {
			alpha = 1f
			background = context.getDrawable(R.drawable.button_map_pin)
			// The tag carries the area id, which the click listener reads back as an Int.
			// isSelected highlights the pin for currentAreaId.
			tag = position.area_id
			text = null
			isSelected = (position.area_id == currentAreaId)
			layoutParams = FrameLayout.LayoutParams(buttonSize, buttonSize).apply {
                this.marginStart = margeStart
                this.topMargin = topMarge
			}
            setOnClickListener {
                (it.tag as? Int)?.also { areaId ->
                    onMapDidSelect?.call(areaId)
                }
            }
		}
	}

	/**
	 * Returns null when no item is bound or when the selected section is missing.
	 */
	internal fun currentMaps(): Array<StoreAreaMap>? {
		return item?.let {
			if (isBoulder) it.boulder?.area_maps
			else it.lead?.area_maps
		}
	}

	/**
	 * Steps back one page, wrapping from the first page to the last, and only reports the result.
	 */
	internal fun leftButtonAction() {
		currentMaps()?.also {
            var page = currentPage - 1
			if (page < 0) page = it.size - 1
            onMapDidChange?.call(page)
		}
	}
	/**
	 * Steps forward one page, wrapping from the last page to the first.
	 */
	internal fun rightButtonAction() {
		currentMaps()?.also {
            var page = currentPage + 1
            if (page >= it.size) page = 0
            onMapDidChange?.call(page)
		}
	}

    /**
     * Returning true consumes every event, including the down event, so the detector receives
     * whole gesture sequences.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        gestureDetector?.onTouchEvent(event)
        return true
    }
}
