// Stands in for Google Play services: com.google.android.gms.maps.model.GroundOverlay.
package com.google.android.gms.maps.model;

import java.util.List;

/** An image laid on a GoogleMap, kept with its options. */
public final class GroundOverlay {
    private final GroundOverlayOptions mOptions;
    private final List<GroundOverlay> mMap;

    /** Made by GoogleMap.addGroundOverlay: {@code map} is the map's overlay list. */
    public GroundOverlay(GroundOverlayOptions options, List<GroundOverlay> map) {
        mOptions = options;
        mMap = map;
    }

    public void setVisible(boolean visible) {
        mOptions.visible(visible);
    }

    public void remove() {
        mMap.remove(this);
    }
}
