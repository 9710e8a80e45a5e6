package cfg;

import com.google.gson.annotations.SerializedName;

/**
 * The backend settings, read by Gson from the remote config "backend".
 */
public class ClientBackend {

    // Address of the REST backend, scheme://host[:port] with no trailing slash
    @SerializedName("url_api")
    public String url_api;

    // Domain of the client's agent websites
    @SerializedName("url_clientdomain")
    public String url_clientdomain;
}
