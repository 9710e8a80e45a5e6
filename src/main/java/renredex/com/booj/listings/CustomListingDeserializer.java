/*
 * Gson deserializer that turns a search response into a MapSearchResult. It returns null unless
 * the top-level value is an object whose "success" flag is true. A "data" array is turned straight
 * into the listing map, while a "data" object supplies the paging fields plus a nested
 * "properties" array. The map is built by GsonUtils.mapFromJsonArray and attached through
 * initWithMap.
 */
package renredex.com.booj.listings;

import android.util.Log;

import cfg.GsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CustomListingDeserializer implements JsonDeserializer<MapSearchResult> {

    public final String TAG = "ListingDeserializer";


    @Override
    public MapSearchResult deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {

        // A non-object body, such as a bare array or primitive, yields null rather than an
        // exception.
        if (json == null || !json.isJsonObject()) {
            return null;
        }
        Log.i("RecentlyViewed", "Search failure1");
        JsonObject object = json.getAsJsonObject();
        Log.i("RecentlyViewed", "Search failure2");
        //Test for success property
        if (object.has("success") && object.get("success").getAsBoolean()) {
            Gson gson = new Gson();
            Log.i("RecentlyViewed", "Search failure3");
            //Test for data property
            if (!object.has("data") || !object.get("data").isJsonArray()) {
                // A missing "data" also lands here; Gson returns null for a null element, so an
                // empty result is created instead.
                MapSearchResult listing = gson.fromJson(object.get("data"), MapSearchResult.class);
                if (listing == null) {
                    listing = new MapSearchResult();
                }
                // The nested "properties" array is only read when the paging total is positive, so
                // a total of 0 skips it entirely.
                if(listing.total>0) {
                    listing.initWithMap(GsonUtils.mapFromJsonArray(object.getAsJsonObject("data").get("properties").getAsJsonArray(), ClientListing.class));
                }
                return listing;
            }else{
                Log.i("RecentlyViewed", "Search failure4");
                MapSearchResult map = new MapSearchResult();
                Log.i("RecentlyViewed", "Search failure5");
                // An array-shaped "data" carries no paging fields, so offset, count and total stay
                // 0 here.
                map.initWithMap(GsonUtils.mapFromJsonArray(object.getAsJsonArray("data"), ClientListing.class));
                Log.i("RecentlyViewed", "Search failure6");
                return map;
            }
        }

        // A false or missing "success" flag also gives null, the same as an invalid body.
        return null;
    }
}
