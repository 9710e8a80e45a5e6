/*
 * Callback that removes a fragment and supplies POI candidates and the selected category.
 */
package renredex.com.booj.callbacks;

import renredex.com.booj.models.POICandidate;

import java.util.ArrayList;

public interface PropertyLocationPOICallback {
    void removePropertyLocationPOIFrag();
    ArrayList<POICandidate> getPOICandidates();
    int getSelectedPOICategory();
}
