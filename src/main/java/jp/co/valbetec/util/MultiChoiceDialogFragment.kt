/*
 * Shows a list of items as a checkbox AlertDialog and reports the checked items, or a cancel, to
 * the host fragment or activity through Callback. The companion show builds the fragment and
 * stores the optional params and request code. It then shows the fragment through the host's
 * fragment manager. The constructor copies the items into dataSource and fills titleArray and
 * checkedArray at the same indices, and onCreateDialog hands those arrays to the builder.
 * mCallback is set in onAttach and cleared in onDetach. A re-created instance closes itself in
 * onCreate.
 */
package jp.co.valbetec.util

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * 複数選択可能なダイアログ用 DialogFragment
 */
open class MultiChoiceDialogFragment(activityOrFragment:ActivityOrFragment, title: String, items: List<ChoiceDialogInterface>?, selectedItems: List<ChoiceDialogInterface>, limit: Int? = null) : DialogFragment() {

    /**
     * Implemented by the target fragment or host activity, which onAttach finds by cast, so a host
     * that does not implement it gets no result.
     */
    interface Callback{

        /**
         *  完了
         *
         * @param requestCode リクエストコード
         * @param selectedItems 選択されたアイテム
         * @param params 受け渡したいデータ
         */
        fun onChoiceDialogSucceeded(requestCode: Int, selectedItems: List<ChoiceDialogInterface>, params:Bundle?)

        /**
         * キャンセル
         *
         * @param requestCode リクエストコード
         * @param params 受け渡したいデータ
         */
        fun onChoiceDialogCancelled(requestCode: Int, params:Bundle?)
    }

    companion object {

        /**
         * ダイアログを表示する
         * @param title ダイアログタイトル
         * @param items 選択可能なアイテム
         * @param selectedItems 選択済みのアイテム
         * @param requestCode リクエストコード
         * @param limit 複数選択の場合の選択可能な項目の数
         * @param params 受け渡したいデータ
         */
        @JvmStatic
        fun show(activityOrFragment: ActivityOrFragment, title: String,
                 items: List<ChoiceDialogInterface>?,
                 selectedItems: List<ChoiceDialogInterface>,
                 requestCode: Int,
                 limit: Int? = null,
                 params:Bundle? = null) {

            val choiceDialog = MultiChoiceDialogFragment(activityOrFragment, title, items, selectedItems, limit)

            // Makes sure an arguments bundle exists, because params and the activity-host request
            // code are both stored in it.
            if (choiceDialog.arguments == null) {
                choiceDialog.arguments = Bundle()
            }

            val args = choiceDialog.arguments
            if (params != null && args != null) {
                args.putBundle("params", params)
            }

            // A fragment host gets the code through setTargetFragment, which the requestCode
            // getter reads back as targetRequestCode, while an activity host has it stored under
            // "request_code".
            activityOrFragment.fragment?.let {
                choiceDialog.setTargetFragment(it, requestCode)
            } ?: run {
                args?.putInt("request_code", requestCode)
            }

            // If neither a fragment nor an activity is set, the dialog is never shown.
            activityOrFragment.fragment?.run {
                choiceDialog.show(fragmentManager!!, "mTag")

            } ?: run{
                activityOrFragment.activity?.run {
                    choiceDialog.show(supportFragmentManager, "mTag")
                }
            }
        }
    }

    /**
     * The framework re-creates a restored dialog through this constructor. Its items are not kept,
     * so it closes in onCreate.
     */
    constructor() : this(ActivityOrFragment(null as Fragment?), "", null, emptyList())

    internal var activityOrFragment = activityOrFragment
    /**
     * Null items give an empty list, so the dialog has no rows and OK returns an empty list.
     */
    internal val dataSource: MutableList<ChoiceDialogInterface> = items?.toMutableList() ?: mutableListOf()

    internal var title = title
    private val limit = limit

    /**
     * Both arrays follow dataSource order, and the dialog writes each toggle into checkedArray,
     * which onMultiChoice counts and onSuccess reads.
     */
    internal var titleArray = arrayOf<String>()
    private var checkedArray = booleanArrayOf()

    internal var mCallback: Callback? = null

    init {
        // "unknown" is only a placeholder, since the loop below overwrites every entry.
        titleArray = Array(dataSource.size) { i -> "unknown"}
        checkedArray = BooleanArray(dataSource.size) { i -> false }

        dataSource.forEachIndexed { i, item ->
            titleArray[i] = item.itemName
            // Preselection matches by itemId, so selected items missing from items are ignored.
            if (selectedItems.any { it.itemId == item.itemId }) {
                checkedArray[i] = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a re-created instance has saved state, and it was built by the no-arg constructor
        // with no items, so it closes instead of showing an empty dialog.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment wins over the activity; if the chosen one is not a Callback,
        // mCallback stays null and results are dropped.
        mCallback = (targetFragment ?: activity) as? Callback
    }

    override fun onDetach() {
        super.onDetach()
        mCallback = null
    }


    private val handler = Handler()
    internal val multiChoiceListener = object : DialogInterface.OnMultiChoiceClickListener {
        override fun onClick(dialog: DialogInterface, indexSelected: Int, isChecked: Boolean) {
            onMultiChoice(dialog, indexSelected, isChecked)
        }
    }

    internal val okListener = DialogInterface.OnClickListener { dialog, id -> onSuccess() }
    internal val cancelListener = DialogInterface.OnClickListener { dialog, id -> onCancel() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val ctx = activityOrFragment.context ?: throw IllegalStateException("non-context")

        val okStr = activityOrFragment.getString("ok")
        val cancel = activityOrFragment.getString("cancel")
        val alertDialog = AlertDialog.Builder(ctx)
                .setTitle(title)
                .setMultiChoiceItems(titleArray, checkedArray, multiChoiceListener)
                .setPositiveButton(okStr, okListener)
                .setNegativeButton(cancel, cancelListener)
                .create()

        return alertDialog
    }


    internal open fun onMultiChoice(dialog: DialogInterface, indexSelected: Int, isChecked: Boolean){

        // A null limit means any number may be checked. The count already includes the toggle just
        // made, so with limit 2 and two rows checked, checking a third gives 3 and that row is
        // unchecked again. Unchecking never raises the count.
        limit?.let {limit ->
            val selectedItemCount = checkedArray.filter { it }.toList().size
            if (selectedItemCount > limit) {
                // The revert is posted so it runs after the list finishes its own click handling,
                // and it clears both the array and the visible row.
                handler.post {
                    checkedArray[indexSelected] = false
                    (dialog as? AlertDialog)?.listView?.setItemChecked(indexSelected, false)
                }
            }
        }
    }


    internal open fun onSuccess() {
        // Checked items come back sorted by ascending itemId, not in display order.
        val result = dataSource.filterIndexed {i, _ -> checkedArray[i] }.sortedBy { it.itemId }
        val params = arguments?.getBundle("params")
        mCallback?.onChoiceDialogSucceeded(requestCode, result, params)

    }

    internal open fun onCancel(){
        val params = arguments?.getBundle("params")
        mCallback?.onChoiceDialogCancelled(requestCode, params)
    }

    /**
     * The "request_code" argument, set for activity hosts, takes priority; otherwise
     * targetRequestCode from setTargetFragment is used.
     */
    internal val requestCode: Int
        get() {
            return arguments?.let { args ->
                if (args.containsKey("request_code")) {
                    args.getInt("request_code")
                } else {
                    targetRequestCode
                }
            } ?: run {
                targetRequestCode
            }
        }
}
