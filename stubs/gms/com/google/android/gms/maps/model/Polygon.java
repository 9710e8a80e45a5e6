// Stands in for Google Play services: com.google.android.gms.maps.model.Polygon.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/** A polygon on a GoogleMap, kept with its options. */
public final class Polygon {
    private final PolygonOptions mOptions;
    private final List<Polygon> mMap;

    /** Made by GoogleMap.addPolygon: {@code map} is the map's polygon list. */
    public Polygon(PolygonOptions options, List<Polygon> map) {
        mOptions = options;
        mMap = map;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(mOptions.mPoints);
    }

    public void setClickable(boolean clickable) {
        mOptions.mClickable = clickable;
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
