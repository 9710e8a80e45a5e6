/*
 * Loads the signed-in account's favorite listings, grouped by category, from the web service
 * through Retrofit, using one lazily created shared instance. getFavorites builds the call from
 * the client REST key resource and the active account id, then queues it. Every outcome is mapped
 * onto one of the two GetFavoritesCallback methods.
 */
package renredex.com.booj.webdata;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.listings.FavoriteCategoryWrapper;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;

import android.content.Context;
import android.support.annotation.NonNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavoritePropertiesRemoteDataSource extends ListingRemoteDataSource implements FavoritePropertiesDataSource {
    private static FavoritePropertiesRemoteDataSource INSTANCE;


    private FavoritePropertiesRemoteDataSource() {


    }

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static FavoritePropertiesRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FavoritePropertiesRemoteDataSource();
        }
        return INSTANCE;
    }


    @Override
    public void getFavorites(@NonNull Context context, @NonNull GetFavoritesCallback mCallback) {
        Call<FavoriteCategoryWrapper> fpCall = Gen.getRetrofit().create(AccountWebInterface.class).
                getFavoritesWithCategoriesNew(
                        context.getString(R.string.client_rest_key),
                        ActiveAccountManager.getInstance().getAccountIntId()
                );

        // Queued asynchronously, so getFavorites returns before either callback method runs.
        fpCall.enqueue(new Callback<FavoriteCategoryWrapper>() {
            @Override
            public void onResponse(Call<FavoriteCategoryWrapper> call, Response<FavoriteCategoryWrapper> response) {

                // A failed status or a missing body is treated as an error, passing false.
                if (!response.isSuccessful() || response.body() == null) {
                    mCallback.onDataNotAvailable(false);//maybe something went wrong from the cloud end. if it fails then error out for now
                    return;
                }

                // A successful response with no children at all is reported with true, unlike the
                // error paths; for example, a count of 0 gives onDataNotAvailable(true).
                if (response.body().countOfAllChildren < 1) {
                    mCallback.onDataNotAvailable(true);
                } else {
                    mCallback.onFavoritesLoaded(response.body());
                }
            }

            @Override
            public void onFailure(Call<FavoriteCategoryWrapper> call, Throwable t) {
                // Transport failures report false as well, then log the message at debug level.
                mCallback.onDataNotAvailable(false);//maybe something went wrong from the cloud end. if it fails then error out for now
                LogUtils.debug("ActivityFavorites", "Error fetching favorites with categories:" + t.getMessage());
            }
        });
    }


}
