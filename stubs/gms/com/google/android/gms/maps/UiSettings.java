// Stands in for Google Play services: com.google.android.gms.maps.UiSettings.
package com.google.android.gms.maps;

/** Only the scroll-gesture switch is read back; no controls are drawn, so the other switches change nothing. */
public final class UiSettings {
    private boolean mScrollGesturesEnabled = true;

    UiSettings() {
    }

    public boolean isScrollGesturesEnabled() {
        return mScrollGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        mScrollGesturesEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        mScrollGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }
}
