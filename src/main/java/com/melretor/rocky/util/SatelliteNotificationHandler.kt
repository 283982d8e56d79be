/*
 * A OneSignal callback for opened notifications. It logs the payload, then reads notice_type from
 * the nested "a" object in the additional data. It returns early at any missing piece and only
 * logs, telling three general notification types apart from all others.
 */
package com.melretor.rocky.util

import android.util.Log

import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import com.melretor.rocky.model.enums.UserNoticeType

class SatelliteNotificationHandler : OneSignal.NotificationOpenedHandler {

    private val TAG = "NotificationHandler"

    override fun notificationOpened(result: OSNotificationOpenResult) {
        val payload = result.notification.payload ?: return
        val additionalData = payload.additionalData ?: return
        // Logs the whole payload JSON before checking for the nested data.
        Log.i(TAG, "result.notification.payload: " + payload.toJSONObject().toString())


        if (!additionalData.has("a")) {
            return
        }
        val data = additionalData.getJSONObject("a") ?: return
        if (!data.has("notice_type")) {
            return
        }
        val type = UserNoticeType.fromInt(data.getInt("notice_type"))
        // Both branches only log; no navigation or state change follows either kind.
        when (type) {
            UserNoticeType.notification,
            UserNoticeType.gymNotification,
            UserNoticeType.storeNotification -> {
                Log.i(TAG, "notification")
            }
            else -> {
                Log.i(TAG, "notification else")
            }
        }

    }
}
