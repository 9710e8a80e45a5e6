/*
 * Picks one of three listing sources from the launch intent: dismissed listings, passed ids, or
 * recently viewed. Once the map is ready it sends one request for those listings and feeds the
 * reply to both the map clusters and a list fragment. onCreate reads the intent and may open the
 * list on phones before any data arrives. onMapReady creates the cluster managers and starts the
 * request, and its callback fills propertyListings. The callbacks that use these fields rely on
 * onMapReady having run, and onDestroy cancels the pending request.
 */
package renredex.com.booj.activity;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.AccountDbHelper;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.config.Utility;
import renredex.com.booj.fragment.ClientListingsFragment;
import renredex.com.booj.fragment.propertyDetails.BottomFragmentCallout;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.listings.MapSearchResult;
import renredex.com.booj.map.ClientClusterManager;
import renredex.com.booj.map.ClusterM;
import renredex.com.booj.map.MapMarkerItem;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;
import renredex.com.booj.webdata.CalloutViewModel;
import renredex.com.booj.webdata.ListingContract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import cfg.EntHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Shows client listings on a map and in a list: the passed listing ids,
 * the recently viewed listings from the db, or the dismissed listings.
 */

public class PropertiesListActivity extends MapListActivity implements ListingContract.BaseListingOptions {

    final private String TAG = "RecentlyViewed";
    /**
     * Read from the intent in onCreate. It chooses the dismissed endpoint over the search endpoint
     * and is the only mode in which hideListing removes anything.
     */
    private boolean asDismissed = false;
    /**
     * Holds the passed ids, or the stored recents when none were passed outside dismissed mode. In
     * dismissed mode with no ids it stays null.
     */
    ArrayList<Integer> cpids;
    private ClientClusterManager clientClusterManager;
    /**
     * Keyed by company property id. It is replaced as a whole, either by the server reply or by an
     * empty map in handleEmpty.
     */
    private LinkedHashMap<Integer, ClientListing> propertyListings;
    private ClusterM mClusterManager;
    /**
     * Kept only so onDestroy can cancel a request that is still in flight.
     */
    private Call<MapSearchResult> searchCall;

