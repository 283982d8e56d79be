/*
 * Stand-in for com.onesignal.OSNotificationOpenResult of the OneSignal 3.x SDK: a notification the
 * user opened.
 */
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification;

    public OSNotificationOpenResult(OSNotification notification) {
        this.notification = notification;
    }
}
