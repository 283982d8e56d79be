/*
 * Displays a photo that can be zoomed and lets the user paint or erase a single-channel mask over
 * it. The user can also pick regions of that mask, either several at once or one at a time.
 * Finished strokes come back through drawingCompleted and are merged into the mask. updateContours
 * then rebuilds the region outlines, and updateBorder draws the outlines of the picked regions
 * over the photo. The image setter must run first: it calls reset, which sizes the mask, the
 * selection bitmap and the renderer to the image. Each change to the mask pushes a copy of the old
 * mask so that undo can restore it.
 */
package com.melretor.rocky.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.MotionEvent

import com.melretor.rocky.util.UndoManager

import jp.co.valbetec.util.DimenUtil
import jp.co.valbetec.view.DrawingRenderer
import jp.co.valbetec.view.DrawingRendererListener
import jp.co.valbetec.view.ZoomImageView

import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

open class SelectableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ZoomImageView(context, attrs, defStyleAttr), DrawingRendererListener {
    /**
     * Preview has no branch in onTouchEvent, so one-finger touches in that mode do nothing.
     */
    enum class Mode {
        Preview, Draw, Erase, Select, SingleSelection // allow for selecting a single region at a time
    }

    /**
     * Decides what a one-finger gesture does, and whether a finished stroke adds to the mask or
     * erases from it.
     */
    var mode: Mode = Mode.Draw
    /**
     * CV_8UC1 matrix the size of the image, where nonzero means inside a region; null when there
     * is no image.
     */
    var mask: Mat? = null
    var selectionImage: Bitmap? = null
    /**
     * Set to 1 on a one-finger down and to 2 once a second finger joins; the single-finger branch
     * acts only while it is 1.
     */
    private var touchCount = 0
    /**
     * Indexes in this list are the ones used by hierarchy and selectedContourIndexes, so all three
     * must change together.
     */
    var contours: List<MatOfPoint> = ArrayList()
    /**
     * Filled by findContours; entry [0, i][3] is the parent of contour i and is negative for an
     * outer boundary.
     */
    var hierarchy = Mat()
    var selectionColor = 0
    var selectionBorderWidth = 0
    private val undoManager = UndoManager<Mat>()


    val canUndo: Boolean
    get() = undoManager.canUndo


    var listener: SelectableImageViewListener? = null
    var singleSelectionListener: SelectableImageSingleSelectionListener? = null
    /**
     * Indexes into contours; cleared whenever the contours are rebuilt, because the old indexes no
     * longer point at the same regions.
     */
    var selectedContourIndexes = HashSet<Int>()

    private var drawingRenderer: DrawingRenderer? = null

    init {
        selectionColor = Color.YELLOW
        selectionBorderWidth = 1
    }


    /**
     * Replaces the mask with an all-zero one and empties the contours and the selection, then
     * redraws borders and prepares the drawing renderer.
     */
    fun reset() {
        if (image != null) {
            mask = Mat.zeros(image?.height ?: 0, image?.width ?: 0, CvType.CV_8UC1)
        } else
        {
            mask = null
        }
        contours = ArrayList()
        selectedContourIndexes = HashSet()

        updateBorder()

        setupDrawing()
    }


    private fun updateContours() {
        val list = ArrayList<MatOfPoint>()
        contours = list
        // RETR_CCOMP yields outer boundaries and their holes as separate contours in a two-level
        // hierarchy, which selectedMask relies on.
        Imgproc.findContours(mask, list, hierarchy, Imgproc.RETR_CCOMP, Imgproc.CHAIN_APPROX_SIMPLE)
        selectedContourIndexes = HashSet()
    }


