package renredex.com.booj.map;

import com.google.maps.android.clustering.Cluster;

import java.util.Set;

/**
 * The maps-utils distance-based algorithm. While the map is locked to the user's location, where a
 * cluster tap lists its listings instead of zooming in, only listings at the same spot are grouped.
 */
public class NonHierarchicalDistanceBasedAlgorithm extends com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm<MapMarkerItem> {
    private static final double SAME_SPOT_ZOOM = 30;

    public boolean isInLocationLockMode;

    @Override
    public Set<? extends Cluster<MapMarkerItem>> getClusters(double zoom) {
        return super.getClusters(isInLocationLockMode ? SAME_SPOT_ZOOM : zoom);
    }
}
