/*
 * Shows a listing's location on a Google map inside a dialog fragment, with a pin for the property
 * and optional markers for one chosen point-of-interest category. Picking a category in the layers
 * dialog calls updateSelectedPOICategory, which clears the markers, plots the listing's schools,
 * or asks the shared SearchHandler for candidates. The search reports back through
 * startSearchState and handleFinished, which plot the markers and fit the camera around them.
 * Moving the camera cancels a running search, and a camera stop starts a new one unless the
 * updatePOICandidates flag says to skip it. The bottom container shows either a category summary
 * or a tapped marker, and can open PropertyLocationPOIFragment as a child overlay. The MapView is
 * owned here and is driven by the fragment's lifecycle methods.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.callbacks.POICallback;
import renredex.com.booj.callbacks.PropertyLocationPOICallback;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentPropertylocationBinding;
import renredex.com.booj.dialogs.LayersDialog;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.models.POICandidate;
import renredex.com.booj.models.POICategory;
import renredex.com.booj.search.SearchHandler;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cfg.EntHelper;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import listings.School;

import search.MapSearchCallback;

public class PropertyLocationFragment extends DialogFragment implements
        OnMapReadyCallback,
        POICallback,
        MapSearchCallback,
        GoogleMap.OnCameraMoveListener,
        GoogleMap.OnCameraIdleListener,
        PropertyLocationPOICallback,
        GoogleMap.OnMarkerClickListener {

    /**
     * Key under which the MapView's own state bundle is nested in the fragment's saved state; it
     * is read in onCreate and written in onSaveInstanceState.
     */
    private static final String MAPVIEW_BUNDLE_KEY = "MapViewBundleKey";

    private FragmentPropertylocationBinding binding;
    private ClientListing clientListing;
    /**
     * Taken from MainActivity; selectedPOICategory holds an index into this list.
     */
    ArrayList<POICategory> poiCategories;
    /**
     * Null until onMapReady runs, so handlers that use it, such as the property-location button,
     * depend on the map having loaded.
     */
    public GoogleMap gMap;
    private MapView mapView;
    private Bundle mapViewSavedState;

    /**
     * Markers for the current category, kept in the same order as poiCandidates or the listing's
     * school list, so onMarkerClick can map a marker's index to its data item.
     */
    public ArrayList<Marker> poiMarkers = new ArrayList<>();
    /**
     * An index into poiCategories, not a category id; updatePOIContainer treats index 0 as nothing
     * selected.
     */
    public int selectedPOICategory = 0;
    public ArrayList<POICandidate> poiCandidates = new ArrayList<>();
    /**
     * When false, the next onCameraIdle skips its search and sets the flag back to true. It is
     * cleared just before the camera animates to fit newly added markers, so that fit does not
     * start another search.
     */
    public boolean updatePOICandidates = true;

    public static PropertyLocationFragment newInstance(ClientListing clientListing) {
        PropertyLocationFragment fragmentPropertylocation = new PropertyLocationFragment();
        Bundle args = new Bundle();
        // The listing travels as a Parcelable argument, so it is available again when the fragment
        // is recreated.
        args.putParcelable("CLIENT_LISTING", clientListing);
        fragmentPropertylocation.setArguments(args);
        return fragmentPropertylocation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, so the fragment must be built through newInstance or
        // getArguments() returns null.
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        if (savedInstanceState != null)
            mapViewSavedState = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (EntHelper.isPhone)
            setStyle(0, R.style.FullScreenDialog);
        // The host context must be MainActivity, or this cast throws.
        poiCategories = ((MainActivity) getContext()).poiCategories;
        setShowsDialog(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The binding is inflated before configureView runs so the map and toolbar can be wired,
        // and it then becomes the dialog's content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_propertylocation, null, false);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        configureView();
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When shown as a dialog the binding already exists from onCreateDialog. The root is
        // detached from any current parent before it is returned, because a view can belong to
        // only one parent.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_propertylocation, null, false);
            configureView();
        } else if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        binding.propertyLocationLayout.setFitsSystemWindows(true);

        return binding.getRoot();
    }

    private void configureView() {
        // The map is created first; the rest of the method only sets up views and listeners.
        createMapFragment();
        binding.toolbarView.toolbar.setTitle("Nearby");
        binding.toolbarView.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(getContext(), R.drawable.ic_arrow_back));
        // The back arrow first closes the POI overlay if it is showing, and dismisses the dialog
        // only when no overlay is present.
        binding.toolbarView.toolbar.setNavigationOnClickListener((View v) -> {
            if (getPropertyLocationPOIFrag() != null)
                removePropertyLocationPOIFrag();
            else
                dismiss();
        });

        binding.mapFooterButtons.fabPoly.setVisibility(View.GONE);
        binding.mapFooterButtons.fabLocation.setVisibility(View.GONE);
        binding.mapFooterButtons.fabPropertyLocation.setVisibility(View.VISIBLE);

        binding.mapFooterButtons.fabLayers.setOnClickListener((View view) -> {
            showLayersDialog();
        });
        binding.mapFooterButtons.fabPropertyLocation.setOnClickListener((View view) -> {
            // The camera stop that follows this move starts a new POI search around the property,
            // unless updatePOICandidates is false.
            gMap.moveCamera(CameraUpdateFactory.newLatLng(clientListing.getPosition()));
        });

        // Starts the bottom container in its summary state; the clear button returns to that state
        // after a marker's details were shown.
        updatePOIContainer(null, null);
        binding.poiClear.setOnClickListener((View view) -> {
            updatePOIContainer(null, null);
        });
    }

    private void createMapFragment() {
        // The MapView must receive onCreate with its saved bundle before getMapAsync; onMapReady
        // is then called with the GoogleMap.
        binding.map.onCreate(mapViewSavedState);

        mapView = binding.map;
        binding.map.getMapAsync(this);
    }

    private void showLayersDialog() {
        // The layers dialog gets this fragment as its callback, along with the current index and
        // whether the listing has schools.
        LayersDialog.newInstance(this, poiCategories, selectedPOICategory, isValidSchoolPoi()).show(getFragmentManager(), "layersDialog");
    }

    private boolean isValidSchoolPoi() {
        // The null check on schools comes first, so getSchoolsDictionary is reached only when
        // schools exists; the method returns true only for a non-empty dictionary.
        if (clientListing.schools != null &&
                clientListing.getSchoolsDictionary().size() > 0) {
            return true;
        }
        return false;
    }

    /* ==================================
        DIALOG LIFECYCLE METHODS
        ================================== */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Reuses a nested bundle if one is already there, otherwise creates and attaches one, so
        // the MapView writes into the bundle stored under MAPVIEW_BUNDLE_KEY.
        Bundle mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            savedInstanceState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle);
        }
        mapView.onSaveInstanceState(mapViewBundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and removed in onPause, so this fragment takes search callbacks only
        // while it is resumed.
        SearchHandler.getInstance().addCallback(this);
        mapView.onResume();

        // Set again on each resume. A back press while the overlay is showing removes the overlay
        // and consumes the key; returning false lets the dialog's default back handling run.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if (getPropertyLocationPOIFrag() != null) {
                    removePropertyLocationPOIFrag();
                    return true;
                }
            }
            return false;
        });
    }

    private Fragment getPropertyLocationPOIFrag() {
        // Finds the overlay by the tag it gets when added in updatePOIContainer; returns null when
        // no overlay is showing.
        return getChildFragmentManager().findFragmentByTag("prop_location_poi");
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).removeMapSearchHandlerCallback();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        googleMap.setOnMapClickListener((LatLng latLng) -> {
        });
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        // From here on gMap is non-null, and the camera and marker listeners can rely on it.
        gMap = googleMap;
        gMap.setOnCameraIdleListener(this);
        gMap.setOnCameraMoveListener(this);
        gMap.setOnMarkerClickListener(this);

        BitmapDescriptor bitmapDescriptor = Utility.getPinIcon(getContext(), ColorConfigurator2.getPrimary());
        // The property pin is not stored in poiMarkers, so removePOIMarkers leaves it on the map.
        gMap.addMarker(new MarkerOptions().position(clientListing.getPosition())).setIcon(bitmapDescriptor);

        // Centres on the property without changing zoom. The camera stop that follows runs the
        // first POI search, because updatePOICandidates starts as true.
        gMap.moveCamera(CameraUpdateFactory.newLatLng(clientListing.getPosition()));
    }

    @Override
    public void onPause() {
        mapView.onPause();
        SearchHandler.getInstance().removeCallback(this);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        ((MainActivity) getActivity()).addMapSearchHandlerCallback();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void updateSelectedPOICategory(int selectedPOICategory) {
        this.selectedPOICategory = selectedPOICategory;

        POICategory poiCategory = poiCategories.get(this.selectedPOICategory);
        if (poiCategory.id == (-1)) {
            removePOIMarkers();
        } else if (poiCategory.id == 69) {
            addSchoolMarkers();
        } else {
            // Existing markers stay on the map until handleFinished replaces them through
            // addPOIMarkers.
            SearchHandler.getInstance().searchPoiCandidateListings(this);
        }
    }

    @Override
    public GoogleMap getGoogleMap() {
        return gMap;
    }

    @Override
    public int getSelectedPOICategory() {
        return selectedPOICategory;
    }

    @Override
    public ArrayList<POICandidate> getPOICandidates() {
        return poiCandidates;
    }

    @Override
    public void removePropertyLocationPOIFrag() {
        // Callers in this class check getPropertyLocationPOIFrag() for null before calling this.
        getChildFragmentManager()
                .beginTransaction()
                .remove(getPropertyLocationPOIFrag())
                .commit();
    }

    /* ==================================
        SEARCH CALLBACK METHODS
        ================================== */
    @Override
    public void startSearchState() {
        binding.rlSearchProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleFinished(int searchCause, int messageCode, int resultCount) {
        binding.rlSearchProgress.setVisibility(View.GONE);
        // Replaces the list reference with the handler's current results, then plots them and
        // refreshes the count in the summary.
        poiCandidates = SearchHandler.getInstance().getPoiCandidates();
        addPOIMarkers();
        updatePOIContainer(null, null);
    }

    private void addPOIMarkers() {
        // Clears the old markers first, so poiMarkers indexes line up with the new poiCandidates.
        removePOIMarkers();

        // A single grey icon is shared by every new marker; onMarkerClick later recolours them one
        // by one.
        BitmapDescriptor poiIcon = Utility.getPoiMarker(getContext(), poiCategories.get(selectedPOICategory).id, ColorConfigurator2.grey_search_icon);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // Including the property keeps it inside the fitted area. With zero candidates the bounds
        // hold just that one point.
        builder.include(clientListing.getPosition());
        for (int i = 0; i < poiCandidates.size(); i++) {
            POICandidate candidate = poiCandidates.get(i);
            poiMarkers.add(gMap.addMarker(new MarkerOptions().position(candidate.getLatLng()).icon(poiIcon)));
            builder.include(candidate.getLatLng());
        }
        // The padding comes from the map_buffer dimension, cast from float pixels to int.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), (int) getResources().getDimension(R.dimen.map_buffer));
        // Cleared right before animating. For example, with 5 results: the camera fits,
        // onCameraIdle sees false, resets the flag to true and runs no new search.
        updatePOICandidates = false;
        gMap.animateCamera(cameraUpdate);
    }

    /**
     * Works like addPOIMarkers but reads the listing's own school list, so marker i matches
     * getSchoolsDict().get(i).
     */
    private void addSchoolMarkers() {
        removePOIMarkers();

        BitmapDescriptor poiIcon = Utility.getPoiMarker(getContext(), poiCategories.get(selectedPOICategory).id, ColorConfigurator2.grey_search_icon);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        builder.include(clientListing.getPosition());
        List<School> schools = clientListing.schools.getSchoolsDict();
        for (int i = 0; i < schools.size(); i++) {
            School school = schools.get(i);
            poiMarkers.add(gMap.addMarker(new MarkerOptions().position(school.getLatLng()).icon(poiIcon)));
            builder.include(school.getLatLng());
        }
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), (int) getResources().getDimension(R.dimen.map_buffer));
        updatePOICandidates = false;
        gMap.animateCamera(cameraUpdate);
    }

    private void removePOIMarkers() {
        // Takes markers off the front of the list and off the map until the list is empty.
        while (poiMarkers.size() > 0) {
            Marker marker = poiMarkers.remove(0);
            marker.remove();
        }
    }

    @Override
    public void handleListingChanged(int propertyId) {

    }

    @Override
    public void handleBoundary(LatLngBounds boundaries, boolean animate) {

    }

    @Override
    public void onCameraMove() {
        // Any camera movement, including the animated fits made in this class, cancels the search
        // in progress.
        SearchHandler.getInstance().cancelCurrentSearch();
    }

    @Override
    public void onCameraIdle() {
        // Each camera stop runs a new search, except the one stop that follows a marker fit.
        if (updatePOICandidates) {
            SearchHandler.getInstance().searchPoiCandidateListings(this);
        } else {
            updatePOICandidates = true;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Walks every POI marker: the tapped one gets the primary colour and its details in the
        // container, and all the others go back to grey. Index i picks the data from
        // poiCandidates, or from the school list when the category id is 69, so both lists must be
        // in marker order.
        for (int i = 0; i < poiMarkers.size(); i++) {
            int color;
            if (poiMarkers.get(i).equals(marker)) {
                if (poiCategories.get(selectedPOICategory).id != 69) {
                    updatePOIContainer(poiCandidates.get(i), null);
                } else {
                    updatePOIContainer(null, clientListing.schools.getSchoolsDict().get(i));
                }

                color = ColorConfigurator2.getPrimary();
            } else {
                color = ColorConfigurator2.grey_search_icon;
            }

            BitmapDescriptor icon = Utility.getPoiMarker(getContext(), poiCategories.get(selectedPOICategory).id, color);
            poiMarkers.get(i).setIcon(icon);
        }
        // Returning true consumes the click, so the map's default marker behaviour does not run.
        // That behaviour centres the camera and shows an info window; because the camera stays
        // put, no new search starts either.
        return true;
    }

    /**
     * With a candidate or a school, shows that place and its distance. When both are null, shows a
     * category summary whose click opens the layers dialog if no category is chosen, or the POI
     * overlay otherwise. The candidate wins when both are given.
     */
    public void updatePOIContainer(@Nullable POICandidate poiCandidate, @Nullable School school) {
        if (poiCandidate != null) {
            binding.poiDistance.setVisibility(View.VISIBLE);
            binding.poiExpand.setVisibility(View.GONE);
            binding.poiClear.setVisibility(View.VISIBLE);

            binding.poiTitle.setText(poiCandidate.getName());
            binding.poiPlacesFound.setText(poiCandidate.getAddress());

            // The distance is printed unrounded through Double.toString, followed by "miles away".
            String milesAway = Double.toString(Utility.calculateDistance(poiCandidate.getLatLng(), clientListing.getPosition()));
            binding.poiDistance.setText(String.format("%s miles away", milesAway));

            // Replaces the summary's click listener with an empty one, so tapping the container
            // does not open the overlay while a single place is shown.
            binding.poiContainer.setOnClickListener((View view) -> {

            });
        } else if (school != null) {
            binding.poiDistance.setVisibility(View.VISIBLE);
            binding.poiExpand.setVisibility(View.GONE);
            binding.poiClear.setVisibility(View.VISIBLE);

            binding.poiTitle.setText(school.getName());
            binding.poiPlacesFound.setText(school.getAddress());

            String milesAway = Double.toString(Utility.calculateDistance(school.getLatLng(), clientListing.getPosition()));
            binding.poiDistance.setText(String.format("%s miles away", milesAway));

            binding.poiContainer.setOnClickListener((View view) -> {

            });
        } else {
            binding.poiDistance.setVisibility(View.GONE);
            binding.poiExpand.setVisibility(View.VISIBLE);
            binding.poiClear.setVisibility(View.GONE);

            String title, placesFound;
            // Index 0 shows a prompt and no count.
            if (selectedPOICategory == 0) {
                title = "Select a Points of Interest";
                placesFound = "";
            } else {
                title = poiCategories.get(selectedPOICategory).name;

                int size = 0;
                if (poiCategories.get(selectedPOICategory).id != 69) {
                    size = poiCandidates.size();
                } else {
                    size = clientListing.schools.getSchoolsDict().size();
                }

                // The singular form is used only for a count of exactly 1; zero gives "0 places
                // found".
                if (size == 1) {
                    placesFound = Integer.toString(size) + " place found";
                } else {
                    placesFound = Integer.toString(size) + " places found";
                }
            }
            binding.poiTitle.setText(title);
            binding.poiPlacesFound.setText(placesFound);

            binding.poiContainer.setOnClickListener((View view) -> {
                if (selectedPOICategory == 0) {
                    showLayersDialog();
                } else {
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

                    boolean isSchools = poiCategories.get(selectedPOICategory).id == 69;
                    PropertyLocationPOIFragment poiFragment = PropertyLocationPOIFragment.newInstance(this, clientListing, isSchools);
                    // The overlay goes into poiOverlay under the tag that
                    // getPropertyLocationPOIFrag looks up, so the back key and the toolbar arrow
                    // close it first.
                    transaction.replace(binding.poiOverlay.getId(), poiFragment, "prop_location_poi").commit();
                }
            });
        }

    }
}
