package renredex.com.booj.retrofits;

import renredex.com.booj.account.ActiveAccount;
import renredex.com.booj.listings.FavoriteCategoryWrapper;
import renredex.com.booj.listings.MapSearchResult;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import places.MyPlace;

import retrofit.SuccessOnlyResult;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import search.SearchObject;

/**
 * RETROFIT INTERFACE FOR ACCOUNT REQUESTS
 */
public interface AccountWebInterface {
        /**
         * SIGN USER IN
         *
         * @param apiKey - app key
         * @param userStringMap - map for request params
         * @return - login response
         */
        @FormUrlEncoded
        @POST("/rest.php/mobile/account/login")
        Call<ActiveAccount> login(@Query("app_key") String apiKey, @FieldMap Map<String, String> userStringMap);

    /**
     * REGISTER A NEW USER
     *
     * @param apiKey - app key
     * @param userStringMap - map for request params
     * @return - login response
     */
    @FormUrlEncoded
    @POST("/rest.php/mobile/account/register")
    Call<ActiveAccount> register(@Query("app_key") String apiKey, @FieldMap Map<String, String> userStringMap);

    /**
     * SELECT AN ACCOUNT BY FIREBASE KEY
     *
     * @param apiKey - app key
     * @param userId - firebase id
     * @return - login response
     */
    @FormUrlEncoded
    @POST("/rest.php/auth/firebase?mode=select")
    Call<ActiveAccount> ssoSelect(@Query("app_key") String apiKey, @Field("firebase_key") String userId);

    /**
     * INSERT AN ACCOUNT FOR A FIREBASE KEY
     *
     * @param apiKey - app key
     * @param email - account email
     * @param userId - firebase id
     * @return - login response
     */
    @FormUrlEncoded
    @POST("/rest.php/auth/firebase?mode=insert")
    Call<ActiveAccount> ssoInsert(@Query("app_key") String apiKey, @Field("email") String email, @Field("firebase_key") String userId);

    /**
     * SIGN USER IN WITH SSO
     *
     * @param apiKey - app key
     * @param userStringMap - map for request params
     * @return - login response
     */
    @FormUrlEncoded
    @POST("/rest.php/mobile/auth/login")
    Call<ActiveAccount> ssoLogin(@Query("app_key") String apiKey, @FieldMap Map<String, String> userStringMap);

    /**
     * ATTEMPT TO REFRESH ACCOUNT INFO
     *
     * @param userId - active account id
     * @param apiKey - app key
     * @return - active account
     */
    @GET("/rest.php/mobile/account/accountUser")
    Call<ActiveAccount> refreshAccount(@Query("user_id") int userId, @Query("app_key") String apiKey);


    /**
     * SAVE SEARCH OBJECT AS USER SAVED SEARCH SERVER ITEM
     *
     * @param map is the search query params
     * @param apiKey
     * @param userId
     * @param title
     * @return SuccessOnlyResult
     */
    @POST("/rest.php/account/searches")
    Call<SuccessOnlyResult> saveSearchWithMap(@QueryMap Map<String, String> map, @Query("app_key") String apiKey,
                                              @Query("user_id") int userId, @Query("search_name") String title);

    /**
     * SAVE SEARCH OBJECT AS USER SAVED SEARCH SERVER ITEM
     *
     * @param url is the saved request
     * @param apiKey
     * @param userId
     * @param title
     * @return SuccessOnlyResult
     */
    @POST
    Call<SuccessOnlyResult> saveSearchWithUrl(@Url String url, @Query("app_key") String apiKey,
                                              @Query("user_id") int userId, @Query("search_name") String title);


    /**
     * DISMISS A SINGLE PROPERTY
     *
     * @param apiKey - app key
     * @param userId - users id
     * @param propertyId - property id to dismiss
     * @return - successed response from the backend
     */
    @FormUrlEncoded
    @POST("/rest.php/account/add_dismissed")
    Call<SuccessOnlyResult> hideListing(@Query("app_key") String apiKey, @Field("user") int userId, @Field("id") int propertyId);

    /**
     * UNDISMISS A SINGLE PROPERTY
     *
     * @param apiKey - app key
     * @param userId - users id
     * @param propertyId - property id to undismiss
     * @return - successed response from the backend
     */
    @FormUrlEncoded
    @POST("/rest.php/account/remove_dismissed")
    Call<SuccessOnlyResult> unhideListing(@Query("app_key") String apiKey, @Field("user") int userId, @Field("id") int propertyId);


    /**
     * MAKE A SINGLE PROPERTY FAVORITE
     *
     * @param apiKey - app key
     * @param propertyId - property id to favorite
     * @param userId - users id
     * @param category - favorites category
     * @return - response from the backend
     */
    @GET("/rest.php/mobile/account/addFavorite")
    Call<SuccessOnlyResult> makeFavoriteListing(@Query("app_key") String apiKey, @Query("cpid") int propertyId,
                                                @Query("user_id") int userId, @Query("category") String category);

