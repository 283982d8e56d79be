/*
 * Static helpers that turn errors, messages and item lists into dialogs built with
 * AlertDialogFragment.Builder. Missing titles and button labels are filled with strings looked up
 * by name through ActivityOrFragment. The overloads chain: the Throwable versions pick a message,
 * the title and message versions replace nulls, and both end in the seven-argument show. The
 * item-list version builds a list dialog with only a cancel button.
 */
package jp.co.valbetec.util

import android.os.Bundle
import java.net.UnknownHostException

class AlertUtil {

    companion object {

        /**
         * Strings are found by resource name, not by integer id.
         */
        @JvmStatic
        private fun getString(activityOrFragment: ActivityOrFragment, id: String) :String {
            return activityOrFragment.getString(id)
        }

        @JvmStatic
        fun show(activityOrFragment: ActivityOrFragment, e: Throwable) {
            // With a null title the error-title string is used, and the request code is -1.
            show(activityOrFragment, e, null, -1)
        }

        @JvmStatic
        fun show(activityOrFragment: ActivityOrFragment, error: Throwable?, title: String? = null, requestCode: Int = -1) {
            val title2 = title ?: getString(activityOrFragment, "error_alert_title")
            val buttonTitle = getString(activityOrFragment, "ok")
            // A failed host lookup gets a fixed message instead of the exception text. Any other
            // throwable shows its localizedMessage, and null becomes an empty message at the final
            // overload.
            when (error) {
                is UnknownHostException ->
                    show(activityOrFragment, title2,
                            getString(activityOrFragment, "error_alert_message_unknown_host"),
                            buttonTitle, null, requestCode, null)
                is Throwable ->
                    show(activityOrFragment, title2,
                            error.localizedMessage, buttonTitle, null, requestCode, null)
                else ->
                    show(activityOrFragment, title2, null, buttonTitle, null, requestCode, null)
            }
        }

        @JvmStatic
        fun show(activityOrFragment: ActivityOrFragment, title: String?, message: String?) {
            // This overload passes request code 0, while the others default to -1.
            show(activityOrFragment = activityOrFragment, title = title, message = message, buttonTitle = null, requestCode = 0)
        }

        @JvmStatic
        fun show(activityOrFragment: ActivityOrFragment, title: String?, message: String? = null, buttonTitle: String? = null, requestCode: Int = -1, params: Bundle? = null) {
            val title2 = title ?: ""
            val buttonTitle2 = buttonTitle ?: getString(activityOrFragment, "ok")
            show(activityOrFragment, title2, message, buttonTitle2, null, requestCode, params)
        }

        @JvmStatic
        fun show(activityOrFragment: ActivityOrFragment, title: String?, message: String?, buttonTitle: String?, otherButtonTitle: String?, requestCode: Int, params: Bundle?) {
            // Every null is turned into a string before it reaches the builder, so title, message
            // and negative label get "" when absent, and the positive label gets the "ok" string.
            val title2 = title ?: ""
            val message2 = message ?: ""
            val buttonTitle2 = buttonTitle ?: getString(activityOrFragment, "ok")
            val otherButtonTitle2 = otherButtonTitle ?: ""
            AlertDialogFragment.Builder(activityOrFragment)
                    .requestCode(requestCode)
                    .title(title2)
                    .message(message2)
                    .positive(buttonTitle2)
                    .negative(otherButtonTitle2)
                    .params(params)
                    .show()
        }

        @JvmStatic
        fun show(activityOrFragment: ActivityOrFragment, requestCode: Int, title: String, items: Array<String>, params: Bundle? = null) {
            // The list dialog has no positive button, only a negative one labelled with the
            // "cancel" string.
            val cnl = getString(activityOrFragment, "cancel")
            AlertDialogFragment.Builder(activityOrFragment)
                    .requestCode(requestCode)
                    .title(title)
                    .items(*items)
                    .negative(cnl)
                    .params(params)
                    .show()
        }
    }
}
