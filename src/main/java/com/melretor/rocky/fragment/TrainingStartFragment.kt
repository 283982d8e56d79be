/*
 * Shows the start screen for one training level at one store, taking the store id and level from
 * fragment arguments that newInstance packs. onViewCreated fills in the store name, level and up
 * to two grade counts, then enables the start button only for an official spray store, an enabled
 * special challenge mode, or a store flagged as in-store. On the first pre-draw pass, fixed
 * margins are scaled to the measured root width. The start button requests training detail from
 * the API behind a progress dialog, then pushes TrainingFragment with the result and the special
 * mode flag.
 */
package com.melretor.rocky.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentTrainingStartBinding
import com.melretor.rocky.db.SpecialChallengeMode
import com.melretor.rocky.db.Store
import com.melretor.rocky.db.StoreCache
import com.melretor.rocky.model.TrainingLevel
import com.melretor.rocky.model.name
import com.melretor.rocky.util.FA

import jp.co.valbetec.util.ProgressUtil

class TrainingStartFragment : APIFragmentBase<FragmentTrainingStartBinding>() {
    var storeId = 0
    lateinit var title: String
    lateinit var trainingLevel: TrainingLevel
    /**
     * Created with the looper of the thread building the fragment; used only to delay navigation
     * after a successful API call.
     */
    private val handler = Handler()
    /**
     * Looked up from StoreCache on every access with the current storeId, so it can be null
     * whenever the cache has no matching store.
     */
    val store: Store?
        get() = StoreCache.get(realm, storeId)
    private var isSpecialMode = false

    override fun getLayout(): Int = R.layout.fragment_training_start

