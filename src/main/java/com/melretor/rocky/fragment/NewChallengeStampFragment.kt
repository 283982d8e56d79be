/*
 * Shows a photo with its masked regions (contours) highlighted and lets the user attach labelled
 * stamps to the selected region: start, goal, numbered or foot, each with an optional L/R letter.
 * It then rasterizes the result and pushes the next fragment. newInstance saves the mask to a
 * cache file and passes both paths as arguments. onViewCreated builds the dimmed display image and
 * either one Hold per contour or the saved holds. Selection changes run updateTools, tool buttons
 * go through toolAction to Hold.pushStamp or an lr toggle, and a long press opens a dialog whose
 * positive result pops the last stamp. The Hold list lives in the image view and is indexed by
 * contour index, which selectedHold and the dialog rely on.
 */
package com.melretor.rocky.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentNewChallengeStampBinding
import com.melretor.rocky.model.enums.ChallengeType
import com.melretor.rocky.view.NewChallengeStampImageViewListener
import com.melretor.rocky.view.SelectableImageSingleSelectionListener
import com.melretor.rocky.view.SelectableImageView
import com.melretor.rocky.view.bitmap
import com.melretor.rocky.view.mat

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable

import jp.co.valbetec.fragment.FragmentBase
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.FileUtil

import kotlin.math.cos
import kotlin.math.sin

import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.imgproc.Imgproc

/**
 * Serves as the image view's single-selection and stamp listener, and as the callback for the
 * delete dialog it opens.
 */
class NewChallengeStampFragment : FragmentBase<FragmentNewChallengeStampBinding>(), SelectableImageSingleSelectionListener, NewChallengeStampImageViewListener, AlertDialogFragment.Callback {

    /**
     * There is one value per tool button. Left and Right edit the last stamp's lr instead of
     * creating a stamp, so Tool does not match Stamp.Type one to one.
     */
    enum class Tool {
        Start,
        Goal,
        Number,
        Left,
        Right,
        Foot
    }

    var storeId: String? = null
    var challengeType = ChallengeType.StoreSpray
    /**
     * getToolHelpTextResId walks this list in turn, so repeated calls alternate between the two
     * help strings.
     */
    val toolHelps = listOf(R.string.tool_help_hold_1, R.string.tool_help_hold_2)
    var toolHelpIndex = 0
    /**
     * Holds a copy of the hold list taken by next(). onViewCreated prefers it over the arguments
     * when the view is built again.
     */
    private var savedHolds: ArrayList<Hold>? = null

