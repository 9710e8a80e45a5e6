/*
 * Groups the callbacks a favorites screen implements on top of the base listing options. They
 * cover loading start and stop, taps on a category header, and changes to favorite categories.
 */
package renredex.com.booj.webdata;

import renredex.com.booj.listings.ClientListing;

import java.util.Collection;

public interface FavoritesContract {

    interface View extends ListingContract.BaseListingOptions {

        void favoritesLoadingStartStop(boolean startLoading);
        void categoryHeaderClick(String categoryName);

        /**
         * Takes the listings as they were before the category toggle.
         */
        void favoriteCategoriesToggled(Collection<ClientListing> preToggled);
    }

}
