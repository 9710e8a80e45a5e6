/*
 * Declares the server's REST endpoints as a Retrofit interface. Each method becomes an HTTP
 * request whose path, query string or form body comes from its annotations and arguments, and it
 * returns a Call that the caller executes or enqueues. Paths resolve against the base URL of the
 * Retrofit that creates the interface. With Gen's instance, typed results such as MapSearchResult,
 * ClientListing, the autocomplete map, List<String> and the push listing map go through the
 * deserializers registered there. JsonObject, JsonElement and ResponseBody results stay raw for
 * the caller to read.
 */
package renredex.com.booj.retrofits;

import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.listings.MapSearchResult;

import android.support.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import search.AutoCompleteSection;

public interface GeneralWebInterface {
    /**
     * Compiled into several paths as the version query value; getSearchQueryResult takes its
     * version as an argument instead.
     */
    String VERSION = "5.3";

    /**
     * Paths without a leading slash resolve relative to the base URL and keep any path it has.
     * Paths that start with a slash keep only the base URL's host.
     */
    @GET("rest.php/mobile/stylesheets")
    Call<JsonObject> getClientStyleSheet(@Query("app_key") String key);

    @GET("rest.php/communities/get-boundary/{boundary_value}")
    Call<JsonElement> getCommunityGeoJsonLayer(@Path("boundary_value") String boundary, @Query("app_key") String key, @Query("mobile") Boolean mobile);

    /**
     * The path already carries a query string, and Retrofit appends app_key and user_id after it,
     * so the request ends with device=android&app_key=K&user_id=U.
     */
    @GET("rest.php/mobile/property/details/{companyPropertyId}?mobile_app=true&version=" + VERSION + "&device=android")
    Call<ClientListing> getPropertyDetails(@Path("companyPropertyId") int companyPropertyId,
                                           @Query("app_key") String key,
                                           @Query("user_id") int user);

    @GET("rest.php/mobile/account/get_property_notes")
    Call<JsonObject> getPropertyNotes(@Query("app_key") String key,
                                           @Query("user_id") Integer user,
                                           @Query("property_id") Integer property);

    /**
     * Form-encoded POST: each map entry becomes a name=value field in the body, so the caller
     * decides which note fields are sent.
     */
    @FormUrlEncoded
    @POST("/rest.php/mobile/account/add_property_notes")
    Call<JsonObject> addPropertyNotes(@FieldMap Map<String,String> criteria);

    @FormUrlEncoded
    @POST("/rest.php/mobile/account/edit_property_notes")
    Call<JsonObject> editPropertyNotes(@FieldMap Map<String,String> criteria);

    @FormUrlEncoded
    @POST("/rest.php/mobile/account/delete_property_notes")
    Call<JsonObject> deletePropertyNote(@FieldMap Map<String,String> criteria);

    /**
     * Same endpoint and fixed query as getSimilarSoldSearchResults. The criteria map supplies the
     * filters, and a criteria key that repeats a fixed name such as version is sent as a second
     * value rather than replacing the first.
     */
    @GET("/rest.php/properties/search/real?mobile_app=true&version=" + VERSION + "&with_full_photos=1")
    Call<MapSearchResult> getSearchResults(@Query("app_key") String key,
                                                     @Query("user_id") Integer user,
                                                     @QueryMap Map<String, String> criteria);

    @GET("/rest.php/properties/search/real?mobile_app=true&version=" + VERSION + "&with_full_photos=1")
    Call<MapSearchResult> getSimilarSoldSearchResults(@Query("app_key") String key,
                                                     @Query("user_id") Integer user,
                                                     @QueryMap Map<String, String> criteria);

    /**
     * Fixes count=10 and takes only a distance filter besides the key and user.
     */
    @GET("/rest.php/properties/search/real?mobile_app=true&version=" + VERSION + "&count=10")
    Call<MapSearchResult> getARSearchResults(@Query("app_key") String key,
                                               @Query("user_id") Integer user,
                                             @Query("distance") String distance);

