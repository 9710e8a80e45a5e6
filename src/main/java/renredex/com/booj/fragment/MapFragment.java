/*
 * Map fragment that opts out of instance retention, so it is rebuilt with its host.
 */
package renredex.com.booj.fragment;

import android.os.Bundle;

import com.google.android.gms.maps.SupportMapFragment;

public class MapFragment extends SupportMapFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(false);
    }
}
