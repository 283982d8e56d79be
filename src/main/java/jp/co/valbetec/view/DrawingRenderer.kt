/*
 * Turns touch gestures into freehand strokes on an offscreen ARGB bitmap of the size given at
 * construction. Each MotionEvent passed to draw is mapped from view coordinates into bitmap
 * coordinates with a translation and a scale, then queued as points that are appended to one Path.
 * On each redraw the bitmap is cleared and the whole path is drawn again. The listener gets
 * drawingUpdate during a stroke and drawingCompleted when the stroke ends. The path, the point
 * queue and the edit flag persist between calls, so a stroke needs a DOWN before its MOVE and UP
 * events.
 */
package jp.co.valbetec.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.util.Size
import android.view.MotionEvent

class DrawingRenderer {
    val size: Size

    /**
     * Changes to lineWidth or lineColor take effect only after updatePaint runs, either directly
     * or through the scale setter, because the paint copies these values when it is built.
     */
    var lineWidth: Float = 10f
    var lineColor: Int = Color.BLACK
    var scale: Float = 1.0f
        set(value) {
            if (this.initialScale == 0.0f) {
                this.initialScale = value
            }
            field = value / this.initialScale
            this.updatePaint()
        }

    var listener: DrawingRendererListener? = null

    /**
     * The stroke in progress, starting at the down point; it is null between strokes, created by
     * actionMoveProc and reset by actionUpProc.
     */
    private var mPath: Path? = null

    private var mNowBitmap: Bitmap? = null
    private var initialScale: Float = 0f

    private var mEditStart = false
    private var mEndPointX = 0f;
    private var mEndPointY = 0f;
    private lateinit var paint: Paint

    private var mStartPointX = 0f;
    private var mStartPointY = 0f;
    private var mEventAction = -1;
    /**
     * Points received since the last redraw, in bitmap coordinates; each redraw drains them into
     * mPath.
     */
    private val mHistory = ArrayList<HistoryPoint>()

    constructor(size: Size) {
        this.size = size;
        this.mNowBitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        this.updatePaint()
    }

    /**
     * Builds a new Paint instead of changing the old one. With lineWidth 10 and a relative scale
     * of 2, the stroke is 5 bitmap pixels wide.
     */
    fun updatePaint() {
        this.paint = Paint().apply {
            isAntiAlias = true
            strokeWidth = lineWidth / scale
            color = lineColor
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeJoin = Paint.Join.ROUND
        }
    }

