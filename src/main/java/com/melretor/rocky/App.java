/*
 * Application subclass that sets up process-wide libraries once in onCreate and registers itself
 * as a process lifecycle observer. The native OpenCV library is loaded in a static block when the
 * class is first initialized, before onCreate runs. onCreate works in a fixed order: date-time
 * data, Realm, the lifecycle observer, the key store, the API client, then token migration, crash
 * reporting, push notifications and blur rendering. Each time the app as a whole comes to the
 * foreground, onAppStart refreshes the store and new-set caches; resume and stop only log.
 */
package com.melretor.rocky;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.gu.toolargetool.TooLargeTool;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.onesignal.OneSignal;
import com.melretor.rocky.api.Api;
import com.melretor.rocky.api.Service;
import com.melretor.rocky.db.NewSetCache;
import com.melretor.rocky.db.StoreCache;
import com.melretor.rocky.util.FA;
import com.melretor.rocky.util.RealmUtil;
import com.melretor.rocky.util.SatelliteNotificationHandler;

import io.alterac.blurkit.BlurKit;

import jp.co.valbetec.util.Application;
import jp.co.valbetec.util.KeyStoreUtil;

public class App extends Application implements LifecycleObserver {
    private final String TAG = App.class.getSimpleName();

    static {
        // If the library cannot be found, System.loadLibrary throws UnsatisfiedLinkError, and
        // initialization of this class fails.
        System.loadLibrary("opencv_java4");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AndroidThreeTen.init(this);
        RealmUtil.getInstance().setup(this);
        // ProcessLifecycleOwner reports events for the whole process rather than for one activity,
        // so the annotated methods below follow the app's foreground and background transitions.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        KeyStoreUtil.getSharedInstance().setup("REPLACE_ME_16CHR");
        Api.setup();
        TooLargeTool.startLogging(this);

        // The analytics event is recorded only when this call reports that an old access token was
        // migrated.
        final boolean migratedToOniDevAccount = Service.updateOldAccessToken(this);
        if (migratedToOniDevAccount) {
            FA.trackEvent(this, "update_from_rocky");
        }

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .setNotificationOpenedHandler(new SatelliteNotificationHandler())
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        BlurKit.init(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onAppStart() {
        Log.d(TAG, "ON_START");
        // This runs on every foreground transition, so both caches are refreshed whenever the user
        // returns to the app, not only at launch.
        StoreCache.INSTANCE.refresh();
        NewSetCache.INSTANCE.refresh(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onAppResume() {
        Log.d(TAG, "ON_RESUME");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onAppStop() {
        Log.d(TAG, "ON_STOP");
    }
}
