/*
 * A compound view that inflates the voting graph layout and hands the current item and its width
 * to two child bars, graphBar and gradeNameBar. Setting item redraws at once with the width known
 * so far, which is 1000 until the first layout. A one-time global layout listener then records the
 * real width and redraws. Setting item to null clears both bars.
 */
package com.melretor.rocky.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.melretor.rocky.databinding.ViewVotingGraphBinding
import com.melretor.rocky.model.items.StoreProject

class VotingGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {

    val binding: ViewVotingGraphBinding
    var item: StoreProject? = null
        set(value) {
            field = value
            updateDisplay()
        }

    /**
     * Width assumed before the first layout pass; a redraw before then uses this value.
     */
    private var viewWidth: Float = 1000f

    init {
        setBackgroundColor(Color.TRANSPARENT)

        val inflater = LayoutInflater.from(context)
        binding = ViewVotingGraphBinding.inflate(inflater, this, true)
        // Puts the root's pivot at its top-left corner, so any scale or rotation applied to it is
        // anchored there.
        binding.root.pivotX = 0f
        binding.root.pivotY = 0f
        // Wait for view to layout, because we need the width
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed at once, so the width is read only on the first layout; later size
                // changes do not update viewWidth.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewWidth = binding.root.width.toFloat()
                updateDisplay()
            }
        })
    }

    // Update display based on item
    internal fun updateDisplay() {
        // A local copy lets the null check smart-cast the mutable property.
        val item = item

        if (item != null) {
            // Each bar gets the current width before its item.
            binding.graphBar.viewWidth = viewWidth
            this.binding.graphBar.item = item
            binding.gradeNameBar.viewWidth = viewWidth
            this.binding.gradeNameBar.item = item
        } else {
            binding.graphBar.item = null
            binding.gradeNameBar.item = null
        }
    }
}
