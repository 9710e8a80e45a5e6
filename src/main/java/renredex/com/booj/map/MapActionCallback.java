/*
 * Callbacks the map raises when listings change, when a marker's selection toggles, and when a
 * cluster (bounds may be null) or a single clustered item is tapped.
 */
package renredex.com.booj.map;

import android.support.annotation.Nullable;

import com.google.android.gms.maps.model.LatLngBounds;

import java.util.Set;

public interface MapActionCallback {
    void listingsChanged();

    void toggleMarkerSelected(int markerId, boolean isSelected);

    void clusterClick (Set<Integer> markerIds, @Nullable LatLngBounds bounds);

    void clusterItemClick(MapMarkerItem markerItem);
}
