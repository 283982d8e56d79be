/*
 * Stand-in for com.google.android.gms.maps.OnMapReadyCallback of Google Maps: told when a
 * SupportMapFragment's map is ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