    /**
     * Wipes selectionImage, strokes the outlines of the selected contours in selectionColor, and
     * strokes the other contours only when singleSelectionListener returns a color for them. It
     * then composites the photo and this overlay into mViewBitmap. Nothing happens while
     * selectionImage is null.
     */
    open fun updateBorder() {
        selectionImage?.apply {
            val paint =  Paint().apply {
                isAntiAlias = true
                // selectionBorderWidth is given in dp and converted here to pixels.
                strokeWidth = DimenUtil.dip2px(selectionBorderWidth.toFloat(), context).toFloat()
                color = selectionColor
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
            }
            val canvas: Canvas = Canvas(this).apply {
                // CLEAR mode erases the previous outlines, so deselected contours disappear.
                drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            }
            for (index in contours.indices) {
                if (selectedContourIndexes.contains(index)) {
                    val path = contours[index].path
                    paint.color = selectionColor
                    canvas.drawPath(path, paint)
                } else {
                    // A null color leaves this unselected contour undrawn.
                    val color = singleSelectionListener?.borderColor(index) ?: null
                    color?.let {
                        val path = contours[index].path
                        paint.color = it
                        canvas!!.drawPath(path, paint)
                    }
                }
            }

            // Redrawing the photo first keeps overlays from stacking up across calls.
            val canvas2: Canvas = Canvas(mViewBitmap)
            canvas2.drawBitmap(mPhotoBitmap!!, 0f, 0f, null)
            canvas2.drawBitmap(this, 0f, 0f, null)
            invalidate()
        }
    }


    /**
     * Centroid from image moments. A square with corners (0,0) and (10,10) has m00=100 and
     * m10=500, giving x=5. For a zero-area contour m00 is 0, so the division gives a non-finite
     * result.
     */
    fun centerOfContourAt(index: Int): PointF {
        val moments = Imgproc.moments(contours[index])
        return PointF((moments.m10 / moments.m00).toFloat(), (moments.m01 / moments.m00).toFloat())
    }


    /**
     * Signed distance from the point to the outline: positive inside, negative outside, zero on
     * the edge. The point is first rounded and clamped to the image; for example (-3.4, 7.6)
     * becomes (0, 8).
     */
    fun distanceOfContourAt(index: Int, point: PointF): Double {
        if (image == null) {
            return 0.0
        }
        val pointCV = Point(Math.max(0, Math.min(image?.width!! - 1, Math.round(point.x))).toDouble(),
            Math.max(0, Math.min(image?.height!! - 1, Math.round(point.y))).toDouble()
        )
        val contour = MatOfPoint2f(*contours[index].toArray())
        return Imgproc.pointPolygonTest(contour, pointCV, true)
    }


    /**
     * Starts at the centroid and moves in direction (cos θ, −sin θ), so θ is measured with y
     * pointing up on screen. The loop stops once the point is within 1 pixel of the outline, or
     * after 100 steps. In both branches each step advances the point by the absolute distance. For
     * a circle of radius 20 centred at (50,50) with θ=0, the first step lands on (70,50).
     */
    fun contourPointAt(index: Int, theta: Double): PointF {
        val point = centerOfContourAt(index)
        for (i in 0..99) {
            val distance = distanceOfContourAt(index, point)
            if (distance < -1.0) {
                point.x -= (cos(theta) * distance).toFloat()
                point.y += (sin(theta) * distance).toFloat()
            } else if (distance > 1) {
                point.x += (cos(theta) * distance).toFloat()
                point.y -= (sin(theta) * distance).toFloat()
            } else {
                return point
            }
        }
        return point
    }


    /**
     * Returns the largest rectangle with innerSize's aspect ratio that fits centred inside
     * outerRect. For inner 4×3 and outer (0,0,100,100), the outer ratio of 1 exceeds 0.75, so the
     * result is (0, 12.5, 100, 87.5).
     */
    fun maxCenter(innerSize: SizeF, outerRect: RectF): RectF {
        val innerRect = RectF()
        if (outerRect.height() / outerRect.width() > innerSize.height / innerSize.width) {
            innerRect.left = outerRect.left
            innerRect.right = outerRect.left + outerRect.width()
            val h = innerSize.height * outerRect.width() / innerSize.width
            innerRect.top = outerRect.top + (outerRect.height() - h) / 2
            innerRect.bottom = innerRect.top + h
        } else {
            innerRect.top = outerRect.top
            innerRect.bottom = outerRect.top + outerRect.height()
            val w = innerSize.width * outerRect.height() / innerSize.height
            innerRect.left = outerRect.left + (outerRect.width() - w) / 2
            innerRect.right = innerRect.left + w
        }
        return innerRect
    }


