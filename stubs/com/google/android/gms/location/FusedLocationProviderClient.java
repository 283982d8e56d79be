/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location
 * needs the Google Play services app). The device's location is the one the system property
 * stub.location gives as "latitude,longitude" in degrees (read anew at each report); without it
 * there is no location. Results come as real gms Tasks.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    public static final String LOCATION_PROPERTY = "stub.location";

    private final Map<LocationCallback, Runnable> updates = new HashMap<>();
    private final Map<LocationCallback, Handler> handlers = new HashMap<>();

    FusedLocationProviderClient(Context context) {
    }

    /** The location from stub.location, or null when it is unset or not "latitude,longitude". */
    static Location currentLocation() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null) return null;
        String[] parts = value.split(",");
        if (parts.length != 2) return null;
        Location location = new Location("fused");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(currentLocation());
    }

    /**
     * Reports the location to callback on looper's thread (the main thread's when null) now and
     * then every request interval, until removeLocationUpdates; no location, no report.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        long interval = request.getInterval();
        Runnable report = new Runnable() {
            @Override
            public void run() {
                Location location = currentLocation();
                if (location != null) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
                if (interval > 0 && updates.get(callback) == this) handler.postDelayed(this, interval);
            }
        };
        updates.put(callback, report);
        handlers.put(callback, handler);
        handler.post(report);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        Runnable report = updates.remove(callback);
        Handler handler = handlers.remove(callback);
        if (report != null) handler.removeCallbacks(report);
        return Tasks.forResult(null);
    }
}
