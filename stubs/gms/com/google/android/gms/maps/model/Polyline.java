// Stands in for Google Play services: com.google.android.gms.maps.model.Polyline.
package com.google.android.gms.maps.model;

import java.util.List;

/** A polyline on a GoogleMap, kept with its options. */
public final class Polyline {
    private final PolylineOptions mOptions;
    private final List<Polyline> mMap;

    /** Made by GoogleMap.addPolyline: {@code map} is the map's polyline list. */
    public Polyline(PolylineOptions options, List<Polyline> map) {
        mOptions = options;
        mMap = map;
    }

    public void setClickable(boolean clickable) {
        mOptions.clickable(clickable);
    }

    public void setVisible(boolean visible) {
        mOptions.visible(visible);
    }

    public void setZIndex(float zIndex) {
        mOptions.zIndex(zIndex);
    }

    public void remove() {
        mMap.remove(this);
    }
}
