/*
 * Reads one point of interest from a JSON object and exposes its name, address and position.
 */
package renredex.com.booj.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

/**
 * One point of interest from a POI search: name, address and position.
 */
public class POICandidate {

    private String name;
    private String address;
    private LatLng latLng;

    public POICandidate(JsonObject candidate) {
        // Each of the four keys must be present and non-null, or the constructor throws.
        name = candidate.get("name").getAsString();
        address = candidate.get("address").getAsString();
        latLng = new LatLng(candidate.get("latitude").getAsDouble(), candidate.get("longitude").getAsDouble());
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