    // collects the current and historical touch points in bitmap coordinates
    fun draw(event: MotionEvent, matrix: FloatArray, scale: Float) {
        var vec: PointF

        // ACTION_MASK removes the pointer index bits, so only the kind of action is compared.
        this.mEventAction = event.action and MotionEvent.ACTION_MASK;
        val historyNum = event.historySize;
        when (mEventAction) {
            MotionEvent.ACTION_DOWN -> {
                vec = PointF()
                vec.x = event.x
                vec.y = event.y
                vec = transPoint(vec, matrix, scale)
                this.mStartPointX = vec.x
                this.mStartPointY = vec.y

                this.mHistory.clear()
                this.mEditStart = true

                // mEditStart is already set, so a stroke that begins outside the bitmap still
                // records its later points; this bounds check gates only actionDownProc.
                if (!((this.mStartPointX < 0) || (this.mStartPointX >= this.size.width))) {
                    if (!((this.mStartPointY < 0) || (this.mStartPointY >= this.size.height))) {
                        this.actionDownProc()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (this.mEditStart) {
                    vec = PointF()
                    vec.x = event.x
                    vec.y = event.y
                    vec = transPoint(vec, matrix, scale)
                    this.mEndPointX = vec.x;
                    this.mEndPointY = vec.y;

                    // Historical samples are older than the current position, so they are queued
                    // first and the current point last, keeping the path in time order.
                    for (i in 0 until historyNum) {
                        val tmpPoint = HistoryPoint();
                        vec.x = event.getHistoricalX(i)
                        vec.y = event.getHistoricalY(i)
                        vec = transPoint(vec, matrix, scale)
                        tmpPoint.x = vec.x;
                        tmpPoint.y = vec.y;
                        this.mHistory.add(tmpPoint);
                    }
                    val innerPoint = HistoryPoint();
                    innerPoint.x = mEndPointX;
                    innerPoint.y = mEndPointY;
                    this.mHistory.add(innerPoint);

                    this.actionMoveInitProc();
                    this.actionMoveProc();
                }
            }
            MotionEvent.ACTION_UP -> {
                if (this.mEditStart) {
                    vec = PointF()
                    vec.x = event.x
                    vec.y = event.y
                    vec = transPoint(vec, matrix, scale)
                    this.mEndPointX = vec.x;
                    this.mEndPointY = vec.y;
                    for (i in 0 until historyNum) {
                        val tmpPoint = HistoryPoint();
                        vec.x = event.getHistoricalX(i)
                        vec.y = event.getHistoricalY(i)
                        vec = transPoint(vec, matrix, scale)
                        tmpPoint.x = vec.x;
                        tmpPoint.y = vec.y;
                        this.mHistory.add(tmpPoint)
                    }
                    val innerPoint = HistoryPoint();
                    innerPoint.x = mEndPointX;
                    innerPoint.y = mEndPointY;
                    this.mHistory.add(innerPoint);

                    if (this.mHistory.isNotEmpty()) {
                        this.actionUpProc();
                    }
                    // Further MOVE or UP events are ignored until the next DOWN starts a stroke.
                    this.mEditStart = false;
                }
            }
            else -> {
            }
        }

        this.mEventAction = -1;
    }

    /**
     * Ends any stroke in progress: remaining points or an open path are drawn and reported through
     * drawingCompleted before they are discarded.
     */
    fun clearHistory() {
        if (this.mHistory.isNotEmpty() || this.mPath != null) {
            this.actionUpProc()
        }
        this.mEditStart = false
    }

    /**
     * Writes the result back into the given PointF and returns that same object.
     */
    private fun transPoint(point: PointF, matrix: FloatArray, scale: Float): PointF {
        // MTRANS_X and MTRANS_Y are the translation entries of a 3x3 matrix, as returned by
        // Matrix.getValues. Rotation and skew are ignored. For example, x 300 with translation 100
        // and scale 2 gives 100.
        var x = (point.x - matrix[Matrix.MTRANS_X]);
        var y = (point.y - matrix[Matrix.MTRANS_Y]);

        x /= scale;
        y /= scale;

        point.x = x
        point.y = y

        return point
    }

    private fun actionMoveInitProc() {
    }

    private fun actionMoveProc() {
        // The path starts at the down point and is kept across MOVE events, so each call extends
        // it with the queued points.
        this.mPath = this.mPath ?: Path().apply {
            moveTo(this@DrawingRenderer.mStartPointX, this@DrawingRenderer.mStartPointY);
        }
        for (i in 0 until mHistory.size) {
            this.mPath!!.lineTo(this.mHistory[i].x, this.mHistory[i].y);
        }
        this.mHistory.clear()

        // The bitmap is wiped to transparent before the whole path is drawn again, so after each
        // redraw it holds only the stroke in progress.
        Canvas(this.mNowBitmap!!).apply {
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        }
        Canvas(this.mNowBitmap!!).apply {
            this.drawPath(this@DrawingRenderer.mPath!!, this@DrawingRenderer.paint)
        }

        // The listener receives the renderer's own bitmap, which the next redraw clears and
        // overwrites.
        this.listener?.drawingUpdate(this, this.mNowBitmap!!)
    }

    /**
     * Redraws first so the last queued points are in the bitmap before drawingCompleted, then
     * drops the path so the next stroke starts from its own down point.
     */
    private fun actionUpProc() {
        this.actionMoveProc()
        this.listener?.drawingCompleted(this, this.mNowBitmap!!)

        this.mPath = null;
        this.mHistory.clear();
    }

    private fun actionDownProc() {

    }

    private class HistoryPoint {
        var x = 0f;
        var y = 0f;
    }
}
