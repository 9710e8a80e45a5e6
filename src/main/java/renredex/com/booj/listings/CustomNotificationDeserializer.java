/*
 * Gson deserializer for a notification response. When "success" is true it turns the listings in
 * "data.properties" into a map through GsonUtils.mapFromJsonArray; otherwise it returns null.
 */
package renredex.com.booj.listings;

import cfg.GsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

public class CustomNotificationDeserializer implements JsonDeserializer<LinkedHashMap<Integer, ClientListing>> {

    public final String TAG = "ListingDeserializer";

    @Override
    public LinkedHashMap<Integer, ClientListing> deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {

        // A null or non-object body returns null before any field is read.
        if(json == null || !json.isJsonObject()){
            return null;
        }
        JsonObject  object  = json.getAsJsonObject();

        //Test for success property
        if(object.has("success") && object.get("success").getAsBoolean()) {

            Gson   gson         = new Gson();

            //Create map
            LinkedHashMap<Integer, ClientListing>  map          = GsonUtils.mapFromJsonArray(object.getAsJsonObject("data").get("properties").getAsJsonArray(), ClientListing.class);
            // The map comes back unchanged from mapFromJsonArray, including its key order.
            return map;

        }

        return null;
    }
}
