/*
 * A Gson deserializer that builds a Broker from a profile object and then fills the active and
 * sold listing maps and their totals from nested "active" and "sold" objects. An object that has a
 * "success" key, and any JSON that is not an object, yields null.
 */
package renredex.com.booj.brokers;

import renredex.com.booj.listings.ClientListing;

import cfg.GsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class BrokerDeserializer implements JsonDeserializer<Broker>
{
    private final String TAG = "FavoritesDes";


    @Override
    public Broker deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json.isJsonObject()) {
            JsonObject jsonObject = json.getAsJsonObject();
            if (!jsonObject.has("success")) {
                // A fresh Gson without this deserializer registered avoids recursing back into
                // this method.
                Broker broker = new Gson().fromJson(json, Broker.class);
                if (jsonObject.has("active")) {
                    JsonObject activeObject = jsonObject.getAsJsonObject("active");
                    // Expects a "total" field beside "properties"; the total is read as the
                    // listing count.
                    if (activeObject.has("properties")) {
                        JsonArray jsonArray = activeObject.getAsJsonArray("properties");
                        // GsonUtils turns the properties array into the map that the Broker
                        // exposes.
                        broker.activeListings = GsonUtils.mapFromJsonArray(jsonArray, ClientListing.class);
                        broker.totalActiveSize = activeObject.get("total").getAsInt();
                    }
                }

                if (jsonObject.has("sold")) {
                    // The "sold" object has the same shape as "active".
                    JsonObject activeObject = jsonObject.getAsJsonObject("sold");
                    if (activeObject.has("properties")) {
                        JsonArray jsonArray = activeObject.getAsJsonArray("properties");
                        broker.soldListings = GsonUtils.mapFromJsonArray(jsonArray, ClientListing.class);
                        broker.totalSoldSize = activeObject.get("total").getAsInt();
                    }
                }
                return broker;
            }
        }

        return null;
    }
}
