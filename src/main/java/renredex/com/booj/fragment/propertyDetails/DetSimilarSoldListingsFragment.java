/*
 * Shows a listing's similar and sold listings as swipeable pages under a Similar/Sold tab bar,
 * with a mini map marking the listing and the listings of the selected tab. onCreateView reads the
 * listing from the arguments, then configureView sets up the map, asks SearchHandler for both
 * lists and wires the tabs; results come back through setSimilarProperties and setSoldProperties.
 * Picking a tab swaps the adapter's list and redraws the markers, and paging through the ViewPager
 * highlights the marker at the page's index. currentTab, currentSimilar and currentSold are shared
 * by the tab and page listeners, so each tab returns to the page last viewed on it.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.LogUtils;
import renredex.com.booj.adapters.propertyDetails.SimilarSoldAdapter;
import renredex.com.booj.callbacks.SimilarSoldClientListingsCallback;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.DetSimilarsoldlistingsBinding;
import renredex.com.booj.dialogs.SimSoldInfoDialog;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.search.SearchHandler;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Property Details Similar/Sold listings fragment
 * contains a view, which displays map with markers of properties,
 * and a ViewPager, that shows Similar and Sold listings
 */

public class DetSimilarSoldListingsFragment extends Fragment implements SimilarSoldClientListingsCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * The callout is kept by each instance, set by newInstance.
     */
    private final String TAG = DetSimilarSoldListingsFragment.class.getSimpleName();
    /**
     * Tab indexes, matching the order the two tabs are added in configureView: SIMILAR first, SOLD
     * second.
     */
    private final int SIMILAR_POS = 0;
    private final int SOLD_POS = 1;

    /**
     * Example: for a listing at 40.0, -105.0 the fallback box runs from 39.99711, -105.00289 to
     * 40.00289, -104.99711, roughly 0.3 km of latitude on each side.
     */
    public static final float OFFSET = 0.00289f; // degrees added around the listing when all markers share one position

    /**
     * Built in configureView with the location API; onConnectionSuspended calls connect on it
     * again.
     */
    protected GoogleApiClient mGoogleApiClient;

    /**
     * Only the listing travels in the arguments Bundle, under CLIENT_LISTING, which onCreateView
     * reads back; the callout is kept in a field set here and handed to the adapter in
     * configureView.
     */
    public static DetSimilarSoldListingsFragment newInstance(BottomFragmentCallout bfc, ClientListing clientListing ) {
        DetSimilarSoldListingsFragment detSimLstFrg = new DetSimilarSoldListingsFragment();
        detSimLstFrg.bottomCallout = bfc;

        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", clientListing);
        detSimLstFrg.setArguments(args);
        return detSimLstFrg;
    }

    DetSimilarsoldlistingsBinding binding;
    ClientListing clientListing;
    private BottomFragmentCallout bottomCallout;
    private MapView mapView;
    private GoogleMap gMap;
    /**
     * Index of the selected tab; it starts at 0, so the Similar tab counts as selected before any
     * tab event fires.
     */
    private int currentTab;
    private ViewPager viewPager;
    private SimilarSoldAdapter adapter;

    /**
     * Stores all properties for similar and sold
     * used to update view when changing tabs
     */
    private  LinkedHashMap<Integer,ClientListing> similarListings;
    private  LinkedHashMap<Integer,ClientListing> soldListings;

    /**
     * Last page viewed on each tab, written by the page listener and restored with setCurrentItem
     * when that tab is picked again.
     */
    private int currentSimilar;
    private int currentSold;
    /**
     * Markers for the current tab's listings, in the order they were added, so index i pairs with
     * page i; the listing's own pin is not kept here and is never removed by
     * removeSimilarSoldMarkers.
     */
    ArrayList<Marker> similarSoldMarkers = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetSimilarsoldlistingsBinding.inflate(inflater, container, false);
        // getArguments must be non-null here, so the fragment has to be created through
        // newInstance.
        clientListing = getArguments().getParcelable("CLIENT_LISTING");

        configureView();

        return binding.getRoot();
    }

    /**
     * Requests similar and sold listings
     * Sets up the ViewPager
     * Press Similar/ Sold tabs to show appropriate properties
     * of similar sold listings
     */
    private void configureView() {
        // gMap is still null on a first view, because it is only assigned inside the asynchronous
        // map callback in createMapFragment.
        if(gMap == null) {
            createMapFragment();
        }

        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        // Both searches are started here; their results arrive through setSimilarProperties and
        // setSoldProperties.
        initSimilarSoldListings();

        /** Set up view pager properties **/
        viewPager = binding.listingpager;
        // The adapter starts on the Similar list, matching the default tab index 0.
        adapter = new SimilarSoldAdapter(getContext(), bottomCallout,similarListings,viewPager);

        // Shows either the pager or the no-listings layout, based on what the adapter holds at
        // this point.
        updateSimSoldView();

        /** Populate Tabs **/
        binding.similarSoldTabs.addTab(binding.similarSoldTabs.newTab().setText("SIMILAR"));
        binding.similarSoldTabs.addTab(binding.similarSoldTabs.newTab().setText("SOLD"));

        binding.similarSoldTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored first so that the page listener records page positions against the right
                // tab.
                currentTab = tab.getPosition();
                if (tab.getPosition() == SIMILAR_POS) {
                    updateToSimilarListings();
                    // false jumps straight to the page without a scroll animation, returning to
                    // the page last viewed on this tab.
                    viewPager.setCurrentItem(currentSimilar,false);
                }else {
                    updateToSoldListings();
                    viewPager.setCurrentItem(currentSold,false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.simSoldInfo.setOnClickListener(v->SimSoldInfoDialog.newInstance().show(getChildFragmentManager(),"simSoldInfoDialog"));
    }

    /**
     * Plots target property as a marker on the map
     * if lat & long value of target property is valid
     */
    private void createMapFragment() {
        // When the listing is not plottable, no map is created, gMap stays null and the marker
        // methods return early.
        if(clientListing.isPlottable) {
            binding.rlMiniMap.setVisibility(View.VISIBLE);
            mapView = binding.mapView;
            // The MapView must receive lifecycle calls, which onResume, onPause, onLowMemory and
            // onDestroy forward; null means no saved map state is restored.
            mapView.onCreate(null);
            mapView.getMapAsync(gMap -> {
                gMap.setOnMapClickListener(lng -> {
                });
                gMap.getUiSettings().setMapToolbarEnabled(false);
                // The field is set only once the map is ready, so addSimilarSoldMarkers draws
                // nothing until this callback has run; the listing's own pin uses the primary
                // colour.
                DetSimilarSoldListingsFragment.this.gMap = gMap;

                BitmapDescriptor icon = Utility.getPinIcon(getContext(), ColorConfigurator2.getPrimary());

                DetSimilarSoldListingsFragment.this.gMap.addMarker(new MarkerOptions()
                        .position(clientListing.getPosition())
                        .icon(icon));

            });
        }
    }

    /**
     * Searches through similar and sold listings
     */
    private void initSimilarSoldListings() {
        HashMap<String, String> similar_listings_url = clientListing.similar_listings_url;
        HashMap<String,String> sold_listings_url = clientListing.sold_listings_url;

        // The boolean selects the list the URL map is for: true for the similar request, false for
        // the sold one.
        SearchHandler.getInstance().searchSimilarSoldClientListings(this, similar_listings_url,true);
        SearchHandler.getInstance().searchSimilarSoldClientListings(this, sold_listings_url,false);

    }

    /**
     * Set up similars for view
     */
    private void updateToSimilarListings() {
        // Null until the similar search delivers; markers are redrawn only for a non-null map of
        // listings.
        if(similarListings != null) {
            addSimilarSoldMarkers(similarListings);
        }
        adapter.setClientListings(similarListings);
        updateSimSoldView();                                         //Re-init Viewpager

    }

    /**
     * Set up solds for view
     */
    private void updateToSoldListings() {
        if(soldListings != null) {
            addSimilarSoldMarkers(soldListings);
        }
        adapter.setClientListings(soldListings);
        updateSimSoldView();
    }

    /**
     * If similarListing or soldListing have childs,then show view pager
     * Else show NoSimilarSold layout
     */
    private void updateSimSoldView() {
        // When the adapter is non-empty, the pager and map are shown and the adapter is re-set so
        // the pager picks up the swapped list; when it is empty, both are hidden and the
        // no-listings layout is shown.
        if(adapter.getCount()>0) {
            viewPager.setVisibility(View.VISIBLE);
            binding.noSimsoldLayout.setVisibility(View.GONE);
            binding.rlMiniMap.setVisibility(View.VISIBLE);

            viewPager.setAdapter(adapter);
            // Keeps up to three pages alive on each side; the right padding combined with
            // clipToPadding false lets the next card peek in.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setClipToPadding(false);
            viewPager.setPadding(0, 0, 40, 0);          //TODO dp conversion
            viewPager.addOnPageChangeListener(getPageChangeListener());
        } else {
            viewPager.setVisibility(View.GONE);
            binding.rlMiniMap.setVisibility(View.GONE);
            binding.noSimsoldLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When similar/ sold properties are selected
     * Adds markers to existing map
     */
    private void addSimilarSoldMarkers(LinkedHashMap<Integer,ClientListing> listingMap) {
        // Clearing runs before the null checks, so old markers are removed even when no new ones
        // can be drawn.
        removeSimilarSoldMarkers();                  // Remove Existing Markers

        if (getContext() == null || gMap == null) {
            return;
        }

        BitmapDescriptor poi = Utility.getPoiMarker(getContext(), 2, ColorConfigurator2.grey_search_icon);
        Marker marker;
        LatLngBounds bounds;
        LatLng northeast;
        LatLng southwest;
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        // The listing itself is included, so the camera frame always contains it and not just the
        // comparables.
        boundsBuilder.include(clientListing.getPosition());
        for (Integer key : listingMap.keySet()) {
            ClientListing property = listingMap.get(key);

            marker = gMap.addMarker(new MarkerOptions()
                    .position(property.getPosition())
                    .icon(poi));

            similarSoldMarkers.add(marker);
            boundsBuilder.include(property.getPosition());
        }
        /** Set initial marker **/
        if(!(listingMap.size() <= 0)) {
            setCurrentMarker(0);
        }

        /** Zoom in so that all similar properties come accross */
        LatLngBounds k = boundsBuilder.build();
        // Equal corners mean every included point, the listing among them, sits at one position
        // (an empty map leaves only the listing), and a zero-size box cannot frame the camera, so
        // a box of OFFSET around the listing is used instead.
        if(k.northeast.equals(k.southwest)) {
            northeast = new LatLng(clientListing.latitude + OFFSET, clientListing.longitude + OFFSET);
            southwest = new LatLng(clientListing.latitude - OFFSET, clientListing.longitude - OFFSET);
            bounds = new LatLngBounds(southwest, northeast);
        }else {
            bounds = boundsBuilder.build();
        }

        // 10 is the padding in pixels kept between the bounds and the map edges.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 10);
        gMap.animateCamera(cameraUpdate);
    }

    /**
     * Remove previous similar/ sold property markers
     */
    private void removeSimilarSoldMarkers() {
        // Takes each marker out of the list and off the map together, front first, until the list
        // is empty.
        while(similarSoldMarkers.size() > 0) {
            similarSoldMarkers.remove(0).remove();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mapView!=null){mapView.onResume();}

    }

    @Override
    public void onPause() {
        if(mapView!=null){mapView.onPause();}
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if(mapView!=null){mapView.onLowMemory();}
    }

    @Override
    public void onDestroy() {
        // A NullPointerException thrown inside MapView.onDestroy is logged and swallowed, so
        // super.onDestroy still runs.
        if(mapView!=null){ try {
            mapView.onDestroy();
        } catch (NullPointerException e){
            LogUtils.debug(TAG,"Map view already null on destroy");
        }}

        super.onDestroy();
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnects whenever the connection is suspended.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void setSimilarProperties(LinkedHashMap<Integer, ClientListing> similarProperties) {
        // Redraws only if the Similar tab is showing; otherwise the list waits until that tab is
        // selected.
        similarListings = similarProperties;
        if (currentTab == SIMILAR_POS) {
            updateToSimilarListings();
        }

        // Refresh once more shortly after the first update
        new Handler().postDelayed(() -> {
            if (currentTab == SIMILAR_POS) {
                updateToSimilarListings();
            }
        },300);

    }

    @Override
    public void setSoldProperties(LinkedHashMap<Integer, ClientListing> soldProperties) {
        // Sold results are only stored here; they reach the view when the Sold tab is selected.
        soldListings = soldProperties;
    }

    /**
     * Updates currentSimilar and currentSold index by listening
     * to ViewPager scroll position
     */
    @NonNull
    private ViewPager.OnPageChangeListener getPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the page for the tab in view, then greys every marker and highlights the
                // one at the same index.
                if(currentTab == SIMILAR_POS) {
                    currentSimilar = position;
                }else {
                    currentSold = position;
                }
                resetMarkers();
                setCurrentMarker(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    /**
     * Highlights the marker at position; does nothing when there is no such marker (map not ready).
     */
    private void setCurrentMarker(int position) {
        if (position >= similarSoldMarkers.size()) {
            return;
        }
        Marker m = similarSoldMarkers.get(position);
        // Z-index 1 draws the highlighted marker above the grey ones, which resetMarkers sets back
        // to 0.
        m.setZIndex(1);

        // Uses the same marker call as the grey pins, but in the primary colour.
        BitmapDescriptor bitmap = Utility.getPoiMarker(getContext(), 2, ColorConfigurator2.getPrimary());
        m.setIcon(bitmap);
    }

    private void resetMarkers() {
        for (int i =0; i<similarSoldMarkers.size(); i++) {
            BitmapDescriptor bitmap = Utility.getPoiMarker(getContext(), 2, ColorConfigurator2.grey_search_icon);
            Marker k = similarSoldMarkers.get(i);
            k.setIcon(bitmap);
            k.setZIndex(0);
        }
    }
}
