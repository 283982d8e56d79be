/*
 * Shows a non-cancelable, transparent-background progress dialog whose content comes from a layout
 * named "progress", looked up by name in the app's own package.
 */
package jp.co.valbetec.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

public class ProgressUtil {

    public static Dialog show(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        // The content view and window background are set after show.
        dialog.show();
        // Returning true consumes the back and search keys, so the user cannot dismiss the dialog;
        // only the caller's dismiss closes it.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) ->
                keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK);
        dialog.setCancelable(false);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(context.getResources()
                .getIdentifier("progress", "layout", context.getPackageName()));
        return dialog;
    }
}
