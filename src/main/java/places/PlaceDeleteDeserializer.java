/*
 * Turns a JSON array of per-place delete results into the ids that were deleted. Input that is not
 * an array gives null. Each element carries a boolean success and names its id under place_id or,
 * when that is absent, search_id.
 */
package places;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Manually parses a json from a 'deleted places' request
 */
public class PlaceDeleteDeserializer implements JsonDeserializer<List<Integer>> {

    public final String TAG = "PlaceDelDeserializer";
    private String idKey;

    public PlaceDeleteDeserializer(String idKeyValue) {
        idKey = idKeyValue;
    }

    @Override
    public List<Integer> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Integer> deletedPlaceIds;

        try {
            if (json == null || !json.isJsonArray()) return null;

            deletedPlaceIds = new ArrayList<>();
        } catch (Exception e) {
            return null;
        }

        try {
            JsonArray nArray = json.getAsJsonArray();

            for (JsonElement element : nArray) {
                JsonObject result = element.getAsJsonObject();

                // Elements with success false are skipped; ids keep array order, duplicates
                // included.
                if (result.get("success").getAsBoolean()) {
                    int fieldKey = result.has("place_id") ? result.get("place_id").getAsInt() : result.get("search_id").getAsInt();
                    deletedPlaceIds.add(fieldKey);
                }

            }

            // When a malformed element throws, the catch below returns the ids gathered before it,
            // so [ok 5, ok 7, broken] gives [5, 7].
            return deletedPlaceIds;
        } catch (Exception e) {
            //Keep the ids parsed so far
            return deletedPlaceIds;
        }

    }
}
