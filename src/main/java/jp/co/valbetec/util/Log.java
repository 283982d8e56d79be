/*
 * Wraps three android.util.Log levels so that each message is written only when
 * Application.getSharedInstance().isDebuggable() returns true; otherwise the call does nothing.
 */
package jp.co.valbetec.util;

public class Log {
    public static void d(String tag, String msg) {
        if (Application.getSharedInstance().isDebuggable()) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (Application.getSharedInstance().isDebuggable()) {
            android.util.Log.v(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (Application.getSharedInstance().isDebuggable()) {
            android.util.Log.e(tag, msg);
        }
    }
}
