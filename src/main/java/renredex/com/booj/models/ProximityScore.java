/*
 * Holds a named proximity rating read from a JSON object whose name and rating keys are required.
 */
package renredex.com.booj.models;

import com.google.gson.JsonObject;

public class ProximityScore {
    private String name;
    private double rating;

    public ProximityScore(JsonObject proximityScoreJson) {
        name = proximityScoreJson.get("name").getAsString();
        rating = proximityScoreJson.get("rating").getAsDouble();
    }

    public String getName() { return this.name; }

    /**
     * Boxes the primitive rating into a Double on each call.
     */
    public Double getRating() { return this.rating; }
}
