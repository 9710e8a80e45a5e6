package renredex.com.booj.webdata;

import renredex.com.booj.listings.ClientListing;

import android.support.annotation.Nullable;
import android.view.View;

import java.util.ArrayList;

public interface ListingContract {
    interface BaseListingOptions {
        void launchListingDetails(@Nullable View[] sharedViews, ClientListing clientListing, Integer photoPosition);

        void favoriteToggled(Integer propertyId, @Nullable String category, boolean isFavorite);

        /**
         * populatedCategories are the choices offered and acceptedCategories are those currently
         * shown. FavoritesViewModel passes newCategory false and a null calloutViewModel.
         */
        void showVisibleCategoryDialog(@Nullable ArrayList<String> populatedCategories, @Nullable ArrayList<String> acceptedCategories, boolean newCategory, CalloutViewModel calloutViewModel);
        Object showConfirmationDialog(int type);
        void hideListing(ClientListing clientListing);
    }
}
