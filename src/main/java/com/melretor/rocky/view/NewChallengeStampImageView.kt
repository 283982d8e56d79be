/*
 * Draws a photo with contour outlines and draggable hold stamps, and handles one-finger touches to
 * drag stamps, select a single contour or detect a long press. Touch points go through transPoint,
 * and the result is what the hit tests, drags and clamping use. Gestures with two or more fingers
 * go to SelectableImageView. updateBorder redraws the selection overlay, then layers the photo,
 * the overlay, every stamp and an optional red line between two start holds into mViewBitmap. Long
 * presses are timed with a Handler callback that fires after 400 ms unless the finger moves off
 * the contour, lifts or is cancelled.
 */
package com.melretor.rocky.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.core.content.ContextCompat

import com.melretor.rocky.R
import com.melretor.rocky.fragment.NewChallengeStampFragment

import jp.co.valbetec.util.DimenUtil

import org.opencv.core.Point

open class NewChallengeStampImageView : SelectableImageView {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Stamps of each hold are hit-tested by stampAt and drawn by updateBorder in this list order.
     */
    var holds = ArrayList<NewChallengeStampFragment.Hold>()
    /**
     * Set when ACTION_DOWN lands on a stamp; both drag fields are cleared on up or cancel.
     */
    var draggingStamp : NewChallengeStampFragment.Stamp? = null
    var draggingLastPoint : PointF? = null

    var stampListener : NewChallengeStampImageViewListener? = null

    /**
     * Returns the same bitmap that updateBorder draws into, so later redraws change what the
     * caller holds.
     */
    val rasterizeImage : Bitmap
        get() = mViewBitmap

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is reported as not consumed.
        val posX = event?.x ?: return false
        val posY = event.y
        val maskedAction = event.action and MotionEvent.ACTION_MASK

        val prevTouch = PointF(posX, posY)
        val currentTouch = transPoint(prevTouch, mMatrixValue, mScale)

