/*
 * Creates one shared Retrofit service for drive-time polygon requests on first use. getInstance
 * builds the OkHttp client with timeouts and a user-agent interceptor, points Retrofit at
 * EntHelper.CLIENT.baseUrl with a default Gson converter, and keeps the generated ApiModule, which
 * getService then hands out.
 */
package renredex.com.booj.retrofits;

import cfg.EntHelper;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit.UserAgentInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class ApiManager {

    /***
     * API MANAGER HOLDS THE RETROFIT SERVICE FOR DRIVETIME CALLS
     *
     */


    public interface ApiModule {

        /**
         * Duration, latitude and longitude are placed into the path, and dayOfWeek, timeOfDay and
         * app_key are added to the fixed no_response_wrapper query. The reply is left as an
         * untyped JsonElement for the caller to parse.
         */
        @GET("/rest.php/mobile/drivetime/polygon/{duration}/{latitude}/{longitude}?no_response_wrapper=true")
        Call<JsonElement> getDrivetime(@Path("duration") int duration, @Path("latitude") double latitude,
                                       @Path("longitude") double longitude, @Query("dayOfWeek") int dayOfWeek,
                                       @Query("timeOfDay") String timeOfDay, @Query("app_key") String apiKey
        );
    }

    private ApiModule apiModule;
    /**
     * Public and mutable, so code can replace or clear it. Setting it to null makes the next
     * getInstance build a new client.
     */
    public static ApiManager instance;

    public static ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    private ApiManager() {

        final OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Reads may take up to 60 seconds, twice the connect and write limits, so slow polygon
        // replies do not fail early.
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        httpClient.addInterceptor(new UserAgentInterceptor("RealtyMobileAndroid/5"));
        final Retrofit.Builder builder = new Retrofit.Builder();
        // Because the endpoint path starts with "/", Retrofit resolves it from the host root, so
        // any path segment in this base URL is not part of the request.
        builder.baseUrl(EntHelper.CLIENT.baseUrl);
        builder.client(httpClient.build());
        final Retrofit retrofit = builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create())).build();
        apiModule = retrofit.create(ApiModule.class);
    }

    public ApiModule getService() {
        return apiModule;
    }

}
