package renredex.com.booj.activity;

import renredex.com.booj.R;
import renredex.com.booj.adapters.FavoritesAdapter;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.ActivityFavoritelistingsBinding;
import renredex.com.booj.dialogs.PickCategoryDialog;
import renredex.com.booj.dialogs.TextEntryDialog;
import renredex.com.booj.fragment.MapFragment;
import renredex.com.booj.fragment.propertyDetails.BottomFragmentCallout;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.listings.FavoriteCategoryWrapper;
import renredex.com.booj.map.ClientClusterManager;
import renredex.com.booj.map.ClusterM;
import renredex.com.booj.map.MapActionCallback;
import renredex.com.booj.map.MapMarkerItem;
import renredex.com.booj.webdata.CalloutViewModel;
import renredex.com.booj.webdata.FavoritesContract;
import renredex.com.booj.webdata.FavoritesViewModel;
import renredex.com.booj.webdata.Injection;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cfg.EntHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

/**
 * The account's favourites by category in a list, and the visible categories' listings on a map
 * (beside the list on tablets; on phones the map starts hidden over the list and the menu
 * toggles it).
 */
public class FavoriteListingsActivity extends AppCompatActivity
        implements FavoritesContract.View, OnMapReadyCallback, MapActionCallback {

    private ActivityFavoritelistingsBinding binding;
    private FavoritesViewModel viewModel;
    private GoogleMap gMap;
    private ClientClusterManager clientClusterManager;
    private Collection<ClientListing> mapListings;
    private int mapPadding;

    public static void navigate(Activity activity) {
        activity.startActivity(new Intent(activity, FavoriteListingsActivity.class));
    }

    @BindingAdapter("items")
    public static void setItems(RecyclerView recyclerView, @Nullable FavoriteCategoryWrapper wrapper) {
        ((FavoritesAdapter) recyclerView.getAdapter()).setData(wrapper);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setRequestedOrientation(EntHelper.isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favoritelistings);
        setSupportActionBar(binding.toolbarView.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Favorites");
        mapPadding = getResources().getDimensionPixelSize(R.dimen.spacing_medium);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new FavoritesAdapter(this));
        viewModel = new FavoritesViewModel(this, Injection.provideTasksRepository(this), this);
        binding.setViewModel(viewModel);

        MapFragment mapFragment = new MapFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_map, mapFragment).commit();
        mapFragment.getMapAsync(this);

        viewModel.start();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gMap = googleMap;
        ClusterM clusterManager = new ClusterM(this, gMap);
        gMap.setOnMarkerClickListener(clusterManager);
        clientClusterManager = new ClientClusterManager(this, gMap, clusterManager, ClientClusterManager.VIEW_FAVORITES_MAP);
        showOnMap(mapListings);
    }

    /**
     * Puts the listings on the map and fits the camera to them while the map is showing.
     */
    private void showOnMap(@Nullable Collection<ClientListing> listings) {
        if (clientClusterManager == null || listings == null)
            return;
        LatLngBounds bounds = clientClusterManager.populateWithFavorites2(listings);
        if (bounds != null && binding.frameMap.isShown())
            gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapPadding));
    }

    @Override
    public void favoritesLoadingStartStop(boolean startLoading) {
        binding.baseViewFlipper.setDisplayedChild(startLoading ? 0 : 1);
    }

    /**
     * Shows that category's listings on the map.
     */
    @Override
    public void categoryHeaderClick(String categoryName) {
        binding.frameMap.setVisibility(View.VISIBLE);
        Collection<ClientListing> listings = viewModel.mFavoriteCategoryWrapper.get().getCollectionForCategories(Collections.singletonList(categoryName));
        binding.frameMap.post(() -> showOnMap(listings));
    }

    @Override
    public void favoriteCategoriesToggled(Collection<ClientListing> visibleListings) {
        // The list shows the categories whose listings are all visible.
        FavoriteCategoryWrapper all = viewModel.mFavoriteCategoryWrapper.get();
        FavoriteCategoryWrapper shown = new FavoriteCategoryWrapper(all.data.size());
        for (String category : all.getPopulatedCategoryNames())
            if (visibleListings.containsAll(all.data.get(category).values()))
                shown.addListings(category, all.data.get(category));
        setItems(binding.recyclerView, shown);
        // With no favourites left the loading view shows the view model's "no results" state.
        binding.baseViewFlipper.setDisplayedChild(visibleListings.isEmpty() ? 0 : 1);
        mapListings = visibleListings;
        showOnMap(mapListings);
    }

    @Override
    public void launchListingDetails(@Nullable View[] sharedViews, ClientListing clientListing, Integer photoIndex) {
        new BottomFragmentCallout.Builder().clientListing(clientListing).forFavorites(true).fullOnLaunch(true)
                .defaultPhotoPosition(photoIndex == null ? -1 : photoIndex).build()
                .show(getSupportFragmentManager(), "df_callout");
    }

    @Override
    public void favoriteToggled(Integer propertyId, @Nullable String category, boolean isFavorite) {
        if (propertyId == null || viewModel.mFavoriteCategoryWrapper.get() == null)
            return;
        if (isFavorite)
            viewModel.start();
        else
            viewModel.removeFavoriteFromWrapper(category, propertyId);
    }

    /**
     * Without a callout it picks the visible categories; for a listing it picks or names the
     * category to favourite it in.
     */
    @Override
    public void showVisibleCategoryDialog(@Nullable ArrayList<String> populatedCategories, @Nullable ArrayList<String> acceptedCategories,
                                          boolean newCategory, CalloutViewModel calloutViewModel) {
        if (calloutViewModel == null)
            PickCategoryDialog.newInstance(populatedCategories, acceptedCategories).setCategoryToggledCallback(viewModel)
                    .show(getSupportFragmentManager(), "d_pickcategory");
        else if (!newCategory)
            new PickCategoryDialog().setCategoryPickCallback(calloutViewModel).show(getSupportFragmentManager(), "d_pickcategory");
        else
            TextEntryDialog.newInstance("Enter category name", "New category", 1, null, null).setTextEntryDelegate(calloutViewModel)
                    .show(getSupportFragmentManager(), "d_textentry");
    }

    @Override
    public Object showConfirmationDialog(int type) {
        return type == 0 ? binding.getRoot() : getSupportFragmentManager();
    }

    @Override
    public void hideListing(ClientListing clientListing) {
        // Hiding does not unfavourite, so the listing keeps its row.
    }

    @Override
    public void clusterItemClick(MapMarkerItem markerItem) {
        new BottomFragmentCallout.Builder().clientListing(viewModel.mFavoriteCategoryWrapper.get().getListing(markerItem.markerId))
                .forFavorites(true).build().show(getSupportFragmentManager(), "df_callout");
    }

    @Override
    public void toggleMarkerSelected(int markerId, boolean isSelected) {
        clientClusterManager.setSelectedMarker(isSelected ? markerId : -9);
    }

    @Override
    public void clusterClick(Set<Integer> markerIds, @Nullable LatLngBounds bounds) {
    }

    @Override
    public void listingsChanged() {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Phones show the list or the map; the menu item switches between them.
        if (EntHelper.isPhone) {
            getMenuInflater().inflate(R.menu.menu_listmap, menu);
            menu.findItem(R.id.action_list).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_list));
            Utility.tintMenuItems(this, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_list) {
            binding.frameMap.setVisibility(binding.frameMap.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // Posted so the camera fits the map once it has been laid out.
            binding.frameMap.post(() -> showOnMap(mapListings));
        } else if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
