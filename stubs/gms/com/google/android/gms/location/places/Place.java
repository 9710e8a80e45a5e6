// Stands in for Google Play services: com.google.android.gms.location.places.Place.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public interface Place {
    CharSequence getName();

    CharSequence getAddress();

    LatLng getLatLng();

    LatLngBounds getViewport();
}
