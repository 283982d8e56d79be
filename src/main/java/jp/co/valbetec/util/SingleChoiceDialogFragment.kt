/*
 * Single-choice version of the parent dialog, showing radio buttons and tracking one row position
 * in checkedItem. It reuses the parent's item copy, arguments, request code, callback and cancel
 * handling. Its show mirrors the parent's without a limit.
 */
package jp.co.valbetec.util

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * 選択可能なダイアログ用 DialogFragment
 */
open class SingleChoiceDialogFragment(activityOrFragment: ActivityOrFragment, title: String, items: List<ChoiceDialogInterface>?, selectedItems: List<ChoiceDialogInterface>) : MultiChoiceDialogFragment(activityOrFragment, title, items, selectedItems, null) {

    companion object {

        /**
         * ダイアログを表示する
         * @param title ダイアログタイトル
         * @param items 選択可能なアイテム
         * @param selectedItems 選択済みのアイテム
         * @param requestCode リクエストコード
         * @param params 受け渡したいデータ
         */
        @JvmStatic
        fun show(activityOrFragment: ActivityOrFragment,
                 title: String,
                 items: List<ChoiceDialogInterface>?,
                 selectedItems: List<ChoiceDialogInterface>,
                 requestCode: Int,
                 params:Bundle? = null) {

            val choiceDialog = SingleChoiceDialogFragment(activityOrFragment, title, items, selectedItems)

            if (choiceDialog.arguments == null) {
                choiceDialog.arguments = Bundle()
            }

            val args = choiceDialog.arguments
            if (params != null && args != null) {
                args.putBundle("params", params)
            }

            activityOrFragment.fragment?.let {
                choiceDialog.setTargetFragment(it, requestCode)
            } ?: run {
                args?.putInt("request_code", requestCode)
            }

            activityOrFragment.fragment?.run {
                choiceDialog.show(fragmentManager!!, "mTag")

            } ?: run{
                activityOrFragment.activity?.run {
                    choiceDialog.show(supportFragmentManager, "mTag")
                }
            }
        }
    }

    constructor() : this(ActivityOrFragment(null as Fragment?), "", null, emptyList())

    /**
     * Starts as the first selected item's itemId, or 1 with no selection, and init turns it into a
     * position. For example, item ids [5, 7] with 7 selected give position 1. An id not found
     * gives -1.
     */
    internal var checkedItem: Int = selectedItems.firstOrNull()?.itemId ?: 1
    init {
        val n = dataSource.indexOfFirst { it.itemId == checkedItem }
        checkedItem = n
    }

    /**
     * The clicked position is only stored here; the result is sent when OK is pressed.
     */
    internal val choiceListener = DialogInterface.OnClickListener { dialog, id ->
        checkedItem = id
    }

    override fun onSuccess() {
        // The result is a one-element list taken from the checked position, or empty when no row
        // is checked.
        val result = listOfNotNull(dataSource.getOrNull(checkedItem))
        dataSource.firstOrNull { it.itemId == checkedItem }
        val params = arguments?.getBundle("params")
        mCallback?.onChoiceDialogSucceeded(requestCode, result, params)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ctx = activityOrFragment.context ?: throw IllegalStateException("non-context")

        val okStr = activityOrFragment.getString("ok")
        val cancel = activityOrFragment.getString("cancel")
        val alertDialog = AlertDialog.Builder(ctx)
                .setTitle(title)
                .setSingleChoiceItems(titleArray, checkedItem, choiceListener)
                .setPositiveButton(okStr, okListener)
                .setNegativeButton(cancel, cancelListener)
                .create()

        return alertDialog
    }
}
