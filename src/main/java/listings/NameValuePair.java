package listings;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One {"name":..,"value":..} pair; Serializable so AgentOnly can write it to a Parcel.
 */
public class NameValuePair implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public String getName() { return name; }
    public String getValue() { return value; }
}
