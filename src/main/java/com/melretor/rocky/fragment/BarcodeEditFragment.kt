/*
 * Lets the user add or edit a barcode code tied to a gym and a user account. newInstance packs
 * gym, user, code and the add/edit flag into the arguments, and onViewCreated reads them back
 * before choosing the toolbar menu, the title and whether the gym and user rows open selection
 * screens. updateDisplay draws the current gym, user and code. The save menu item copies the text
 * field into code and then calls save, which checks the inputs and sends them through the API.
 * After a successful save, add mode finishes the host activity with RESULT_OK, while edit mode
 * pops back to the previous screen.
 */
package com.melretor.rocky.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import com.melretor.rocky.R
import com.melretor.rocky.api.Api
import com.melretor.rocky.databinding.FragmentBarcodeEditBinding
import com.melretor.rocky.model.GymInterface
import com.melretor.rocky.model.UserInterface
import com.melretor.rocky.model.name
import com.melretor.rocky.model.loadIcon
import com.melretor.rocky.model.result.Result
import com.squareup.picasso.Picasso
import jp.co.valbetec.util.ActivityOrFragment
import jp.co.valbetec.util.AlertUtil
import jp.co.valbetec.util.BitmapUtil
import jp.co.valbetec.util.DimenUtil
import jp.co.valbetec.util.ProgressUtil
import jp.co.valbetec.util.RoundedTransformation
import java.io.Serializable

// バーコード編集画面
class BarcodeEditFragment : APIFragmentBase<FragmentBarcodeEditBinding>() {

    /**
     * Passed to setTargetFragment so that replies from the gym and user selection screens can be
     * told apart.
     */
    val REQUEST_CODE_GYM: Int = 1
    val REQUEST_CODE_USER: Int = 2

    /**
     * These four fields are filled from the arguments in onViewCreated; code holds raw text, and
     * save parses it.
     */
    var gym: GymInterface? = null
    var user: UserInterface? = null
    var code: String = ""
    var addMode: Boolean = false

    override fun getLayout() = R.layout.fragment_barcode_edit

    override fun bind(view: View): FragmentBarcodeEditBinding {
        return FragmentBarcodeEditBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 保存
        binding.appBar.toolBar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.save -> {
                    // This is the only place where typed text reaches code. updateDisplay writes
                    // code back into the field, so calling it before this copy would overwrite
                    // what the user typed.
                    this.code = binding.codeText.text.toString()
                    this.save()
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }

        // パラメータ
        arguments?.apply {
            // as? gives null when the key is missing or holds another type, so the row shows its
            // red placeholder.
            gym = getSerializable("gym") as? GymInterface
            user = getSerializable("user") as? UserInterface
            code = getString("code") ?: ""
            // getBoolean returns false when the key is missing, which means edit mode.
            addMode = getBoolean("addMode")
        }

        // ツールバー
        if (addMode) {
            binding.appBar.toolBar.inflateMenu(R.menu.barcode_edit_add)
        } else {
            binding.appBar.toolBar.inflateMenu(R.menu.barcode_edit)
        }

        // 編集・追加モード
        if (addMode) {
            binding.appBar.toolBar.setTitle(R.string.barcode_edit_title_add)
            // Only add mode makes the gym and user rows clickable; in edit mode both stay fixed
            // and only the code can change.
            binding.gym.isClickable = true
            binding.user.isClickable = true
            binding.gym.isFocusable = true
            binding.user.isFocusable = true

            binding.gym.setOnClickListener {
                activity()?.let {
                    val fragment = BarcodeGymSelectFragment.newInstance()
                    // The target fragment and request code let the selection screen send its
                    // choice back to this fragment.
                    fragment.setTargetFragment(this, REQUEST_CODE_GYM)
                    it.push(fragment)
                }
            }
            binding.user.setOnClickListener {
                activity()?.let {
                    val fragment = BarcodeUserSelectFragment()
                    fragment.setTargetFragment(this, REQUEST_CODE_USER)
                    it.push(fragment)
                }
            }
        } else {
            binding.appBar.toolBar.setTitle(R.string.barcode_edit_title_edit)
            binding.gym.isClickable = false
            binding.user.isClickable = false
            binding.gym.isFocusable = false
            binding.user.isFocusable = false
        }

        // 表示更新
        updateDisplay()
    }