        return when(event.pointerCount) {
            1 -> {
                return when(maskedAction) {
                    MotionEvent.ACTION_DOWN -> {
                        // スタンプをつかんだなら、それをドラッグ
                        stampAt(currentTouch)?.let { stamp->
                            draggingStamp = stamp
                            draggingLastPoint = currentTouch
                        } ?: run {
                            contourIndexAt(Point(currentTouch.x.toDouble(), currentTouch.y.toDouble()))?.let {
                                // Tapping the selected contour deselects it, and tapping another
                                // replaces it, so at most one contour is selected after a tap.
                                if (selectedContourIndexes.contains(it)) {
                                    selectedContourIndexes.removeAll {true}
                                }
                                else {
                                    selectedContourIndexes.removeAll {true}
                                    selectedContourIndexes.add(it)
                                }
                                singleSelectionListener?.selectionChanged(this)
                                updateBorder()
                            } ?: run {
                                if (selectedContourIndexes.isNotEmpty()) {
                                    selectedContourIndexes.removeAll {true}
                                    singleSelectionListener?.selectionChanged(this)
                                    updateBorder()
                                }
                            }
                            startLongPress()
                            // Must come after startLongPress, because its internal stopLongPress
                            // resets longPressingIndex to null; on empty space the index stays
                            // null but the timer still runs.
                            longPressingIndex = contourIndexAt(Point(currentTouch.x.toDouble(), currentTouch.y.toDouble()))
                        }

                        true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        draggingLastPoint?.let { dragging->
                            draggingStamp?.let { draggingStamp->
                                val dx = currentTouch.x - dragging.x
                                val dy = currentTouch.y - dragging.y
                                // スタンプがビットマップからはみ出さないよう移動量を制限する
                                var rdx = dx
                                // Clamp so the stamp stays inside the bitmap, e.g. origin.x 10 and
                                // dx -30 give rdx -10 (origin 0); width 1000, frame 100, origin
                                // 880 and dx 50 give rdx 20 (origin 900).
                                if (draggingStamp.origin.x + rdx < 0) rdx = 0f - draggingStamp.origin.x
                                if (draggingStamp.origin.x + rdx > mViewBitmap.width - draggingStamp.frame.width()) rdx = mViewBitmap.width - draggingStamp.frame.width() - draggingStamp.origin.x
                                var rdy = dy
                                if (draggingStamp.origin.y + rdy < 0) rdy = 0f - draggingStamp.origin.y
                                if (draggingStamp.origin.y + rdy > mViewBitmap.height - draggingStamp.frame.height()) rdy = mViewBitmap.height - draggingStamp.frame.height() - draggingStamp.origin.y
                                // The touch is moved to the clamped position, so the next delta is
                                // measured from where the stamp really is and it does not lag
                                // behind after the finger overshoots an edge.
                                currentTouch.x = dragging.x + rdx
                                currentTouch.y = dragging.y + rdy

                                draggingStamp.origin.x += rdx
                                draggingStamp.origin.y += rdy
                                updateBorder()
                            }
                        }

                        // Updated on every move; the drag block above only acts when a stamp is
                        // also held.
                        draggingLastPoint = currentTouch

                        // Moving off the selected contour, or off the contour under a pending long
                        // press, cancels the timer.
                        selectedContourIndexes.firstOrNull()?.let { selectedIndex->
                            if (selectedIndex != contourIndexAt(Point(currentTouch.x.toDouble(), currentTouch.y.toDouble()))) {
                                stopLongPress()
                            }
                        }
                        if (longPressingIndex != null &&
                            longPressingIndex != contourIndexAt(Point(currentTouch.x.toDouble(), currentTouch.y.toDouble()))) {
                            stopLongPress()
                        }
                        true
                    }
                    // The gesture ends: drop the drag and cancel any pending long press.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        draggingStamp = null
                        draggingLastPoint = null
                        stopLongPress()

                        true
                    }
                    else -> {
                        true
                    }
                }
            }
            // Multi-finger gestures are left entirely to the superclass.
            2 -> {
                super.onTouchEvent(event)
            }
            else -> {
                super.onTouchEvent(event)
            }
        }
    }

    /**
     * Returns the first stamp whose frame contains the point, holds in list order then stamps in
     * each hold, so on overlap the earliest one wins; null if none.
     */
    fun stampAt(point: PointF) : NewChallengeStampFragment.Stamp? {
        for (hold in holds) {
            val stamp = hold.stamps.firstOrNull {
                it.frame.contains(point.x, point.y)
            }

            if (stamp != null) {
                return stamp
            }
        }
        return null
    }

    /**
     * Does nothing, not even invalidate, while selectionImage is null.
     */
    override fun updateBorder() {
        selectionImage?.let { addedBitmap ->
            val strokePaint = Paint()
            strokePaint.isAntiAlias = true
            strokePaint.strokeWidth = DimenUtil.dip2px(selectionBorderWidth.toFloat(), context).toFloat()
            strokePaint.color = selectionColor
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeCap = Paint.Cap.ROUND
            strokePaint.strokeJoin = Paint.Join.ROUND


            val addedCanvas = Canvas(addedBitmap)
            // 一旦描画を消す
            addedCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)


            // Selected contours use selectionColor; others are outlined only when the listener
            // returns a color, and null means no outline.
            for (contourIndex in contours.indices) {
                if (selectedContourIndexes.contains(contourIndex)) {
                    val path = contours[contourIndex].path
                    strokePaint.color = selectionColor
                    addedCanvas.drawPath(path, strokePaint)

                }
                else {
                    singleSelectionListener?.borderColor(contourIndex)?.let {
                        val path = contours[contourIndex].path
                        strokePaint.color = it
                        addedCanvas.drawPath(path, strokePaint)
                    }
                }
            }

            // Layer order is photo, overlay, then stamps, so stamps sit on top of contour
            // outlines.
            val imageCanvas = Canvas(mViewBitmap)
            imageCanvas.drawBitmap(mPhotoBitmap, 0f, 0f, null)
            imageCanvas.drawBitmap(addedBitmap, 0f, 0f, null)
            holds.forEach { hold->
                hold.stamps.forEach { stamp->
                    stamp.draw(context, imageCanvas)
                }
            }

            // Counts holds of type Start; the line is drawn only for exactly two, using the first
            // one's stamp border width or 1.
            val startStamps = holds.filter {
                it.type == NewChallengeStampFragment.Stamp.Type.Start
            }
            if (startStamps.count() == 2) {
                line(startStamps[0].index, startStamps[1].index)?.let { line->
                    strokePaint.color = ContextCompat.getColor(context, R.color.red)
                    strokePaint.strokeWidth = startStamps[0].stamp?.borderWidth ?: 1f
                    imageCanvas.drawLine(line.first.x, line.first.y, line.second.x, line.second.y, strokePaint)
                }
            }

            invalidate()
        }

    }

    /**
     * Holds the pending long-press callback so stopLongPress can remove it; the no-argument
     * Handler posts to the Looper of the thread that creates the view.
     */
    var longPressRunnable : Runnable? = null
    var longPressHandler = Handler()
    var longPressingIndex : Int? = null
    fun startLongPress() {
        Log.d("longpress", "startLongPress")
        // Cancel any earlier timer so at most one callback is pending.
        stopLongPress()

        val runnable = Runnable {
            longPressDetected()
        }
        longPressHandler.postDelayed(runnable, 400)
        longPressRunnable = runnable
    }

    fun stopLongPress() {
        Log.d("longpress", "stopLongPress")
        // Clearing the index here means it has to be reassigned after each startLongPress.
        longPressingIndex = null
        longPressRunnable?.let { longPressHandler.removeCallbacks(it) }
        longPressRunnable = null
    }

    fun longPressDetected() {
        Log.d("longpress", "longPressDetected")

        // On timeout the long-pressed contour replaces the current selection.
        longPressingIndex?.let { index->
            selectedContourIndexes.removeAll {true}
            selectedContourIndexes.add(index)
            singleSelectionListener?.selectionChanged(this)
            updateBorder()
        }

        longPressingIndex = null
        longPressRunnable = null

        // The listener is notified even when no contour was under the press.
        stampListener?.holdLongPressed(this)
    }
}
