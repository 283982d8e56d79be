/*
 * Returns the app's default SharedPreferences, so every caller reads and writes one shared
 * preferences file.
 */
package jp.co.valbetec.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceUtil {

    public static SharedPreferences get(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
