/*
 * Wraps a listing as a map-clustering item keyed by the listing's id, with position and pin fields
 * copied only when the listing is plottable.
 */
package renredex.com.booj.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import listings.BaseListing;

public class MapMarkerItem implements ClusterItem {

    public int markerId;
    private LatLng latLng;
    public String pinText, propertyStatus;
    public boolean hasPosition, visible = true, isSold = false, isDismissed, isSelectedMarker = false;

    /**
     * Only a plottable listing gets a position, pin text and dismissed and sold flags; otherwise
     * hasPosition stays false and getPosition returns null, but markerId is set in every case.
     */
    public <T extends BaseListing> MapMarkerItem(final T listing) {
        if (listing.isPlottable) {
            latLng = listing.getPosition();
            hasPosition = true;
            pinText = listing.getPinPrice();
            isDismissed = listing.getIsDismissed();
            isSold = listing.isSold;
        }
        markerId = listing.companyPropertyId;
    }

    /**
     * The selectedMarker flag is applied only inside the plottable branch, so a non-plottable
     * listing is never marked selected.
     */
    public <T extends BaseListing> MapMarkerItem(final T listing, boolean selectedMarker) {
        if (listing.isPlottable) {
            latLng = listing.getPosition();
            hasPosition = true;
            pinText = listing.getPinPrice();
            isDismissed = listing.getIsDismissed();
            isSold = listing.isSold;
            isSelectedMarker = selectedMarker;
        }
        markerId = listing.companyPropertyId;
    }


    /**
     * The hash is the listing id, so two items for the same listing hash alike.
     */
    public int hashCode () {
        return markerId;
    }

    public boolean hasPosition () {
        return hasPosition;
    }


    public LatLng getPosition() {
        return latLng;
    }

    /**
     * No title or snippet is supplied to the clustering library.
     */
    public String getTitle() {
        return null;
    }

    public String getSnippet() {
        return null;
    }
}
