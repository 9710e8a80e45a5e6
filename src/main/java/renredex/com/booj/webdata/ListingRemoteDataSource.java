/*
 * Implements the listing operations as Retrofit calls to the account and general web interfaces,
 * identifying the user by the active account id. Each method builds a call and enqueues it, so it
 * returns at once and the outcome arrives in the callback. Only an HTTP success whose body has its
 * success flag set (or, for details, a non-null body) counts as success. On success,
 * SearchHandler's cached listings are brought in line before the caller is notified; every other
 * outcome reaches the failure callback or a null result.
 */
package renredex.com.booj.webdata;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;
import renredex.com.booj.search.SearchHandler;

import android.content.Context;
import android.support.annotation.NonNull;

import cfg.EntHelper;

import java.util.Calendar;

import retrofit.SuccessOnlyResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ListingRemoteDataSource implements ListingDataSource {

    /**
     * Created lazily by getInstance and reused afterward; the class holds no other state.
     */
    private static ListingRemoteDataSource INSTANCE;

    public static ListingRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ListingRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void setDismissed(@NonNull Context mContext, @NonNull final ClientListing clientListing, @NonNull final ToggleDismissedCallback mCallback) {
        AccountWebInterface awi = Gen.getRetrofit().create(AccountWebInterface.class);
        // The call is chosen from the listing's current flag: a dismissed listing is unhidden, any
        // other is hidden. This method takes its REST key from EntHelper.CLIENT, while the other
        // methods read it from a string resource.
        Call<SuccessOnlyResult> request = clientListing.getIsDismissed()
                ? awi.unhideListing(EntHelper.CLIENT.restKey, ActiveAccountManager.getInstance().getAccountIntId(), clientListing.companyPropertyId)
                : awi.hideListing(EntHelper.CLIENT.restKey, ActiveAccountManager.getInstance().getAccountIntId(), clientListing.companyPropertyId);

        request.enqueue(new Callback<SuccessOnlyResult>() {
            @Override
            public void onResponse(Call<SuccessOnlyResult> call, Response<SuccessOnlyResult> response) {
                if(response.isSuccessful() && response.body().success){

                    // The local flag is flipped only after the server confirms, so a failed
                    // request leaves the listing unchanged. The callback then receives the new
                    // value.
                    clientListing.setIsDismissed(!clientListing.getIsDismissed());
                    // Passes the property id to SearchHandler before the callback runs.
                    SearchHandler.getInstance().addChangedPropertyId(clientListing.companyPropertyId);

                    mCallback.dismissedToggled(clientListing, clientListing.getIsDismissed());
                } else mCallback.dismissedToggleFail();
            }

            @Override
            public void onFailure(Call<SuccessOnlyResult> call, Throwable t) {
                mCallback.dismissedToggleFail();
            }
        });
    }

    @Override
    public void removeFavorite(@NonNull Context mContext, @NonNull final ClientListing clientListing, @NonNull final ToggleFavoriteCallback mCallback) {
        // Unlike makeFavorite, no category is sent; the property id and the account id alone
        // identify the favorite.
        Call<SuccessOnlyResult> request = Gen.getRetrofit().create(AccountWebInterface.class).removeFavoriteListing(
                mContext.getString(R.string.client_rest_key), clientListing.companyPropertyId, ActiveAccountManager.getInstance().getAccountIntId());
        request.enqueue(new Callback<SuccessOnlyResult>() {
            @Override
            public void onResponse(Call<SuccessOnlyResult> call, Response<SuccessOnlyResult> response) {
                if(response.isSuccessful() && response.body().success){
                    // SearchHandler's copy is updated first, so the caller already sees the
                    // unfavorited state when notified.
                    SearchHandler.getInstance().setListingAsFavorite(clientListing, false, true);
                    mCallback.favoriteToggled(clientListing, false);
                } else
                    mCallback.favoriteToggleFail();
            }

            @Override
            public void onFailure(Call<SuccessOnlyResult> call, Throwable t) {
                mCallback.favoriteToggleFail();
            }
        });
    }

    @Override
    public void makeFavorite(@NonNull Context mContext, @NonNull final ClientListing clientListing, @NonNull final String category, @NonNull final ToggleFavoriteCallback mCallback) {

        Call<SuccessOnlyResult> request = Gen.getRetrofit().create(AccountWebInterface.class).makeFavoriteListing(
                mContext.getString(R.string.client_rest_key), clientListing.companyPropertyId, ActiveAccountManager.getInstance().getAccountIntId(), category
        );
        request.enqueue(new Callback<SuccessOnlyResult>() {
            @Override
            public void onResponse(Call<SuccessOnlyResult> call, Response<SuccessOnlyResult> response) {
                if(response.isSuccessful() && response.body().success){

                    SearchHandler.getInstance().setListingAsFavorite(clientListing, true, true);
                    mCallback.favoriteToggled(clientListing, true);
                } else
                    mCallback.favoriteToggleFail();
            }

            @Override
            public void onFailure(Call<SuccessOnlyResult> call, Throwable t) {
                mCallback.favoriteToggleFail();
            }
        });
    }

    @Override
    public void getDetails(@NonNull Context mContext, @NonNull Integer propertyId, @NonNull final DetailsLoadCallback mCallback) {

        Call<ClientListing> request = Gen.getRetrofit().create(GeneralWebInterface.class).getPropertyDetails(propertyId,
                mContext.getString(R.string.client_rest_key),
                ActiveAccountManager.getInstance().getAccountIntId());
        request.enqueue(new Callback<ClientListing>() {
            @Override
            public void onResponse(Call<ClientListing> call, Response<ClientListing> response) {
                // A successful response with a null body is treated like a failure and yields
                // null.
                if(response.isSuccessful() && response.body() != null){

                    // Stamps the current time in milliseconds on the loaded listing before it is
                    // shared, so later code can tell when these details were fetched.
                    response.body().details_load_ts = Calendar.getInstance().getTimeInMillis();

                    SearchHandler.getInstance().updateListingIfPresent(response.body());
                    mCallback.detailsLoaded(response.body());
                } else
                    mCallback.detailsLoaded(null);
            }

            @Override
            public void onFailure(Call<ClientListing> call, Throwable t) {
                mCallback.detailsLoaded(null);
            }
        });
    }
}
