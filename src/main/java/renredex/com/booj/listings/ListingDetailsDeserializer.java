/*
 * Gson deserializer for one listing's details. The listing itself goes through GsonUtils.fromJson.
 * When "details" is present, its fields are parsed with a plain Gson into BaseDetails. Its
 * "categories" array is then rebuilt by hand into categoryPairs, an ordered map from category name
 * to name/value pairs, and the result is attached with setDetails.
 */
package renredex.com.booj.listings;

import cfg.GsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import listings.BaseDetails;

public class ListingDetailsDeserializer implements JsonDeserializer<ClientListing> {

    public final String TAG = "ListingDetailDeserializer";



    @Override
    public ClientListing deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {
       //test for null or json object
        if(json == null || !json.isJsonObject()){
            return null;
        }
        Gson gson = new Gson();
        JsonObject rawClientListing = json.getAsJsonObject();
        // Parsed before the details check, so a listing without details still has its other
        // fields.
        ClientListing listing =GsonUtils.fromJson(json, ClientListing.class);
        // A missing or JSON-null "details" leaves the listing's details unset.
        if(rawClientListing.has("details") && !rawClientListing.get("details").isJsonNull()){
            JsonElement detailsJson = rawClientListing.get("details");
            BaseDetails details =gson.fromJson(detailsJson, BaseDetails.class);
            //handle custom deserialization for category pairs
            if(detailsJson.getAsJsonObject().has("categories")){
                // Replaces whatever Gson may have put in categoryPairs from the same object.
                details.categoryPairs = new LinkedHashMap<String, List<String[]>>();
                JsonArray categoryJson = detailsJson.getAsJsonObject().getAsJsonArray("categories");
                // Each array item is an object whose keys are category names.
                for(int i =0; i< categoryJson.size(); i++){
                    JsonObject categoryWrapper = categoryJson.get(i).getAsJsonObject();
                    for(String categoryName: categoryWrapper.keySet()){
                        JsonArray categoryPairs = categoryWrapper.get(categoryName).getAsJsonArray();
                        List<String[]> entityList = new ArrayList<String[]>();
                        for(int j =0; j< categoryPairs.size() ; j++){
                            JsonObject categoryPair = categoryPairs.get(j).getAsJsonObject();
                            // For {"Interior":[{"name":"Beds","value":"3"}]}, this builds
                            // ["Beds","3"], stored under "Interior".
                            String[] entity = new String[]{categoryPair.get("name").getAsString(), categoryPair.get("value").getAsString()};
                            entityList.add(entity);
                        }
                        // A category name seen again in a later item replaces the earlier list.
                        details.categoryPairs.put(categoryName, entityList);
                    }
                }
            }
            listing.setDetails(details);
        }


        return listing;
    }
}