    /**
     * Looks a listing up by MLS number with count=1 and returns raw JSON, so the MapSearchResult
     * deserializer is not involved.
     */
    @GET("rest.php/properties/search/real?mobile_app=true&count=1")
    Call<JsonObject> getSingleListing(@Query("MLS_Number") String mlsNumber,
                                                  @Query("app_key") String key);

    @GET
    Call<List<String>> getDurations(@Url String url, @Query("key") String key);

    /**
     * The numbers fill path segments in their string forms, so duration 15 at 40.5, -105.1
     * requests polygon/15/40.5/-105.1 before the query.
     */
    @GET("/rest.php/mobile/drivetime/polygon/{duration}/{latitude}/{longitude}?no_response_wrapper=true")
    Call<JsonObject> getDrivetime(@Path("duration") int duration,
                                          @Path("latitude") double latitude,
                                          @Path("longitude") double longitude,
                                          @Query("dayOfWeek") int dayOfWeek,
                                          @Query("timeOfDay") String time,
                                          @Query("app_key") String key);

    @GET("rest.php/mobile/school/polygon/{boundary_value}")
    Call<JsonElement> getSchoolBoundary(@Path("boundary_value") String boundary,
                                  @Query("app_key") String key);


    @GET("rest.php/mobile/schooldistricts/polygon/{boundary_value}")
    Call<JsonElement> getSchoolDistrictBoundary(@Path("boundary_value") String schooldistrict,
                                                @Query("app_key") String key);
    @GET("rest.php/mobile/zipcode/polygon/{zip_code}")
    Call<JsonElement> getZipCodeBoundary(@Path("zip_code") String zipcode,
                                               @Query("app_key") String key);

    /**
     * The search text becomes a URL-encoded path segment. Each Boolean flag is sent as true or
     * false and left out when null.
     */
    @GET("rest.php/mobile/autocomplete/{search_term}")
    Call<LinkedHashMap<String, AutoCompleteSection[]>> getSearchQueryResult(
            @Path("search_term") String searchText,
            @Query("state") String state,
            @Query("enable_schools") Boolean schools,
            @Query("enable_communities") Boolean communities,
            @Query("enable_subdivision") Boolean subdivisions,
            @Query("enable_school_districts") Boolean school_districts,
            @Query("version") String version,
            @Query("app_key") String key);

    @GET("rest.php/mobile/community/polygon/{community}")
    Call<JsonElement> getCommunityBoundary(@Path("community") String community,
                                              @Query("app_key") String key);

    @GET("rest.php/crm/get-contacts-by-user-id")
    Call<JsonObject> getAgentCustomerList(@Query("app_key") String key, @Query("user_id") String userId);

    /**
     * A null account id leaves account_id out of the query rather than sending an empty value.
     */
    @GET("/rest.php/mobile/RegisterFirebase")
    Call<ResponseBody> sendFirebaseIdToken(@Query("app_key") String key,
                                           @Query("token") String token,
                                           @Query("account_id") @Nullable String id);

    @FormUrlEncoded
    @POST("/contact/mobile_lifecycle")
    Call<ResponseBody> sendContactForm(@FieldMap Map<String,String> formdata);

    @GET("rest.php/account/get_categories")
    Call<JsonObject> getFavoriteCategories(@Query("user") int user, @Query("app_key") String key);

    /**
     * The caller supplies the full URL, and Gen maps this map type to
     * CustomNotificationDeserializer.
     */
    @GET Call<LinkedHashMap<Integer, ClientListing>> getPushClientListings(@Url String url);

    /**
     * String[] has no adapter in Gen, so Gson reads the body as a plain JSON array of strings.
     */
    @GET Call<String[]> getHelpScreens(@Url String url, @Query("app_key") String key);

    /**
     * The two map corners are passed as strings in whatever format the caller builds.
     */
    @GET("rest.php/mobile/poi") Call<JsonObject> getPOICandidates(@Query("app_key") String key, @Query("id") int id,
                                                                  @Query("north_east") String ne, @Query("south_west") String sw);

    @GET("rest.php/mobile/poiCategories") Call<JsonObject> getPOICategories(@Query("app_key") String key);
}
