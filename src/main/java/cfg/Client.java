package cfg;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

/**
 * The client (brokerage) settings, read by Gson from the remote config "client_config".
 */
public class Client {

    // The company's own broker id
    @SerializedName("id")
    public int id;

    @SerializedName("client_name")
    public String client_name;

    // Default map centre, {"latitude":..,"longitude":..}
    @SerializedName("latLng")
    public LatLng latLng;

    // Set by initWithWebSettings, not read from client_config
    public transient ClientBackend backend;
    public transient String restKey;
    // scheme://host[:port] with no trailing slash, taken from backend.url_api
    public transient String baseUrl;

    public Client initWithWebSettings(ClientBackend backend, String restKey) {
        this.backend = backend;
        this.restKey = restKey;
        this.baseUrl = backend.url_api;
        return this;
    }
}
