/*
 * Gson deserializer that reads an array of favorite categories, each with a "name" and a
 * "properties" array, into a FavoriteCategoryWrapper. Each category's listings are parsed with
 * GsonUtils.mapFromJsonArray, merged into SearchHandler's shared search results, then stored under
 * the category name.
 */
package renredex.com.booj.listings;

import renredex.com.booj.LogUtils;
import renredex.com.booj.search.SearchHandler;

import cfg.GsonUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

public class FavoritesDeserializer implements JsonDeserializer<FavoriteCategoryWrapper>
{

    private final String TAG        ="FavoritesDes";

    @Override
    public FavoriteCategoryWrapper deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException
    {

        // Only an array is accepted; any other body gives null.
        if(json == null || !json.isJsonArray()){
            return null;
        }
        // Initial capacity is the number of categories in the array.
        FavoriteCategoryWrapper data          = new FavoriteCategoryWrapper(json.getAsJsonArray().size());
        // The first failing entry ends the loop, so the categories added before it are still
        // returned.
        try {
            for (JsonElement layer : json.getAsJsonArray()) {
                String categoryName = layer.getAsJsonObject().get("name").getAsString();
                //Create map
                LinkedHashMap<Integer, ClientListing> listingMap        = GsonUtils.mapFromJsonArray(layer.getAsJsonObject().get("properties").getAsJsonArray(), ClientListing.class);
                // A category whose map is null is skipped and never reaches the wrapper.
                if(listingMap != null){
                    //push to our local search results
                    SearchHandler.getInstance().mergeFavorites(listingMap.values());
                    // Duplicate category names replace the earlier entry.
                    data.addListings(categoryName, listingMap);
                }
            }
        }catch (Exception e){
            LogUtils.debug(TAG,"Error deserializing favorite properties:" + e.getMessage());
        }

        return data;
    }

}
