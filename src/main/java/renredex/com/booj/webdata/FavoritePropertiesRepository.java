/*
 * Shared repository that extends ListingRepository with favorites loading by forwarding to a
 * favorites data source.
 */
package renredex.com.booj.webdata;

import android.content.Context;
import android.support.annotation.NonNull;

public class FavoritePropertiesRepository extends ListingRepository {
    private final FavoritePropertiesDataSource mFavoritePropertiesDatasource;
    private static FavoritePropertiesRepository INSTANCE;

    /**
     * The data source argument is used only on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static FavoritePropertiesRepository getInstance(FavoritePropertiesRemoteDataSource _remoteDatasource) {
        if (INSTANCE == null) {
            INSTANCE = new FavoritePropertiesRepository(_remoteDatasource);
        }
        return INSTANCE;
    }


    private FavoritePropertiesRepository(@NonNull FavoritePropertiesDataSource _mFavoritePropertiesDatasource) {
        mFavoritePropertiesDatasource = _mFavoritePropertiesDatasource;
    }

    /**
     * Passes the request straight to the data source, so results arrive on the caller's callback
     * unchanged.
     */
    public void getFavorites(@NonNull Context context, @NonNull FavoritePropertiesDataSource.GetFavoritesCallback callback) {
        mFavoritePropertiesDatasource.getFavorites(context, callback);
    }

}
