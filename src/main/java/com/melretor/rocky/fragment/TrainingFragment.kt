/*
 * Runs one timed training session. A pager shows the session's projects, and for the current
 * project the user records up to three tries in rows of fail and success buttons. tryCount and
 * isSuccess hold the tries of the current project: updateDisplay turns them into button states,
 * and nextChallenge sends them to trainingSave, whose returned session replaces training through
 * moveNextChallenge. A Timer ticks each second and posts to handler, which counts down one hour
 * from start_time and opens the result screen at zero. Skip, terminate and all-clear go through
 * confirmation dialogs whose answers reach onAlertDialogSucceeded keyed by request code, and a
 * progress of 10 ends the session with TrainingResultFragment.
 */
package com.melretor.rocky.fragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter

import com.melretor.rocky.R
import com.melretor.rocky.acitvity.ActivityBase
import com.melretor.rocky.acitvity.ImagesActivity
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentTrainingBinding
import com.melretor.rocky.model.ImageItem
import com.melretor.rocky.model.TrainingDetailResult
import com.melretor.rocky.model.TrainingProject
import com.melretor.rocky.util.FA
import com.melretor.rocky.view.GradeArrowView
import com.squareup.picasso.Picasso

import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.ProgressUtil
import jp.co.valbetec.util.Result

import kotlin.jvm.JvmStatic

import rx.Observable
import rx.functions.Action1
import rx.functions.Func0

class TrainingFragment : APIFragmentBase<FragmentTrainingBinding>(), AlertDialogFragment.Callback {
    /**
     * Outcome of one try as sent to trainingSave; rawValue is the number posted for each of the
     * three try slots, and Unknown fills slots that were never used.
     */
    enum class TrainingTryResult(val rawValue:Int) {
        Unknown(0),
        Fail(1),
        Success(2);
    }

    /**
     * Runs on the Timer's background thread, so it does no view work itself and only posts
     * updateDisplayTimer to handler.
     */
    inner class LeftTimerTask: TimerTask() {
        override fun run() {
            handler.post(object : Runnable{
                override fun run() {
                    updateDisplayTimer()
                }
            })
        }
    }

    inner class PhotoPagerAdapter : PagerAdapter() {
        /**
         * Read through training on every call, so after moveNextChallenge swaps training the
         * adapter reads the new list; a null list counts as zero pages.
         */
        private val projects: ArrayList<TrainingProject>?
            get() = training.projects

        /**
         * Inflates one page per project with its display name, its image (or the noimage
         * placeholder when image is null), grade name and grade arrow, adds it to the container
         * and returns the view itself as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.pager_cell_training_project, container, false)

            val textView = view.findViewById<TextView>(R.id.textView)!!
            textView.text = projects?.get(position)?.displayProjectName()
            val imageView = view.findViewById<ImageView>(R.id.imageView)
            val url = projects?.get(position)?.image
            if (url != null) {
                Picasso.with(context).load(url).into(imageView)
            } else {
                Picasso.with(context).load(R.mipmap.noimage).into(imageView)
            }
            val gradeName = view.findViewById<TextView>(R.id.gradeName)!!
            gradeName.text = projects?.get(position)?.grade?.grade_name
            val gradeArrow = view.findViewById<GradeArrowView>(R.id.gradeArrow)!!
            gradeArrow.grade = projects?.get(position)?.grade
            container.addView(view)
            return view
        }

        /**
         * Removes the page view that instantiateItem returned as its key; a key that is not a View
         * is ignored.
         */
        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            (view as? View)?.let { _view ->
                container.removeView(_view)
            }
        }

        /**
         * Identity comparison is enough because each page's key is its own view.
         */
        override fun isViewFromObject(view: View, value: Any): Boolean {
            return view == value
        }

