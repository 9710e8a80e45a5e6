/*
 * Gson deserializer that wraps a JSON value in a new ObservableBoolean.
 */
package retrofit;

import android.databinding.ObservableBoolean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Converts a json boolean into an ObservableBoolean
 */
public class ObservableDeBoolSerializer implements JsonDeserializer<ObservableBoolean> {

    @Override
    public ObservableBoolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // A string primitive goes through Boolean.parseBoolean, so "true" gives true while "1"
        // gives false.
        return new ObservableBoolean(json.getAsBoolean());
    }
}
