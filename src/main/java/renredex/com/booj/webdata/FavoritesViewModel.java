/*
 * Holds the state for a favorites screen. It loads a FavoriteCategoryWrapper through the
 * repository, copies the wrapper's populated category names, and tells the view which listings to
 * show for the chosen categories. start triggers the asynchronous load. On success,
 * setFavoriteCategoryWrapper refreshes populatedCategories, stops the loading indicator and calls
 * configureVisibleCategories, which sets the summary text and pushes the filtered collection to
 * the view. Removing a favorite edits the same wrapper in place and repeats that refresh.
 */
package renredex.com.booj.webdata;

import renredex.com.booj.R;
import renredex.com.booj.config.C;
import renredex.com.booj.dialogs.PickCategoryDialog;
import renredex.com.booj.listings.FavoriteCategoryWrapper;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import java.util.ArrayList;

public class FavoritesViewModel extends BaseObservable
    implements PickCategoryDialog.CategoryToggledCallback {

    private Context mContext;
    private FavoritePropertiesRepository mRepository;
    /**
     * Produces, for example, "Viewing 3 categories" or "Viewing 1 category": the count fills %1$s
     * and the singular or plural word fills %2$s.
     */
    private final String visibleCategoriesFormat = "Viewing %1$s %2$s";
    private FavoritesContract.View mContract;

    public final ObservableInt mLoadingStatus = new ObservableInt(C.VIEWSTATE_IDLE); // 0=loading, 1=loaded no results, 2=error
    public final ObservableField<String> mVisibleCategoryText = new ObservableField<String>();
    public final ObservableField<FavoriteCategoryWrapper> mFavoriteCategoryWrapper = new ObservableField<FavoriteCategoryWrapper>();

    public final ArrayList<String> populatedCategories = new ArrayList<String>();
    /**
     * The categories currently shown. This same list object is handed to the category dialog, and
     * it is reset to all of populatedCategories whenever configureVisibleCategories(false) runs.
     */
    private final ArrayList<String> visibleCategories = new ArrayList<String>();

    public FavoritesViewModel(Context context, FavoritePropertiesRepository repository, FavoritesContract.View contract) {
        // Keeps only the application context, so the view model holds no reference to the caller's
        // context.
        mContext = context.getApplicationContext();
        mRepository = repository;
        mContract = contract;

        mVisibleCategoryText.set(context.getString(R.string.title_noresults));
    }

    public void start(){
        mLoadingStatus.set(C.VIEWSTATE_LOADING);
        mContract.favoritesLoadingStartStop(true);
        getFavorites();
    }
    private void setFavoriteCategoryWrapper(FavoriteCategoryWrapper updatedWrapper){
        populatedCategories.clear();
        populatedCategories.addAll(updatedWrapper.getPopulatedCategoryNames());
        mFavoriteCategoryWrapper.set(updatedWrapper);

        mContract.favoritesLoadingStartStop(false);
        configureVisibleCategories(false);
    }

    public void launchVisibleCategoryDialog(){
        mContract.showVisibleCategoryDialog(populatedCategories, visibleCategories, false, null);
    }

    @Override
    public void configureVisibleCategories(boolean showAll) {
        int numCategories;
        if (!showAll){
            visibleCategories.clear();
            visibleCategories.addAll(populatedCategories);
            numCategories = visibleCategories.size();
        } else
            numCategories = visibleCategories.size();

        if (numCategories == 0) {
            mLoadingStatus.set(C.VIEWSTATE_EMPTY);
            mVisibleCategoryText.set(mContext.getString(R.string.title_noresults));
        } else {
            mVisibleCategoryText.set(String.format(visibleCategoriesFormat, numCategories, numCategories == 1? "category" : "categories"));
        }

        mContract.favoriteCategoriesToggled(mFavoriteCategoryWrapper.get().getCollectionForCategories(visibleCategories));
    }

    private void getFavorites() {
        mRepository.getFavorites(mContext, new FavoritePropertiesDataSource.GetFavoritesCallback() {
            @Override
            public void onFavoritesLoaded(FavoriteCategoryWrapper wrapper) {
                setFavoriteCategoryWrapper(wrapper);
            }

            @Override
            public void onDataNotAvailable(boolean noFavoritesInAccount) {
                // An account with no favorites is shown as an empty state rather than an error.
                mLoadingStatus.set(noFavoritesInAccount? C.VIEWSTATE_EMPTY : C.VIEWSTATE_ERROR);
            }
        });
    }

    public void removeFavoriteFromWrapper(String categoryHint, Integer listingId){
        String l_category = categoryHint;
        // A null hint means the caller does not know the category, so it is looked up from the
        // listing id.
        if(l_category == null)
            l_category = mFavoriteCategoryWrapper.get().getCategoryForListing(listingId);

        mFavoriteCategoryWrapper.get().removeListingFromCategory(l_category, listingId);
        populatedCategories.clear();
        populatedCategories.addAll(mFavoriteCategoryWrapper.get().getPopulatedCategoryNames());

        configureVisibleCategories(false);
    }
}
