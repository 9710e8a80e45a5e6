/*
 * Builds the two repositories, each wrapping its remote source's singleton. Because both
 * getInstance methods cache their first result, repeated calls return the same repository objects.
 */
package renredex.com.booj.webdata;

import android.content.Context;
import android.support.annotation.NonNull;

public class Injection {
    public static FavoritePropertiesRepository provideTasksRepository(@NonNull Context context) {
        return FavoritePropertiesRepository.getInstance(
                FavoritePropertiesRemoteDataSource.getInstance()
        );
    }
    public static ListingRepository provideListingRepository(@NonNull Context context) {

        return ListingRepository.getInstance(
                ListingRemoteDataSource.getInstance()
        );
    }
}
