/*
 * Callbacks for a map search: a boundary to show, optionally animated, a changed listing id, and a
 * finish report with cause, message code and result count.
 */
package search;

import com.google.android.gms.maps.model.LatLngBounds;

public interface MapSearchCallback {

    int MESSAGE_FAIL = -1;
    int MESSAGE_EMPTY = 1;
    int MESSAGE_SUCCESS = 2;
    int MESSAGE_SORTCHANGED = 3;
    int MESSAGE_BUILTBOUNDARY = 4;
    int MESSAGE_FAVORITE_CHANGED = 5;

    void handleBoundary(LatLngBounds boundary, boolean animateBounds);

    void handleListingChanged(int propertyId);

    void handleFinished(int searchCause, int messageCode, int resultCount);

}
