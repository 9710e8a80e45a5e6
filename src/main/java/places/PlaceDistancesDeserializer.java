/*
 * Pulls the travel-time text for each destination from a response whose status is "OK", following
 * rows[0].elements[*].duration.text. Null means the status differed or that path was missing; a
 * shorter list means parsing stopped at an element with no duration text.
 */
package places;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Manually parses a json from a 'get places distances' request
 */
public class PlaceDistancesDeserializer implements JsonDeserializer<List<String>> {

    public final String TAG = "PlaceDisDeserializer";

    @Override
    public List<String> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null) return null;

        try {
            if (!json.isJsonObject() || !json.getAsJsonObject().get("status").getAsString().equals("OK"))
                return null;

            // Only the first row is read; other rows are ignored.
            JsonArray nArray = json.getAsJsonObject().getAsJsonArray("rows")
                    .get(0).getAsJsonObject().getAsJsonArray("elements");

            if (nArray == null) return null;

            List<String> resultStrings = new ArrayList<>();

            try {
                // The first element without duration.text ends the loop but keeps earlier texts,
                // so failing at the second of three elements returns one string.
                for (JsonElement element : nArray) {
                    resultStrings.add(element.getAsJsonObject().getAsJsonObject("duration").get("text").getAsString());
                }
            } catch (Exception e) {
                //At least we got SOME strings!
            }

            return resultStrings;
        } catch (Exception oops) {
            return null;
        }

    }
}