    /**
     * REMOVE A SINGLE PROPERTY FROM FAVORITES
     *
     *
     * @param apiKey - app key
     * @param propertyId - property id to remove
     * @param userId - users id
     * @return - response from the backend
     */
    @GET("/rest.php/mobile/account/removeFavorite")
    Call<SuccessOnlyResult> removeFavoriteListing(@Query("app_key") String apiKey, @Query("cpid") int propertyId,
                                                  @Query("user_id") int userId);


    /**
     * OBTAIN ALL OF THE USERS SAVED SEARCHES
     *
     * @param apiKey
     * @param userId
     * @return the searches keyed by id
     */
    @GET("/rest.php/mobile/account/savedSearch?no_response_wrapper=true")
    Call<LinkedHashMap<Long, SearchObject>> getSavedSearchObjects(@Query("app_key") String apiKey, @Query("user_id") int userId);


    /**
     * DELETE A USERS SAVED SEARCH
     *
     * @param apiKey
     * @param userId
     * @param searchId is the id of the saved search
     * @return response list
     */
    @DELETE("/rest.php/mobile/account/savedSearch")
    Call<List<Integer>> deleteSavedSearch(@Query("app_key") String apiKey, @Query("user_id") int userId, @Query("search_id") String searchId);


    /**
     * OBTAIN A USERS DISMISSED PROPERTIES
     *
     * @param apiKey
     * @param userId
     * @return the dismissed properties
     */
    @GET("/rest.php/mobile/account/getDismissed")
    Call<MapSearchResult> getDismissedProperties(@Query("app_key") String apiKey, @Query("user_id") int userId);

    /**
     * GET USERS FAVORITES WITH CATEGORIES
     *
     * @param apiKey
     * @param userId
     * @return the user favorites grouped by category
     */
    @GET("/rest.php/mobile/account/getFavorites?no_response_wrapper=true")
    Call<FavoriteCategoryWrapper> getFavoritesWithCategoriesNew(@Query("app_key") String apiKey, @Query("user_id") int userId);


    /**
     * GET USERS FAVORITES IDS
     *
     * @param apiKey
     * @param userId
     * @return a raw array of user favorites
     */
    @GET("/rest.php/mobile/account/getFavorites?no_response_wrapper=true")
    Call<List<Integer>> getFavoritesWithIds(@Query("app_key") String apiKey, @Query("user_id") int userId);

    /**
     * MAKE BROKER THE USERS PREFERRED BROKER
     *
     * @param apiKey
     * @param brokerId
     * @param userId
     * @return response is SuccessOnlyResult.class
     */
    @GET("/rest.php/mobile/account/setPreferredRealtor")
    Call<SuccessOnlyResult> setPreferredBroker(@Query("app_key") String apiKey, @Query("realtor_id") int brokerId, @Query("user_id") int userId);

    /**
     * REMOVE USERS PREFERRED REALTOR
     *
     * @param apiKey - SHARED VAR
     * @param userId is his account id
     */
    @GET("/rest.php/mobile/account/setPreferredRealtor")
    Call<SuccessOnlyResult> removePreferredBroker(@Query("app_key") String apiKey, @Query("user_id") int userId);


    /**
     * REQUEST A PASSWORD RESET EMAIL
     *
     * @param email is the input email
     * @return ResponseBody
     */
    @FormUrlEncoded
    @POST("account/send_forgotten_password")
    Call<ResponseBody> requestPassword(@Field("email_address") String email);


    /**
     * GET NOTIFICATION CENTER
     *
     * @param apiKey is the app key
     * @param userId is the users id
     * @return a json object containing the response
     */
    @FormUrlEncoded
    @POST("/rest.php/mobile/app_notification_center")
    Call<JsonObject>getNotificationCenter(@Query("app_key") String apiKey, @Field("user_id") int userId);


    /**
     * DELETE A FAVORITES CATEGORY
     *
     * @param apiKey - app key
     * @param userId - users id
     * @param category_name - name of the category
     * @return - response from the backend
     */
    @FormUrlEncoded
    @POST("/rest.php/mobile/account/deleteFavoriteCategory")
    Call<SuccessOnlyResult> removeFavoriteCategory(@Query("app_key") String apiKey, @Field("user_id") int userId,
                                                   @Field("category_name") String category_name);

    /**
     * TOGGLE PUSH ALERTS FOR A FAVORITES CATEGORY
     *
     * @param apiKey
     * @param category_id
     */
    @POST("/rest.php/mobile/toggle_push_favorites")
    Call<JsonObject> togglePushFavorites(@Query("app_key") String apiKey, @Query("category_id") String category_id);

    /**
     * TOGGLE A PUSH ALERT FILTER FOR A FAVORITES CATEGORY
     *
     * @param apiKey
     * @param category_id
     * @param alert_category_id
     */
    @POST("/rest.php/mobile/toggle_push_favorites_filter")
    Call<JsonObject> togglePushFavoritesFilter(@Query("app_key") String apiKey, @Query("category_id") String category_id,
                                   @Query("alert_category_id") int alert_category_id);

