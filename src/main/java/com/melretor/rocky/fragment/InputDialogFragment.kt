/*
 * Shows an AlertDialog with a single-line text field, set up from the arguments that newInstance
 * stores. The positive button adds the entered text under "text" to the caller's bundle. The
 * negative button sends null instead of a bundle. Both results go through onAlertDialogSucceeded
 * on targetFragment, tagged with requestCode and the button constant. The keyboard opens once the
 * dialog is shown.
 */
package com.melretor.rocky.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.melretor.rocky.R
import jp.co.valbetec.util.AlertDialogFragment
import jp.co.valbetec.util.DimenUtil

class InputDialogFragment : DialogFragment() {

    /**
     * Read back from the arguments in onCreateDialog and returned unchanged, so the caller can
     * tell its dialogs apart.
     */
    private var requestCode: Int = 0
    /**
     * Assigned in onCreateDialog. callback() runs only from dialog buttons, which exist only after
     * that.
     */
    private lateinit var bundle: Bundle

    companion object {
        @JvmStatic
        fun newInstance(title: String, message: String, buttonTitle: String, placeholder: String?, bundle: Bundle, requestCode: Int): InputDialogFragment {

            var arg = Bundle()

            arg.putString("title", title)
            arg.putString("message", message)
            arg.putString("buttonTitle", buttonTitle)
            // With no "placeholder" key, getString returns null and the field shows no hint.
            if (placeholder != null) {
                arg.putString("placeholder", placeholder)
            }
            arg.putInt("requestCode", requestCode)
            arg.putBundle("bundle", bundle)

            var f = InputDialogFragment()
            f.arguments = arg

            return f
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 変数生成
        var context = context!!

        var title = ""
        var message = ""
        var buttonTitle = ""
        var placeholder: String? = null

        // 引数を取得
        val arguments = getArguments()
        arguments?.let {
            // title, message, buttonTitle and bundle are asserted non-null; newInstance always
            // stores them.
            title = it.getString("title")!!
            message = it.getString("message")!!
            buttonTitle = it.getString("buttonTitle")!!
            placeholder = it.getString("placeholder")
            requestCode = it.getInt("requestCode")
            bundle = it.getBundle("bundle")!!
        }

        // 入力フォームを初期化
        val frameLayout = FrameLayout(context)
        val editText = EditText(context)

        val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)
        // Converts 20dp left and right margins to pixels for the current screen density.
        layoutParams.setMargins(
                DimenUtil.dip2px(20f, context),
                0,
                DimenUtil.dip2px(20f, context),
                0)

        frameLayout.addView(editText)
        editText.setLines(1)
        editText.setInputType(InputType.TYPE_CLASS_TEXT)
        editText.setTextColor(context.getColor(R.color.white))
        editText.setHint(placeholder)
        editText.setLayoutParams(layoutParams)

        var alertDialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setView(frameLayout)
                .setPositiveButton(buttonTitle) { _: DialogInterface, _ ->
                    run() {
                        callback(false, editText.text.toString())
                    }
                }
                .setNegativeButton(R.string.cancel) { _: DialogInterface, _ ->
                    run() {
                        callback(true, "")
                    }
                }
                .create()

        // Focus and the soft keyboard are requested only once the dialog window is showing, so the
        // field can receive input.
        alertDialog.setOnShowListener {
            editText.requestFocus()
            var inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.showSoftInput(editText, 0)
        }

        return alertDialog
    }

    fun callback(cancel: Boolean, text: String) {
        // If no target fragment is set, or it does not implement the callback interface, both
        // buttons just close the dialog.
        var targetFragment = targetFragment as? AlertDialogFragment.Callback
        targetFragment?.let {
            if (cancel) {
                it.onAlertDialogSucceeded(requestCode, DialogInterface.BUTTON_NEGATIVE, null)
            } else {
                // The receiver gets its own bundle entries back along with the input under "text".
                bundle.putString("text", text)
                it.onAlertDialogSucceeded(requestCode, DialogInterface.BUTTON_POSITIVE, bundle)
            }
        }
    }

}
