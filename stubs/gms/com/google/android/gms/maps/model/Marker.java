// Stands in for Google Play services: com.google.android.gms.maps.model.Marker.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.List;

/** A marker on a GoogleMap: its options, tag and info-window state. Markers compare by identity. */
public final class Marker {
    private final MarkerOptions mOptions;
    private final List<Marker> mMap;
    private final GoogleMap.InfoWindowAdapter mInfoWindows;
    private Object mTag;
    private boolean mInfoWindowShown;

    /** Made by GoogleMap.addMarker: {@code map} is the map's marker list, {@code infoWindows} draws windows. */
    public Marker(MarkerOptions options, List<Marker> map, GoogleMap.InfoWindowAdapter infoWindows) {
        mOptions = options;
        mMap = map;
        mInfoWindows = infoWindows;
    }

    public LatLng getPosition() {
        return mOptions.getPosition();
    }

    public void setPosition(LatLng position) {
        mOptions.position(position);
    }

    public String getTitle() {
        return mOptions.getTitle();
    }

    public void setTitle(String title) {
        mOptions.title(title);
    }

    public String getSnippet() {
        return mOptions.getSnippet();
    }

    public void setSnippet(String snippet) {
        mOptions.snippet(snippet);
    }

    public void setIcon(BitmapDescriptor icon) {
        mOptions.icon(icon);
    }

    public void setZIndex(float zIndex) {
        mOptions.zIndex(zIndex);
    }

    public void setVisible(boolean visible) {
        mOptions.visible(visible);
        mInfoWindowShown &= visible;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }

    public void remove() {
        mInfoWindowShown = false;
        mMap.remove(this);
    }

    /** The map shows one window at a time, only for a visible marker with a title; the adapter draws it. */
    public void showInfoWindow() {
        if (mOptions.getTitle() == null || !mOptions.isVisible() || !mMap.contains(this)) {
            return;
        }
        for (Marker marker : mMap) {
            marker.mInfoWindowShown = false;
        }
        if (mInfoWindows.getInfoWindow(this) == null) {
            mInfoWindows.getInfoContents(this);
        }
        mInfoWindowShown = true;
    }

    public void hideInfoWindow() {
        mInfoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return mInfoWindowShown;
    }
}
