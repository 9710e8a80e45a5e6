/*
 * Holds one page of map search results. Gson fills the paging fields from JSON, and the listing
 * map is attached afterwards through initWithMap.
 */
package renredex.com.booj.listings;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;

public class MapSearchResult {

    public MapSearchResult(){

    }
    /**
     * A null map becomes an empty map, so listings is set after this call.
     */
    void initWithMap(LinkedHashMap<Integer, ClientListing> map){
        if(map == null){
            listings = new LinkedHashMap<Integer, ClientListing>();
        }else{
            this.listings            = map;
        }
    }

    @SerializedName("offset")
    public int offset;

    @SerializedName("count")
    public int count;

    @SerializedName("total")
    public int total;

    @SerializedName("next_url")
    public String next_url;

    @SerializedName("prev_url")
    public String prev_url;

    @SerializedName("first_url")
    public String first_url;

    public transient LatLngBounds resultBounds;

    /**
     * Transient, so Gson skips it; it is only filled through initWithMap.
     */
    public transient LinkedHashMap<Integer, ClientListing> listings;

}
