/*
 * Shows a date picker for a birthday and reports the result to the target fragment through
 * AlertDialogFragment.Callback, tagged with the caller's requestCode. The starting date comes from
 * a "yyyy-MM-dd" argument, or otherwise from today minus 25 years. Picks are limited to 1945-01-01
 * through today. OK returns the picked date, the delete button returns success with no date, and
 * cancel reports a cancellation.
 */
package com.melretor.rocky.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.melretor.rocky.R
import jp.co.valbetec.util.AlertDialogFragment
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Locale

class BirthdayPickerDialogFragment : DialogFragment() {

	companion object {
		@JvmStatic
		fun newInstance(dateString: String?, requestCode: Int): BirthdayPickerDialogFragment {
			val args = bundleOf("requestCode" to requestCode)
			dateString?.let {
				args.putString("dateString", it)
			}
			val fragment = BirthdayPickerDialogFragment()
			fragment.arguments = args
			return fragment
		}
	}

	/**
	 * Read from the arguments in onCreateDialog and echoed back in every callback.
	 */
	private var requestCode = 0
	/**
	 * Overwritten in onCreateDialog before the dialog is built; month is zero-based, as DatePicker
	 * expects.
	 */
	var day = 1
	var month = 3
	var year = 2000

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val now = ZonedDateTime.now(ZoneId.systemDefault())
		// 初期は25歳
		val defaultDate = now.minusYears(25)
		day = defaultDate.dayOfMonth
		// threeten months run 1–12 and DatePicker months 0–11, so March (3) becomes 2.
		month = defaultDate.monthValue - 1
		year = defaultDate.year

		arguments?.let {
			it.getString("dateString")?.let { dateString ->
				val ymd = dateString.split("-")
				if (ymd.size == 3) {
					day = ymd[2].toInt()
					month = ymd[1].toInt() - 1
					year = ymd[0].toInt()
				}
			}
			requestCode = it.getInt("requestCode")
		}

		// No date-set listener is given because all three buttons are replaced below with handlers
		// that call callback.
		val dialog = DatePickerDialog(context!!, null, year, month, day)
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok)) { _, _ ->
			callback(false, dialog.datePicker)
		}
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { _, _ ->
			callback(true, null)
		}
		// Reports success with an empty bundle. The caller can tell a deletion from a pick because
		// the "dateString" key is missing.
		dialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.edit_birthday_button_delete)) { _, _ ->
			callback(false, null)
		}
		// The lower bound is midnight on 1945-01-01 in the device's time zone; the upper bound is
		// the current moment.
		val minTime = ZonedDateTime.of(1945, 1, 1, 0, 0, 0, 0, ZoneId.systemDefault())
		dialog.datePicker.minDate = minTime.toInstant().toEpochMilli()
		dialog.datePicker.maxDate = now.toInstant().toEpochMilli()

		return dialog
	}

	fun callback(cancel: Boolean, datePicker: DatePicker?) {
		// With no target implementing Callback, the result is silently dropped.
		val callback = targetFragment as? AlertDialogFragment.Callback ?: return
		if (cancel) {
			callback.onAlertDialogCancelled(requestCode, null)
		} else {
			val bundle = Bundle()
			datePicker?.let {
				val day = it.dayOfMonth
				val month = it.month + 1
				val year = it.year
				// Formats year 1990, month 7, day 5 as "1990-07-05". Locale.US keeps the digits
				// ASCII, matching the format parsed in onCreateDialog.
				bundle.putSerializable("dateString", String.format(Locale.US, "%04d-%02d-%02d", year, month, day))
			}
			// Both OK and delete pass 0 as the second argument; only the bundle contents differ.
			callback.onAlertDialogSucceeded(requestCode, 0, bundle)
		}
	}
}
