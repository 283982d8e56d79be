/*
 * Stand-in for com.google.android.gms.location.LocationCallback of the fused location provider:
 * receives the updates asked for with FusedLocationProviderClient.requestLocationUpdates.
 */
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
