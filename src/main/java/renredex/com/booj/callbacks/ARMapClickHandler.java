/*
 * Callback that hands a tapped map point to its implementer as a LatLng.
 */
package renredex.com.booj.callbacks;

import com.google.android.gms.maps.model.LatLng;

public interface ARMapClickHandler {
    void handleMapClick(LatLng tappedPoint);
}