    /**
     * Finds the two boundary points where the line between the centroids of two contours leaves
     * each contour. The arguments are swapped when needed so the first point always belongs to the
     * left contour, or the upper one when the centroids share an x. Returns null if there is no
     * image or the centroids coincide.
     */
    fun line(from: Int, to: Int): Pair<PointF, PointF>? {
        if (image == null) {
            return null
        }
        val fromCenter = centerOfContourAt(from)
        val toCenter = centerOfContourAt(to)
        var from = from
        var to = to
        val theta: Double
        val startPoint: PointF
        val endPoint: PointF
        if (fromCenter.x == toCenter.x) {
            if (fromCenter.y < toCenter.y) {
                theta = Math.PI / 2
            } else if (toCenter.y < fromCenter.y) {
                theta = Math.PI / 2
                val temp = from
                from = to
                to = temp
            } else {
                return null
            }
            // θ−π points down the screen from the upper contour, and θ points up from the lower
            // one, so each search heads toward the other contour.
            startPoint = contourPointAt(from, theta - Math.PI)
            endPoint = contourPointAt(to, theta)
        } else if (fromCenter.y == toCenter.y) {
            if (fromCenter.x < toCenter.x) {
                theta = 0.0
            } else if (toCenter.x < fromCenter.x) {
                theta = 0.0
                val temp = from
                from = to
                to = temp
            } else {
                return null
            }
            startPoint = contourPointAt(from, theta)
            endPoint = contourPointAt(to, theta + Math.PI)
        } else {
            val highCenter: PointF
            val lowCenter: PointF

            if (fromCenter.x < toCenter.x) {
                highCenter = toCenter
                lowCenter = fromCenter
            } else {
                val temp = from;
                from = to
                to = temp

                highCenter = fromCenter
                lowCenter = toCenter
            }
            // For low (0,0) and high (10,10), θ = atan(10/−10) = −π/4, so the direction (cos θ,
            // −sin θ) is (0.71, 0.71), pointing down and right toward the high contour.
            theta = atan((-lowCenter.y + highCenter.y) / (lowCenter.x - highCenter.x)).toDouble()
            startPoint = contourPointAt(from, theta)
            endPoint = contourPointAt(to, theta + Math.PI)
        }
        return Pair(startPoint, endPoint)
    }


    /**
     * Returns the first contour in list order whose outline contains or touches the clamped point,
     * or null if none does.
     */
    fun contourIndexAt(point: Point): Int? {
        if (image == null) {
            return null
        }
        val pointCV = Point(Math.max(0, Math.min(image?.width!! - 1, Math.round(point.x).toInt())).toDouble(),
            Math.max(0, Math.min(image?.height!! - 1, Math.round(point.y).toInt())).toDouble())
        for (index in contours.indices) {
            val contour = MatOfPoint2f(*contours[index].toArray())
            if (Imgproc.pointPolygonTest(contour, pointCV, false) >= 0) {
                return index
            }
        }
        return null
    }


    /**
     * Converts a non-single-channel bitmap to grey and rebuilds the contours. Neither an undo
     * entry nor a border redraw happens here.
     */
    fun setMask(image: Bitmap) {
        val mat = image.mat
        if (mat!!.type() != CvType.CV_8UC1) {
            Imgproc.cvtColor(mat, mat, Imgproc.COLOR_RGB2GRAY)
        }
        mask = mat
        updateContours()
    }


    /**
     * With erase, mat is inverted in place, so the caller's matrix changes, and then ANDed in. A
     * mask pixel of 255 under a stroke pixel of 255 becomes 0. Without erase the stroke is ORed
     * in.
     */
    fun addMask(mat: Mat, erase: Boolean, fill: Boolean) {
        if (fill) {
            this.fill(mat)
        }

        if (erase) {
            Core.bitwise_not(mat, mat)
            Core.bitwise_and(mask, mat, mask)
        } else {
            Core.bitwise_or(mask, mat, mask)
        }
        updateContours()
    }

    /**
     * Fills every outline with positive area below 90% of the matrix, turning closed strokes into
     * solid regions. On a 100×100 matrix the cut-off is 9000. A thickness of −1 in drawContours
     * means filled.
     */
    private fun fill(mat: Mat) {
        val scalarFill = Scalar(255.0)

        val contours = ArrayList<MatOfPoint>()
        Imgproc.findContours(mat, contours, Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE)
        for (i in contours.indices) {
            val m = Imgproc.contourArea(contours[i])
            if (m < mat.cols() * mat.rows() * 0.90 && m > 0) {
                Imgproc.drawContours(mat, contours, i, scalarFill, -1)
            }
        }
    }


