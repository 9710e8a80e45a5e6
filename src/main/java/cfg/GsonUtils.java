package cfg;

import android.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.LinkedHashMap;

import model.IDEntity;

import retrofit.ObservableDeBoolSerializer;

/**
 * A Gson of its own (not the Retrofit one, whose adapters call back into here) that reads JSON
 * booleans into ObservableBoolean fields.
 */
public class GsonUtils {

    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ObservableBoolean.class, new ObservableDeBoolSerializer())
            .create();

    public static <T> T fromJson(JsonElement json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * The array's objects keyed by getId(), in array order; null for a null array.
     */
    public static <T extends IDEntity> LinkedHashMap<Integer, T> mapFromJsonArray(JsonArray array, Class<T> type) {
        if (array == null) return null;
        LinkedHashMap<Integer, T> map = new LinkedHashMap<>();
        for (JsonElement element : array) {
            T item = GSON.fromJson(element, type);
            map.put(item.getId(), item);
        }
        return map;
    }
}