        override fun getCount(): Int {
            return projects?.size ?: 0
        }
    }

    /**
     * Request codes passed to AlertUtil.show; onAlertDialogSucceeded compares against them to know
     * which confirmation was answered.
     */
    val REQUEST_TRAINING_TERMINATE = 1
    val REQUEST_TRAINING_SKIP = 2
    val REQUEST_TRAINING_ALL_CLEAR = 3
    val photoPagerAdapter = PhotoPagerAdapter()
    /**
     * Set only from the arguments in onCreateView, so the fragment must be built with newInstance;
     * onResume and the timer read it and would throw if it were never set. Replaced by each
     * session the server returns.
     */
    lateinit var training: TrainingDetailResult
    /**
     * Chooses the mode string sent to trainingSave: true sends "0", false sends "1".
     */
    var isSpecialMode = false

    /**
     * Tries recorded for the current project, from 0 to 3; reset to 0 by initializeItems.
     */
    private var tryCount = 0
    /**
     * True once a try was marked a success; together with tryCount it tells nextChallenge which
     * slot holds the Success.
     */
    private var isSuccess = false
    private var timer: Timer? = null
    /**
     * Bound to the looper of the thread that creates the fragment, so timer ticks posted here run
     * on that thread; emptied in onDestroyView.
     */
    private val handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Arguments are read right after super inflates the view, before onResume and the timer
        // first read training.
        arguments?.let { args ->
            @Suppress("KotlinConstantConditions")
            training = (args.getSerializable("training") as TrainingDetailResult)
            isSpecialMode = args.getBoolean("isSpecialMode", false)
        }

        return view;
    }

    override fun bind(view: View): FragmentTrainingBinding {
        return FragmentTrainingBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_training
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands this fragment to the binding, so the layout can reach the public on...Click(view)
        // methods.
        binding!!.setFragment(this)
        binding!!.appBar.toolBar.title = ""
        // The only menu item handled is terminate, which asks for confirmation before ending the
        // session.
        binding!!.appBar.toolBar.inflateMenu(R.menu.training)
        binding!!.appBar.toolBar.setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                return when(item.itemId) {
                    R.id.training_terminate -> {
                        onTerminateClick()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

        })
        // Back is caught on key up and turned into the terminate confirmation instead of leaving
        // the screen; key down and other keys are not consumed.
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, i: Int, event: KeyEvent): Boolean {
                if (i == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        onTerminateClick()
                        return true
                    }
                }
                return false
            }

        })
        // The root view must hold focus to receive the key events above.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        binding!!.photosPager.adapter = photoPagerAdapter
        binding!!.finalTryText.visibility = View.INVISIBLE
        binding!!.nextButton.visibility = View.GONE
        binding!!.skipButton.visibility = View.VISIBLE
        // All six try buttons start disabled; updateDisplay at the end enables only the first row.
        for (button in listOf(binding?.failOneButton, binding?.failTwoButton, binding?.failThreeButton, binding?.nextOneButton, binding?.nextTwoButton, binding?.nextThreeButton)) {
            button?.isEnabled = false
        }
        // Scaling needs the root's measured width, which is known at the first pre-draw; the
        // listener removes itself so the scale runs once.
        binding?.rootLayout?.viewTreeObserver?.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding?.rootLayout?.viewTreeObserver?.removeOnPreDrawListener(this)
                updateContentScale()
                return true
            }
        })
        updateDisplay()
    }

    override fun onResume() {
        super.onResume()

        // Any earlier timer is cancelled first so only one ticks; a delay of 0 updates the title
        // at once, then every 1000 ms.
        timer?.cancel()
        timer = Timer()
        timer?.schedule(LeftTimerTask(), 0, 1000)

        // Jumps the pager to the current project without animation and resets the try rows;
        // skipped when progress is already 10, so resuming does not push the result screen.
        if (training.progress != 10) {
            moveNextChallenge(training, false)
        }
        FA.trackPage(activity, "トレーニング")
    }

    /**
     * Ticks touch binding, so the timer and the ticks it already posted stop with the view. onResume
     * starts a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        timer = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Only asks; the skip request runs in onAlertDialogSucceeded after a positive answer.
     */
    fun onSkipClick(view: View) {
        AlertUtil.show(ActivityOrFragment(this),
            getString(R.string.training_alert_skip_title),
            getString(R.string.training_alert_skip_message),
            getString(R.string.training_alert_skip_button),
            getString(R.string.cancel),
            REQUEST_TRAINING_SKIP,
            null
        )
    }

    /**
     * Records the current try as a success; updateDisplay then locks the rows and shows the next
     * button.
     */
    fun onSuccessClick(view: View) {
        isSuccess = true
        tryCount += 1

        updateDisplay()
    }

    /**
     * On the third fail (tryCount already 2) isSuccess is cleared before counting, so the project
     * ends with all three tries failed.
     */
    fun onFailClick(view: View) {
        if (tryCount >= 2) {
            isSuccess = false
        }
        tryCount += 1

        updateDisplay()
    }

    /**
     * Sends the recorded tries for the current project; the screen moves on only after the server
     * answers.
     */
    fun onNextClick(view: View) {
        nextChallenge()
    }

    /**
     * Only asks; after a positive answer the current project's tries are reset locally and nothing
     * is sent to the server.
     */
    fun onAllClearClick(view: View) {
        AlertUtil.show(ActivityOrFragment(this),
            getString(R.string.training_alert_all_clear_title),
            getString(R.string.training_alert_all_clear_message),
            getString(R.string.training_alert_all_clear_button),
            getString(R.string.cancel),
            REQUEST_TRAINING_ALL_CLEAR,
            null
        )
    }

    /**
     * Opens the current project's image in ImagesActivity as a one-item list; returns early when
     * the project, its display name or a non-empty image URL is missing.
     */
    fun onImageClick(view: View) {
        val project = training.currentProject() ?: return
        val projectName = project.displayProjectName() ?: return
        val url = project.image ?: return
        if (TextUtils.isEmpty(url)) {
            return
        }

        val item = ImageItem()
        item.title = projectName
        item.description = project.setter_name
        item.imageUrl = url
        val intent = Intent(context, ImagesActivity::class.java)
        intent.putParcelableArrayListExtra("items", arrayListOf(item))

        FA.trackPage(activity, "トレーニング/セット画像")
        startActivity(intent)
    }

    /**
     * Shared by the toolbar menu and the back key.
     */
    private fun onTerminateClick() {
        AlertUtil.show(ActivityOrFragment(this),
            getString(R.string.training_alert_terminate_title),
            getString(R.string.training_alert_terminate_message),
            getString(R.string.training_alert_terminate_button),
            getString(R.string.cancel),
            REQUEST_TRAINING_TERMINATE,
            null
        )
    }

    internal fun nextChallenge() {
        val project = training.currentProject()
        // Every used slot starts as Fail, and the slot of the last try becomes Success when
        // isSuccess is set. Example: tryCount 2 with isSuccess gives [Fail, Success, Unknown];
        // tryCount 3 without success gives [Fail, Fail, Fail]; no tries gives three Unknown.
        var results = mutableListOf(TrainingTryResult.Unknown, TrainingTryResult.Unknown, TrainingTryResult.Unknown)
        val successNumber = Math.min(tryCount, 3)
        for (i in 0 until successNumber) {
            results[i] = TrainingTryResult.Fail
        }
        if (isSuccess) {
            results[tryCount - 1] = TrainingTryResult.Success
        }
        val mode = if (isSpecialMode) "0" else "1"
        // With no current project nothing is sent and the screen stays as it is.
        if (project != null) {
            val trainingNumber = project.training_no
            val dialog = ProgressUtil.show(context)
            // load runs the request and hands its Result to the callback, which dismisses the
            // progress dialog before either outcome is handled.
            load(object : Func0<Observable<TrainingDetailResult>> {
                override fun call(): Observable<TrainingDetailResult> {
                    return Api.endpoint().trainingSave(training.training_id, trainingNumber,
                        results[0].rawValue, results[1].rawValue, results[2].rawValue, mode)
                }
            }, object : Action1<Result<TrainingDetailResult>> {
                override fun call(result: Result<TrainingDetailResult>) {
                    dialog.dismiss()
                    result.get(object : rx.functions.Action1<Throwable> {
                        override fun call(error: Throwable) {
                            showAlert(error)
                        }
                    }, object : Action1<TrainingDetailResult> {
                        override fun call(nextTraining: TrainingDetailResult) {
                            // 項目達成の場合はバッジ獲得処理を呼ぶ
                            val badges = nextTraining.achieveBadges()
                            // Badges earned by this save are popped up before moving on; the popup
                            // is skipped when the activity is not an ActivityBase.
                            if (badges != null && !badges.isEmpty()) {
                                (activity() as? ActivityBase<*>)?.popup(BadgeDetailFragment.newInstance(badges))
                            }

                            // 次のチャレンジへ遷移
                            moveNextChallenge(nextTraining)
                        }

                    })
                }
            })

        }
    }


    /**
     * Below 10 the returned session becomes training, the tries are reset, and the pager and
     * counter follow progress: progress 3 shows page index 3 and "4/10". At 10 the result screen
     * is pushed and training is not replaced. progress must be non-null in the first branch.
     */
    internal fun moveNextChallenge(nextTraining: TrainingDetailResult, scrollAnimated: Boolean = true) {
        if (nextTraining.progress != 10) {
            training = nextTraining
            initializeItems()
            binding!!.photosPager.setCurrentItem(nextTraining.progress!!, scrollAnimated)
            // Locale.US keeps the digits ASCII whatever the device locale.
            binding!!.progressText.text = String.format(Locale.US, "%d/%d", nextTraining.progress!! + 1, 10)
            updateDisplay()
        } else {
            // 終了結果モーダルを表示する
            showResultDialog(nextTraining, false)
        }
    }

    /**
     * Returns the six try buttons to the neutral look and disables them, clears the tries, and
     * brings back skip in place of next; callers follow with updateDisplay to enable the first
     * row.
     */
    internal fun initializeItems () {
        binding!!.finalTryText.visibility = View.INVISIBLE
        for (button in listOf(binding?.failOneButton, binding?.failTwoButton, binding?.failThreeButton, binding?.nextOneButton, binding?.nextTwoButton, binding?.nextThreeButton)) {
            setupDisableButton(button!!)
            button?.isEnabled = false
        }
        isSuccess = false
        tryCount = 0
        binding!!.skipButton.visibility = View.VISIBLE
        binding!!.nextButton.visibility = View.GONE
    }

    /**
     * Called through handler once a second. The deadline is one hour after start_time; the
     * remaining milliseconds become seconds, split into whole minutes and seconds. Example: 125.7
     * s left gives minutes 2 and seconds 5.
     */
    internal fun updateDisplayTimer() {
        val startTime = training.start_time
        if (startTime != null) {
            val endTimeStamp = startTime.time + (60 * 60 * 1000)
            val leftTimeStamp = endTimeStamp - Date().time
            val left = leftTimeStamp.toDouble() / 1000

            // At or past the deadline the timer is stopped, then the result screen is pushed with
            // the current training.
            if (left <= 0) {
                // 時間切れ
                timer?.cancel()
                timer = null
                showResultDialog(training, true)
                return
            }
            val minutes = (left / 60).toInt()
            val seconds = (left - (minutes * 60)).toInt()
            binding!!.appBar.toolBar.title = getString(R.string.training_time_left, minutes, seconds)
        } else {
            // Without a start time no countdown is shown.
            binding?.appBar?.toolBar?.title = ""
        }
    }

    /**
     * Pushes the result screen for the given session through activity(); nothing happens when
     * activity() is null.
     */
    internal fun showResultDialog(training: TrainingDetailResult, isTimeOver: Boolean) {
        activity()?.push(TrainingResultFragment.newInstance(training))
    }

    /**
     * Look of a try that ended in failure: fail background, not selected.
     */
    internal fun setupFallButton(button: Button) {
        button.background =  ResourcesCompat.getDrawable(resources, R.drawable.button_bg_training_fail, null)
        button.isSelected = false
    }

    /**
     * Look of a successful try, with the button marked selected.
     */
    internal fun setupSuccessButton(button: Button) {
        button.background = ResourcesCompat.getDrawable(resources, R.drawable.button_bg_training_success, null)
        button.isSelected = true
    }

    /**
     * Neutral look for untried and unused buttons.
     */
    internal fun setupDisableButton(button: Button) {
        button.background = ResourcesCompat.getDrawable(resources, R.drawable.button_bg_training, null)
        button.isSelected = false
    }

    /**
     * Maps tryCount and isSuccess onto the three rows: finished rows are locked with their outcome
     * and only the row for the next try is enabled. Example: tryCount 1 without success locks row
     * one as a fail and enables row two; with success, row one shows success on its next button
     * and row two stays disabled.
     */
    internal fun updateDisplay() {
        // Opens a row for input and clears any selection.
        val getReadyFail = { one:Button , two:Button ->
            for (button in listOf(one, two)) {
                button.isSelected = false
                button.isEnabled = true
            }
        }
        // Locks a row and shows its outcome: success highlights the second button, failure the
        // first.
        val setFail = { one:Button , two:Button, success:Boolean ->
            if (success) {
                setupDisableButton(one)
                setupSuccessButton(two)
            } else {
                setupFallButton(one)
                setupDisableButton(two)
            }
            for (button in listOf(one, two)) {
                button.isEnabled = false
            }
        }

        when (tryCount) {
            3 -> {
                setFail(binding!!.failOneButton, binding!!.nextOneButton, false)
                setFail(binding!!.failTwoButton, binding!!.nextTwoButton, false)
                setFail(binding!!.failThreeButton, binding!!.nextThreeButton, isSuccess)
            }
            2 -> {
                setFail(binding!!.failOneButton, binding!!.nextOneButton, false)
                setFail(binding!!.failTwoButton, binding!!.nextTwoButton, isSuccess)
                if (!isSuccess) {
                    getReadyFail(binding!!.failThreeButton, binding!!.nextThreeButton)
                    // Row three is the last chance, so the final-try notice is shown.
                    binding!!.finalTryText.visibility = View.VISIBLE
                }
            }
            1 -> {
                setFail(binding!!.failOneButton, binding!!.nextOneButton, isSuccess)
                if (!isSuccess) {
                    getReadyFail(binding!!.failTwoButton, binding!!.nextTwoButton)
                }
            }
            0 -> {
                getReadyFail(binding!!.failOneButton, binding!!.nextOneButton)
            }
        }

        // A success or a third try ends the project, so next replaces skip; INVISIBLE keeps skip's
        // space in the layout.
        if (isSuccess || tryCount > 2) {
            binding!!.nextButton.visibility = View.VISIBLE
            binding!!.skipButton.visibility = View.INVISIBLE
        }
    }

    /**
     * Scales the try rows and buttons from a 375-wide design to the real root width. Example: a
     * width of 750 gives multiple 2, so rows become 80 high with a 32 top margin and 28 side
     * margins, and each try button 200 wide.
     */
    internal fun updateContentScale() {
        val multiple = binding!!.rootLayout.width.toFloat() / 375.0F
        binding?.tryOneBaseLayout?.let {layout ->
            val layoutParam = layout.layoutParams as? ConstraintLayout.LayoutParams
            layoutParam?.let {
                it.height = (40.0F * multiple).toInt()
                it.topMargin = (16.0F * multiple).toInt()
                it.leftMargin = (14.0F * multiple).toInt()
                it.rightMargin = it.leftMargin
                binding?.tryOneBaseLayout?.layoutParams = it
            }
        }
        binding?.tryTwoBaseLayout?.let {layout ->
            val layoutParam = layout.layoutParams as? ConstraintLayout.LayoutParams
            layoutParam?.let {
                it.height = (40.0F * multiple).toInt()
                it.topMargin = (16.0F * multiple).toInt()
                it.leftMargin = (14.0F * multiple).toInt()
                it.rightMargin = it.leftMargin
                binding?.tryTwoBaseLayout?.layoutParams = it
            }
        }
        binding?.tryThreeBaseLayout?.let {layout ->
            val layoutParam = layout.layoutParams as? ConstraintLayout.LayoutParams
            layoutParam?.let {
                it.height = (40.0F * multiple).toInt()
                it.topMargin = (16.0F * multiple).toInt()
                it.leftMargin = (14.0F * multiple).toInt()
                it.rightMargin = it.leftMargin
                binding?.tryThreeBaseLayout?.layoutParams = it
            }
        }

        // Only the next buttons also get a left margin; the fail buttons below change width only.
        for (button in listOf<Button>(binding!!.nextOneButton, binding!!.nextTwoButton, binding!!.nextThreeButton)) {
            val buttonParam = button.layoutParams as? LinearLayout.LayoutParams
            buttonParam?.let {
                it.width = (100.0F * multiple).toInt()
                it.leftMargin = (14.0F * multiple).toInt()
                button.layoutParams = it
            }
        }

        for (button in listOf<Button>(binding!!.failOneButton, binding!!.failTwoButton, binding!!.failThreeButton)) {
            val buttonParam = button.layoutParams as? LinearLayout.LayoutParams
            buttonParam?.let {
                it.width = (100.0F * multiple).toInt()
                button.layoutParams = it
            }
        }
        (binding?.buttonBaseLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.let {
            // The button bar's height scales from 56 design units.
            it.height = (56.0F * multiple).toInt()
            binding?.buttonBaseLayout?.layoutParams = it
        }
        // Skip and next share the same scaled top margin.
        for (button in listOf<Button>(binding!!.skipButton, binding!!.nextButton)) {
            val layoutParam = button.layoutParams as? FrameLayout.LayoutParams
            layoutParam?.let {
                it.topMargin = (12.0F * multiple).toInt()
                button.layoutParams = it
            }
        }
    }

    /**
     * A negative answer does nothing; any other answer runs the action for the dialog's request
     * code.
     */
    override fun onAlertDialogSucceeded(requestCode: Int, resultCode: Int, params: Bundle?) {
        if (resultCode == DialogInterface.BUTTON_NEGATIVE) {
            return
        }
        // Terminate reports the end with value 1 and finishes the activity once the server
        // accepts; an error shows an alert and keeps the screen. With no current project the
        // confirmation does nothing.
        if (requestCode == REQUEST_TRAINING_TERMINATE) {
            val project = training.currentProject() ?: return
            val trainingNumber = project.training_no

            val dialog = ProgressUtil.show(context)
            load(object : Func0<Observable<TrainingDetailResult>> {
                override fun call(): Observable<TrainingDetailResult> {
                    return Api.endpoint().trainingTerminate(training.training_id, trainingNumber, 1)
                }
            }, object : Action1<Result<TrainingDetailResult>> {
                override fun call(result: Result<TrainingDetailResult>) {
                    dialog.dismiss()
                    result.get(object : Action1<Throwable> {
                        override fun call(error: Throwable) {
                            showAlert(error)
                        }
                    }, object : Action1<TrainingDetailResult>{
                        override fun call(result: TrainingDetailResult) {
                            activity()?.finish()
                        }
                    })
                }
            })
        } else if (requestCode == REQUEST_TRAINING_SKIP) {
            // Skip sends the current project with value 0 and moves to the session the server
            // returns, like a save without try results.
            val project = training.currentProject() ?: return
            val trainingNumber = project.training_no
            val dialog = ProgressUtil.show(context)
            load(object : Func0<Observable<TrainingDetailResult>> {
                override fun call(): Observable<TrainingDetailResult> {
                    return Api.endpoint().trainingSkip(training.training_id, trainingNumber, 0)
                }
            }, object : Action1<Result<TrainingDetailResult>> {
                override fun call(result: Result<TrainingDetailResult>) {
                    dialog.dismiss()
                    result.get(object : Action1<Throwable> {
                        override fun call(error: Throwable) {
                            showAlert(error)
                        }
                    }, object : Action1<TrainingDetailResult> {
                        override fun call(nextTraining: TrainingDetailResult) {
                            moveNextChallenge(nextTraining)
                        }
                    })
                }
            })
        } else if (requestCode == REQUEST_TRAINING_ALL_CLEAR) {
            // updateDisplay after the reset enables the first row again.
            initializeItems()
            updateDisplay()
        }
    }

    /**
     * Cancelling any of the dialogs needs no action.
     */
    override fun onAlertDialogCancelled(requestCode: Int, params: Bundle?) {
    }

    companion object {
        /**
         * The only place the fragment gets its training: the session is stored as Serializable
         * under "training" with the mode flag, and both are read back in onCreateView.
         */
        @JvmStatic
        fun newInstance(training : TrainingDetailResult, isSpecialMode: Boolean): TrainingFragment {
            val args = Bundle()
            args.putSerializable("training", training)
            args.putBoolean("isSpecialMode", isSpecialMode)

            val fragment = TrainingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
