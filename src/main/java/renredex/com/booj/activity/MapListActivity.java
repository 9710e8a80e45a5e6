/*
 * Shows a map screen. onCreate inflates the layout, reads two padding sizes and asks the map
 * fragment for its map asynchronously. onMapReady then pads the map, adding extra right padding
 * when the card listings view is present, and stores the map in gMap. The MapActionCallback
 * methods do nothing.
 */
package renredex.com.booj.activity;

import renredex.com.booj.R;
import renredex.com.booj.databinding.ActivityMaplistBinding;
import renredex.com.booj.map.MapActionCallback;
import renredex.com.booj.map.MapMarkerItem;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Set;

public class MapListActivity extends AppCompatActivity
        implements OnMapReadyCallback, MapActionCallback {
    public ActivityMaplistBinding binding;
    /**
     * Side and top padding in pixels. They are read in onCreate before the map is requested, so
     * onMapReady always finds them set.
     */
    public int mapPaddingRight, mapPaddingTop;
    public GoogleMap gMap;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate our UI from its binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maplist);

        // Let's get important dimensions that we can reuse
        this.mapPaddingRight = getResources()
                .getDimensionPixelSize(R.dimen.spacing_medium);

        this.mapPaddingTop = getResources()
                .getDimensionPixelSize(R.dimen.filtertext_bar_height);

        // Get a handle to the map fragment and prepare it.
        SupportMapFragment smf = (SupportMapFragment)
                getSupportFragmentManager().findFragmentById(R.id.mapFragment);

        // onMapReady runs later, once the map exists; until then gMap stays null.
        smf.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // This view exists only in layouts that include the card listings. Its width is read when
        // the map becomes ready, and a view that has not been laid out yet reports 0, leaving only
        // spacing_medium on the right. Example: width 400 and spacing 16 give right padding 416.
        View cardFragView = findViewById(R.id.cardListingsFragHolder);

        if (cardFragView != null) {
            // The card listings fragment overlays the right side, so pad the map by its width.
            googleMap.setPadding(this.mapPaddingRight, this.mapPaddingTop,
                    cardFragView.getWidth() + this.mapPaddingRight, 0);
        } else {
            // No card listings fragment, so use the normal padding.
            googleMap.setPadding(this.mapPaddingRight,
                    this.mapPaddingTop, this.mapPaddingRight, 0);
        }

        this.gMap = googleMap;
    }


    @Override
    public void clusterClick(Set<Integer> clusterItemIds, @Nullable LatLngBounds bounds) {

    }

    @Override
    public void clusterItemClick(MapMarkerItem clusterItem) {

    }

    @Override
    public void listingsChanged() {

    }

    @Override
    public void toggleMarkerSelected(int clusterId, boolean ignoreClear) {

    }
}