    /**
     * TOGGLE PUSH ALERTS FOR A SAVED SEARCH
     *
     * @param apiKey
     * @param search_id
     */
    @POST("/rest.php/mobile/toggle_push_search")
    Call<JsonObject> togglePushSearch(@Query("app_key") String apiKey, @Query("search_id") String search_id);

    /**
     * TOGGLE A PUSH ALERT FILTER FOR A SAVED SEARCH
     *
     * @param apiKey
     * @param search_id
     * @param alert_category_id
     */
    @POST("/rest.php/mobile/toggle_push_search_filter")
    Call<JsonObject> togglePushSearchFilter(@Query("app_key") String apiKey, @Query("search_id") String search_id,
                                 @Query("alert_category_id") int alert_category_id);


    /**
     * TOGGLE EMAIL ALERTS FOR A FAVORITES CATEGORY
     *
     * @param apiKey
     * @param category_id
     */
    @POST("/rest.php/mobile/toggle_email_favorites")
    Call<JsonObject> toggleEmailFavorites(@Query("app_key") String apiKey, @Query("category_id") String category_id);

    /**
     * TOGGLE AN EMAIL ALERT FILTER FOR A FAVORITES CATEGORY
     *
     * @param apiKey
     * @param category_id
     * @param alert_category_id
     */
    @POST("/rest.php/mobile/toggle_email_favorite_filter")
    Call<JsonObject> toggleEmailFavoritesFilter(@Query("app_key") String apiKey, @Query("category_id") String category_id,
                                   @Query("alert_category_id") int alert_category_id);

    /**
     * TOGGLE EMAIL ALERTS FOR A SAVED SEARCH
     *
     * @param apiKey
     * @param search_id
     */
    @POST("/rest.php/mobile/toggle_email_search")
    Call<JsonObject> toggleEmailSearch(@Query("app_key") String apiKey, @Query("search_id") String search_id);

    /**
     * TOGGLE AN EMAIL ALERT FILTER FOR A SAVED SEARCH
     *
     * @param apiKey
     * @param search_id
     * @param alert_category_id
     */
    @POST("/rest.php/mobile/toggle_email_search_filter")
    Call<JsonObject> toggleEmailSearchFilter(@Query("app_key") String apiKey, @Query("search_id") String search_id,
                                 @Query("alert_category_id") int alert_category_id);

    /**
     * UPDATE PUSH ALERT FREQUENCY FOR A FAVORITES CATEGORY
     * @param apiKey
     * @param search_id is the category id
     * @param alert_frequency
     */
    @POST("/rest.php/mobile/update_push_favorite")
    Call<JsonObject> updatePushFavorite(@Query("app_key") String apiKey, @Query("category_id") String search_id,
                                 @Query("alert_frequency") String alert_frequency);

    /**
     * UPDATE PUSH ALERT FREQUENCY FOR A SAVED SEARCH
     *
     * @param apiKey
     * @param search_id
     * @param alert_frequency
     */
    @POST("/rest.php/mobile/update_push_search")
    Call<JsonObject> updatePushSearch(@Query("app_key") String apiKey, @Query("search_id") String search_id,
                                 @Query("alert_frequency") String alert_frequency);

    /**
     * UPDATE EMAIL ALERT FREQUENCY FOR A FAVORITES CATEGORY
     *
     * @param apiKey
     * @param search_id is the category id
     * @param alert_frequency
     */
    @POST("/rest.php/mobile/update_email_favorite")
    Call<JsonObject> updateEmailFavorite(@Query("app_key") String apiKey, @Query("category_id") String search_id,
                                 @Query("alert_frequency") String alert_frequency);

    /**
     * UPDATE EMAIL ALERT FREQUENCY FOR A SAVED SEARCH
     *
     * @param apiKey
     * @param search_id
     * @param alert_frequency
     */
    @POST("/rest.php/mobile/update_email_search")
    Call<JsonObject> updateEmailSearch(@Query("app_key") String apiKey, @Query("search_id") String search_id,
                                 @Query("alert_frequency") String alert_frequency);



    /**
     * CREATE OR EDIT A PLACE
     *
     * @param apiKey
     * @param userId
     * @param args
     */
    @POST("/rest.php/mobile/account/myPlaces")
    @FormUrlEncoded
    Call<MyPlace> createEditPlace(@Query("app_key") String apiKey, @Query("user_id") int userId, @FieldMap Map<String, String> args);

    /**
     * GET THE USERS PLACES
     *
     * @param apiKey
     * @param userId
     */
    @GET("/rest.php/mobile/account/myPlaces?no_response_wrapper=true")
    Call<List<MyPlace>> getMyPlaces(@Query("app_key") String apiKey, @Query("user_id") int userId);

    /**
     * DELETE SEVERAL PLACES AT ONCE
     *
     * @param apiKey
     * @param   integers
     */
    @DELETE("/rest.php/mobile/account/myPlaces?no_response_wrapper=true")
    Call<List<Integer>> deletePlaceIds(@Query("app_key") String apiKey, @Query("place_id") String integers);
}
