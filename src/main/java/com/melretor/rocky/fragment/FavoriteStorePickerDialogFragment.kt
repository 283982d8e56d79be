/*
 * Shows a single-choice dialog of stores and reports the outcome to its target fragment.
 * newInstance packs the stores, the preselected index and a request code into the arguments, and
 * onCreateDialog unpacks them each time the dialog is built. The radio list updates selectedIndex
 * as the user taps. Both buttons go through callback, which hands the target either the chosen
 * store or a cancellation, but only if the target implements AlertDialogFragment.Callback.
 */
package com.melretor.rocky.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.melretor.rocky.R
import com.melretor.rocky.model.StoreDetail
import jp.co.valbetec.util.AlertDialogFragment

class FavoriteStorePickerDialogFragment : DialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(stores: Array<StoreDetail>, selectedIndex: Int, requestCode: Int): FavoriteStorePickerDialogFragment {
            val args = Bundle().apply {
                putSerializable("stores", stores)
                putInt("selectedIndex", selectedIndex)
                putInt("requestCode", requestCode)
            }
            return FavoriteStorePickerDialogFragment().apply {
                arguments = args
            }
        }
    }

    var stores: Array<StoreDetail>? = null
    var selectedIndex = 0
    private var requestCode = 0

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {

        arguments?.run {
            selectedIndex = getInt("selectedIndex")
            requestCode = getInt("requestCode")

            stores = getSerializable("stores") as? Array<StoreDetail>
        }

        // If the stores are missing or are not a store array, this is an empty list, so the dialog
        // still opens with no rows.
        val genders = stores?.map { it.displayName() } ?: emptyList()

        return AlertDialog.Builder(context)
                .setSingleChoiceItems(genders.toTypedArray(), selectedIndex) { _, i ->
                    selectedIndex = i
                }
                .setPositiveButton(R.string.ok) { _, _ ->
                    callback(false, stores?.get(selectedIndex))
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    callback(true, null)
                }
                .create()
    }

    /**
     * OK sends a success with result code 0 and a bundle that holds the store under "store".
     * Cancel sends a cancellation with no bundle. If there is no Callback target, nothing is
     * delivered.
     */
    fun callback(cancel: Boolean, store: StoreDetail?) {
        val callback = targetFragment as? AlertDialogFragment.Callback
        callback?.run {

            if (cancel) {
                onAlertDialogCancelled(requestCode, null)
            } else {
                val args = Bundle().apply {
                    putSerializable("store", store)
                }
                onAlertDialogSucceeded(requestCode, 0, args)
            }
        }
    }
}
