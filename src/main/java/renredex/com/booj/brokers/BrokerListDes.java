/*
 * Gson deserializer that turns a JSON object into an ArrayList of BrokerLite by reading its
 * "results" array. For {"results":[{…},{…}]} it returns a two-element list in array order.
 */
package renredex.com.booj.brokers;

import broker.BrokerLite;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

public class BrokerListDes implements JsonDeserializer<ArrayList<BrokerLite>> {
    private final String TAG = "BrokerListDes";
    @Override
    public ArrayList<BrokerLite> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jObject;

        try {
            jObject = json.getAsJsonObject();
            // An empty "results" array gives an empty list, not null.
            JsonArray jArray = jObject.getAsJsonArray("results");
            Gson gson = new Gson();
            // A new Gson maps BrokerLite by default field rules instead of the context passed in.
            BrokerLite[] brokerArray = gson.fromJson(jArray, BrokerLite[].class);
            return new ArrayList<>(Arrays.asList(brokerArray));

        } catch (Exception e) {
            // malformed input yields null
        }
        return null;
    }

}
