/*
 * Shows the outcome of a training session: clear percentage, store name, level and up to two grade
 * counts, and closes the hosting activity from its button. newInstance puts the training object
 * into the arguments bundle, onCreateView reads it back, and onViewCreated fills the views from
 * it, so it must be set before the view is populated. After the root layout is first measured, a
 * one-shot pre-draw listener rescales several margins in proportion to the real screen width.
 */
package com.melretor.rocky.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import com.melretor.rocky.R
import com.melretor.rocky.databinding.FragmentTrainingResultBinding
import com.melretor.rocky.model.TrainingDetailResult
import com.melretor.rocky.model.name
import com.melretor.rocky.util.FA

class TrainingResultFragment : APIFragmentBase<FragmentTrainingResultBinding>(){

    companion object {
        @JvmStatic
        fun newInstance(training: TrainingDetailResult?): TrainingResultFragment {
            return TrainingResultFragment().apply {
                arguments = Bundle().apply {
                    if (training != null) {
                        putSerializable("training", training)
                    }
                }
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_training_result
    }

    override fun bind(view: View): FragmentTrainingResultBinding {
        return FragmentTrainingResultBinding.bind(view)
    }

    /**
     * Assigned only in onCreateView from the arguments, and read in onViewCreated, which runs
     * after it; reading it before assignment throws.
     */
    lateinit var training: TrainingDetailResult

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        arguments?.let {
            training = it.getSerializable("training") as TrainingDetailResult
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        binding.setFragment(this)
        binding.appBar.toolBar.setTitle(R.string.training_start_title)

        // A missing clear percentage is shown and styled as 0.
        val clearPercent = training.clear_percent ?: 0
        binding.clearPercentText.text = getString(R.string.training_popup_percent_complete, clearPercent)
        // Only exactly 100 gets the perfect border with white text; any other value, such as 99 or
        // 0, gets the normal border with the training_fail colour.
        val (bgResourceId, textColor) = if (clearPercent != 100) {
            R.drawable.border_clear_percent to  ResourcesCompat.getColor(resources, R.color.training_fail, null)
        } else {
            R.drawable.border_clear_percent_perfect to Color.WHITE
        }
        val clearPercentBg = ResourcesCompat.getDrawable(resources, bgResourceId, null)
        binding.clearBaseLayout.background = clearPercentBg
        binding.clearPercentText.setTextColor(textColor)
        binding.storeText.text = training.store?.name
        val level = training.level.level ?: 0
        binding.levelText.text = context.getString(R.string.training_level_format, level)
        // When grades is null, neither grade layout is touched and both keep their visibility from
        // the layout file. Entry 0 fills the left slot and entry 1 the right; any later entries
        // are not shown.
        training.level.grades?.let {
            if (it.size > 0) {
                val grade = it[0].grade
                binding.leftBaseLayout.visibility = View.VISIBLE
                binding.leftGradeArrow.grade = grade
                binding.leftText.text = it[0].count.toString()
            } else {
                binding.leftBaseLayout.visibility = View.GONE
            }
            if (it.size > 1) {
                val grade = it[1].grade
                binding.rightBaseLayout.visibility = View.VISIBLE
                binding.rightGradeArrow.grade = grade
                binding.rightText.text = it[1].count.toString()
            } else {
                binding.rightBaseLayout.visibility = View.GONE
            }
        }
        // Scale the layout once the root view has been measured
        binding.rootLayout.apply {
            // Widths are only known after measurement, so the scaling waits for the first pre-draw
            // pass.
            viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener is removed before scaling so the margins are applied once and
                    // not on every frame.
                    binding.rootLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    updateContentScale()
                    // Returning true lets this frame draw as normal.
                    return true
                }
            })
        }

    }

    override fun onResume() {
        super.onResume()
        // Reported again on every resume, including each return from another screen.
        FA.trackPage(activity, "トレーニング結果")
    }

    fun onClickButton(view: View) {
        // Finishes the whole hosting activity, not just this fragment.
        activity()?.finish()
    }

    internal fun updateContentScale() {
        // Margins are defined for a 375-wide design and scaled to the actual width
        val scale: Float = binding.rootLayout.width / 375f
        (binding.storeText.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.topMargin = (20f * scale).toInt()
            it.bottomMargin = (16f * scale).toInt()
            binding.storeText.layoutParams = it
        }
        (binding.levelText.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.bottomMargin = (20f * scale).toInt()
            binding.levelText.layoutParams = it
        }
        (binding.gradeBaseLayout.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.bottomMargin = (48f * scale).toInt()
            binding.gradeBaseLayout.layoutParams = it
        }
        (binding.descriptionText.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.bottomMargin = (44f * scale).toInt()
            it.rightMargin = (16f * scale).toInt()
            it.leftMargin = (16f * scale).toInt()
            binding.descriptionText.layoutParams = it
        }
        (binding.clearPercentText.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.rightMargin = (16f * scale).toInt()
            it.leftMargin = (16f * scale).toInt()
            binding.clearPercentText.layoutParams = it
        }
        (binding.button.layoutParams as? LinearLayout.LayoutParams)?.let {
            it.bottomMargin = (24f * scale).toInt()
            it.topMargin = (24f * scale).toInt()
            binding.button.layoutParams = it
        }
    }
}
