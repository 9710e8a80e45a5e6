/*
 * Turns a server account response into an ActiveAccount. It returns null when the JSON is null or
 * its success flag is missing or false. Gson fills the ordinary fields, while the favorites,
 * places and dismissed-id arrays are handled by hand; favorites go to the SearchHandler singleton
 * instead of onto the account.
 */
package renredex.com.booj.account;

import renredex.com.booj.search.SearchHandler;

import android.util.Log;

import cfg.GsonUtils;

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

import places.MyPlace;

public class AccountDeserializer implements JsonDeserializer<ActiveAccount>
{
    @Override
    public ActiveAccount deserialize(JsonElement je, Type typeOfT,
                                     JsonDeserializationContext context)
        throws JsonParseException
    {
        ActiveAccount account = null;

        if (null != je)
        {
            // Throws IllegalStateException if the element is not a JSON object, such as an array.
            final JsonObject object = je.getAsJsonObject();

            if (object.has("success") && object.get("success").getAsBoolean())
            {
                // A new plain Gson has no adapter registered for ActiveAccount, so this parse does
                // not call deserialize again. It skips the transient myPlaces and
                // dismissedProperties fields, which is why the steps below fill them.
                account = new Gson().fromJson(je, ActiveAccount.class);

                if (object.has("favorite_properties"))
                {
                    final JsonArray favorites = object.getAsJsonArray("favorite_properties");
                    
                    if (null != favorites && favorites.size() > 0)
                    {
                        final SearchHandler handler = SearchHandler.getInstance();
                        
                        // Favorites are set on the shared SearchHandler as a side effect; an empty
                        // or absent array leaves the previous favorites untouched.
                        handler.setTheseListingsAsFavorites(new ArrayList<>(
                            Arrays.asList(
                                new Gson().fromJson(favorites, Integer[].class)
                            )));
                    }
                }

                if (object.has("my_places"))
                {
                    account.myPlaces = GsonUtils.mapFromJsonArray(object.getAsJsonArray("my_places"), MyPlace.class);
                }

                // Some mucking around to get the array of dismisses into the account... the horror!
                if (object.has("dismissed_properties"))
                {
                    account.dismissedProperties =
                        new ArrayList<>(Arrays.asList(
                            (new Gson()).fromJson(object.getAsJsonArray("dismissed_properties"),
                                Integer[].class)));

                    Log.i("WANK", "Dismissed size:" + account.dismissedProperties.size());
                }
            }
        }

        return account;
    }
}