    companion object {
        @JvmStatic
        fun newInstance(context: Context, imagePath: String, mask: Bitmap): NewChallengeStampFragment {
            // PNG is lossless, so quality 0 does not degrade the mask. The mask goes to a temp
            // file in cacheDir, and only its path travels in the arguments Bundle, next to
            // imagePath.
            val baos = ByteArrayOutputStream()
            mask.compress(Bitmap.CompressFormat.PNG, 0, baos)
            val bytes = baos.toByteArray()
            val maskFile = File.createTempFile("stamp_mask", null, context.cacheDir)
            FileUtil.save(bytes.inputStream(), maskFile)

            val args = Bundle()
            args.putString("image", imagePath)
            args.putString("mask", maskFile.path)
            val fragment = NewChallengeStampFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Stamp sizes are base units. Hold.pushStamp multiplies them by scale (image width divided
         * by 414), so stamps grow with the image.
         */
        const val STAMP_SIZE = 18.0F
        const val STAMP_BORDER_WIDTH = 1.0F
        const val STAMP_FONT_SIZE = 13.0F
        const val STAMP_LR_FONT_SIZE = 10.0F

        /**
         * Request code of the delete-stamp dialog, checked in onAlertDialogSucceeded.
         */
        const val STAMP_DELETE_REQ_CODE = 1
    }

    /**
     * Holds the stamps attached to one contour. index is the contour index and also this hold's
     * position in holds. The last stamp decides the hold's type, and a hold may collect several
     * Number stamps. The class is inner, so pushStamp can read the fragment's binding and popStamp
     * its holds.
     */
    inner class Hold(
            val index: Int): Serializable {

        val stamps = ArrayList<Stamp>()

        /**
         * Moves a point outward from the contour until a marker circle clears the filled contour,
         * turns it into a stamp's top-left corner, then shifts right past this hold's existing
         * stamps. Returns the new stamp, or null when the image view has no image. Worked numbers
         * for an 828-wide image: scale 2, markSize 46, pointRadius 23, stamp size 36, label row
         * 20.
         */
        fun pushStamp(type: Stamp.Type, value: Int?): Stamp? {
            val imageView = binding.imageView
            val image = imageView.image ?: return null
            val scale = image.width / 414.0F
            val point = imageView.contourPointAt(index, Math.PI / 4)
            val markSize = 23.0F * scale
            val pointRadius = markSize / 2.0F
            val angle = (Math.PI / 4).toFloat()
            // Start just outside the contour, towards the upper right
            point.x += cos(angle) * pointRadius
            point.y -= sin(angle) * pointRadius
            // Clamping keeps the point at least two radii inside every edge. With pointRadius 23
            // on an 828×600 image, x stays within 46..781 and y within 46..553.
            point.y = point.y.coerceAtMost(image.height - 1.0F - 2.0F * pointRadius).coerceAtLeast(2.0F * pointRadius)
            point.x = point.x.coerceAtMost(image.width - 1.0F - 2.0F * pointRadius).coerceAtLeast(2.0F * pointRadius)

            // Move further away while the marker circle still touches the hold
            val contourMask = Mat.zeros(image.height, image.width, CvType.CV_8UC1)
            // Fills the chosen contour with 255, so the loop can test overlap with a pixelwise
            // AND.
            Imgproc.drawContours(contourMask, imageView.contours, index, Scalar(255.0), Imgproc.FILLED)
            // Runs at most 100 steps of 2 unscaled pixels. If clamping pins the point at an edge
            // while the ring still meets the contour, the loop ends after its 100 steps and the
            // stamp stays at the clamped spot.
            for (i in 0 until 100) {
                val current = Mat.zeros(image.height, image.width, CvType.CV_8UC1)
                // With no thickness given, OpenCV draws a 1-pixel outline, so only the ring is
                // tested against the contour, not the full disk.
                Imgproc.circle(current, Point(point.x.toDouble(), point.y.toDouble()), pointRadius.toInt(), Scalar(255.0))
                Core.bitwise_and(current, contourMask, current)
                val count = Core.countNonZero(current)
                if (count <= 0) {
                    break
                }
                point.x += cos(angle) * 2.0F
                point.y -= sin(angle) * 2.0F
                point.y = point.y.coerceAtMost(image.height - 1.0F - 2.0F * pointRadius).coerceAtLeast(2.0F * pointRadius)
                point.x = point.x.coerceAtMost(image.width - 1.0F - 2.0F * pointRadius).coerceAtLeast(2.0F * pointRadius)
            }

            // Turns the circle centre into the stamp origin: left by half the circle, and up by
            // half the circle plus the L/R label row above it. With scale 2 that is x−18 and
            // y−(18+20).
            point.x -= STAMP_SIZE * scale / 2.0F
            point.y -= STAMP_SIZE * scale / 2.0F + STAMP_LR_FONT_SIZE * scale
            // Only this hold's own stamps are avoided; stamps of other holds may overlap the new
            // one.
            val frames = stamps.map { it.circleFrame }
            // Shift right (wrapping to the next row) until the new stamp overlaps no existing one
            val origin = PointF(point.x, point.y)
            while (true) {
                // The test rectangle equals Stamp.circleFrame for a stamp at origin, so circles
                // are compared, not the L/R label row.
                val frame = frames.firstOrNull { it.intersects(origin.x, origin.y + STAMP_LR_FONT_SIZE * scale, origin.x + STAMP_SIZE * scale, origin.y + (STAMP_SIZE + STAMP_LR_FONT_SIZE) * scale) }
                if (frame == null) {
                    break
                }
                origin.x += STAMP_SIZE * scale
                // When the next slot would pass the image's right edge, the origin wraps back to
                // the starting x and drops one markSize row.
                if (image.width < origin.x + STAMP_SIZE * scale) {
                    origin.x = point.x
                    origin.y += markSize
                }
            }
            stamps.add(Stamp(type, value, origin, scale))
            return stamps.lastOrNull()
        }

        /**
         * Removes the last stamp. When it is a Number, every stamp numbered above it on
         * Number-type holds is removed too, so the numbering has no gaps. For example, with
         * numbers 1, 2 and 3 on three holds, popping 2 also removes 3, and nextNumber becomes 2.
         */
        fun popStamp() {
            if (stamps.isNotEmpty()) {
                val last = stamps.removeAt(stamps.size - 1)
                if (last.type == Stamp.Type.Number) {
                    val value = last.value!!
                    // The filter runs after the removal, so a hold left empty has type null and is
                    // skipped; it has nothing left to remove anyway.
                    holds.filter { it.type == Stamp.Type.Number }.forEach { hold ->
                        hold.stamps.removeIf { value < it.value!! }
                    }
                }
            }
        }

        /**
         * The most recent stamp. type, toolAction, updateTools and borderColor all read this one.
         */
        val stamp: Stamp?
            get() = this.stamps.lastOrNull()

        val type: Stamp.Type?
            get() = this.stamp?.type
    }

    /**
     * One drawn marker: a circle of diameter size whose top lies one lrFontSize below origin, plus
     * an optional L/R letter in that top row at the circle's right. origin is the top-left of this
     * box, and all sizes are fixed at construction from scale.
     */
    class Stamp(val type: Type,
                val value: Int?,
                spoint: PointF, scale: Float): Serializable {

        enum class Type {
            Start,
            Goal,
            Number,
            Foot;

            /**
             * Number has an empty type label; Stamp.label uses value instead.
             */
            val label: String
                get() = when (this) {
                    Start -> "S"
                    Goal -> "G"
                    Number -> ""
                    Foot -> "f"
                }

            /**
             * Start and Goal map to red, Number and Foot to white. borderColor below gives the
             * same mapping.
             */
            fun color(context: Context): Int {
                return when (this) {
                    Start -> {
                        ContextCompat.getColor(context, R.color.red)
                    }
                    Goal -> {
                        ContextCompat.getColor(context, R.color.red)
                    }
                    Number -> {
                        ContextCompat.getColor(context, R.color.white)
                    }
                    Foot -> {
                        ContextCompat.getColor(context, R.color.white)
                    }
                }
            }

            fun borderColor(context: Context): Int {
                return when (this) {
                    Start -> {
                        ContextCompat.getColor(context, R.color.red)
                    }
                    Goal -> {
                        ContextCompat.getColor(context, R.color.red)
                    }
                    Number -> {
                        ContextCompat.getColor(context, R.color.white)
                    }
                    Foot -> {
                        ContextCompat.getColor(context, R.color.white)
                    }
                }
            }
        }

        enum class LR {
            Left,
            Right;

            val label: String
                get() = when (this) {
                    Left -> "L"
                    Right -> "R"
                }
        }

        var origin = spoint
        var lr: LR? = null

        val size = STAMP_SIZE * scale
        val borderWidth = STAMP_BORDER_WIDTH * scale
        val fontSize = STAMP_FONT_SIZE * scale
        val lrFontSize = STAMP_LR_FONT_SIZE * scale

        /**
         * Null only for a Number stamp with no value, which draw treats as nothing to draw.
         */
        val label: String?
            get() = when (this.type) {
                Type.Start -> this.type.label
                Type.Goal -> this.type.label
                Type.Number -> this.value?.toString()
                Type.Foot -> this.type.label
            }

        /**
         * Draws the label centred in the circle, then a ring of radius size/2 for every type
         * except Foot, then the L/R letter left-aligned at the circle's right edge with its
         * baseline at the bottom of the label row. Nothing is drawn when canvas is null.
         */
        fun draw(context: Context, canvas: Canvas?) {
            if (canvas == null) {
                return
            }

            val colorType = this.type
            val label = this.label ?: return
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.color = colorType.color(context)
            paint.textAlign = Paint.Align.CENTER
            paint.textSize = this.fontSize
            drawTextAtVerticalCenter(canvas, label, this.origin.x + this.size / 2, this.origin.y + this.lrFontSize + this.size / 2, paint)

            when (colorType) {
                Type.Start -> {
                    val paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint2.style = Paint.Style.STROKE
                    paint2.color = Type.Start.borderColor(context)
                    paint2.strokeWidth = this.borderWidth
                    canvas.drawCircle(this.origin.x + this.size / 2, this.origin.y + this.lrFontSize + this.size / 2, this.size / 2, paint2)
                }
                Type.Goal -> {
                    val paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint2.style = Paint.Style.STROKE
                    paint2.color = Type.Goal.borderColor(context)
                    paint2.strokeWidth = this.borderWidth
                    canvas.drawCircle(this.origin.x + this.size / 2, this.origin.y + this.lrFontSize + this.size / 2, this.size / 2, paint2)
                }
                Type.Number -> {
                    val paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint2.style = Paint.Style.STROKE
                    paint2.color = Type.Number.borderColor(context)
                    paint2.strokeWidth = this.borderWidth
                    canvas.drawCircle(this.origin.x + this.size / 2, this.origin.y + this.lrFontSize + this.size / 2, this.size / 2, paint2)
                }
                Type.Foot -> {}
            }

            lr?.let {
                // Reuses the fill paint with the same colour, switched to left alignment and the
                // smaller L/R text size.
                paint.color = colorType.color(context)
                paint.textAlign = Paint.Align.LEFT
                paint.textSize = this.lrFontSize
                canvas.drawText(it.label, this.origin.x + this.size, this.origin.y + this.lrFontSize, paint)
            }
        }

        /**
         * Draws text whose vertical middle sits at y; the paint's alignment places it around x.
         */
        private fun drawTextAtVerticalCenter(canvas: Canvas, text: String, x: Float, y: Float, paint: Paint) {
            // ascent is negative and descent positive, so half their sum lowers the baseline below
            // y. For example, ascent −10 and descent 3 put the baseline at y+3.5.
            canvas.drawText(text, x, y - (paint.descent() + paint.ascent()) / 2, paint)
        }

        /**
         * Whole box including the L/R label column: width size+lrFontSize, height size+lrFontSize.
         */
        val frame: RectF
            get() {
                return RectF(this.origin.x, this.origin.y, this.origin.x + this.size + this.lrFontSize, this.origin.y + this.size + this.lrFontSize)
            }

        /**
         * Only the circle's square, below the label row; pushStamp uses it for the overlap tests.
         */
        val circleFrame: RectF
            get() {
                return RectF(this.origin.x, this.origin.y + this.lrFontSize, this.origin.x + this.size, this.origin.y + this.size + this.lrFontSize)
            }
    }

    /**
     * The list lives in the image view, so this fragment and the view share the same Hold objects.
     */
    val holds: ArrayList<Hold>
        get() = binding.imageView.holds

    /**
     * The getter takes the first selected contour index and uses it directly as a position in
     * holds, which works because holds are added in contour order. The setter wraps the hold's
     * index in a one-element set, or an empty set for null, then refreshes the borders.
     */
    var selectedHold: Hold?
        get() {
            val hi = binding.imageView.selectedContourIndexes.firstOrNull() ?: return null
            return holds[hi]
        }
        set(value) {
            val hi = value?.let { hashSetOf(it.index) } ?: hashSetOf()
            binding.imageView.selectedContourIndexes = hi
            update()
        }

    /**
     * Counts holds whose last stamp is Start. updateTools allows a new Start only while this count
     * is below 2.
     */
    val startCount: Int
        get() = holds.count { it.type == Stamp.Type.Start }

    val hasGoal: Boolean
        get() = holds.any { it.type == Stamp.Type.Goal }

    /**
     * Takes the last stamp value of each Number-type hold and returns the largest plus one. Last
     * values 1 and 3 give 4, and no numbered holds give 1.
     */
    val nextNumber: Int
        get() {
            val numbers = holds.filter { it.type == Stamp.Type.Number }.map { it.stamp?.value ?: 0 }
            return numbers.sorted().lastOrNull().let { m -> m ?: 0 } + 1
        }

    /**
     * The index is post-incremented, so the first call returns entry 0, the next entry 1, then
     * entry 0 again.
     */
    fun getToolHelpTextResId(): Int {
        return toolHelps[toolHelpIndex++ % toolHelps.size]
    }

    override fun getLayout(): Int {
        return R.layout.fragment_new_challenge_stamp
    }

    override fun bind(v: View): FragmentNewChallengeStampBinding {
        return FragmentNewChallengeStampBinding.bind(v)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBar.toolBar.setTitle(R.string.edit_challenge_stamp_title)
        binding.appBar.toolBar.inflateMenu(R.menu.next)
        binding.appBar.toolBar.setOnMenuItemClickListener {
            if (it.itemId == R.id.next) {
                next()
                return@setOnMenuItemClickListener true
            }
            return@setOnMenuItemClickListener false
        }

        // The store id and challenge type come from the hosting activity's intent; the type
        // defaults to StoreSpray when the extra is absent.
        activity()?.let {
            val intent = it.intent
            if (intent != null) {
                storeId = intent.getStringExtra("store_id")
                challengeType = ChallengeType.type(intent.getIntExtra("challenge_type_code", ChallengeType.StoreSpray.rawValue))
            }
        }

        arguments?.let {
            // These returns leave onViewCreated itself, because let is inline. With a missing
            // file, neither holds nor the button listeners are set up.
            val srcImage = it.getString("image")?.let { path -> BitmapFactory.decodeFile(path) } ?: return
            val mask = it.getString("mask")?.let { path -> BitmapFactory.decodeFile(path) } ?: return

            // Dim the whole image and draw the masked holds on top at full brightness
            val dst = mask.mat
            // The mask is reduced to one gray channel, so copyTo copies source pixels only where
            // the mask is non-zero; elsewhere mROI stays zero.
            Imgproc.cvtColor(dst, dst, Imgproc.COLOR_BGRA2GRAY)
            val mROI = Mat.zeros(srcImage.height, srcImage.width, CvType.CV_8UC4)
            srcImage.mat.copyTo(mROI, dst)
            val roiImage = Bitmap.createBitmap(srcImage.width, srcImage.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(roiImage)
            canvas.drawBitmap(srcImage, 0.0F, 0.0F, Paint())
            val paint = Paint()
            paint.color = Color.parseColor("#80000000")
            canvas.drawRect(0.0F, 0.0F, roiImage.width.toFloat(), roiImage.height.toFloat(), paint)
            canvas.drawBitmap(mROI.bitmap, 0.0F, 0.0F, Paint())

            binding.imageView.image = roiImage
            binding.imageView.setMask(mask)

            // next() keeps holds in this fragment, so coming back to this fragment restores the
            // stamps instead of creating empty holds per contour.
            val m = savedHolds ?: it.getSerializable("holds") as? ArrayList<Hold>
            // Restored holds are appended in their saved order, so each index still equals its
            // position.
            if (m != null) {
                for (h in m) {
                    this.holds.add(h)
                }
            } else {
                // Creates one empty Hold per contour, with index equal to its position in the
                // list.
                val count = binding.imageView.contours.size
                for (i in 0 until count) {
                    this.holds.add(Hold(i))
                }
            }
        }

        binding.helpTextView.text = getText(R.string.tool_help_add_mark)
        binding.startButton.setOnClickListener {
            toolAction(Tool.Start)
        }
        binding.goalButton.setOnClickListener {
            toolAction(Tool.Goal)
        }
        binding.numberButton.setOnClickListener {
            toolAction(Tool.Number)
        }
        binding.leftButton.setOnClickListener {
            toolAction(Tool.Left)
        }
        binding.rightButton.setOnClickListener {
            toolAction(Tool.Right)
        }
        binding.footButton.setOnClickListener {
            toolAction(Tool.Foot)
        }

        // Registers this fragment for the SelectableImageSingleSelectionListener and
        // NewChallengeStampImageViewListener overrides below.
        binding.imageView.singleSelectionListener = this
        binding.imageView.stampListener = this
        binding.imageView.mode = SelectableImageView.Mode.SingleSelection

        // update() only refreshes the borders. updateTools is not called here; it runs on the
        // first selection change.
        update()
    }

    /**
     * Maps each Tool to its button, so updateTools can loop over Tool.values().
     */
    fun button(tool: Tool): Button {
        return when (tool) {
            Tool.Start -> {
                binding.startButton
            }
            Tool.Goal -> {
                binding.goalButton
            }
            Tool.Number -> {
                binding.numberButton
            }
            Tool.Left -> {
                binding.leftButton
            }
            Tool.Right -> {
                binding.rightButton
            }
            Tool.Foot -> {
                binding.footButton
            }
        }
    }

    /**
     * Returns silently without a context or storeId. Otherwise it clears the selection so the
     * rasterized image has none, writes the image as JPEG at quality 80 to spray_image_tmp, keeps
     * a copy of the hold list, and pushes EditSprayFragment with that file's path.
     */
    private fun next() {
        val context = this.context ?: return
        val storeId = this.storeId ?: return

        binding.imageView.deselectAll()
        val rot = binding.imageView.rasterizeImage
        // openFileOutput writes into filesDir under the same name, so target.path points at the
        // file written below.
        val target = File(context.filesDir.path + "/spray_image_tmp")
        val baos = ByteArrayOutputStream()
        rot.compress(Bitmap.CompressFormat.JPEG, 80, baos)
        context.openFileOutput("spray_image_tmp", Context.MODE_PRIVATE).use {
            baos.writeTo(it)
        }
        val imagePath = target.path

        // This is a new list holding the same Hold objects, so later edits to those holds also
        // show in the copy.
        savedHolds = ArrayList(this.holds)

        val fragment = EditSprayFragment.newInstance(storeId, challengeType, imagePath)
        activity()?.push(fragment)
    }

    /**
     * Acts on the selected hold only. Start, Goal and Foot are added only to a hold with no stamp.
     * Number always appends another numbered stamp. Left and Right toggle the last stamp's lr.
     * Buttons and borders are refreshed after every tool.
     */
    private fun toolAction(tool: Tool) {
        val hold = this.selectedHold ?: return
        val stamp = hold.stamp
        when (tool) {
            Tool.Start -> {
                if (stamp == null) {
                    hold.pushStamp(Stamp.Type.Start, null)
                }
            }
            Tool.Goal -> {
                if (stamp == null) {
                    hold.pushStamp(Stamp.Type.Goal, null)
                }
            }
            Tool.Number -> {
                hold.pushStamp(Stamp.Type.Number, nextNumber)
            }
            Tool.Left -> {
                stamp?.let {
                    // Pressing Left on a stamp already marked Left clears it; on a stamp marked
                    // Right or unmarked, it sets Left.
                    stamp.lr = if (it.lr != Stamp.LR.Left) {
                        Stamp.LR.Left
                    } else {
                        null
                    }
                }
            }
            Tool.Right -> {
                stamp?.let {
                    stamp.lr = if (it.lr != Stamp.LR.Right) {
                        Stamp.LR.Right
                    } else {
                        null
                    }
                }
            }
            Tool.Foot -> {
                if (stamp == null) {
                    hold.pushStamp(Stamp.Type.Foot, null)
                }
            }
        }

        updateTools()
        update()
    }

    /**
     * Handles three states. No selection disables every tool. A selected hold without stamps
     * enables Start while fewer than two starts exist, Goal while no goal exists, and Number and
     * Foot, but not Left or Right. A stamped hold disables Start, Goal and Foot and marks its type
     * as selected; Number stays enabled only for numbered holds, and Left and Right for any type
     * except Foot.
     */
    fun updateTools() {
        val hold = this.selectedHold
        if (hold != null) {
            val tpe = hold.stamp?.type
            if (tpe != null) {
                for (tool in Tool.values()) {
                    val button = this.button(tool)
                    when (tool) {
                        Tool.Start -> {
                            button.isEnabled = false
                            button.isSelected = tpe == Stamp.Type.Start
                        }
                        Tool.Goal -> {
                            button.isEnabled = false
                            button.isSelected = tpe == Stamp.Type.Goal
                        }
                        Tool.Number -> {
                            if (tpe == Stamp.Type.Number) {
                                button.isEnabled = true
                                button.isSelected = true
                                // The Number button always shows the number its next press will
                                // assign.
                                button.text = nextNumber.toString()
                            } else {
                                button.isEnabled = false
                                button.isSelected = false
                            }
                        }
                        Tool.Left -> {
                            if (tpe == Stamp.Type.Foot) {
                                button.isEnabled = false
                                button.isSelected = false
                            } else {
                                button.isEnabled = true
                                button.isSelected = hold.stamp?.lr == Stamp.LR.Left
                            }
                        }
                        Tool.Right -> {
                            if (tpe == Stamp.Type.Foot) {
                                button.isEnabled = false
                                button.isSelected = false
                            } else {
                                button.isEnabled = true
                                button.isSelected = hold.stamp?.lr == Stamp.LR.Right
                            }
                        }
                        Tool.Foot -> {
                            button.isEnabled = false
                            button.isSelected = tpe == Stamp.Type.Foot
                        }
                    }
                }
                // Each refresh for a stamped hold shows the next of the two alternating help
                // strings.
                binding.helpTextView.setText(this.getToolHelpTextResId())
            } else {
                for (tool in Tool.values()) {
                    val button = this.button(tool)
                    button.isSelected = false
                    when (tool) {
                        Tool.Start -> button.isEnabled = startCount < 2
                        Tool.Goal -> button.isEnabled = !hasGoal
                        Tool.Number -> {
                            button.isEnabled = true
                            button.text = nextNumber.toString()
                        }
                        Tool.Left -> button.isEnabled = false
                        Tool.Right -> button.isEnabled = false
                        Tool.Foot -> button.isEnabled = true
                    }
                }
                binding.helpTextView.setText(R.string.tool_help_select_nothing)
            }
        } else {
            for (tool in Tool.values()) {
                button(tool).isEnabled = false
            }
            button(Tool.Number).text = nextNumber.toString()
            binding.helpTextView.setText(R.string.tool_help_add_mark)
        }
    }

    /**
     * Called after each change to the selection or the stamps, and once at setup.
     */
    fun update() {
        binding.imageView.updateBorder()
    }

    /**
     * Returns the colour for contour index: the border colour of its last stamp's type, or white
     * when the hold has no stamp.
     */
    override fun borderColor(index: Int): Int {
        return this.holds[index].type?.borderColor(this.context!!) ?: Color.WHITE
    }

    override fun selectionChanged(sender: SelectableImageView) {
        updateTools()
    }

    /**
     * Does nothing without a selection or when the hold has no stamps. Otherwise it asks for
     * confirmation and carries the hold's index in the Bundle, so the result handler can find the
     * hold again.
     */
    override fun holdLongPressed(sender: SelectableImageView) {
        val hold = selectedHold ?: return
        if (hold.stamps.isEmpty()) {
            return
        }
        val args = Bundle()
        args.putInt("index", hold.index)
        AlertUtil.show(ActivityOrFragment(this),
                getString(R.string.tool_delete_stamp_alert_title),
                "",
                getString(R.string.tool_delete_stamp_alert_button),
                getString(R.string.cancel),
                STAMP_DELETE_REQ_CODE,
                args)
    }

    /**
     * Only the positive button of the delete dialog removes a stamp, and only the hold's last one;
     * popStamp handles any renumbering.
     */
    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        if (requestCode == STAMP_DELETE_REQ_CODE && resultCode == DialogInterface.BUTTON_POSITIVE && params != null) {
            val index = params.getInt("index")
            val hold = this.holds[index]
            hold.popStamp()
            updateTools()
            update()
        }
    }

    /**
     * Cancelling leaves every stamp as it was.
     */
    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {
    }
}
