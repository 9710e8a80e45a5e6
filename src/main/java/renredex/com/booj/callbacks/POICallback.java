/*
 * Callback that reads and updates the selected POI category and supplies search start, Context and
 * GoogleMap.
 */
package renredex.com.booj.callbacks;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;

public interface POICallback {
    int getSelectedPOICategory();
    void updateSelectedPOICategory(int newCategory);
    void startSearchState();
    Context getContext();
    GoogleMap getGoogleMap();
}
