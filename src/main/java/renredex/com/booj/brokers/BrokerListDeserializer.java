/*
 * Gson deserializer that reads a top-level JSON array of Broker objects and returns them keyed by
 * broker id in a LinkedHashMap that keeps the array's order. Any exception, such as input that is
 * not an array, is logged at debug level and null is returned.
 */
package renredex.com.booj.brokers;

import renredex.com.booj.LogUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

public class BrokerListDeserializer implements JsonDeserializer<LinkedHashMap<Integer, Broker>> {
    private final String TAG = "BrokerListDes";

    @Override
    public LinkedHashMap<Integer, Broker> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonArray jArray;
        try {
            jArray = json.getAsJsonArray();
            Gson gson = new Gson();
            Broker[] brokerArray = gson.fromJson(jArray, Broker[].class);
            ArrayList<Broker> tempBrokers = new ArrayList<>(Arrays.asList(brokerArray));

            LinkedHashMap<Integer, Broker> linkedhashmapArray = new LinkedHashMap<>();
            // Duplicate ids collapse to one entry: for ids 7, 3, 7 the map holds keys 7 then 3,
            // with 7 mapping to the last broker read, because putting an existing key keeps its
            // first position.
            for(Broker broker : tempBrokers)
                linkedhashmapArray.put(broker.id, broker);
            return linkedhashmapArray;

        } catch (Exception e) {
            LogUtils.debug(TAG, e.getMessage());
        }
        return null;
    }

}