    /**
     * Flips the selection of the region under an image-space point; a point outside every region
     * changes nothing.
     */
    fun toggleAt(point: Point) {
        val index = contourIndexAt(point)
        index?.let {index ->
             if (selectedContourIndexes.contains(index)) {
                 selectedContourIndexes.remove(index)
             } else {
                 selectedContourIndexes.add(index)
             }
            updateBorder()
        }

    }


    /**
     * Indexes already selected stay as they are, since the set ignores duplicates.
     */
    fun selectAll() {
        for (i in contours.indices) {
            selectedContourIndexes.add(i)
        }
        updateBorder()
    }


    fun deselectAll() {
        selectedContourIndexes.removeAll { true }
        updateBorder()
    }


    /**
     * Builds a mask of the selected regions, filling outer boundaries with 255 and holes with 0.
     * Returns null when there is no image or no contour is selected.
     */
    val selectedMask: Mat?
        get() {
            if (image == null) {
                return null
            }
            val selectedMask = Mat.zeros(image!!.height, image!!.width, CvType.CV_8UC1)
            if (selectedMask != null) {
                var selected = false
                for (index in selectedContourIndexes) {
                    if (hierarchy[0, index][3] < 0) {
                        Imgproc.drawContours(selectedMask, contours, index, Scalar(255.0), -1, 8, Mat(), Int.MAX_VALUE, Point(0.0, 0.0))
                    } else {
                        Imgproc.drawContours(selectedMask, contours, index, Scalar(0.0), -1, 8, Mat(), Int.MAX_VALUE, Point(0.0, 0.0))
                    }
                    selected = true
                }
                return if (selected) {
                    selectedMask
                } else {
                    null
                }
            }
            return null
        }


    /**
     * Maps a view point to image coordinates and modifies the passed point in place. Touch
     * (300,200) with translation (100,50) and scale 2 maps to (100,75).
     */
    protected fun transPoint(point: PointF, matrixValue: FloatArray, scale: Float): PointF {
        val newX = (point.x - matrixValue[Matrix.MTRANS_X]) / scale
        val newY = (point.y - matrixValue[Matrix.MTRANS_Y]) / scale
        point?.x = newX
        point?.y = newY
        return point
    }


    /**
     * Pops the last saved mask, rebuilds an empty state, ORs the saved mask in and selects every
     * region. Does nothing when the stack is empty.
     */
    fun undo() {
        val mat = undoManager.pop()
        mat?.let {mat ->
            reset()
            this.addMask(mat, false, false)
            this.selectAll()
        }

    }

    /**
     * Saves a copy of the current mask so that undo can bring it back.
     */
    fun clear() {
        mask?.clone()?.let {
            undoManager.push(it) }
        reset()
        selectAll()
    }

    /**
     * The renderer is created only once, sized to the image present at that time. The selection
     * bitmap, in contrast, is recycled and recreated on every call. The stroke colour is white at
     * alpha round(255×0.4) = 102.
     */
    private fun setupDrawing() {
        image?.let {
            val size = Size(it.width, it.height)
            if (drawingRenderer == null) {
                drawingRenderer = DrawingRenderer(size).apply {
                    this.listener = this@SelectableImageView
                    lineWidth = DimenUtil.dip2px(12f, context).toFloat()
                    lineColor = Color.argb((255f * 0.4f).roundToInt(), 255, 255, 255)
                    this.updatePaint()
                }
            }
            selectionImage?.recycle()
            selectionImage = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
        }
    }

    /********** DrawingRendererListener  */
    override fun drawingUpdate(sender: DrawingRenderer, currentImage: Bitmap) {
        // Called while a stroke is in progress: stacks the photo, the selection outlines and the
        // partial stroke into mViewBitmap.
        val canvas: Canvas = Canvas(mViewBitmap)
        canvas.drawBitmap(mPhotoBitmap!!, 0f, 0f, null)
        selectionImage?.let {
            canvas.drawBitmap(it, 0f, 0f,null)
        }
        canvas.drawBitmap(currentImage, 0f, 0f, null)
        invalidate()
    }

