/*
 * Checks PlaceDeleteDeserializer, built with place_id as its id key, on a JSON array of per-item
 * results and on a bare object.
 */
package places;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.Arrays;

public class PlaceDeleteDeserializerTest {

    private final PlaceDeleteDeserializer deserializer = new PlaceDeleteDeserializer("place_id");

    @Test
    public void keepsSucceededIdsOfPlacesAndSavedSearches() {
        String json = "[{\"success\":true,\"place_id\":4},{\"success\":false,\"place_id\":5},"
                + "{\"success\":true,\"search_id\":9},{\"nothing\":1},{\"success\":true,\"place_id\":7}]";
        // The expected list keeps search_id 9 alongside place_id 4, and drops 5, whose success is
        // false, and the entry with no success field.
        assertEquals(Arrays.asList(4, 9), deserializer.deserialize(new JsonParser().parse(json), null, null));
        // A root that is an object rather than an array is expected to give null, not an empty
        // list.
        assertNull(deserializer.deserialize(new JsonParser().parse("{\"success\":true}"), null, null));
    }
}
