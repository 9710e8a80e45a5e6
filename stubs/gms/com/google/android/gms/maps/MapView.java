// Stands in for Google Play services: com.google.android.gms.maps.MapView.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view holding a GoogleMap sized by this view. Nothing renders, so the forwarded lifecycle calls have nothing to do. */
public class MapView extends FrameLayout {
    private final GoogleMap mMap = new GoogleMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls back on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mMap.getMapAsync(callback);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
