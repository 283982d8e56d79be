/*
 * Stand-in for com.onesignal.OSNotification of the OneSignal 3.x SDK: a received notification.
 */
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
