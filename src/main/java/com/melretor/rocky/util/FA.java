/*
 * Sends user IDs, screen views and events to Firebase Analytics, and also sends the user ID to
 * Crashlytics. Each method builds a parameter Bundle from its arguments and logs one event. Ad
 * impression and click tracking log a second, differently shaped SELECT_CONTENT event when Config
 * reports a staging build. While DEBUG is true, every call also writes a line at error level to
 * logcat.
 */
package com.melretor.rocky.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.melretor.rocky.model.Config;

import java.util.Locale;

public class FA {
    /**
     * This is set to true in the code, so the Log.e lines run in every build.
     */
    private static boolean DEBUG = true;

    public static void trackUserId(Context context, int userId) {
        // Formats the numeric ID in decimal with the US locale so the digits stay ASCII, for
        // example 42 → "42".
        String id = String.format(Locale.US, "%d", userId);
        trackUserId(context, id);
    }

    public static void trackUserId(Context context, String userId) {
        if (DEBUG) {
            Log.e("FA", String.format("FA.trackUserId: %s", userId));
        }
        // Analytics receives the ID as passed, null included; only Crashlytics gets the
        // null-to-empty substitution below.
        FirebaseAnalytics.getInstance(context).setUserId(userId);
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        FirebaseCrashlytics.getInstance().setUserId(userId);
    }

    public static void trackPage(Activity activity, String page) {
        if (DEBUG) {
            Log.e("FA", String.format("FA.trackPage: %s", page));
        }
        // A null class override lets Analytics record the activity's own class name.
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, page, null);
    }


    public static void trackEvent(Context context, String event) {
        if (DEBUG) {
            Log.e("FA", String.format("FA.trackEvent: %s", event));
        }
        // Logs the event with no parameters.
        Bundle params = null;
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }

    public static void trackEvent(Context context, String event, String contentType, String itemID) {
        if (DEBUG) {
            Log.e("FA", String.format("FA.trackEvent: %s %s %s", event, contentType, itemID));
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        // The content type is always set; the item ID is added only when it is not empty.
        if (!TextUtils.isEmpty(itemID)) {
            params.putString(FirebaseAnalytics.Param.ITEM_ID, itemID);
        }
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }


    public static void trackAdImpression(Context context, String category, String itemId) {
        // With no item ID nothing is logged at all, not even the debug line.
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        if (DEBUG) {
            Log.e("FA", String.format("FA.trackAdImpression: %s %s", category, itemId));
        }
        // ad_<id>_<category>
        Bundle params = new Bundle();
        String contentType = "ad_impression";
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        // The item ID joins the ID and then the category, for example itemId "12" and category
        // "top" give "ad_12_top".
        params.putString(FirebaseAnalytics.Param.ITEM_ID, String.format("ad_%s_%s", itemId, category));

        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        // staging only
        if (Config.getSharedInstance().isStaging()) {
            Bundle params2 = new Bundle();
            params2.putString("content", contentType);
            params2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, category);
            params2.putString("group_id", String.format("ad_%s_impression", category));
            params2.putString(FirebaseAnalytics.Param.ITEM_ID, String.format("ad_%s", itemId));
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params2);
        }
    }

    public static void trackAdClick(Context context, String category, String itemId) {
        // Mirrors trackAdImpression with the content type ad_click, and an empty item ID again
        // logs nothing.
        if (TextUtils.isEmpty(itemId)) {
            return;
        }
        if (DEBUG) {
            Log.e("FA", String.format("FA.trackAdClick: %s %s", category, itemId));
        }
        // ad_<id>_<category>
        Bundle params = new Bundle();
        String contentType = "ad_click";
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, String.format("ad_%s_%s", itemId, category));
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        // staging only
        if (Config.getSharedInstance().isStaging()) {
            Bundle params2 = new Bundle();
            params2.putString("content", contentType);
            params2.putString(FirebaseAnalytics.Param.CONTENT_TYPE, category);
            // Here the group ID ends in _click, for example "ad_top_click", which keeps staging
            // clicks in a separate group from impressions.
            params2.putString("group_id", String.format("ad_%s_click", category));
            params2.putString(FirebaseAnalytics.Param.ITEM_ID, String.format("ad_%s", itemId));
            FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params2);
        }
    }

    public static void trackSelectContent(Context context, String contentType, String itemId) {
        if (DEBUG) {
            Log.e("FA", String.format("FA.trackSelectContent: %s %s", contentType, itemId));
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        // The item ID is optional, as in the four-argument trackEvent.
        if (!TextUtils.isEmpty(itemId)) {
            params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        }
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    public static void trackViewItemList(Context context, String itemCategory) {
        if (DEBUG) {
            Log.e("FA", String.format("FA.trackViewItemList: %s", itemCategory));
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        // Logs the standard VIEW_ITEM_LIST event with only the category parameter.
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, params);
    }

    public static void trackLoginMethod(Context context, String method) {
        if (DEBUG) {
            Log.e("FA", String.format("FA.login method: %s", method));
        }
        // set up params
        Bundle params = new Bundle();
        // The sign-in method goes in the standard METHOD parameter of the LOGIN event;
        // trackSignUpMethod does the same for SIGN_UP.
        params.putString(FirebaseAnalytics.Param.METHOD, method);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.LOGIN, params);
    }

    public static void trackSignUpMethod(Context context, String method) {
        if (DEBUG) {
            Log.e("FA", String.format("FA.signUp method: %s", method));
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD, method);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
    }
}
