package com.melretor.rocky.fragment

import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import com.melretor.rocky.R
import com.melretor.rocky.acitvity.CreateNewChallengeFragment
import com.melretor.rocky.databinding.FragmentNewChallengeGymSprayBinding
import com.melretor.rocky.databinding.PopoverBrushBinding
import com.melretor.rocky.view.SelectableImageView
import com.melretor.rocky.view.SelectableImageViewListener
import com.melretor.rocky.view.bitmap
import jp.co.valbetec.fragment.FragmentBase
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil

/**
 * 1. Spray a hold.
 */
class NewChallengeGymSprayFragment: FragmentBase<FragmentNewChallengeGymSprayBinding>(),
  SelectableImageViewListener, CreateNewChallengeFragment, AlertDialogFragment.Callback {

  companion object {

    /**
     * Creates a new instance of this fragment.
     *
     * @param imagePath The path of the image that spray mask is drawn.
     * @return A new instance of fragment NewChallengeGymSprayFragment.
     */
    @JvmStatic
    fun newInstance(imagePath: String): NewChallengeGymSprayFragment {
      val params = Bundle().apply {
        putString("image", imagePath)
      }
      return NewChallengeGymSprayFragment().apply {
        arguments = params
      }
    }

  }

  /**
   * Sizes of the brush.
   */
  enum class Brush(val size: Int) {
    Small(12), Medium(24), Large(36);

    companion object {
      /**
       * Get the brush by the value.
       *
       * @param size The value to get the brush.
       * @return If matching brush found, return the brush. Otherwise return null.
       */
      fun getByValue(size: Int): Brush? {
        // Returns null for any size other than 12, 24 or 36.
        for (brush in Brush.values()) {
          if (brush.size == size) {
            return brush
          }
        }
        return null
      }

      /**
       * Get the index of the specified brush to display the pop-over.
       *
       * @param brush The brush to get the index.
       * @return The index.
       */
      fun indexOf(brush: Brush): Int {
        // The result is the position in declaration order. It matches the button order of
        // PopoverBrushHandler.
        return Brush.values().toList().indexOf(brush)
      }
    }
  }

  class PopoverBrushHandler(
    val binding: PopoverBrushBinding,
    var selectedIndex: Int,
    val callback: (Int) -> Int) {
    /**
     * The order must match Brush's declaration order (Small, Medium, Large), because Brush.indexOf
     * is used as an index into this array.
     */
    val buttons: Array<Pair<Button, View>> = arrayOf(
      Pair(binding.sBrushButton, binding.sBrushSelectView),
      Pair(binding.mBrushButton, binding.mBrushSelectView),
      Pair(binding.lBrushButton, binding.lBrushSelectView))

    init {
      for (i in buttons.indices) {
        // Each loop iteration captures its own i, so every button reports its own index.
        buttons[i].first.setOnClickListener { buttonAction(i) }
      }
      updateDisplay()
    }

    private fun updateDisplay() {
      for (i in buttons.indices) {
        // INVISIBLE keeps the marker's space, so the buttons don't shift when the selection
        // changes.
        buttons[i].second.visibility = if (selectedIndex == i) View.VISIBLE else View.INVISIBLE
      }
    }

    internal fun buttonAction(i: Int) {
      selectedIndex = i
      updateDisplay()
      callback(i)
    }
  }

  lateinit var imagePath: String

  /**
   * Request codes tell the shared dialog callbacks which confirmation is answering.
   */
  private val CONFIRM_CLOSE_CODE = 1
  private val CONFIRM_CLEAR_CODE = 2

  val handler = Handler()

  private var isDirty = false


  // region Overridden functions of FragmentBase ----------------------------------------------------

  override fun bind(view: View): FragmentNewChallengeGymSprayBinding {
    return FragmentNewChallengeGymSprayBinding.bind(view)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.appBar.toolBar.setTitle(R.string.edit_challenge_hold_title)
    binding.appBar.toolBar.inflateMenu(R.menu.next)
    binding.appBar.toolBar.setOnMenuItemClickListener { menuItem ->
      when (menuItem.itemId) {
        R.id.next -> {
          next()
          return@setOnMenuItemClickListener true
        }
        else -> return@setOnMenuItemClickListener false
      }
    }

    arguments?.let {
      it.getString("image")?.let { imagePathArg ->
        imagePath = imagePathArg
        val image = BitmapFactory.decodeFile(imagePathArg)
        binding.imageView.image = image
      }
      // This key is only present after next() has stored it.
      it.getString("mask")?.let { maskPathArg ->
        val mask = BitmapFactory.decodeFile(maskPathArg)
        // decodeFile returns null when the file is missing or can't be decoded. In that case the
        // view keeps no mask and starts empty.
        if (mask != null) {
          binding.imageView.setMask(mask)
          binding.imageView.selectAll()
        }
      }
    }

    // Cleared here; updateDisplay sets the help text for the current mode.
    binding.helpTextView.text = ""

    binding.imageView.listener = this
    binding.penButton.setOnClickListener { penAction() }
    binding.eraserButton.setOnClickListener { eraseAction() }
    binding.eraserButton.setOnLongClickListener {
      resetAction()
      return@setOnLongClickListener true
    }
    binding.undoButton.setOnClickListener { undoAction() }

    // Brush sizes are defined for a 414-pixel-wide image and scaled to the real width. An
    // 828-pixel-wide image gives a scale of 2.0, so the Medium pen (24) draws at 48. With no image
    // the scale stays at 1.
    val scale = (binding.imageView.image?.width ?: 414) / 414.0f
    penPopoverHandler = PopoverBrushHandler(
      binding.popoverPen,
      Brush.indexOf(penBrush),
      {
        binding.imageView.drawingBrushSize = penBrush.size * scale
        return@PopoverBrushHandler it
      })
    eraserPopoverHandler = PopoverBrushHandler(
      binding.popoverEraser,
      Brush.indexOf(eraserBrush),
      {
        binding.imageView.drawingBrushSize = eraserBrush.size * scale
        return@PopoverBrushHandler it
      })

    binding.imageView.mode = SelectableImageView.Mode.Draw
    binding.imageView.drawingBrushSize = penBrush.size * scale

    updateDisplay()
  }

  override fun getLayout(): Int {
    return R.layout.fragment_new_challenge_gym_spray
  }

  // endregion Overridden functions of FragmentBase -------------------------------------------------

  // region Private properties and functions --------------------------------------------------------

  lateinit var penPopoverHandler: PopoverBrushHandler
  lateinit var eraserPopoverHandler: PopoverBrushHandler

  /**
   * The brush to draw points.
   */
  val penBrush: Brush
    get() {
      return if (::penPopoverHandler.isInitialized) Brush.values()[penPopoverHandler.selectedIndex] else Brush.Medium
    }

  /**
   * The brush to erase points.
   */
  val eraserBrush: Brush
    get() {
      return if (::eraserPopoverHandler.isInitialized) Brush.values()[eraserPopoverHandler.selectedIndex] else Brush.Medium
    }

  /**
   * Tells if the pen brush popover is showing.
   */
  val penPopoverIsShown: Boolean
    get() = binding.popoverPen.root.visibility == View.VISIBLE

  /**
   * Tells if the eraser brush popover is showing.
   */
  val eraserPopoverIsShown: Boolean
    get() = binding.popoverEraser.root.visibility == View.VISIBLE

  /**
   * Show/Hide the pen popover.
   *
   * @param show If true, show the popover. Otherwise hide it.
   */
  private fun setPenPopover(show: Boolean) {
    binding.popoverPen.root.visibility = if (show) View.VISIBLE else View.GONE
  }

  /**
   * Show/Hide the eraser popover.
   *
   * @param show If true, show the popover. Otherwise hide it.
   */
  private fun setEraserPopover(show: Boolean) {
    binding.popoverEraser.root.visibility = if (show) View.VISIBLE else View.GONE
  }

  private fun popoverTimerStart() {
    // Any pending hide is cancelled first, so only one is ever queued. The popovers hide 3 seconds
    // after the last restart.
    popoverTimerStop()
    handler.postDelayed(popoverTimerAction, 3000)
  }

  private fun popoverTimerStop() {
    handler.removeCallbacks(popoverTimerAction)
  }

  val popoverTimerAction = Runnable { popoverTimerFire() }

  private fun popoverTimerFire() {
    setEraserPopover(false)
    setPenPopover(false)
  }

  /**
   * Move to the next VC if the hold is selected.
   */
  private fun next() {
    context?.let { context ->
      binding.imageView.selectedMask?.let { selectedMask ->
        selectedMask.bitmap.let {
          val v = NewChallengeStampFragment.newInstance(context, imagePath, it)
          var mask = v.arguments?.getString("mask")
          mask?.let {
            // Saves the mask path made by the next fragment into this fragment's arguments. When
            // the user comes back, onViewCreated reloads that mask under "mask", so the drawn hold
            // survives the round trip.
            arguments = (arguments ?: Bundle()).also { it.putString("mask", mask) }
          }

          activity()?.push(v)
        }
      }
    }
  }

  /**
   * Update the events user can make to the state.
   */
  private fun updateDisplay() {
    binding.penButton.isSelected = binding.imageView.mode == SelectableImageView.Mode.Draw
    binding.eraserButton.isSelected = binding.imageView.mode == SelectableImageView.Mode.Erase
    binding.undoButton.setEnabled(binding.imageView.canUndo)
    // A disabled undo button is drawn at 60% opacity.
    binding.undoButton.alpha = if (binding.undoButton.isEnabled) 1.0f else 0.6f
    binding.helpTextView.text = when (binding.imageView.mode) {
      SelectableImageView.Mode.Draw -> getString(R.string.tool_help_draw)
      SelectableImageView.Mode.Erase -> getString(R.string.tool_help_eraser)
      else -> null
    }
  }

  /**
   * Let the image view draw points.
   */
  private fun penAction() {
    binding.imageView.mode = SelectableImageView.Mode.Draw
    setEraserPopover(false)
    // The timer only starts when the pen popover is already showing. Tapping the pen while it is
    // open schedules it to hide.
    if (penPopoverIsShown) {
      popoverTimerStart()
    }
    updateDisplay()
  }

  /**
   * Let the brush erase points.
   */
  private fun eraseAction() {
    binding.imageView.mode = SelectableImageView.Mode.Erase
    setPenPopover(false)
    if (eraserPopoverIsShown) {
      popoverTimerStart()
    }
    updateDisplay()
  }

  /**
   * Clear all the drawn region.
   */
  private fun resetAction() {
    setEraserPopover(false)
    setPenPopover(false)
    // Stops a pending hide so it can't fire while the dialog is up.
    popoverTimerStop()

    // Nothing is cleared here. The region is cleared only when this dialog returns the positive
    // button with CONFIRM_CLEAR_CODE.
    AlertUtil.show(ActivityOrFragment(this), getString(R.string.confirm_region_clear), "", getString(R.string.ok), getString(R.string.cancel), CONFIRM_CLEAR_CODE, Bundle())
  }

  /**
   * Undo the last operation.
   */
  private fun undoAction() {
    setEraserPopover(false)
    setPenPopover(false)
    popoverTimerStop()

    binding.imageView.undo()

    // Update the brush size by the image size.
    val scale = (binding.imageView.image?.width ?: 414) / 414.0f
    // Modes other than Draw and Erase keep their current brush size.
    when (binding.imageView.mode) {
      SelectableImageView.Mode.Draw -> binding.imageView.drawingBrushSize = penBrush.size * scale
      SelectableImageView.Mode.Erase -> binding.imageView.drawingBrushSize = eraserBrush.size * scale
      else -> {}
    }

    updateDisplay()
  }

  // endregion Private properties and functions -----------------------------------------------------

  // region Overridden functions of SelectableImageViewListener -------------------------------------

  override fun drawingCompleted(sender: SelectableImageView) {
    isDirty = true
    updateDisplay()
  }

  // endregion Overridden functions of SelectableImageViewListener ----------------------------------

  // region Overridden functions of CreateNewChallengeFragment --------------------------------------

  var canBackHandler: ((Boolean) -> Int)? = null
  /**
   * The answer is given later, from the confirmation dialog's callbacks. The handler is kept until
   * then and is invoked once, with true only for the positive button.
   */
  override fun canBack(handler: (Boolean) -> Int) {
    canBackHandler = handler

    AlertUtil.show(ActivityOrFragment(this), getString(R.string.confirm_close), "", getString(R.string.ok), getString(R.string.cancel), CONFIRM_CLOSE_CODE, Bundle())
  }

  // endregion Overridden functions of CreateNewChallengeFragment -----------------------------------

  // region Overridden functions of AlertDialogFragment.Callback ------------------------------------

  override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
    if (requestCode == CONFIRM_CLOSE_CODE) {
      canBackHandler?.invoke(resultCode == DialogInterface.BUTTON_POSITIVE)
      // Cleared after use so a later dialog result can't answer the same request twice.
      canBackHandler = null
    } else if (requestCode == CONFIRM_CLEAR_CODE) {
      // Any button other than OK leaves the drawing untouched.
      if (resultCode != DialogInterface.BUTTON_POSITIVE) return

      binding.imageView.clear()
      updateDisplay()
    }
  }

  override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {
    if (requestCode == CONFIRM_CLOSE_CODE) {
      // Dismissing the dialog counts as refusing to go back.
      canBackHandler?.invoke(false)
      canBackHandler = null
    }
  }

  // endregion Overridden functions of AlertDialogFragment.Callback ---------------------------------
}
