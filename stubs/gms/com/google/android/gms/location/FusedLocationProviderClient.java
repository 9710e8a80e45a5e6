// Stands in for Google Play services: com.google.android.gms.location.FusedLocationProviderClient.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private final Context mContext;

    FusedLocationProviderClient(Context context) {
        mContext = context;
    }

    /** The last fix Android's LocationManager knows, GPS first, then network; null if neither has one. */
    public Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return new Task<>(location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER), null);
        } catch (SecurityException e) {
            return new Task<>(null, e);
        }
    }
}
