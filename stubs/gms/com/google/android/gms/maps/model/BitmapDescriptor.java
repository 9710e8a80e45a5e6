// Stands in for Google Play services: com.google.android.gms.maps.model.BitmapDescriptor.
package com.google.android.gms.maps.model;

/** The image a marker is drawn with: a Bitmap, a drawable resource id or a default-marker hue. */
public final class BitmapDescriptor {
    final Object mSource;

    BitmapDescriptor(Object source) {
        mSource = source;
    }
}
