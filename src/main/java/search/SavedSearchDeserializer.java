/*
 * Gson deserializer that turns a JSON array of saved searches into SearchObjects keyed by id, in
 * array order; null or non-array input gives null. Each entry's id, search_ts, isEmailAlert and
 * name go to the constructor. The optional boundaries, terms and criteria_array then fill the
 * polygon string, the web form filter map and a plain-text filter summary.
 */
package search;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

public class SavedSearchDeserializer implements JsonDeserializer<LinkedHashMap<Long, SearchObject>> {

    @Override
    public LinkedHashMap<Long, SearchObject> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json != null && json.isJsonArray()) {
            JsonArray nArray = json.getAsJsonArray();
            LinkedHashMap<Long, SearchObject> returnMap = new LinkedHashMap<>(nArray.size());
            Gson gson = new Gson();

            //For web filter set
            java.lang.reflect.Type type = new TypeToken<Map<String, String>>() {
            }.getType();

            for (JsonElement jsonElement : nArray) {

                JsonObject jObj = jsonElement.getAsJsonObject();

                // Entries without an id are skipped; an entry with one must also carry search_ts,
                // isEmailAlert and name, which are read without checks.
                if (!jObj.has("id")) continue;

                SearchObject returnObj = new SearchObject(jObj.get("id").getAsLong(),
                        jObj.get("search_ts").getAsString(),
                        jObj.get("isEmailAlert").getAsBoolean(),
                        jObj.get("name").getAsString());

                if (jObj.has("boundaries"))
                    returnObj.setPolygonSearchString(jObj.get("boundaries").getAsString());

                if (jObj.has("terms")) {
                    // The TypeToken keeps the Map<String, String> type that erasure would lose, so
                    // terms is parsed as a string map and merged into the object's existing
                    // webFormFilterMap.
                    Map<String, String> filterMap = gson.fromJson(jsonElement.getAsJsonObject().get("terms"), type);
                    returnObj.webFormFilterMap.putAll(filterMap);
                }

                if (jObj.has("criteria_array")) {
                    // Copied into an ArrayList because the list from Arrays.asList has a fixed
                    // size and the iterator below removes entries.
                    ArrayList<String> originalFiltersHtml = new ArrayList<>(Arrays.asList(gson.fromJson(jsonElement.getAsJsonObject().get("criteria_array").getAsJsonArray(), String[].class)));

                    if (!originalFiltersHtml.isEmpty()) {
                        ListIterator<String> it = originalFiltersHtml.listIterator();

                        while (it.hasNext()) {
                            //Convert the html filters to plain text and drop polygon entries
                            String next = it.next();

                            // Null entries stay in the list unchanged.
                            if (next == null) continue;
                            // The Polygon match is a case-sensitive substring test; Android N and
                            // later use the mode-taking fromHtml, older versions the one-argument
                            // form. Example: ["Price: <b>200k</b>", "Polygon search"] becomes
                            // ["Price: 200k"].
                            if (next.contains("Polygon")) it.remove();
                            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                                it.set(Html.fromHtml(next, Html.FROM_HTML_MODE_LEGACY).toString());
                            else it.set(Html.fromHtml(next).toString());

                        }

                        // Remaining filters are joined with ", ", giving for example "Price: 200k,
                        // Beds: 3".
                        returnObj.webFormPrettyFilters = TextUtils.join(", ", originalFiltersHtml);
                    }
                }

                // A repeated id replaces the earlier SearchObject while keeping the position of
                // its first appearance.
                returnMap.put(returnObj.getId(), returnObj);


            }

            return returnMap;

        }

        return null;
    }
}
