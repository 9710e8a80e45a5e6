/*
 * Gson-mapped, Serializable notification that groups values under three fixed headings, kept in
 * insertion order, with a total, a search URL and a notification id. The constructor fills the
 * headings by splitting comma-separated strings.
 */
package notification;

import com.google.gson.annotations.SerializedName;
import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * When a notification comes with multiple properties in it
 */

public class MultiNotification implements Serializable{

    @SerializedName("properties")
    public LinkedHashMap<String, String[]> properties = new LinkedHashMap<>();

    @SerializedName("total")
    public int total;

    @SerializedName("search_url")
    public String search_url;

    @SerializedName("unique_id")
    public int unique_id;


    public MultiNotification(LinkedTreeMap<String, String> mpr, int total, String search_url, int notId)
    {
        // All three keys must be present in mpr; each value is split on commas, so "12,34,56"
        // gives {"12","34","56"} and an empty string gives a one-element array holding "".
        properties.put("Newly Listed", mpr.get("Newly Listed").split(","));
        properties.put("Recently Reduced", mpr.get("Recently Reduced").split(","));
        properties.put("Just Sold", mpr.get("Just Sold").split(","));

        this.total = total;
        this.search_url = search_url;
        this.unique_id = notId;

    }
}
