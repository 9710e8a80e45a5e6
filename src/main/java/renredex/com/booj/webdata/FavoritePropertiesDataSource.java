/*
 * Adds favorites loading and adding or removing a favorite to the listing data source, with every
 * result delivered through callbacks.
 */
package renredex.com.booj.webdata;

import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.listings.FavoriteCategoryWrapper;

import android.content.Context;
import android.support.annotation.NonNull;

public interface FavoritePropertiesDataSource extends ListingDataSource {

    void getFavorites(@NonNull Context context, @NonNull GetFavoritesCallback callback);

    void makeFavorite(@NonNull Context context, @NonNull ClientListing listing, @NonNull String category, @NonNull ToggleFavoriteCallback callback);

    void removeFavorite(@NonNull Context context, @NonNull ClientListing listing, @NonNull ToggleFavoriteCallback callback);


    interface GetFavoritesCallback {

        void onFavoritesLoaded(FavoriteCategoryWrapper favoriteCategoryWrapper);

        /**
         * The remote implementation passes true when the account has no favorites and false on
         * server or network errors.
         */
        void onDataNotAvailable(boolean signoutWarranted);
    }

}
