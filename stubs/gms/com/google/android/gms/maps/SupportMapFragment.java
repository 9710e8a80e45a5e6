// Stands in for Google Play services: com.google.android.gms.maps.SupportMapFragment.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A fragment holding a GoogleMap sized by the fragment's view. */
public class SupportMapFragment extends Fragment {
    private final GoogleMap mMap = new GoogleMap(null);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mMap.mView = new View(inflater.getContext());
    }

    /** Calls back on the main thread. */
    public void getMapAsync(OnMapReadyCallback callback) {
        mMap.getMapAsync(callback);
    }
}
