/*
 * Stand-in for com.google.android.gms.location.LocationServices of the fused location provider
 * (play-services-location needs the Google Play services app): hands out clients that report the
 * location named by the system property stub.location (see FusedLocationProviderClient).
 */
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