    // 表示更新
    fun updateDisplay() {
        // Returns without drawing when the fragment is not attached to a context.
        val context = context ?: return

        // 暗いグレーアイコン
        val darkGrayIcon: Bitmap = BitmapUtil.makeCircleBitmap(
            BitmapUtil.color(
                resources.getColor(R.color.common_dark_gray, null),
                DimenUtil.dip2px(20f, context),
                DimenUtil.dip2px(20f, context)
            )
        )

        // ジム情報を表示
        if (this.gym != null) {
            val gym = this.gym!!
            val iconSize = DimenUtil.dip2px(36f, context)
            val iconRadius = DimenUtil.dip2px(8f, context).toFloat()

            val iconStr: String? = gym.gymIcon()
            // TextUtils.isEmpty treats null and "" the same way, so both load the noimage resource
            // with the same size and rounded corners.
            if (!TextUtils.isEmpty(iconStr)) {
                Picasso.with(context)
                    .load(iconStr)
                    .resize(iconSize, iconSize)
                    .centerCrop()
                    .transform(RoundedTransformation(iconRadius, 0f))
                    .into(binding.gymIconImageView)
            } else {
                Picasso.with(context)
                    .load(R.mipmap.noimage)
                    .resize(iconSize, iconSize)
                    .centerCrop()
                    .transform(RoundedTransformation(iconRadius, 0f))
                    .into(binding.gymIconImageView)
            }

            binding.gymNameTextView.text = gym.name
            binding.gymNameTextView.setTextColor(
                resources.getColor(
                    R.color.white,
                    null
                )
            )
        } else {
            // A missing gym is shown in red using the same string that save shows in its alert.
            binding.gymIconImageView.setImageResource(R.drawable.ic_gym_placeholder)
            binding.gymNameTextView.setText(R.string.barcode_edit_gym_name_placeholder)
            binding.gymNameTextView.setTextColor(resources.getColor(R.color.red, null))
        }

        // ユーザー情報を表示
        if (this.user != null) {
            val user = this.user!!
            // Users with an image load it through loadIcon, and all others get the gray circle.
            if (user.image() != null) {
                user.loadIcon(context, binding.userIconImageView)
            } else {
                binding.userIconImageView.setImageBitmap(darkGrayIcon)
            }

            binding.userNameTextView.text = user.name()
            binding.userNameTextView.setTextColor(
                resources.getColor(
                    R.color.white,
                    null
                )
            )
        } else {
            binding.userIconImageView.setImageBitmap(darkGrayIcon)
            binding.userNameTextView.setText(R.string.barcode_edit_account_name_placeholder)
            binding.userNameTextView.setTextColor(resources.getColor(R.color.red, null))
        }
        // Refreshes the field from code, so it shows the argument value on first display.
        binding.codeText.setText(this.code)
    }

    // 保存
    fun save() {
        // Returns without doing anything when the fragment is not attached to a context.
        val context = context ?: return

        // ジム
        val gymId: Int
        if (this.gym != null) {
            // The null check above guards this !!, and each failed check shows an alert and
            // returns before any request is made.
            gymId = gym?.gymId()!!
        } else {
            // 選択していない
            AlertUtil.show(
                ActivityOrFragment(this),
                getString(R.string.barcode_edit_gym_name_placeholder)
            )
            return
        }

        // ユーザー
        val userId: Int
        val userIdStr: Int? = user?.userId()
        // A null user and a user whose userId() is null both count as not selected.
        if (user != null && userIdStr != null) {
            userId = userIdStr
        } else {
            // 選択していない
            AlertUtil.show(
                ActivityOrFragment(this),
                getString(R.string.barcode_edit_account_name_placeholder)
            )
            return
        }

        // コード
        if (code.isEmpty()) {
            // 未入力
            AlertUtil.show(
                ActivityOrFragment(this),
                getString(R.string.barcode_edit_alert_error_code_empty)
            )
            return
        }
        // toIntOrNull turns "123" into 123. It gives null for "12a" or "3000000000", because the
        // second is beyond Int range, and that leads to the invalid alert. "007" parses to 7 and
        // is sent as "7", and "-5" is accepted.
        val codeInt: Int? = code.toIntOrNull()
        // This local shadows the field, so code.toString() inside the request lambda sends the
        // parsed number, not the raw text.
        val code: Int
        if (codeInt != null) {
            code = codeInt
        } else {
            // 数値として読めない
            AlertUtil.show(
                ActivityOrFragment(this),
                getString(R.string.barcode_edit_alert_error_code_invalid)
            )
            return
        }

        // ロード表示
        val dialog = ProgressUtil.show(context)

        // API
        load(
            { return@load Api.endpoint().accountSetBarcode(gymId, userId, code.toString()) },
            { result: jp.co.valbetec.util.Result<Result> ->
                dialog.dismiss()
                // The dialog is dismissed before result.get branches, so it closes on both paths.
                // The first callback handles errors and the second handles success.
                result.get(
                    { error -> this.showAlert(error) },
                    {
                        if (addMode) {
                            // 追加モードは結果を返す
                            activity?.let {
                                // The result is set before finish so that the caller of the host
                                // activity receives RESULT_OK.
                                it.setResult(Activity.RESULT_OK)
                                it.finish()
                            }
                        } else {
                            // 編集画面は前の画面に戻る
                            activity()?.pop()
                        }
                    })
            })
    }

    companion object {
        @JvmStatic
        fun newInstance(
            gym: GymInterface? = null,
            user: UserInterface? = null,
            code: String = ""
        ): BarcodeEditFragment {
            // Keys here must match the ones read in onViewCreated: gym, user, code and addMode.
            val args = Bundle()
            // A gym that is not Serializable is left out of the arguments, so the screen reads gym
            // as null.
            if (gym is Serializable) {
                args.putSerializable("gym", gym)
            }
            if (user != null) {
                args.putSerializable("user", user as Serializable)
            }
            args.putString("code", code)
            // Add mode is chosen only by leaving gym out: newInstance() adds, and newInstance(gym,
            // user, code) edits.
            args.putBoolean("addMode", gym == null)

            val fragment = BarcodeEditFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
