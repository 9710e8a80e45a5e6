/*
 * Runs the main map screen. It builds a Google map with a cluster manager and a MapHelper whose
 * three observable states (location lock, search, boundary drawing) drive the UI through one
 * shared property-changed callback. Camera gestures cancel any running search and queue a delayed
 * auto-search. Searches go to the SearchHandler singleton, which reports back through
 * handleFinished; that method clears the search state once neither client nor POI searches are
 * still running. The activity also routes branding codes, notification intents and results from
 * other screens into searches or callouts, and loads POI categories for the map layers dialog.
 * onResume registers it as a search callback and onPause removes it again.
 */
package renredex.com.booj.activity;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.AccountUpdateService;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.callbacks.NavigationHeaderCallbacks;
import renredex.com.booj.callbacks.POICallback;
import renredex.com.booj.config.ActiveApplication;
import renredex.com.booj.config.C;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.PropertyConfigurator;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.ActivityMainBinding;
import renredex.com.booj.databinding.NavHeaderMainBinding;
import renredex.com.booj.dialogs.DisabledDialog;
import renredex.com.booj.dialogs.LayersDialog;
import renredex.com.booj.dialogs.SignInDialog;
import renredex.com.booj.dialogs.TextEntryDialog;
import renredex.com.booj.fragment.BrokerDetailsFragment;
import renredex.com.booj.fragment.ClientListingsFragment;
import renredex.com.booj.fragment.WebFragment;
import renredex.com.booj.fragment.propertyDetails.BottomFragmentCallout;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.map.ClusterM;
import renredex.com.booj.map.MapActionCallback;
import renredex.com.booj.map.MapMarkerItem;
import renredex.com.booj.models.POICategory;
import renredex.com.booj.retrofits.BrokerWebInterface;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;
import renredex.com.booj.search.SearchHandler;
import renredex.com.booj.view.NavigationDrawerHelper;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.text.TextUtils;
import android.view.View;

import broker.BrokerPreferredCallback;

import cfg.BoojGlobal;
import cfg.EntHelper;
import cfg.Utilities;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.maps.android.SphericalUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import notification.MultiNotification;

import places.MyPlace;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import search.MapSearchCallback;
import search.SearchFormCallback;
import search.SearchObject;
import search.SearchPolygon;

/**
 * Acts as the single listener for the sign-in dialog, map camera, cluster clicks, navigation
 * header, search handler, search form, broker preference and POI layer, so most behaviour enters
 * through these overridden callbacks.
 */
