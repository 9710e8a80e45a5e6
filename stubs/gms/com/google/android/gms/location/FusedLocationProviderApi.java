// Stands in for Google Play services: com.google.android.gms.location.FusedLocationProviderApi.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

/** Location updates from Android's LocationManager: GPS and network for high accuracy, else network. */
public class FusedLocationProviderApi {
    private final Map<LocationListener, android.location.LocationListener> mListeners = new HashMap<>();

    FusedLocationProviderApi() {
    }

    /**
     * Works without a connected client, unlike Play services, which throws IllegalStateException
     * for an unconnected one; the client only supplies the context.
     */
    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        removeLocationUpdates(client, listener);
        android.location.LocationListener updates = new android.location.LocationListener() {
            private int mLeft = request.mNumUpdates;

            @Override
            public void onLocationChanged(Location location) {
                if (--mLeft == 0) removeLocationUpdates(client, listener);
                listener.onLocationChanged(location);
            }
        };
        mListeners.put(listener, updates);
        LocationManager manager = manager(client);
        for (String provider : manager.getAllProviders()) {
            if (provider.equals(LocationManager.NETWORK_PROVIDER) || provider.equals(LocationManager.GPS_PROVIDER)
                    && request.mPriority == LocationRequest.PRIORITY_HIGH_ACCURACY) {
                manager.requestLocationUpdates(provider, request.mInterval, request.mSmallestDisplacement, updates, Looper.getMainLooper());
            }
        }
        return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener updates = mListeners.remove(listener);
        if (updates != null) manager(client).removeUpdates(updates);
        return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
    }

    private static LocationManager manager(GoogleApiClient client) {
        return (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
    }
}
