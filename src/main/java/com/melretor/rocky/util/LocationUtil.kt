/*
 * Wraps the fused location provider so that one listener at a time gets periodic location updates.
 * startLocationUpdate creates and stores a client only when none is held and permission is
 * granted. stopLocationUpdate removes the callback and clears the field, and it must run before
 * updates can start again. The companion holds the permission list that isGranted checks.
 */
package com.melretor.rocky.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng

class LocationUtil {

    val defaultLocation: LatLng = LatLng(35.6825, 139.752778)

    /**
     * Non-null exactly while updates are requested, and it also serves as the guard against
     * registering twice.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Does nothing when updates are already running or permission is missing, and the caller
     * cannot tell which case happened.
     */
    fun startLocationUpdate(context: Context, listener: LocationCallback) {
        if (fusedLocationClient != null) {
            return
        }

        if (!isGranted(context)) {
            return
        }

        val locationClient = LocationServices.getFusedLocationProviderClient(context)

        val request = LocationRequest()
        request.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        // 1000 * 60 * 10 ms is 600000 ms, or ten minutes. The fastest interval of 30000 ms allows
        // updates every 30 seconds when location is available sooner. Callbacks arrive on the
        // calling thread's Looper.
        request.interval = 1000 * 60 * 10L
        request.fastestInterval = 1000 * 30L

        locationClient.requestLocationUpdates(request, listener, Looper.myLooper())
        fusedLocationClient = locationClient
    }

    /**
     * Pass the same listener given to startLocationUpdate to stop its updates. With no active
     * client, this only clears the field.
     */
    fun stopLocationUpdate(listener: LocationCallback) {
        fusedLocationClient?.removeLocationUpdates(listener)
        fusedLocationClient = null
    }

    companion object {
        @JvmStatic
        val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )

        @JvmStatic
        var debugAlwaysInStore: Boolean = false

        /**
         * Both fine and coarse permission are required, because all is true only when each entry
         * is granted.
         */
        @JvmStatic
        fun isGranted(context: Context): Boolean {
            return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
        }
    }
}
