// Stands in for Google Play services: com.google.android.gms.maps.MapView.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A view holding a GoogleMap sized by this view. Nothing renders; of the forwarded lifecycle, only onDestroy matters. */
public class MapView extends FrameLayout {
    private final GoogleMap mMap = new GoogleMap(this);
    private boolean mDestroyed;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Calls back on the main thread, unless the view was destroyed first. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mMap.getMapAsync(map -> {
            if (!mDestroyed) callback.onMapReady(map);
        });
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
        mDestroyed = true;
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
