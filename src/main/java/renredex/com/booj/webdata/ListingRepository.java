/*
 * Forwards every ListingDataSource call unchanged to the data source supplied at the first
 * getInstance call. That instance is kept as a process-wide singleton.
 */
package renredex.com.booj.webdata;

import renredex.com.booj.listings.ClientListing;

import android.content.Context;
import android.support.annotation.NonNull;

public class ListingRepository implements ListingDataSource {
    private static ListingRepository INSTANCE = null;
    private ListingDataSource mListingDataSource = null;

    /**
     * This constructor leaves mListingDataSource null, so any operation called on an instance
     * built this way throws a NullPointerException.
     */
    public ListingRepository() {
    }
    private ListingRepository(@NonNull ListingDataSource mListingDataSource) {
        this.mListingDataSource = mListingDataSource;
    }

    /**
     * The argument is used only when no instance exists yet. Later calls ignore it and return the
     * first instance, even when a different data source is passed.
     */
    public static ListingRepository getInstance(ListingDataSource listingRemoteDataSource) {
        if (INSTANCE == null) {
            INSTANCE = new ListingRepository(listingRemoteDataSource);
        }
        return INSTANCE;
    }

    @Override
    public void setDismissed(@NonNull Context mContext, @NonNull ClientListing clientListing, @NonNull ToggleDismissedCallback callback) {
        mListingDataSource.setDismissed(mContext, clientListing, callback);
    }

    @Override
    public void removeFavorite(@NonNull Context mContext, @NonNull ClientListing clientListing, @NonNull ToggleFavoriteCallback callback) {
        mListingDataSource.removeFavorite(mContext, clientListing, callback);
    }

    @Override
    public void makeFavorite(@NonNull Context mContext, @NonNull ClientListing clientListing, @NonNull String category, @NonNull ToggleFavoriteCallback callback) {
        mListingDataSource.makeFavorite(mContext, clientListing, category, callback);
    }

    @Override
    public void getDetails(@NonNull Context mContext, @NonNull Integer propertyId, @NonNull DetailsLoadCallback callback) {
        mListingDataSource.getDetails(mContext, propertyId, callback);
    }
}
