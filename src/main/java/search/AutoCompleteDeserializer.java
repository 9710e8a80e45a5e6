/*
 * Gson deserializer that turns data.results of a search response into a map from section name to
 * that section's matches, in response order. Each result's matches array is parsed by a fresh
 * Gson, and every match is stamped with the result's filter_key and section_type. Any failure is
 * swallowed, so the caller gets the sections finished so far, possibly none; only null input gives
 * null.
 */
package search;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

/**
 * Manually parses the autocomplete sections of a search query response
 */

public class AutoCompleteDeserializer implements JsonDeserializer<LinkedHashMap<String, AutoCompleteSection[]>> {

    public final String TAG = "SearchQueryDes";
    private final String[] AUTOCOMPLETE_SECTIONS = new String[]{
            "mls_numbers", "zip", "communities", "schools", "addresses", "cities", "school_districts", "street_name", "subdivision"
    };

    @Override
    public LinkedHashMap<String, AutoCompleteSection[]> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null) return null;

        LinkedHashMap<String, AutoCompleteSection[]> sections = new LinkedHashMap<>();

        try {
            JsonObject jObj = json.getAsJsonObject();
            JsonArray nArray = jObj.getAsJsonObject("data").getAsJsonArray("results");

            if (nArray != null) {
                Gson gson = new Gson();

                for (int i = 0; i < nArray.size(); i++) {
                    JsonObject jsonObj = nArray.get(i).getAsJsonObject();

                    AutoCompleteSection[] matches = gson.fromJson(jsonObj.get("matches"), AutoCompleteSection[].class);

                    // filter_key and section_type are read from the enclosing result, so every
                    // match in one section gets the same two values.
                    for (AutoCompleteSection match : matches) {
                        match.filter_key = jsonObj.get("filter_key").getAsString();
                        match.section_type = jsonObj.get("section_type").getAsInt();
                    }

                    // A repeated section_name replaces the earlier matches but keeps the map
                    // position of its first appearance.
                    sections.put(jsonObj.get("section_name").getAsString(), matches);
                }

            }


        } catch (Exception oops) {
        }

        return sections;
    }
}