    override fun drawingCompleted(sender: DrawingRenderer, newImage: Bitmap) {
        // The mask is copied before it changes, so one undo reverts this stroke.
        mask?.clone()?.let {
            undoManager.push(it) }
        val mat = newImage.mat
        val planes: MutableList<Mat> = ArrayList()
        Core.split(mat, planes)
        // The last plane of the stroke bitmap is taken as the stroke's coverage.
        val mask = planes.last()
        // Any nonzero value becomes 255, so faint antialiased edges still count as painted.
        Imgproc.threshold(mask, mask, 0.0, 255.0, Imgproc.THRESH_BINARY);
        addMask(mask, mode == Mode.Erase, true)
        selectAll()
        listener?.drawingCompleted(this)
    }

    override fun setScale(value: Float) {
        super.setScale(value)
        Log.d("setScale", "scale: $mScale")
        // Keeps the renderer's scale the same as the view's zoom.
        drawingRenderer?.scale = mScale
    }

    /********** Touch Events  */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Two pointers go to zoom handling, and a single pointer acts according to mode.
        event?.apply {
            val action = getAction() and MotionEvent.ACTION_MASK
            var result = true
            Log.d("onTouchEvent", "(" + pointerCount + ") action: " + action)
            when (pointerCount) {
                2 -> {
                    if (action == MotionEvent.ACTION_POINTER_DOWN) {
                        drawingRenderer?.clearHistory()
                    }
                    result = super.onTouchEvent(this)
                    touchCount = 2
                }

                1 -> {
                    if (action == MotionEvent.ACTION_DOWN) {
                        touchCount = 1
                    }
                    // After a pinch touchCount stays 2, so a leftover single finger is swallowed
                    // until a fresh ACTION_DOWN.
                    if (touchCount == 1) {
                        when (mode) {
                            Mode.Draw, Mode.Erase -> {
                                // drawing
                                drawingRenderer?.draw(this, mMatrixValue!!, mScale)
                            }

                            Mode.Select -> {
                                if (action == MotionEvent.ACTION_DOWN) {
                                    var point = PointF(x, y)
                                    point = transPoint(point, mMatrixValue!!, mScale)
                                    toggleAt(Point(point.x.toDouble(), point.y.toDouble()))
                                }
                            }

                            Mode.SingleSelection -> {
                                if (action == MotionEvent.ACTION_DOWN) {
                                    var point = PointF(x, y)
                                    point = transPoint(point, mMatrixValue!!, mScale)
                                    val index = contourIndexAt(Point(point.x.toDouble(), point.y.toDouble()))
                                    index?.apply {
                                        // Replacing the set keeps at most one region selected; a
                                        // tap on empty space empties it.
                                        selectedContourIndexes = hashSetOf( this )
                                    } ?: run {
                                        selectedContourIndexes.removeAll { true }
                                    }
                                    updateBorder()
                                    singleSelectionListener?.selectionChanged(this@SelectableImageView)
                                }
                            }
                            else -> {}
                        }
                        if (action == MotionEvent.ACTION_UP) {
                            touchCount = 0;
                        }
                    } else {
                        result = true
                    }
                }

                else -> {
                    // Three or more pointers also go to zoom handling, and touchCount is left
                    // unchanged.
                    result = super.onTouchEvent(event)
                }
            }

            return result
        }
        return false
    }

    /**
     * Null until the renderer exists. Setting null leaves the width unchanged but still refreshes
     * the paint.
     */
    var drawingBrushSize: Float?
        set(value) {
            value?.apply {
                drawingRenderer?.lineWidth = this
            }

            drawingRenderer?.updatePaint()
        }
        get() {
            return drawingRenderer?.lineWidth
        }

    /**
     * Setting an image resets the mask and selection and resizes the drawing state.
     */
    var image: Bitmap?
        get() {
            return getPhotoBitmap()
        }
        set(value) {
            setPhotoBitmap(value)
            reset()
        }

    /**
     * Unlike setMask, the setter replaces the mask without rebuilding contours or redrawing
     * borders.
     */
    var maskImage: Bitmap?
        get() = mask?.let { it.bitmap } ?: null
        set(value) {
            mask = value?.let { it.mat } ?: null
        }
}