public class MainActivity extends ExtendedListenerActivity
        implements SignInDialog.LoginInterface, MapActionCallback,
        GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener,
        NavigationHeaderCallbacks, MapSearchCallback, SearchFormCallback, BrokerPreferredCallback, POICallback, ActivityCompat.OnRequestPermissionsResultCallback {

    private final String TAG = "MainActivity";

    /**
     * Drawer toggle whose refreshLoginState is called after login results, broker preference
     * changes, resumes, the account-refresh broadcast and request code 2.
     */
    private NavigationDrawerHelper toggle;
    public ActivityMainBinding binding;
    public NavHeaderMainBinding navBinding;
    /**
     * Owns the LOCATION_STATE, SEARCH_STATE and BOUNDARY_DRAW_STATE observables; changes to them
     * are handled centrally in onPropertyChangedCallback.
     */
    public MapHelper mapHelper;
    /**
     * Created only inside the initMap async callback, so it is null until the map is ready; some
     * callers check for null and others run only after the map exists.
     */
    private ClusterM mClusterManager;
    /**
     * Used both as map side padding and as the edge padding when clusterClick zooms the camera to
     * a group's bounds.
     */
    private int mapPaddingRight;
    /**
     * Top map padding, sized from the filter text bar height so the bar does not cover the map.
     */
    private int mapPaddingTop;
    private AccountRefreshReceiver accountRefreshReceiver;
    /**
     * Set by onNewIntent from a branding intent or a "code" URI parameter, then consumed and
     * cleared by onResume.
     */
    private String brandingCode;
    /**
     * Set at gesture start and re-evaluated at each camera idle; only when it is true can
     * onCameraIdle queue an auto-search.
     */
    private boolean canAutoSearch = false;
    /**
     * Zero until the first camera idle, which makes that first idle skip the movement comparison
     * in onCameraIdle.
     */
    private float lastZoomAtIdle = 0;
    /**
     * Camera target recorded at the previous idle, measured against the next target to tell
     * whether the map really moved.
     */
    private LatLng latLngAfterIdle;

    /**
     * Index into poiCategories; 0 is the "None" entry added synchronously in initPoiCategories, so
     * index 0 is valid before the category request returns.
     */
    public int selectedPOICategory = 0;
    /**
     * Always starts with "None"; once the request answers it also holds the server's categories
     * and a trailing Schools entry.
     */
    public ArrayList<POICategory> poiCategories = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The orientation is requested before super.onCreate, so the activity is created in the
        // orientation that fits the device class.
        setRequestedOrientation(EntHelper.isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);

        accountRefreshReceiver = new AccountRefreshReceiver();

        ActiveApplication.getInstance().setAnalyticsScreen(this, "map", null);

        mapHelper = new MapHelper(this);
        // The shared callback is attached before any layout exists; it reads binding and gMap only
        // when states change later.
        mapHelper.LOCATION_STATE.addOnPropertyChangedCallback(onPropertyChangedCallback);
        mapHelper.SEARCH_STATE.addOnPropertyChangedCallback(onPropertyChangedCallback);
        mapHelper.BOUNDARY_DRAW_STATE.addOnPropertyChangedCallback(onPropertyChangedCallback);

        mapPaddingRight = getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        mapPaddingTop = getResources().getDimensionPixelSize(R.dimen.filtertext_bar_height);

        // Everything below that touches binding views must come after this inflation.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setSupportActionBar(binding.toolbarMain.toolbar);
        // Needs the toolbar binding, so it runs only after setContentView.
        initToolbar();

        binding.setMapHelper(mapHelper);

        //============ POI Categories for map layers
        initPoiCategories();

        // Returns at once and finishes asynchronously; the cluster manager and camera listeners
        // exist only after getMapAsync calls back.
        initMap();

        (EntHelper.isPhone ? binding.filterOrderByBar.tvSaveSearch : binding.toolbarMain.tvSaveSearch).setOnClickListener(getSaveSearchListener());
        // Binding the search state lets the layout show progress whenever SEARCH_STATE changes.
        binding.setSearchingState(mapHelper.SEARCH_STATE);

        if (EntHelper.isPhone) {
            binding.bottomNavBar.setItemTextColor(ColorConfigurator2.getBottomBarTextSelector());
            binding.bottomNavBar.setItemIconTintList(ColorConfigurator2.getBottomBarIconSelector());
            // Every tap returns true so the tapped item becomes selected; onBackPressed relies on
            // that selection to tell whether the list tab is showing.
            binding.bottomNavBar.setOnNavigationItemSelectedListener(item -> {
                switch (item.getItemId()) {
                    case R.id.action_map:
                        //remove list or live if exist
                        removeListOrLiveFragment();
                        break;
                    case R.id.action_list:
                        removeListOrLiveFragment();
                        // Any existing list or live fragment is removed first, then a new one is
                        // added under the tag "list" and put on the back stack with that name, the
                        // tag that getListingFragment and removeListOrLiveFragment look for on
                        // phones.
                        Fragment frag = ClientListingsFragment.newInstance(null, false);
                        Utility.animateFragment(getSupportFragmentManager(), 0).replace(R.id.map_Overlay, frag, "list").addToBackStack("list").commit();
                        break;
                }
                return true;
            });
        } else {
            // On tablets the toolbar layout binds the helper directly, since the bottom navigation
            // bar is only set up for phones.
            binding.toolbarMain.setMapHelper(mapHelper);
        }
        // Stays hidden until the POI category request answers; its onResponse makes the layers
        // button visible.
        binding.mapFooterButtons.fabLayers.setVisibility(View.GONE);
        binding.mapFooterButtons.setInfoUrl(mapHelper.POLYGON_INFO_URL);
        binding.mapFooterButtons.setLocationLockState(mapHelper.LOCATION_STATE);
        binding.mapFooterButtons.setPolygonDrawState(mapHelper.BOUNDARY_DRAW_STATE);

        binding.drawerLayout.setScrimColor(ColorConfigurator2.drawer_dim);
        // The helper is passed the drawer, toolbar and navigation view together so it can sync the
        // hamburger icon and refresh menu items on login changes.
        toggle = new NavigationDrawerHelper(
                this, binding.drawerLayout, binding.toolbarMain.toolbar, binding.navView,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Binds the first header view of the navigation drawer; header clicks come back through
        // headerViewClicked.
        navBinding = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0));
        navBinding.setCallback(this);

        if (EntHelper.isPhone) {
            // On phones the About menu title is built from the client_name string, for example
            // "About " followed by that name.
            binding.navView.getMenu().findItem(R.id.nav_about).setTitle(String.format("About %s", getResources().getString(R.string.client_name)));
        }

        Utility.colorizeNavView(binding.navView);

        // Branding order: an intent extra first, then a saved code not yet processed by
        // BrandingActivity, then a refresh of an already branded agent.
        if (getIntent().hasExtra("rebrand_code")) {
            BrandingActivity.navigate(this, getIntent().getStringExtra("rebrand_code"));
        } else if (getSharedPreferences("boojData", MODE_PRIVATE).contains("rebrand_code")
                && !getSharedPreferences("boojData", MODE_PRIVATE).getBoolean("processed_referrer", false)) {
            // The saved code is sent to BrandingActivity only while processed_referrer is still
            // false, so a processed code is not replayed on every launch.
            BrandingActivity.navigate(this, getSharedPreferences("boojData", MODE_PRIVATE).getString("rebrand_code", null));
        } else if (ActiveAccountManager.getInstance().isBrandedApp()){
            // Reached only when no new branding code is pending; it re-fetches the current branded
            // agent's details.
            refreshBrandedAgent();
        }

        // Force sign in only if an outgoing version email is set and we are not logged in
        if (!ActiveAccountManager.getInstance().isLoggedIn() && !TextUtils.isEmpty(
                C.OUTGOING_VERSION_EMAIL)) {
            HelperActivity.forceSignIn(getSupportFragmentManager(), null, C.LOGIN_TO_REFRESH_POST_UPDATE);
        }

        // Single-property alerts use the same path as intents that arrive while the app is in the
        // foreground. onNewIntent also reads any branding code, which onResume then handles.
        if(getIntent().hasExtra("company_property_id")){
            onNewIntent(getIntent());
        }

        // Launch intents from notifications are handled here because onNewIntent is not called for
        // the intent that created the activity.
        if(getIntent().hasExtra("from_notification")){
            handleFromNotificationIntent(getIntent());
        }

        initMapFooterButtons();


        // force db update if necessary
        AccountUpdateService.requestUpdatedAccount(this);
    }

    /**
     * The layers button opens the POI layers dialog built from the current poiCategories list and
     * selection.
     */
    private void initMapFooterButtons() {
        binding.mapFooterButtons.fabLayers.setOnClickListener((v) -> {
            showLayersDialog();
        });
    }


    /**
     * The changed flag is not used; only tablets refresh their drawer menu after a broker
     * preference result.
     */
    @Override
    public void brokerPreferred(boolean changed) {
        if(!EntHelper.isPhone) {

            // reset menu items
            toggle.refreshLoginState();
        }
    }

    /**
     * Applies a new filter set from the search form. It clears the stored results and the map
     * clusters first. With no polygon, it gives the current search a square polygon built from the
     * visible map bounds, so results match the screen. It then counts the filters into FILTER_TEXT
     * and searches. When the location lock is on, the LOCLOCK cause sends doSearch down the
     * visible-bounds path; otherwise NORMALZOOM runs the search immediately.
     */
    @Override
    public void filteringDone(String url, String prettyName) {
        SearchHandler.getInstance().clearAllResults();
        mClusterManager.clearItems();
        mClusterManager.cluster();
        SearchObject searchObject = SearchHandler.getInstance().getCurrentSearchObject(this);
        if (!mapHelper.hasPolygon()) {
            mapHelper.removePolygon();
            searchObject.setSearchPolygon(SearchPolygon.newSquareInstance(gMap.getProjection().getVisibleRegion().latLngBounds));
        } else if (mapHelper.clientClusterManager != null) {
            mapHelper.clientClusterManager.clearMarkers();
        }

        int filterQuantity = SearchHandler.getInstance().setNewFilters(url, prettyName, null);
        // For example, a count of 3 is formatted through the tbfmt_filters string into the filter
        // bar text.
        mapHelper.FILTER_TEXT.set(getString(R.string.tbfmt_filters, filterQuantity));

        int doSearchParam = SearchHandler.SEARCH_CAUSE_NORMALZOOM;
        if (mapHelper.LOCATION_STATE.get() == MapHelper.LOCATION_STATE_LOCKED) {
            doSearchParam = SearchHandler.SEARCH_CAUSE_LOCLOCK;
        } else if (mapHelper.hasPolygon()) {
        }

        doSearch(doSearchParam);
    }


    /**
     * The camera jumps to the boundary with no padding. shouldSearch true searches immediately
     * with the NORMAL cause. False uses the AUTO cause, which searches the bounds the camera has
     * just moved to.
     */
    @Override
    public void handleBoundary(LatLngBounds bounds, boolean shouldSearch) {
        if (gMap != null && bounds != null) {
            mapHelper.clientClusterManager.clearMarkers();
            gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0));

            doSearch(shouldSearch ? SearchHandler.SEARCH_CAUSE_NORMAL : SearchHandler.SEARCH_CAUSE_AUTO);
        }
    }


    /**
     * Re-clusters after updating the one marker so its changed state is drawn right away.
     */
    @Override
    public void handleListingChanged(int id) {
        mClusterManager.updateItem(id);
        mClusterManager.cluster();
    }


    /**
     * Receives every finished search from SearchHandler. It passes the polygon flag on to the
     * client cluster manager and refreshes the options menu. A sort change returns early to search
     * again. Otherwise it reports a save result or refreshes the map with the results. Last, it
     * resets SEARCH_STATE to 0 only when no client or POI search is still running.
     */
    @Override
    public void handleFinished(int searchCause, int messageCode, int resultCount) {
        if (mapHelper != null && mapHelper.clientClusterManager != null) {
            mapHelper.clientClusterManager.setHasPolygon(mapHelper.hasPolygon());
        }

        invalidateOptionsMenu();

        // A sort change re-runs the current search immediately.
        if (messageCode == MapSearchCallback.MESSAGE_SORTCHANGED) {
            doSearch(SearchHandler.SEARCH_CAUSE_NORMALZOOM);
            return;
        }

        // The saving-search cause is the answer to saveSearch; success means the save succeeded.
        if (searchCause == SearchHandler.SEARCH_CAUSE_SAVINGSEARCH) {
            if (messageCode == MapSearchCallback.MESSAGE_SUCCESS) {
                Utilities.makeSnackBar(binding.clayoutBoss, EntHelper.isPhone ? binding.mapFooterButtons.getRoot() : binding.frameMapFooter, "Search saved", false).show();
                ActiveAccountManager.getInstance().setLastSavedSearchAcquisition(true);
            } else {
                Utilities.makeSnackBar(binding.clayoutBoss, EntHelper.isPhone ? binding.mapFooterButtons.getRoot() : binding.frameMapFooter, "Could not save search", false).show();
            }
        } else if (messageCode != MapSearchCallback.MESSAGE_FAIL && mapHelper != null && mapHelper.clientClusterManager != null) {
            // Passes the id of the selected POI layer, so the refresh also reflects that layer;
            // the "None" entry has id -1.
            mapHelper.clientClusterManager.doRefreshAfterSearch(searchCause, resultCount, poiCategories.get(selectedPOICategory).id);

            if(!EntHelper.isPhone) {
                // Pluralized by count: 1 gives "1 result found", and 0 or 5 give "0 results found"
                // or "5 results found".
                binding.resultText.setText("" + resultCount + " result" + (resultCount == 1 ? "" : "s") + " found");
            }
        }

        // Keeps the searching state until both the client and POI searches have finished, since
        // each one calls back separately.
        if (!(SearchHandler.getInstance().isSearchingClients || SearchHandler.getInstance().isSearchingPoi)) {
            mapHelper.SEARCH_STATE.set(0);
        }
    }


    /**
     * Phones find the list by the "list" tag, which returns null while the list tab is not
     * showing; tablets find it by the fixed frag_list container id.
     */
    public ClientListingsFragment getListingFragment() {
        return EntHelper.isPhone
                ? (ClientListingsFragment) getSupportFragmentManager().findFragmentByTag("list")
                : (ClientListingsFragment) getSupportFragmentManager().findFragmentById(R.id.frag_list);
    }

    /**
     * Deselecting always sends the fixed value -9 to the cluster manager, whatever id is passed;
     * with no map, neither branch does anything.
     */
    @Override
    public void toggleMarkerSelected(int id, boolean isSelected) {
        if (!isSelected && gMap != null) {
            mapHelper.clientClusterManager.setSelectedMarker(-9);
        }
        else if (gMap != null){
            mapHelper.clientClusterManager.setSelectedMarker(id);
        }
    }

    /**
     * Static, so the value is shared by every instance of this activity. It is set when a marker
     * callout opens or a gesture suspends the lock, cleared when the lock engages again, and it
     * stops onLocationChanged from starting LOCLOCK searches.
     */
    private static boolean locationLockSuspended;
    /**
     * Camera target saved when the lock becomes suspended, and restored if the lock resumes within
     * 20 metres of the current location.
     */
    private static LatLng latLngBeforeSuspend;


    /**
     * Marker taps are ignored while SEARCH_STATE is 1. On phones a tap opens the bottom callout
     * and suspends an active lock, so following the user's location does not move the map under
     * the callout.
     */
    @Override
    public void clusterItemClick(MapMarkerItem mapMarkerItem) {
        if (mapHelper.SEARCH_STATE.get() == 1) {
            return;
        }

        if (EntHelper.isPhone) {
            DialogFragment fragment = new BottomFragmentCallout.Builder().idListing(mapMarkerItem.markerId).build();
            fragment.show(getSupportFragmentManager(), "df_callout");
            if (mapHelper.LOCATION_STATE.get() == MapHelper.LOCATION_STATE_LOCKED) {
                mapHelper.LOCATION_STATE.set(MapHelper.LOCATION_STATE_SUSPENDED);
            }
            locationLockSuspended = true;
        }

        toggleMarkerSelected(mapMarkerItem.markerId, true);
    }

    /**
     * A cluster tap either shows the clustered listings or zooms into them. The list branch runs
     * when the lock is on or the zoom is past 17: at zoom 18 the cluster's ids open as a list. At
     * zoom 12 the map keeps only those listings and zooms to their bounds. Taps are ignored while
     * a search runs.
     */
    @Override
    public void clusterClick(Set<Integer> ids, @Nullable LatLngBounds visibleGroupBounds) {
        if (mapHelper.SEARCH_STATE.get() == 1) {
            return;
        }

        ClientListingsFragment fragment = getListingFragment();

        if (mapHelper.LOCATION_STATE.get() == MapHelper.LOCATION_STATE_LOCKED || gMap.getCameraPosition().zoom > 17) {
            if (EntHelper.isPhone) {
                toggleListFragment(ids);
            } else {
                // A tablet list that already holds every tapped id is left as it is; otherwise it
                // gets the subset, and the number it shows is recorded in clusteredItemsDisplayed.
                if(!fragment.containsAll(ids)) {
                    // pass subset
                    mapHelper.clusteredItemsDisplayed = fragment.setDataChanged(ids);
                }
            }

        } else {
            // SearchHandler narrows its results to the tapped ids, and the cluster manager drops
            // every other marker, so the zoomed view shows only that group.
            mClusterManager.keepOnly(SearchHandler.getInstance().keepTheseListings(ids));

            if (binding.resultText != null) {
                binding.resultText.setText("" + ids.size() + " result" + (ids.size() == 1 ? "" : "s") + " found");
            }

            if (fragment != null) {
                // A null data change makes the list reload from the narrowed results.
                fragment.setDataChanged(null);
            }

            // The count is formatted with the US locale, so 1234 listings read as "1,234" whatever
            // the device locale.
            getSupportActionBar().setTitle(getString(R.string.tbfmt_resultscount, NumberFormat.getInstance(Locale.US).format(ids.size())));
            getSupportActionBar().setSubtitle(getString(R.string.tb_topshownall));

            gMap.moveCamera(CameraUpdateFactory.newLatLngBounds(visibleGroupBounds, mapPaddingRight));
        }
    }


    /**
     * Redraws changed listings only when both the map and the client cluster manager exist.
     */
    @Override
    public void listingsChanged() {
        if (gMap != null && mapHelper.clientClusterManager != null) {
            mapHelper.clientClusterManager.refreshChangedListings();
        }
    }


    /**
     * Central search entry. It deselects any marker, resets the clustered-subset count and sets
     * SEARCH_STATE to 1, which disables marker clicks through the property callback. The NORMAL,
     * NORMALZOOM, SAVEDORRECENT and ZOOMPOLYGON causes run the current search object as it is.
     * Every other cause, such as AUTO or LOCLOCK, searches the map's current visible bounds. The
     * chosen cause comes back unchanged in handleFinished.
     */
    public void doSearch(int searchEnumFromMapSearchHandler) {
        toggleMarkerSelected(-1, false);

        if (mapHelper.clusteredItemsDisplayed > 0) {
            mapHelper.clusteredItemsDisplayed = 0;
        }

        mapHelper.SEARCH_STATE.set(1);

        if (searchEnumFromMapSearchHandler == SearchHandler.SEARCH_CAUSE_NORMAL
                || searchEnumFromMapSearchHandler == SearchHandler.SEARCH_CAUSE_NORMALZOOM
                || searchEnumFromMapSearchHandler == SearchHandler.SEARCH_CAUSE_SAVEDORRECENT
                || searchEnumFromMapSearchHandler == SearchHandler.SEARCH_CAUSE_ZOOMPOLYGON) {
            // immediately search, no additional work
            SearchHandler.getInstance().runSearch(this, searchEnumFromMapSearchHandler);
        } else {
            // search within map bounds
            SearchHandler.getInstance().searchMapBounds(this, gMap.getProjection().getVisibleRegion().latLngBounds, searchEnumFromMapSearchHandler);
        }
    }


    /**
     * A cancelled or failed sign-in changes nothing. After any other result, the my-places
     * markers, listings, list items and drawer menu are redrawn for the new account.
     */
    @Override
    public void loginResult(int status, @Nullable Integer tabIndexSelected) {
        if (status == SignInDialog.SIGN_IN_RESULT_CXLERR) {
            return;
        }

        mClusterManager.setupMyPlacesMarkers(this);
        listingsChanged();

        ClientListingsFragment fragment = getListingFragment();
        if (fragment != null) fragment.updateItemFromDetails(null, -1);
        toggle.refreshLoginState();
    }


    /**
     * Request code 90 is only logged and returns before the result-code check, so it runs even
     * when cancelled; all other codes need RESULT_OK.
     */
    @Override
    protected void onActivityResult(int req, int res, final Intent intent) {
        super.onActivityResult(req, res, intent);

        if (req == 90) {
            LogUtils.debug("BoojMsgMain", "Got result search id:" + (intent != null ? intent.getIntExtra("search_id", -99) : -99));
            return;
        }

        if (res !=
                RESULT_OK) {
            return;
        }
        ClientListingsFragment fragment;
        SearchObject searchObject;
        switch (req) {
            // Request code 2 refreshes the drawer menu and reopens the drawer.
            case 2:
                toggle.refreshLoginState();
                binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            case C.REQUEST_LISTING_DETAILS:
                // listing changed
                ClientListing listing = intent.getParcelableExtra("listing");
                if (listing != null) {
                    fragment = getListingFragment();
                    if (fragment != null) {
                        fragment.updateItemFromDetails(listing, intent.getIntExtra("photo_position", -1));
                    }
                }
                break;
            case C.REQUEST_VIEWSAVEDSEARCHES:
            // Saved searches and request code 17 share one reset: results, clusters and the
            // polygon are cleared, and any lock is dropped before the new search is drawn.
            case 17:
                // Clear all polygons and searches before starting a new one
                SearchHandler.getInstance().clearAllResults();
                mClusterManager.clearItems();
                mClusterManager.cluster();
                mapHelper.removePolygon();

                // Only request code 17 without the recent_or_saved flag goes back to the view. A
                // saved-search result, or 17 with that flag, replays the stored search object
                // instead.
                boolean goBackToView = (req == 17) && !intent.getBooleanExtra("recent_or_saved", false);

                // Any state above NOLOCK, locked or suspended, is dropped, so the location lock
                // cannot move the map away from the chosen search.
                if (mapHelper.LOCATION_STATE.get() > MapHelper.LOCATION_STATE_NOLOCK) {
                    mapHelper.LOCATION_STATE.set(MapHelper.LOCATION_STATE_NOLOCK);
                }

                // A titled search shows the remove button and hides the polygon button; without a
                // title both go back to their idle visibility.
                if (intent != null && intent.hasExtra("SEARCH_NAME")) {
                    setSearchInput(intent.getStringExtra("SEARCH_NAME"));
                } else {
                    // turn off remove search with no title set
                    binding.toolbarMain.removeSearchBtn.setVisibility(View.GONE);
                    binding.mapFooterButtons.fabPoly.setVisibility(View.VISIBLE);
                }

                if (goBackToView) {
                    // A place returns after asking for its drivetime polygon and does not call
                    // doSearch here. current_location also returns, after pressing the location
                    // button if the lock is off.
                    if (intent.hasExtra("my_place")) {
                        MyPlace myPlace = intent.getParcelableExtra("my_place");
                        mapHelper.getDrivetimePolygon(myPlace);
                        return;
                    } else if (intent.getBooleanExtra("current_location", false)) {
                        if (mapHelper.LOCATION_STATE.get() == MapHelper.LOCATION_STATE_NOLOCK) {
                            mapHelper.mapButtonClick(binding.mapFooterButtons.fabLocation);
                        }
                        return;

                    } else if (intent.hasExtra("autocomplete_result_type")) {
                        // A missing type is passed on as -1.
                        int autocompleteType = intent.getIntExtra("autocomplete_result_type", -1);
                        mapHelper.processAutocompleteResult(autocompleteType);

                    } else if (intent.getBooleanExtra("just_search", false)) {
                        doSearch(SearchHandler.SEARCH_CAUSE_NORMALZOOM);

                    } else if (intent.hasExtra("listing_id")) {
                        // Opens the callout for the listing in full view when launched.
                        DialogFragment dialogFragment = new BottomFragmentCallout.Builder().idListing(intent.getIntExtra("listing_id", -1)).fullOnLaunch(true).build();
                        dialogFragment.show(getSupportFragmentManager(), "df_callout");
                    }
                } else {
                    searchObject = SearchHandler.getInstance().getCurrentSearchObject(this);
                    // A search with no id that still needs a boundary is handed to the
                    // autocomplete handler, which gets its boundary first; it returns before
                    // drawing or searching.
                    if (searchObject.getSearchId() == 0 && searchObject.shouldAcquireBoundary()) {
                        mapHelper.processAutocompleteResult(searchObject.getLocationBasedSearchFilter().queryChildType);
                        return;
                    }

                    // Redraws the map from the stored search object, updates the filter count,
                    // then searches with the SAVEDORRECENT cause so doSearch runs it immediately.
                    mapHelper.DrawMapWithSearchObject(SearchHandler.getInstance().getCurrentSearchObject(this));
                    int filterQuantity = SearchHandler.getInstance().getCurrentSearchObject(this).getNumberOfFilters();
                    mapHelper.FILTER_TEXT.set(getString(R.string.tbfmt_filters, filterQuantity));

                    doSearch(SearchHandler.SEARCH_CAUSE_SAVEDORRECENT);
                }

                break;
            case WebFragment.SEARCH_FORM:
                // The search form returns its filter URL and display name, which go through the
                // same path as a form completed in place.
                filteringDone(intent.getStringExtra("url"), intent.getStringExtra("prettyname"));
                break;
        }
    }

    /**
     * clearSearchResults reverses each step here: it clears the text, hides the remove button and
     * shows the polygon button again.
     */
    public void setSearchInput(String searchText) {
        binding.toolbarMain.searchTv.setText(searchText);
        binding.toolbarMain.removeSearchBtn.setVisibility(View.VISIBLE);
        binding.mapFooterButtons.fabPoly.setVisibility(View.GONE);
    }

    /**
     * Each fix updates the global position and pans to it. The LOCLOCK search after the pan runs
     * only if the lock is not suspended and the back stack is empty, so an open list fragment
     * prevents it.
     */
    @Override
    public void onLocationChanged(Location location) {
        super.onLocationChanged(location);

        BoojGlobal.setCurrentLatLng(location.getLatitude(), location.getLongitude());
        gMap.animateCamera(CameraUpdateFactory.newLatLng(BoojGlobal.currentLatLng), new GoogleMap
                .CancelableCallback() {
            @Override
            public void onFinish() {
                if (!locationLockSuspended && getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    doSearch(SearchHandler.SEARCH_CAUSE_LOCLOCK);
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }


    /**
     * The drawer is always closed first. On tablets one configured client name gets the disabled
     * dialog instead. A current broker that is not a company opens its details dialog (both device
     * branches show the same one); a company or no broker opens the brokerage screen.
     */
    @Override
    public void headerViewClicked(View view) {
        Broker broker = ActiveAccountManager.getInstance().getAgentObservable().get();

        //Close the drawer
        binding.drawerLayout.closeDrawer(GravityCompat.START, true);

        //Broker details are disabled for this client on tablets
        if (!EntHelper.isPhone && EntHelper.CLIENT.client_name.equals("remax")) {
            DisabledDialog.newInstance().show(getSupportFragmentManager(), "d_login");
            return;
        }

        if (broker != null && !broker.getIsCompany()) {
            if (!EntHelper.isPhone) {
                BrokerDetailsFragment.newInstance(broker, 0).show(getSupportFragmentManager(), "f_agentdetails");
            } else {
                BrokerDetailsFragment.newInstance(broker, 0).show(getSupportFragmentManager(), "f_agentdetails");
            }
        } else {
            BrokerageActivity.navigate(this, true, -1);
        }
    }

    /**
     * Function to remove whatever live detail fragment is up
     * @return true if a live or list fragment was removed, false if it was not found
     */
    private boolean removeListOrLiveFragment() {
        // The "list" fragment is checked first, so if both tags are present only the list is
        // removed.
        Fragment oldFrag = getSupportFragmentManager().findFragmentByTag("list");
        Fragment oldFragLive = getSupportFragmentManager().findFragmentByTag("live");
        if (oldFrag != null && oldFrag.isAdded()) {
            // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named "list" is popped as well as
            // anything above it, before the fragment is removed.
            getSupportFragmentManager().popBackStack("list", 1);
            getSupportFragmentManager().beginTransaction().remove(oldFrag).commit();
            return true;
        } else if (oldFragLive != null && oldFragLive.isAdded()) {
            getSupportFragmentManager().popBackStack("live", 1);
            getSupportFragmentManager().beginTransaction().remove(oldFragLive).commit();
            return true;
        } else {
            return false;
        }
    }


    /**
     * Expects the agent observable to hold a broker; its one caller here runs it only after
     * isBrandedApp returns true. The stored agent's rebrand code is sent with the client key and
     * account id to fetch that agent's details again.
     */
    private void refreshBrandedAgent() {
        LogUtils.debug(TAG, "Refreshing branded agent:" + ActiveAccountManager.getInstance().getAgentObservable().get().getFullName());
        final BrokerWebInterface brokerClient = Gen.getRetrofit().create(BrokerWebInterface.class);
        Call<Broker> call = brokerClient.getBrokerDetails(
                ActiveAccountManager.getInstance().getAgentObservable().get().rebrand,
                getString(R.string.client_rest_key),
                ActiveAccountManager.getInstance().getAccountIntId());

        call.enqueue(new Callback<Broker>() {
            @Override
            public void onResponse(Call<Broker> call, Response<Broker> response) {
                // The response is kept only if it is successful, has a success body, and its
                // rebrand still matches the selected agent. Any other response clears branding by
                // saving null, while a network failure below leaves the saved broker unchanged.
                if (response.isSuccessful() && response.body() != null && response.body().success &&
                        ActiveAccountManager.getInstance().isSelectedAgent(false, response.body().rebrand)) {
                    LogUtils.debug(TAG, "Refresh branded agent OK");
                    ActiveAccountManager.getInstance().saveBrandedBroker(MainActivity.this, response.body());
                } else {
                    LogUtils.debug(TAG, "Refresh branded agent failed to load branded agent information despite success response, clear branding");
                    ActiveAccountManager.getInstance().saveBrandedBroker(MainActivity.this, null);
                }

            }

            @Override
            public void onFailure(Call<Broker> call, Throwable t) {
                LogUtils.debug(TAG, "Refresh branded agent failed to load branded agent information:" + t.getMessage());
            }
        });
    }


    /**
     * Handle new intent, init MainActivity
     * Here is case when we get the intent while the application is on foreground
     *
     * @param intent - data from push notification
     */

    @Override
    public void onNewIntent(Intent intent) {
        LogUtils.debug(TAG, "Main activity new intent received");
        if (intent.getExtras() != null) {
            // Notification intents are handled right away
            if (intent.hasExtra("from_notification")){
                handleFromNotificationIntent(intent);
            } else {
                //Multi Notification
                if (intent.hasExtra("multi_notification")) {
                    LogUtils.debug("BoojMsgSvc", "Has multi notification");
                    MultiPushTestActivity.navigate(this, ((MultiNotification) intent.getSerializableExtra("multi_notification")));
                    return;
                }
                //Single Notification
                if (intent.hasExtra("company_property_id")) {
                    LogUtils.debug("BoojMsgSvc", "Has single property alert");
                    int id = intent.getIntExtra("company_property_id", -1);
                    if (id != -1) {
                        DialogFragment dialogFragment = new BottomFragmentCallout.Builder().idListing(id).fullOnLaunch(true).build();
                        dialogFragment.show(getSupportFragmentManager(), "df_callout");
                        return;
                    }
                }
            }
        }

        if (intent.hasExtra("from_branding")) {
            if (intent.hasExtra("rebrand")) {
                brandingCode = intent.getStringExtra("rebrand");
            }
        } else {
            Uri uri = intent.getData();
            if (uri != null) {
                Set<String> querySet = uri.getQueryParameterNames();
                if (querySet != null && querySet.contains("code")) {
                    // With a URI like "...?code= ab1 " the stored code becomes "ab1"; onResume
                    // then passes it to BrandingActivity.
                    brandingCode = uri.getQueryParameter("code").trim();
                }
            }
        }

        // ignore branding code if already logged in as same user
        if(ActiveAccountManager.getInstance().isBrandedApp() &&
                ActiveAccountManager.getInstance().isSelectedAgent(false, brandingCode)) {
            brandingCode = null;
        }
    }

    /**
     * Method that helps to handle intents that came from a notification
     * @param intent Contains extras:
     *               1) from_notification - indicates that is we are dealing with notification
     *               2) code of the notification type, as example 'property detail'
     */

    private void handleFromNotificationIntent(Intent intent) {
        String typeNotification = intent.getStringExtra("from_notification");
        if (typeNotification.equals("property_detail")){
            // If it is property detail notification, then we need to show a callout or listings screen
            ArrayList<String> listingIds = intent.getStringArrayListExtra("listing_ids");
            if (listingIds.size() == 1){
                DialogFragment dialogFragment = new BottomFragmentCallout.Builder()
                        .idListing(Integer.parseInt(listingIds.get(0)))
                        .fullOnLaunch(true).defaultPhotoPosition(-1)
                        .build();
                dialogFragment.show(getSupportFragmentManager(), "df_callout");
            } else if (listingIds.size() > 1){
                // We user a Set to exclude the same ids
                Set<Integer> ids = new HashSet<>();
                for (int i = 0; i < listingIds.size(); i++){
                    ids.add(Integer.parseInt(listingIds.get(i)));
                }
                PropertiesListActivity.navigate(this, false, new ArrayList<>(ids));
            }
        }
    }

    /**
     * Registering as a search callback here pairs with the removal in onPause, so results never
     * reach a paused screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        addMapSearchHandlerCallback(); // adds self if doesn't exist

        //We check the permission for this activity at startup
        if (!Utility.validatePermissions(false, willDoLocationLock, this) && mapHelper.LOCATION_STATE.get() != MapHelper.LOCATION_STATE_NOLOCK) {
            mapHelper.LOCATION_STATE.set(MapHelper.LOCATION_STATE_NOLOCK);
        }

        //Turn location tracking on
        if (mapHelper.LOCATION_STATE.get() == MapHelper.LOCATION_STATE_LOCKED) {
            // Location updates restart only if the lock is still on and the API client is
            // connected.
            if (mGoogleApiClient.isConnected()) {
                startLocationUpdates();
            }
        }

        if (gMap != null) {
            if (mClusterManager != null) {
                mClusterManager.setupMyPlacesMarkers(this);
            }

            listingsChanged();
        }

        // A pending branding code takes priority: the branding screen opens and the method
        // returns, skipping the auto-search and the drawer and header refresh.
        if (!TextUtils.isEmpty(brandingCode)) {
            BrandingActivity.navigate(this, brandingCode);
            brandingCode = null;
            return;
        }

        // Searches the visible map automatically only when the map is ready and the previous
        // search left no results.
        if (mapHelper.clientClusterManager != null && SearchHandler.getInstance().getNumberOfResultsCount() < 1) {
            doSearch(SearchHandler.SEARCH_CAUSE_AUTO);
        }

        if (toggle != null) {
            toggle.refreshLoginState();
        }

        setNavBindingBroker();

    }

    /**
     * Binds the current agent from the account manager into the drawer header; a null value is
     * passed straight to the binding.
     */
    public void setNavBindingBroker() {
        navBinding.setBroker(ActiveAccountManager.getInstance().getAgentObservable().get());
    }

    /**
     * On phones, back from the list tab selects the map tab, whose listener removes the list
     * fragment. Otherwise an open drawer is closed, and only a closed drawer falls through to the
     * default back action.
     */
    @Override
    public void onBackPressed() {

        // if there is a list fragment up - go back to map view
        if (EntHelper.isPhone && binding.bottomNavBar.getSelectedItemId() != R.id.action_map ) {
            binding.bottomNavBar.setSelectedItemId(R.id.action_map);
            return;
        }

        //If the drawer is open, close it
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }

        //Otherwise back press
        else {
            super.onBackPressed();
            return;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        try{
            // Registered in onStart and unregistered in onStop, so drawer login state refreshes
            // only while the screen is visible.
            registerReceiver(accountRefreshReceiver, new IntentFilter("ACCOUNTREFRESH_INTENT"));
        } catch (Exception e) {
            LogUtils.debug("MainActivity", "Error unregistering account refresh receiver");
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        try{
            unregisterReceiver(accountRefreshReceiver);
        } catch (Exception e) {
            LogUtils.debug("MainActivity", "Error unregistering account refresh receiver");
        }

        // MapHelper gets its own stop call after the receiver is removed.
        mapHelper.onStop();
    }

    /**
     * Deselects, unregisters from search results and drops any lock before pausing, so background
     * location updates and stale callbacks stop.
     */
    @Override
    protected void onPause() {
        toggleMarkerSelected(-1, false);
        removeMapSearchHandlerCallback();
        if (mapHelper.LOCATION_STATE.get() != MapHelper.LOCATION_STATE_NOLOCK) {
            mapHelper.LOCATION_STATE.set(MapHelper.LOCATION_STATE_NOLOCK);
        }
        super.onPause();

        // to avoid search ids being sent later/on-demand as they cancel the next valid search
        if (SearchHandler.getInstance().cancelCurrentSearch()) {
            mapHelper.SEARCH_STATE.set(0);
        }
    }

    public void addMapSearchHandlerCallback() {
        SearchHandler.getInstance().addCallback(this);
    }


    public void removeMapSearchHandlerCallback() {
        SearchHandler.getInstance().removeCallback(this);
    }

    /**
     * Single handler for the three MapHelper states. SEARCH_STATE 1 disables marker clicks and
     * sets list status 0, and any other value sets status 99. Boundary states switch scroll
     * gestures, the location button and the search label. Location states switch the lock mode,
     * minimum zoom and location updates. SEARCH_STATE 2 is set only on entering the suspended
     * lock.
     */
    private Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable == mapHelper.SEARCH_STATE) {
                if (mClusterManager != null) {
                    mClusterManager.disableAllMarkerClicks = mapHelper.SEARCH_STATE.get() == 1;
                }

                ClientListingsFragment listFrag = getListingFragment();
                if (listFrag != null) {
                    if (mapHelper.SEARCH_STATE.get() != 1) {
                        listFrag.setViewStatus(99);
                    } else {
                        listFrag.setViewStatus(0);
                    }
                }
            }
            //Drawing a polygon
            else if (observable == mapHelper.BOUNDARY_DRAW_STATE) {
                // IDLE clears the polygon and brings back scrolling and the location button.
                // WAITING freezes scrolling so a touch draws instead of panning. CUSTOM allows
                // scrolling again and labels the search "Custom Search". FROMWEB only re-enables
                // scrolling.
                switch (mapHelper.BOUNDARY_DRAW_STATE.get()) {
                    case MapHelper.BOUNDARY_STATE_IDLE:
                        mapHelper.POLYGON_INFO_URL.set(null);
                        //Show up that there's no current polygon
                        mapHelper.removePolygon();
                        //Show the location button again
                        binding.mapFooterButtons.fabLocation.setVisibility(View.VISIBLE);
                        //Enable scrolling the map
                        gMap.getUiSettings().setScrollGesturesEnabled(true);
                        break;
                    case MapHelper.BOUNDARY_STATE_WAITING:
                        mapHelper.POLYGON_INFO_URL.set(null);
                        //Disable all scrolling
                        gMap.getUiSettings().setScrollGesturesEnabled(false);
                        //Hide the location button while drawing
                        binding.mapFooterButtons.fabLocation.setVisibility(View.GONE);
                        break;
                    case MapHelper.BOUNDARY_STATE_CUSTOM:
                        mapHelper.POLYGON_INFO_URL.set(null);
                        //Enable scrolling the map
                        gMap.getUiSettings().setScrollGesturesEnabled(true);
                        //Hide the location button
                        binding.mapFooterButtons.fabLocation.setVisibility(View.GONE);
                        binding.toolbarMain.searchTv.setText("Custom Search");
                        binding.toolbarMain.removeSearchBtn.setVisibility(View.VISIBLE);
                        break;
                    case MapHelper.BOUNDARY_STATE_FROMWEB:
                        gMap.getUiSettings().setScrollGesturesEnabled(true);
                        break;
                }
            }
            //Location Lock States
            else if (observable == mapHelper.LOCATION_STATE){
                // Ignored until the map exists; the client cluster manager is told whether the
                // lock mode is on.
                if(gMap != null) {
                    mapHelper.clientClusterManager.setIsInLockMode(mapHelper.LOCATION_STATE.get() == MapHelper.LOCATION_STATE_LOCKED);
                    if(mapHelper.LOCATION_STATE.get() == MapHelper.LOCATION_STATE_LOCKED) {
                        binding.mapFooterButtons.fabPoly.setVisibility(View.GONE);
                        gMap.getUiSettings().setScrollGesturesEnabled(false);

                        if(BoojGlobal.currentLatLng != null) {
                            // restore the view from before the lock was suspended if we barely moved
                            if (mapHelper.SEARCH_STATE.get() == 2 && latLngBeforeSuspend != null && SphericalUtil.computeDistanceBetween(latLngBeforeSuspend, BoojGlobal.currentLatLng) < 20) {
                                gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngBeforeSuspend, 16f));
                                mapHelper.SEARCH_STATE.set(0);
                                latLngBeforeSuspend = null;
                                return;
                            }
                        }
                        // Locking clears the suspended flag so location fixes can search again,
                        // limits zoom to 16 or closer, and starts location requests.
                        mapHelper.SEARCH_STATE.set(0);
                        locationLockSuspended = false;
                        gMap.setMinZoomPreference(16f);
                        createLocationRequest(true, true);
                    } else if (MapHelper.LOCATION_STATE_SUSPENDED == mapHelper.LOCATION_STATE.get()) {
                        // The target is copied into a new LatLng at suspension time for the
                        // 20-metre check when the lock resumes.
                        latLngBeforeSuspend = new LatLng(gMap.getCameraPosition().target.latitude,
                                gMap.getCameraPosition().target.longitude);
                        mapHelper.SEARCH_STATE.set(2);
                        gMap.getUiSettings().setScrollGesturesEnabled(true);
                    } else {
                        // Any other state (no lock) shows the polygon button, allows zoom out to
                        // 5, stops location updates and restores scrolling.
                        binding.mapFooterButtons.fabPoly.setVisibility(View.VISIBLE);
                        mapHelper.SEARCH_STATE.set(0);
                        //MinZoom is 5
                        gMap.setMinZoomPreference(5f);
                        stopLocationUpdates();
                        gMap.getUiSettings().setScrollGesturesEnabled(true);
                    }
                }
            }
        }
    };



    private void initToolbar() {
        // Existing search text is passed to the autocomplete screen so it starts filled in; empty
        // text opens it blank.
        binding.toolbarMain.searchTv.setOnClickListener(v -> {
            String searchStr = binding.toolbarMain.searchTv.getText().toString();
            if (searchStr.length() > 0) {
                AutocompleteActivity.navigate(MainActivity.this, searchStr);
            } else {
                AutocompleteActivity.navigate(MainActivity.this);
            }
        });

        binding.toolbarMain.removeSearchBtn.setOnClickListener(v -> clearSearchResults());
    }

    /**
     * Swaps the polygon button icon to the clear icon; clearSearchResults sets it back to the
     * draw-boundary icon.
     */
    public void updateFabPolyToClear() {
        binding.mapFooterButtons.fabPoly.setImageDrawable(getResources().getDrawable(R.drawable.ic_clear));
    }

    /**
     * Cancels any running search and clears the toolbar text, polygon, polylines, polygon values
     * and location filter. Setting the boundary state to IDLE also runs the callback's IDLE
     * branch, which removes the polygon again and shows the location button.
     */
    public void clearSearchResults() {
        if (SearchHandler.getInstance().cancelCurrentSearch()) {
            mapHelper.SEARCH_STATE.set(0);
        }
        binding.mapFooterButtons.fabPoly.setImageDrawable(getResources().getDrawable(R.drawable.ic_draw_boundary));
        binding.toolbarMain.searchTv.setText("");
        binding.toolbarMain.removeSearchBtn.setVisibility(View.GONE);
        mapHelper.removePolygon();
        mapHelper.clearPolyLines();
        mapHelper.clearPolygonValues();
        SearchHandler.getInstance().getCurrentSearchObject(this).clearLocationBasedFilter();

        binding.mapFooterButtons.fabPoly.setVisibility(View.VISIBLE);
        mapHelper.BOUNDARY_DRAW_STATE.set(MapHelper.BOUNDARY_STATE_IDLE);
    }

    @NonNull
    private View.OnClickListener getSaveSearchListener() {
        // One listener is shared by the phone filter bar and the tablet toolbar save buttons.
        return v -> MainActivity.this.saveSearch();
    }

    private void saveSearch() {
        // Logged-out users get the sign-in flow instead of the name dialog.
        if (ActiveAccountManager.getInstance().isLoggedIn()) {
            //Launch the dialog
            TextEntryDialog dialog = TextEntryDialog.newInstance("Save search", "Search name", 1, null, null);
            // Enters the searching state before saving. The result arrives in handleFinished with
            // the saving-search cause.
            dialog.setDelegate(textEntry -> {
                mapHelper.SEARCH_STATE.set(1);
                SearchHandler.getInstance().saveSearchObj(MainActivity.this, textEntry);
            });
            dialog.show(getSupportFragmentManager(), "d_textentry");
        } else {
            //Launch sign in
            HelperActivity.forceSignIn(getSupportFragmentManager(), null, null);
        }
    }

    /**
     * If GPS is off, any lock is dropped. If it is on and the call comes from an earlier request,
     * the pending-lock flag is cleared and the lock engages.
     */
    @Override
    public void gpsEnabled(boolean fromPrevious) {
        super.gpsEnabled(fromPrevious);

        if (!C.GPS_ON && mapHelper.LOCATION_STATE.get() != MapHelper.LOCATION_STATE_NOLOCK) {
            mapHelper.LOCATION_STATE.set(MapHelper.LOCATION_STATE_NOLOCK);
        }
        else if (fromPrevious) {
            //Clear the location lock flag and lock onto the user's location
            willDoLocationLock = false;
            mapHelper.LOCATION_STATE.set(MapHelper.LOCATION_STATE_LOCKED);
        }
    }

    /**
     * Toggles the phone list: an added "list" fragment is popped with its back-stack entry (flag 1
     * is inclusive) and removed; otherwise a list for the given ids, or null, is added over the
     * map.
     */
    public void toggleListFragment(@Nullable  Set<Integer> ids) {
        Fragment oldFrag = getSupportFragmentManager().findFragmentByTag("list");
        if (oldFrag != null && oldFrag.isAdded()) {
            getSupportFragmentManager().popBackStack("list", 1);
            getSupportFragmentManager().beginTransaction().remove(oldFrag).commit();
        } else {
            Fragment frag = ClientListingsFragment.newInstance(ids, false);
            Utility.animateFragment(getSupportFragmentManager(), 0).replace(R.id.map_Overlay, frag, "list").addToBackStack("list").commit();
        }
    }

    /**
     * Milliseconds to wait after a camera idle before auto-searching; a new camera move cancels
     * the pending message.
     */
    private static final int AUTOSEARCH_DELAY = 400;
    /**
     * Message code the handler checks, so removeMessages can cancel only this kind of message.
     */
    private static final int AUTOSEARCH_TRIGGER = 101;

    /**
     * Decides whether the map moved enough to search. If the region left by the camera caused
     * markers to be removed, searching is allowed. The camera is then compared with the previous
     * idle: zooming from 14 to 15 while moving 30 m, or keeping zoom 15 while moving 30 m, does
     * not search. Moving 80 m at the same zoom, or zooming out from 15 to 14, does search.
     */
    @Override
    public void onCameraIdle() {
        if (mapHelper.removedBecauseLeftRegion(gMap.getProjection().getVisibleRegion().latLngBounds) > 0) {
            canAutoSearch = true;
        }

        /* get zoom level cohesion */
        if (canAutoSearch && latLngAfterIdle != null && lastZoomAtIdle != 0) {
            double distanceBetweenIdles = SphericalUtil.computeDistanceBetween(latLngAfterIdle, gMap.getCameraPosition().target);
            boolean zooming = gMap.getCameraPosition().zoom > lastZoomAtIdle;

            if (zooming && distanceBetweenIdles < 50) {
                // zooming, barely moved
                canAutoSearch = false;
            } else if (!zooming && lastZoomAtIdle == gMap.getCameraPosition().zoom && distanceBetweenIdles < 50) {
                // no zoom, barely moved
                canAutoSearch = false;
            } else {
                // anything else, we can search
                canAutoSearch = true;
            }
        }

        // Saved after the comparison, so the next idle is measured against this one.
        lastZoomAtIdle = gMap.getCameraPosition().zoom;
        latLngAfterIdle = new LatLng(gMap.getCameraPosition().target.latitude, gMap.getCameraPosition().target.longitude);

        if (mClusterManager != null) {
            // Locked or suspended modes never auto-search; they and every skipped search pass the
            // idle event on to the cluster manager instead.
            if (canAutoSearch && mapHelper.LOCATION_STATE.get() != MapHelper.LOCATION_STATE_LOCKED && mapHelper.LOCATION_STATE.get() != MapHelper.LOCATION_STATE_SUSPENDED) {
                // we have moved:
                autoSearchHandler.sendEmptyMessageDelayed(AUTOSEARCH_TRIGGER, AUTOSEARCH_DELAY);
            } else {
                mClusterManager.onCameraIdle();
            }
        }
    }


    /**
     * Every camera move cancels the running search and any queued auto-search, so only a camera
     * that stays idle for the delay triggers one. Only user gestures outside custom boundary
     * drawing allow auto-search. A gesture or an API animation while locked suspends the lock.
     */
    @Override
    public void onCameraMoveStarted(int reason) {

        if (SearchHandler.getInstance().cancelCurrentSearch()) {
            mapHelper.SEARCH_STATE.set(0);
        }

        autoSearchHandler.removeMessages(AUTOSEARCH_TRIGGER);
        canAutoSearch = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
                && mapHelper.BOUNDARY_DRAW_STATE.get() != MapHelper.BOUNDARY_STATE_CUSTOM;

        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE || reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION) {
            if (mapHelper.LOCATION_STATE.get() == MapHelper.LOCATION_STATE_LOCKED) {
                locationLockSuspended = true;
                //Change locked to suspended
                mapHelper.LOCATION_STATE.set(MapHelper.LOCATION_STATE_SUSPENDED);
            } else if (mapHelper.BOUNDARY_DRAW_STATE.get() != MapHelper.BOUNDARY_STATE_CUSTOM) {
            }
        }
    }

    /**
     * Runs the delayed auto-search on the main thread. A boundary layer that still needs its
     * boundary gets the visible square softly set, then searches with the ZOOMPOLYGON cause. A
     * polygon search whose visible region was updated uses the same cause. Anything else searches
     * the visible bounds with the AUTO cause.
     */
    private Handler autoSearchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == AUTOSEARCH_TRIGGER) {
                if (mapHelper.hasBoundaryLayer() && SearchHandler.getInstance().getCurrentSearchObject(MainActivity.this).shouldAcquireBoundary()) {
                    SearchHandler.getInstance().getCurrentSearchObject(MainActivity.this).softSetMapBounds(SearchPolygon.newSquareInstance(gMap.getProjection().getVisibleRegion().latLngBounds));
                    doSearch(SearchHandler.SEARCH_CAUSE_ZOOMPOLYGON);

                } else if (mapHelper.hasPolygon() && SearchHandler.getInstance().updateMapVisibleRegion(MainActivity.this, gMap.getProjection().getVisibleRegion().latLngBounds)) {
                    doSearch(SearchHandler.SEARCH_CAUSE_ZOOMPOLYGON);
                } else {
                    doSearch(SearchHandler.SEARCH_CAUSE_AUTO);
                }
            }
        }
    };

    //Initialize the map, which may not have been initialized yet because you have to wait for Google Play Services to be set up
    public void initMap() {
        // Returns if the map already exists, so repeated calls do not attach a second cluster
        // manager.
        if (gMap != null) {
            return;
        }

        ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(map -> {

            // Tapping empty map deselects the current marker.
            map.setOnMapClickListener(latLng -> MainActivity.this.toggleMarkerSelected(-1, false));

            // this holder is present only in expanded view
            View listingFragHolder = findViewById(R.id.cardListingsFragHolder);

            // The listing card holder exists only in the expanded layout; its width is added to
            // the right padding so the map's visible centre stays clear of the cards.
            if (listingFragHolder != null) {
                map.setPadding(mapPaddingRight, MainActivity.this.mapPaddingTop, listingFragHolder.getWidth() + MainActivity.this.mapPaddingRight, 0);
            } else {
                map.setPadding(mapPaddingRight, MainActivity.this.mapPaddingTop, mapPaddingRight, 0);
            }

            MainActivity.this.setMapAndInit(map);

            // map must be set up before the manager
            mClusterManager = new ClusterM(MainActivity.this, gMap);

            mClusterManager.setupMyPlacesMarkers(MainActivity.this);

            // The cluster manager gets both marker and info-window clicks, so taps reach
            // clusterItemClick and clusterClick.
            gMap.setOnMarkerClickListener(mClusterManager);
            gMap.setOnInfoWindowClickListener(mClusterManager);

            mapHelper.initMapHelper(gMap, binding.mapOverlay, mClusterManager);

            ClientListingsFragment fragment = getListingFragment();
            if (fragment != null && !EntHelper.isPhone) {
                // Tablets link the list fragment's selection to the renderer's observable, so
                // selecting a list row and highlighting a marker stay in step.
                fragment.setSelectedPositionObservable(mapHelper.clientClusterManager.getListingRendererObservable());
            }

            //if explicit permission has been granted
            if (Utility.validatePermissions(false, willDoLocationLock, MainActivity.this)) {
                Utility.getClientLastLocationListener(getContext()).addOnSuccessListener((Activity) getContext(), location -> {
                    if (location != null) {
                        LatLng currentLocLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                        initMapLocation(map, currentLocLatLng, false);
                        BoojGlobal.setCurrentLatLng(currentLocLatLng.latitude, currentLocLatLng.longitude);
                    } else {
                        initMapLocation(map, PropertyConfigurator.getLatLong(), true);
                    }
                }).addOnFailureListener((Activity) getContext(), e -> {
                    initMapLocation(map, PropertyConfigurator.getLatLong(), true);
                });
            } else {
                initMapLocation(map, PropertyConfigurator.getLatLong(), true);
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, C.PERMISSION_INITLOCATION);
            }
        });
    }

    /**
     * Any permission result starts an AUTO search of the visible map, and the initial location
     * request also moves the camera to the user.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == C.PERMISSION_INITLOCATION) {
            mapHelper.goToUserLocation();
        }
        doSearch(SearchHandler.SEARCH_CAUSE_AUTO);
    }


    /**
     * placeMarker only chooses the zoom here: 10 for the default location, 15 for a real fix.
     * Camera listeners are attached only after the 50 ms animation finishes, so this first move
     * neither suspends a lock nor queues an auto-search.
     */
    private void initMapLocation(final GoogleMap map, LatLng location, boolean placeMarker) {
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(location, placeMarker ? 10 : 15), 50, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                doSearch(SearchHandler.SEARCH_CAUSE_AUTO);
                gMap.setOnCameraIdleListener(MainActivity.this);
                gMap.setOnCameraMoveStartedListener(MainActivity.this);
            }

            @Override
            public void onCancel() {
            }
        });
    }


    // ======================================= POI CATEGORIES ==============================================

    private void initPoiCategories() {
        // "None" is added before the request is sent, so index 0 always exists. When the request
        // answers, the layers button appears, each "data" item becomes a category, and Schools is
        // appended last. Three server categories give None, the three, then Schools. A failed
        // request leaves only "None" and keeps the layers button hidden.
        GeneralWebInterface webinterface = Gen.getRetrofit().create(GeneralWebInterface.class);
        Call<JsonObject> callPOICategories = webinterface.getPOICategories(getString(R.string.client_rest_key));

        POICategory noneCategory = new POICategory(-1, "None");
        poiCategories.add(noneCategory);

        callPOICategories.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                binding.mapFooterButtons.fabLayers.setVisibility(View.VISIBLE);

                // A missing body or a missing "data" array is skipped.
                JsonObject root = response.body();
                JsonArray dataArray = root != null ? root.getAsJsonArray("data") : null;
                if (dataArray != null) {
                    for (int i = 0; i < dataArray.size(); i++) {
                        JsonObject item = dataArray.get(i).getAsJsonObject();
                        POICategory category = new POICategory(item);
                        poiCategories.add(category);
                    }
                }
                POICategory schools = new POICategory(69, "Schools");
                poiCategories.add(schools);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Stores the new index, clears the POI candidates and redraws POI markers from the empty list
     * so the old layer disappears, then asks SearchHandler for the new layer's places.
     */
    @Override
    public void updateSelectedPOICategory(int position) {
        selectedPOICategory = position;
        // The old layer's places leave the map; "None" fetches no new ones.
        SearchHandler.getInstance().getPoiCandidates().clear();
        mClusterManager.addPOIMarkers(SearchHandler.getInstance().getPoiCandidates(), -1);
        SearchHandler.getInstance().searchPoiCandidateListings(MainActivity.this);
    }

    @Override
    public GoogleMap getGoogleMap() {
        return this.gMap;
    }

    @Override
    public int getSelectedPOICategory() {
        return selectedPOICategory;
    }

    /**
     * Lets other components enter the searching state, which disables marker clicks through the
     * property callback.
     */
    @Override
    public void startSearchState() {
        mapHelper.SEARCH_STATE.set(1);
    }


    /**
     * The dialog receives this activity, the category list and the current index; a choice returns
     * through updateSelectedPOICategory.
     */
    public void showLayersDialog() {
        DialogFragment fragment = LayersDialog.newInstance(this, poiCategories, selectedPOICategory, false);
        fragment.show(getSupportFragmentManager(), "layersDialog");
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Receives the ACCOUNTREFRESH_INTENT broadcast registered in onStart and refreshes the
     * drawer's login-dependent menu.
     */
    class AccountRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            toggle.refreshLoginState();
        }
    }


}