    override fun bind(view: View): FragmentTrainingStartBinding {
        return FragmentTrainingStartBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (arguments != null) {
            // The arguments must hold a trainingLevel; newInstance omits the key for a null level,
            // and the cast then cannot produce a TrainingLevel.
            storeId = arguments!!.getInt("storeId")
            trainingLevel = arguments!!.getSerializable("trainingLevel") as TrainingLevel
        }
        super.onViewCreated(view, savedInstanceState)
        val ctx = view.context
        binding.fragment = this
        binding.appBar.toolBar.setTitle(R.string.training_start_title)

        binding.storeText.text = store?.name

        // A null level is shown as 0.
        val level = trainingLevel.level ?: 0
        binding.levelText.text = ctx.getString(R.string.training_level_format, level)

        // When grades is null both grade layouts keep their layout defaults; with one grade only
        // the left one is shown, with two or more both are shown and extra grades are ignored.
        trainingLevel.grades?.let { grades ->
            if (grades.size > 0) {
                val grade = grades[0].grade
                binding.leftBaseLayout.visibility = View.VISIBLE
                binding.leftGradeArrow.grade = grade
                binding.leftText.text = grades[0].count.toString()
            } else {
                binding.leftBaseLayout.visibility = View.GONE
            }

            if (grades.size > 1) {
                val grade = grades[1].grade
                binding.rightBaseLayout.visibility = View.VISIBLE
                binding.rightGradeArrow.grade = grade
                binding.rightText.text = grades[1].count.toString()
            } else {
                binding.rightBaseLayout.visibility = View.GONE
            }
        }

        // Scale the content once the root layout has been measured
        binding.rootLayout.viewTreeObserver.addOnPreDrawListener(
            object: ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first, so the scaling runs once, after the first
                    // measure; returning true lets that frame draw.
                    binding.rootLayout.viewTreeObserver.removeOnPreDrawListener(this)
                    updateContentScale()
                    return true
                }
            }
        )

        val isSupportPlace = store?.storeType?.isOfficialSpray ?: false
        isSpecialMode = SpecialChallengeMode.isEnabled(realm, storeId)

        // Official spray stores are always enabled; any other store needs special mode or
        // isInStore to be true, and a null store counts as neither.
        val isEnable = if(isSupportPlace) {
            true
        } else {
            if (isSpecialMode || store?.isInStore == true) {
                true
            }  else  {
                false
            }
        }

        updateStartButton(ctx, isEnable)
    }

    override fun onResume() {
        super.onResume()
        FA.trackPage(activity, "トレーニング開始")
    }

    fun onClickButton(view: View) {
        // The lead flag goes to the API as the string "1" or "0".
        val leadFlag = if (trainingLevel.lead_flg) "1" else "0"
        val dialog = ProgressUtil.show(context)

        // The dialog is dismissed before the result is checked, so it closes on both failure and
        // success.
        load({ Api.endpoint().trainingDetail(storeId, trainingLevel.level, leadFlag) }) { result ->
            dialog.dismiss()

            result.get(
                { showAlert(it) },
                { res ->
                    handler.postDelayed({
                        // Runs 100 ms after the response; activity() may be null by then, in which
                        // case nothing is pushed.
                        activity()?.push(TrainingFragment.newInstance(res, isSpecialMode))
                    }, 100)
                })
        }

    }

    // Margins are scaled relative to a 375-wide reference layout
    internal fun updateContentScale() {
        // For example, a root width of 750 px gives a scale of 2, so the store text gets a 40 px
        // top margin and a 32 px bottom margin.
        val scale = binding.rootLayout.width / 375f
        binding.storeText.layoutParams.let {
            // Only LinearLayout params are adjusted; views in another kind of parent keep their
            // margins.
            if (it is LinearLayout.LayoutParams) {
                it.topMargin = (20 * scale).toInt()
                it.bottomMargin = (16 * scale).toInt()
                // Assigning the params back makes the view request a new layout, which applies the
                // changed margins.
                binding.storeText.layoutParams = it
            }
        }
        binding.levelText.layoutParams.let {
            if (it is LinearLayout.LayoutParams) {
                it.bottomMargin = (20 * scale).toInt()
                binding.levelText.layoutParams = it
            }
        }
        binding.gradeBaseLayout.layoutParams.let {
            if (it is LinearLayout.LayoutParams) {
                it.bottomMargin = (48 * scale).toInt()
                binding.gradeBaseLayout.layoutParams = it
            }
        }
        binding.descriptionText.layoutParams.let {
            if (it is LinearLayout.LayoutParams) {
                it.bottomMargin = (22 * scale).toInt()
                it.leftMargin = (16 * scale).toInt()
                it.rightMargin = (16 * scale).toInt()
                binding.descriptionText.layoutParams = it
            }
        }
        binding.startDescriptionText.layoutParams.let {
            if (it is LinearLayout.LayoutParams) {
                it.topMargin = (8 * scale).toInt()
                binding.startDescriptionText.layoutParams = it
            }
        }
        binding.button.layoutParams.let {
            if (it is LinearLayout.LayoutParams) {
                it.topMargin = (24 * scale).toInt()
                it.bottomMargin = (24 * scale).toInt()
                binding.button.layoutParams = it
            }
        }
    }

    internal fun updateStartButton(context: Context, isEnable: Boolean) {
        if (isEnable) {
            // Enabled styling shows the start hint at half opacity in white; disabled styling
            // shows the outside-store error in the accent color at full opacity and greys the
            // button text.
            binding.startDescriptionText.setText(R.string.training_start_description_3)
            binding.startDescriptionText.setTextColor(context.getColor(R.color.white))
            binding.startDescriptionText.alpha = 0.5f
            binding.button.setTextColor(context.getColor(R.color.white))
        } else {
            binding.startDescriptionText.setText(R.string.training_start_error_outside)
            binding.startDescriptionText.setTextColor(context.getColor(R.color.common_accent))
            binding.startDescriptionText.alpha = 1f
            binding.button.setTextColor(context.getColor(R.color.common_gray))
        }
        binding.button.isEnabled = isEnable
    }

    companion object {
        @JvmStatic
        fun newInstance(storeId: Int, level: TrainingLevel?): TrainingStartFragment {
            val args = Bundle()
            args.putInt("storeId", storeId)
            // A null level adds no trainingLevel entry to the bundle.
            level?.let { args.putSerializable("trainingLevel", it) }
            val fragment = TrainingStartFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
