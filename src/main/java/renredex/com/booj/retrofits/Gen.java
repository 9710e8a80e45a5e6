/*
 * Builds and caches one process-wide Retrofit instance. Its HTTP client has fixed timeouts and a
 * user-agent interceptor, and its Gson converter sends specific response types through custom
 * deserializers. getRetrofit creates everything on its first call and returns the same object
 * after that. The base URL read from EntHelper.CLIENT and the adapter set are therefore fixed at
 * that moment, and later changes to them do not reach the cached instance.
 */
package renredex.com.booj.retrofits;

import renredex.com.booj.account.AccountDeserializer;
import renredex.com.booj.account.ActiveAccount;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.brokers.BrokerDeserializer;
import renredex.com.booj.brokers.BrokerListDes;
import renredex.com.booj.brokers.BrokerListDeserializer;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.listings.CustomListingDeserializer;
import renredex.com.booj.listings.CustomNotificationDeserializer;
import renredex.com.booj.listings.FavoriteCategoryWrapper;
import renredex.com.booj.listings.FavoritesDeserializer;
import renredex.com.booj.listings.ListingDetailsDeserializer;
import renredex.com.booj.listings.MapSearchResult;

import broker.BrokerLite;

import cfg.EntHelper;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import places.PlaceDeleteDeserializer;
import places.PlaceDistancesDeserializer;

import retrofit.UserAgentInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import search.AutoCompleteDeserializer;
import search.AutoCompleteSection;
import search.SavedSearchDeserializer;
import search.SearchObject;

public class Gen {
    /**
     * Lazily built by getRetrofit and never reset, so it keeps the configuration that was present
     * on the first call.
     */
    private static Retrofit retrofit;

    /**
     * Timeouts are in seconds: connect uses SHORT, write uses LONG and read uses XL. A slow
     * response body therefore gets 60 seconds, while connecting and sending get 30 each.
     */
    public static final int SHORT_TIMEOUT = 30;
    public static final int LONG_TIMEOUT  = 30;
    public static final int XL_TIMEOUT = 60;

    /**
     * Every caller gets the same Retrofit, so service interfaces created from it share one OkHttp
     * client and one converter.
     */
    public static Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(SHORT_TIMEOUT, TimeUnit.SECONDS).writeTimeout(LONG_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(XL_TIMEOUT, TimeUnit.SECONDS).addInterceptor(
                    new UserAgentInterceptor("ExampleMobileAndroid/5"));

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(EntHelper.CLIENT.baseUrl);
            retrofitBuilder.client(clientBuilder.build());

            // Each adapter is keyed by an exact type, and Gson tells generic types apart through
            // the TypeToken. A List<String> body uses PlaceDistancesDeserializer while a
            // List<Integer> body uses PlaceDeleteDeserializer, and LinkedHashMap<Integer, Broker>
            // is handled apart from LinkedHashMap<Integer, ClientListing>.
            final GsonBuilder builder = new GsonBuilder();
            builder.registerTypeAdapter(MapSearchResult.class, new CustomListingDeserializer());
            builder.registerTypeAdapter(new TypeToken<List<String>>(){}.getType(), new PlaceDistancesDeserializer());
            builder.registerTypeAdapter(ClientListing.class, new ListingDetailsDeserializer());
            builder.registerTypeAdapter(new TypeToken<LinkedHashMap<Long, SearchObject>>(){}.getType(), new SavedSearchDeserializer());
            builder.registerTypeAdapter(ActiveAccount.class, new AccountDeserializer());
            builder.registerTypeAdapter(Broker.class, new BrokerDeserializer());
            builder.registerTypeAdapter(new TypeToken<ArrayList<BrokerLite>>(){}.getType(), new BrokerListDes());
            builder.registerTypeAdapter(new TypeToken<LinkedHashMap<Integer, Broker>>(){}.getType(), new BrokerListDeserializer());
            builder.registerTypeAdapter(new TypeToken<LinkedHashMap<Integer, ClientListing>>(){}.getType(), new CustomNotificationDeserializer());
            builder.registerTypeAdapter(new TypeToken<LinkedHashMap<String, AutoCompleteSection[]>>(){}.getType(), new AutoCompleteDeserializer());
            // This deserializer is constructed with the key name place_id.
            builder.registerTypeAdapter(new TypeToken<List<Integer>>(){}.getType(), new PlaceDeleteDeserializer("place_id"));
            builder.registerTypeAdapter(FavoriteCategoryWrapper.class, new FavoritesDeserializer());

            // Any call whose return type matches one of the keys above goes through that custom
            // deserializer; all other types fall back to Gson's default reflective parsing.
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(builder.create()));
            retrofit = retrofitBuilder.build();
        }
        return retrofit;
    }
}
