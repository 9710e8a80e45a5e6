package renredex.com.booj.retrofits;

import renredex.com.booj.brokers.Broker;

import broker.BrokerLite;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * RETROFIT INTERFACE FOR BROKER REQUESTS
 */
public interface BrokerWebInterface {

    /**
     * OBTAIN DATA ABOUT A COMPANY
     *
     * @param apiKey
     * @return a broker brokerage
     */
    @GET("rest.php/mobile/company")
    Call<Broker> getCompanyBio(@Query("app_key") String apiKey);

    /**
     * OBTAIN A LIST OF BROKERAGES
     *
     * @param apiKey
     * @return the broker company locations keyed by id
     */
    @GET("rest.php/mobile/company/offices?no_response_wrapper=true")
    Call<LinkedHashMap<Integer, Broker>> getBrokerageListNew(@Query("app_key") String apiKey);

    /**
     * GET A LIST OF BROKERS
     *
     * @param options is the full request url with all the options
     */
    @GET
    Call<BrokerLite[]> getBrokersListNew(@Url String options);


    /**
     * GET BROKER DETAILS
     *
     * @param rebrand
     * @param apiKey
     * @param user_id
     */
    @GET("rest.php/mobile/realtor/details/{rebrand}?no_response_wrapper=true&mobile_app=true")
    Call<Broker> getBrokerDetails(@Path("rebrand") String rebrand, @Query("app_key") String apiKey, @Query("user_id") int user_id);


    /**
     * GET MATCHING BROKERS FOR AUTO COMPLETE
     *
     * @param searchBrokerQuery
     * @param apiKey SHARED VAR
     */
    @GET("rest.php/mobile/agent/autocomplete/{query}")
    Call<ArrayList<BrokerLite>> getMatchingBrokers(@Path("query") String searchBrokerQuery, @Query("app_key") String apiKey);


}
