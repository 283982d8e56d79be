/*
 * Stand-in for com.onesignal.OneSignal, 3.x API (the OneSignal SDK needs its push servers,
 * Firebase messaging and the old support library). It keeps the settings of startInit(...).init(),
 * the opened-notification handler and the tags sent, in memory, and sends nothing. Tags may be
 * sent before init, as the app does at start-up. notificationOpened hands a notification that the
 * user opened to the handler.
 */
package com.onesignal;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        None, InAppAlert, Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public static class Builder {
        private OSInFocusDisplayOption inFocusDisplayOption = OSInFocusDisplayOption.InAppAlert;
        private NotificationOpenedHandler notificationOpenedHandler;
        private boolean unsubscribeWhenNotificationsAreDisabled;

        Builder() {
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            inFocusDisplayOption = option;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            notificationOpenedHandler = handler;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            unsubscribeWhenNotificationsAreDisabled = set;
            return this;
        }

        public void init() {
            synchronized (OneSignal.class) {
                initialized = this;
            }
        }

        public OSInFocusDisplayOption getInFocusDisplayOption() {
            return inFocusDisplayOption;
        }

        public boolean getUnsubscribeWhenNotificationsAreDisabled() {
            return unsubscribeWhenNotificationsAreDisabled;
        }
    }

    private static Builder initialized;
    private static final Map<String, String> tags = new LinkedHashMap<>();

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /** The settings of the last init(), or null before it. */
    public static synchronized Builder getInitialized() {
        return initialized;
    }

    /** Sets a tag; a null or empty value deletes it. */
    public static synchronized void sendTag(String key, String value) {
        if (value == null || value.isEmpty()) {
            tags.remove(key);
        } else {
            tags.put(key, value);
        }
    }

    public static synchronized void deleteTag(String key) {
        tags.remove(key);
    }

    /** The tags sent so far. */
    public static synchronized Map<String, String> getSentTags() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(tags));
    }

    /**
     * The user opened a notification: hands it to the handler given at init. Returns false when
     * there is none.
     */
    public static boolean notificationOpened(OSNotificationOpenResult result) {
        NotificationOpenedHandler handler;
        synchronized (OneSignal.class) {
            handler = initialized == null ? null : initialized.notificationOpenedHandler;
        }
        if (handler == null) return false;
        handler.notificationOpened(result);
        return true;
    }
}
