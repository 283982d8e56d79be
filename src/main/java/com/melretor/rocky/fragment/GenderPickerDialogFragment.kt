/*
 * Offers a three-way gender choice (male, female, other) plus a delete action, and reports the
 * result to the target fragment. newInstance stores an optional preselected index and a request
 * code, and onCreateDialog reads them back. Taps update selectedIndex, and every button goes
 * through callback.
 */
package com.melretor.rocky.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.melretor.rocky.R
import jp.co.valbetec.util.AlertDialogFragment

class GenderPickerDialogFragment : DialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(index: Int?, requestCode: Int): GenderPickerDialogFragment {
            val args = Bundle().apply {
                index?.let {
                    putInt("index", it)
                }
                putInt("requestCode", requestCode)
            }
            return GenderPickerDialogFragment().apply {
                arguments = args
            }
        }
    }

    var selectedIndex = 0
    private var requestCode = 0

    override fun onCreateDialog(savedInstanceState: Bundle?) : Dialog {
        arguments?.run {
            // A missing "index" reads as 0, so a null index passed to newInstance preselects the
            // first option, male.
            selectedIndex = getInt("index")
            requestCode = getInt("requestCode")
        }

        return AlertDialog.Builder(context!!)
                .setSingleChoiceItems(arrayOf(getString(R.string.edit_profile_male),
                        getString(R.string.edit_profile_female),
                        getString(R.string.edit_profile_other)), selectedIndex) { _, i -> selectedIndex = i }
                .setPositiveButton(R.string.ok) { _, _ ->
                    callback(false, selectedIndex)
                }
                .setNegativeButton(R.string.cancel) { _, _ ->
                    callback(true, null)
                }
                .setNeutralButton(R.string.edit_gender_button_delete) { _, _ ->
                    callback(false, null)
                }
                .create()
    }

    /**
     * Cancel sends a cancellation with no bundle. Otherwise a success with result code 0 carries
     * "index": OK passes 0, 1 or 2 in list order. The delete button passes null, which becomes -1,
     * so the receiver can tell a deletion from a choice by that -1.
     */
    fun callback(cancel: Boolean, index: Int?) {
        val callback = targetFragment as? AlertDialogFragment.Callback
        callback?.run {

            if (cancel) {
                onAlertDialogCancelled(requestCode, null)
            } else {
                val args = Bundle().apply {
                    putInt("index", index ?: -1)
                }
                onAlertDialogSucceeded(requestCode, 0, args)
            }
        }
    }
}
