/*
 * Declares the listing operations that a repository or remote source provides: loading details,
 * favoriting into a category, unfavoriting and toggling dismissal. Each operation reports its
 * result asynchronously through a callback.
 */
package renredex.com.booj.webdata;

import renredex.com.booj.listings.ClientListing;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ListingDataSource {

    // Loads the details of a single property
    void getDetails(@NonNull Context mContext, @NonNull Integer propertyId, @NonNull final DetailsLoadCallback callback);

    void makeFavorite(@NonNull Context mContext, @NonNull ClientListing clientListing, @NonNull String category, @NonNull final ToggleFavoriteCallback callback);

    void removeFavorite(@NonNull Context mContext, @NonNull ClientListing clientListing, @NonNull final ToggleFavoriteCallback callback);

    void setDismissed(@NonNull Context mContext, @NonNull ClientListing clientListing, @NonNull final ToggleDismissedCallback callback);


    interface DetailsLoadCallback{
        /**
         * Receives null when the details could not be loaded, as ListingRemoteDataSource does on
         * an unsuccessful response or a network failure.
         */
        void detailsLoaded(@Nullable ClientListing clientListing);
    }

    interface ToggleFavoriteCallback{
        /**
         * isFavorited carries the listing's new state after the change succeeded.
         */
        void favoriteToggled(ClientListing clientListing, boolean isFavorited);
        void favoriteToggleFail();
    }

    interface ToggleDismissedCallback{
        void dismissedToggled(ClientListing clientListing, boolean isDismissed);
        void dismissedToggleFail();
    }
}