    public static void navigate(Activity baseActivity, boolean isDismissed, @Nullable ArrayList<Integer> cpids) {

        Intent intent = new Intent(baseActivity, PropertiesListActivity.class);
        intent.putExtra("as_dismissed", isDismissed);
        // With no extra, getIntegerArrayListExtra returns null in onCreate, which selects the
        // dismissed or recently viewed source.
        if ( cpids != null )
            intent.putIntegerArrayListExtra("listing_ids", cpids);
        baseActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation is requested before super.onCreate, so the layout is built once for
        // phone portrait or tablet landscape.
        setRequestedOrientation ( EntHelper.isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
        super.onCreate(savedInstanceState);
        this.asDismissed = getIntent().getBooleanExtra("as_dismissed", false);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // prepopulate and launch list immediately
        cpids = getIntent().getIntegerArrayListExtra("listing_ids");
        // When ids are passed, phones open the list at once with just those ids, before the map or
        // any network data is ready. Tablets show it in their panel once the listings load.
        if ( EntHelper.isPhone && cpids != null && !cpids.isEmpty() ) {
            android.support.v4.app.FragmentTransaction ft = Utility.animateFragment(getSupportFragmentManager(), 0);
            // Converting to a HashSet drops the order of the passed ids and merges any duplicates.
            ft.replace(R.id.mapContent_Overlay, ClientListingsFragment.newInstance(new HashSet<>(cpids), true), "list").addToBackStack("list").commit();
        }

        // set toolbar title
        if ( asDismissed ) {
            // Dismissed mode takes the title even when ids were passed.
            getSupportActionBar().setTitle(getString(R.string.nav_Dismissed));
        } else if ( cpids != null && !cpids.isEmpty() ) {
            getSupportActionBar().setTitle(R.string.title_properties);
        } else {
            getSupportActionBar().setTitle(getString(R.string.nav_RecentlyViewed));
            // The boolean passed here differs from the one used for the same lookup in onMapReady.
            LinkedHashSet<Integer> recentIds = AccountDbHelper.getInstance(this).getRecentlyViewed(false);
            cpids = new ArrayList<>(recentIds);
            // No list fragment exists yet, so launchList takes its adding branch and builds the
            // list from the recents ids.
            if ( EntHelper.isPhone ) launchList();
        }
    }

    @Override
    public void favoriteToggled(Integer companyPropertyId, @Nullable String category, boolean isFavorited) {
        // Null or non-positive ids are ignored. An id missing from propertyListings passes null to
        // the cluster manager.
        if (companyPropertyId != null && companyPropertyId > 0)
            clientClusterManager.refreshSingleChangedListing(propertyListings.get(companyPropertyId));
    }

    @Override
    public void launchListingDetails(@Nullable View[] sharedViews, ClientListing listing, Integer photoPosition) {
        // sharedViews and photoPosition are not used; the callout always opens full size.
        BottomFragmentCallout bfc = new BottomFragmentCallout.Builder().clientListing(listing).fullOnLaunch(true).build();
        bfc.show(getSupportFragmentManager(), "df_callout");
    }

    @Override
    public void hideListing(ClientListing item) {
        if ( item != null && asDismissed ) {
            // The listing is removed from the data map, then from the clusters, which are
            // reclustered so the marker disappears, then from the list if that is showing.
            propertyListings.remove(item.getId());
            mClusterManager.removeItemById(item.companyPropertyId);
            mClusterManager.cluster();

            ClientListingsFragment frag = (ClientListingsFragment) getSupportFragmentManager().findFragmentByTag("list");
            if ( frag != null )
                frag.removeListing(item);
        }
    }

    @Override
    public Object showConfirmationDialog(int dialogId) {
        // Dialog id 0 gets the root view as its anchor. Every other id gets the fragment manager.
        if ( dialogId == 0 ) {
            return binding.getRoot();
        } else
            return getSupportFragmentManager();
    }

    @Override
    public void toggleMarkerSelected(int markerId, boolean selected) {
        // -9 is passed to clear the selection instead of a real marker id.
        if (!selected)
            clientClusterManager.setSelectedMarker(-9);
        else
            clientClusterManager.setSelectedMarker(markerId);
    }

    @Override
    public void showVisibleCategoryDialog(@Nullable ArrayList<String> populatedCategories, @Nullable ArrayList<String> acceptedCategories, boolean newCategory, CalloutViewModel calloutViewModel) {
        // No categories to show
    }

    /**
     * Toggles the list. If it is showing, its back stack entry and the fragment are removed;
     * otherwise it is added. Dismissed mode passes the full listings so that hideListing can later
     * remove one, and other modes pass only ids. The dismissed branch allows state loss because
     * handleEmpty can reach it from a network callback.
     */
    private void launchList() {
        Fragment frag = getSupportFragmentManager().findFragmentByTag("list");
        if ( frag != null && frag.isAdded() ) {
            getSupportFragmentManager().popBackStack("list", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            getSupportFragmentManager().beginTransaction().remove(frag).commit();
        } else {
            if ( asDismissed ) {
                Utility.animateFragment(getSupportFragmentManager(), 0)
                        .replace(R.id.mapContent_Overlay, ClientListingsFragment.newInstance(propertyListings, true, asDismissed), "list")
                        .addToBackStack("list").commitAllowingStateLoss();
            } else {
                Utility.animateFragment(getSupportFragmentManager(), 0)
                        .replace(R.id.mapContent_Overlay, ClientListingsFragment.newInstance(new HashSet<>(cpids), true), "list")
                        .addToBackStack("list").commit();
            }
        }
    }

    @Override
    public void clusterItemClick(MapMarkerItem mmi) {
        super.clusterItemClick(mmi);

        if ( EntHelper.isPhone ) {
            // Phones open a callout for the tapped marker, looked up by its id. Tablets only
            // highlight the marker.
            new BottomFragmentCallout.Builder().clientListing(propertyListings.get(mmi.markerId)).build().show(getSupportFragmentManager(), "df_callout");
        } else {
            toggleMarkerSelected(mmi.markerId, true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_list:
                launchList();
        }
        // Every item, unknown ones included, is reported as handled.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only phones get the list toggle. Tablets show the list in a side holder instead.
        if ( EntHelper.isPhone ) {
            getMenuInflater().inflate(R.menu.menu_listmap, menu);
            final MenuItem itemList = menu.findItem(R.id.action_list);
            itemList.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_list));
            Utility.tintMenuItems(this, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Resets to an empty listing map; the stored recents stay as they are. On phones only
     * dismissed mode opens the list.
     */
    public void handleEmpty() {
        // Tablets still get an empty list fragment, so the side panel shows no stale content after
        // a failure.
        propertyListings = new LinkedHashMap<>();
        if (!EntHelper.isPhone) {
            ClientListingsFragment clf = ClientListingsFragment.newInstance(propertyListings, true, asDismissed);
            clf.setSelectedPositionObservable(clientClusterManager.getListingRendererObservable());
            Utility.animateFragment(getSupportFragmentManager(), 0)
                    .replace(R.id.cardListingsFragHolder, clf, "list").commitAllowingStateLoss();
        }
        if (asDismissed && EntHelper.isPhone) {
            launchList();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // gMap is assigned by super.onMapReady, so that call has to come first.
        mClusterManager = new ClusterM(this, gMap);
        gMap.setOnMarkerClickListener(mClusterManager);
        gMap.setOnInfoWindowClickListener(mClusterManager);
        clientClusterManager = new ClientClusterManager(this, gMap, mClusterManager, ClientClusterManager.VIEW_FAVORITES_MAP);

        Retrofit retrofit = Gen.getRetrofit();
        Call<MapSearchResult> depCall;
        if (asDismissed) {
            AccountWebInterface loginInterface = retrofit.create(AccountWebInterface.class);
            depCall = loginInterface.getDismissedProperties(this.getString(R.string.client_rest_key), ActiveAccountManager.getInstance().getAccountIntId());
        } else {
            GeneralWebInterface rtLogModel = retrofit.create(GeneralWebInterface.class);
            HashMap<String, String> map = new HashMap<>();
            // For example, cpids [12, 7, 30] is sent as "12,7,30".
            if ( cpids != null && !cpids.isEmpty() )
                map.put("CompanyPropertyId", TextUtils.join(",", cpids));
            else
                map.put("CompanyPropertyId", TextUtils.join(",", AccountDbHelper.getInstance(this).getRecentlyViewed(true)));
            // A logged-out user sends a null account id.
            depCall = rtLogModel.getSearchResults(this.getString(R.string.client_rest_key), ActiveAccountManager.getInstance().isLoggedIn() ? ActiveAccountManager.getInstance().getAccountIntId() : null, map);
        }
        searchCall = depCall;
        depCall.enqueue(new Callback<MapSearchResult>() {
            @Override
            public void onResponse(Call<MapSearchResult> call, Response<MapSearchResult> response) {
                LogUtils.debug(TAG, "Search response is successful:" + String.valueOf(response.isSuccessful()));
                // A failed status, an empty body or null listings all fall through to handleEmpty.
                if (response.isSuccessful() && response.body() != null && response.body().listings != null) {
                    propertyListings = response.body().listings;
                    // In recently viewed mode (no ids passed in), the recents store is updated
                    // with the ids the server actually returned.
                    if (!asDismissed && getIntent().getIntegerArrayListExtra("listing_ids") == null)
                        AccountDbHelper.getInstance(PropertiesListActivity.this).updateRecentsList(propertyListings.keySet());
                    // The phone list opened in onCreate was built from ids alone and is not
                    // rebuilt here.
                    if (!EntHelper.isPhone) {
                        ClientListingsFragment clf = ClientListingsFragment.newInstance(propertyListings, true, asDismissed);
                        clf.setSelectedPositionObservable(clientClusterManager.getListingRendererObservable());
                        Utility.animateFragment(getSupportFragmentManager(), 0)
                                .replace(R.id.cardListingsFragHolder, clf, "list").commitAllowingStateLoss();
                    }
                    // The camera moves only when the cluster manager returns bounds, padded by
                    // mapPaddingRight.
                    LatLngBounds bounds = clientClusterManager.populateWithFavorites2(propertyListings.values());
                    if (bounds != null)
                        gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, mapPaddingRight));
                } else {
                    handleEmpty();
                }
            }

            @Override
            public void onFailure(Call<MapSearchResult> call, Throwable t) {
                // A cancellation from onDestroy skips the toast and the reset.
                if (call.isCanceled())
                    return;
                LogUtils.debug(TAG, "Search failure:" + t.getMessage());
                Toast.makeText(PropertiesListActivity.this, "An error occurred", Toast.LENGTH_SHORT).show();
                handleEmpty();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling before the activity is torn down keeps the callback from touching its views
        // and fragments afterwards.
        if (searchCall != null)
            searchCall.cancel();
        super.onDestroy();
    }

}
