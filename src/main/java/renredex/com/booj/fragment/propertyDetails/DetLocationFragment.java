/*
 * Shows a property's mini map with directions and points-of-interest buttons. A directions tap
 * uses the cached current location when it is fresh. Otherwise it asks for a new fix: connect the
 * GoogleApiClient, then onConnected calls initLocationUsage, whose settings check reaches
 * onResult, which calls startLocationUpdates. The first fix goes to directionsListener, which
 * opens directions. onLocationChanged writes the shared BoojGlobal.currentLatLng and
 * C.CURRENT_LOCATION_DATETIME that the freshness check reads. Each created view builds its own
 * client and map, and onDestroyView releases them.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.LogUtils;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.config.C;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.DetPropertylocationBinding;
import renredex.com.booj.listings.ClientListing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cfg.BoojGlobal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import java.util.Calendar;

public class DetLocationFragment
        extends Fragment
        implements LocationListener, ResultCallback<LocationSettingsResult>,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private final String LOG_TAG = DetLocationFragment.class.getSimpleName();
    DetPropertylocationBinding binding;
    private MapView mapView;
    private GoogleMap gMap;
    private final int LOCATION_RQREG_INTERVAL = 900000; // 15 minutes
    /**
     * Update interval in milliseconds when locked: 30000 ms is 30 seconds.
     */
    private final int LOCATION_RQLOCK_INTERVAL = 30000;
    private final int LOCATION_RQPRIORITY = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
    /**
     * Smallest displacements are in meters: 5 for the regular request, 200 for the locked one.
     */
    private final int LOCATION_RQREG_DISPLACEMENT = 5;
    private final int LOCATION_RQLOCK_DISPLACEMENT = 200;
    private LocationSource.OnLocationChangedListener mMapLocationListener = null;
    /**
     * When true, a successful settings check does not start updates in onResult. It is set back to
     * false when the settings dialog returns anything but RESULT_OK.
     */
    protected boolean willDoLocationLock = false;
    /**
     * Records which settings the last createLocationRequest used, and configureView passes it back
     * in when rebuilding the request.
     */
    private boolean locationLocked = false;
    ClientListing clientListing;
    /**
     * The client location request settings.
     */
    private LocationRequest mLocationRequest;
    protected GoogleApiClient mGoogleApiClient;
    /**
     * Takes the fix asked for by a tap on directions, and opens directions from it.
     */
    private final LocationListener directionsListener = (Location location) -> {
        onLocationChanged(location);
        Utility.showDirections(
                getActivity(), null, null, BoojGlobal.currentLatLng, clientListing.getPosition());
    };

    /**
     * Factory method for Location fragment.
     *
     * @param listing - the clientListing for this fragment.
     * @return - the new instance.
     */
    public static DetLocationFragment newInstance(ClientListing listing) {
        DetLocationFragment fragment = new DetLocationFragment();
        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", listing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetPropertylocationBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        configureView();
        return binding.getRoot();
    }

    private void configureView() {
        // gMap is cleared in onDestroyView, so a recreated view builds its map again.
        if (gMap == null) {
            createMapFragment();
        }

        // Build a new GoogleApiClient for the Fused Location Provider and the Settings API.
        // Since we use it also to get Location updates where appropriate, we must include
        // the Location Services API.
        mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        if (getActivity() instanceof MainActivity) {
            // Only builds the request here; the false doInit keeps updates from starting.
            createLocationRequest(locationLocked, false);
        }

        binding.btnDirections.setOnClickListener((View view) -> {
            getDirections(clientListing.getPosition());
        });
        binding.btnPoi.setOnClickListener((View view) -> {
            // The tag check keeps a second tap from stacking another points-of-interest dialog
            // over one already shown.
            if (getFragmentManager().findFragmentByTag("prop_location") == null) {
                PropertyLocationFragment.newInstance(clientListing)
                        .show(getFragmentManager(), "prop_location");
            }
        });
    }

    private void createMapFragment() {
        // Non-plottable listings get no map, and mapView stays null, so the lifecycle forwarding
        // below skips it.
        if (clientListing.isPlottable) {
            binding.rlMiniMap.setVisibility(View.VISIBLE);
            // MapView requires onCreate before getMapAsync; the map object arrives later on the
            // callback.
            binding.mapView.onCreate(null);
            mapView = binding.mapView;
            binding.mapView.getMapAsync((GoogleMap map) -> {
                map.setOnMapClickListener((LatLng latLng) -> {

                });
                // Hides the map toolbar that Google Maps otherwise shows when a marker is tapped.
                map.getUiSettings().setMapToolbarEnabled(false);
                gMap = map;
                doMapAction();
            });
        }
    }

    /**
     * Runs once the map is ready. It centers the camera on the listing and makes the pin view
     * visible; no marker is added to the map.
     */
    private void doMapAction() {
        if (!clientListing.isPlottable) {
            binding.rlMiniMap.setVisibility(View.GONE);
        } else {
            binding.rlMiniMap.setVisibility(View.VISIBLE);
            gMap.moveCamera(CameraUpdateFactory.newLatLng(clientListing.getPosition()));
            binding.ivFakePropertyPin.setVisibility(View.VISIBLE);
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    ///
    ///                               Map/Location
    ///
    ///////////////////////////////////////////////////////////////////////////////////
    private void getDirections(LatLng propertyLatLng) {
        // Use the cached current location if it's available and not too old,
        // otherwise ask for a fresh one first.
        if (BoojGlobal.currentLatLng == null ||
                BoojGlobal.waitedLongEnough(C.CURRENT_LOCATION_DATETIME, 60)) {
            // No updates start here: the settings check below (after connecting the client if
            // needed) starts them in onResult.
            createLocationRequest(false, false);

            // The settings check runs only when this permission check returns true.
            if (Utility.validatePermissions(true, willDoLocationLock, getActivity())) {
                initLocationUsage();
            }
        } else {
            // Just use the cache version to reduce wait time.
            Utility.showDirections(
                    getActivity(), null, null, BoojGlobal.currentLatLng, propertyLatLng);
        }
    }

    /**
     * Checks the device location settings, connecting the client first if needed.
     */
    private void initLocationUsage() {
        // The settings API needs a connected client. If it is not connected, connect starts the
        // connection, and onConnected calls back in here to run the check; the result goes to
        // onResult.
        if (mGoogleApiClient.isConnected()) {
            LocationSettingsRequest.Builder builder =
                    new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(
                            mGoogleApiClient, builder.build());
            result.setResultCallback(this);
        } else {
            mGoogleApiClient.connect();
        }
    }

    /**
     * Rebuilds the request from scratch. Unlocked: interval 900000 ms, a single update,
     * displacement 5 m. Locked: interval 30000 ms, unlimited updates, displacement 200 m. The
     * fastest interval (15000 ms) and high-accuracy priority apply to both.
     */
    private void createLocationRequest(boolean useLocationLockSettings, boolean doInit) {
        locationLocked = useLocationLockSettings;
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(
                locationLocked ? LOCATION_RQLOCK_INTERVAL : LOCATION_RQREG_INTERVAL);
        mLocationRequest.setFastestInterval(15000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        if (!locationLocked) {
            mLocationRequest.setNumUpdates(1);
        }
        mLocationRequest.setSmallestDisplacement(
                locationLocked ? LOCATION_RQLOCK_DISPLACEMENT : LOCATION_RQREG_DISPLACEMENT);
        // Updates start only when asked and the client is already connected; otherwise the caller
        // must start them later.
        if (doInit && mGoogleApiClient.isConnected()) {
            startLocationUpdates();
        }
    }

    @SuppressLint("MissingPermission")
    protected void startLocationUpdates() {
        // Nothing starts unless a request exists and the permission check passes.
        boolean hasPermission = Utility.validatePermissions(false, willDoLocationLock, getActivity());
        if (mLocationRequest != null && hasPermission) {
            if (gMap != null) {
                // Turns on the map's my-location layer once permission is confirmed.
                gMap.setMyLocationEnabled(true);
            }

            // The last known location fills the cache right away, independent of the update
            // request below.
            Utility.getClientLastLocationListener(getContext())
                    .addOnSuccessListener((Location location) -> {
                        // In some rare situations this can be null.
                        if (location != null) {
                            BoojGlobal.setCurrentLatLng(
                                    location.getLatitude(), location.getLongitude());

                            onLocationChanged(location);
                            if (!(getActivity() instanceof MainActivity)) {
                                return;
                            }
                        }
                    });

            // Directions open from the new fix this request brings, not from the cached position.
            LocationServices.FusedLocationApi.requestLocationUpdates(
                    mGoogleApiClient, mLocationRequest, directionsListener);
        }
    }

    /**
     * MapView needs its host to forward resume, pause, low-memory and destroy, which these
     * overrides do when a map exists.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onDestroyView() {
        // A new view builds its own client and map, so this view's are let go here.
        if (mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient, directionsListener);
        }
        mGoogleApiClient.disconnect();
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        // Clearing gMap lets configureView build a fresh map for the next view.
        gMap = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // mapView is normally already nulled by onDestroyView. When it is not, a failure inside
        // MapView.onDestroy is logged instead of thrown.
        if (mapView != null) {
            try {
                mapView.onDestroy();
            } catch (NullPointerException npe) {
                LogUtils.debug(LOG_TAG, "Map view already null on destroy");
            }
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the result of the settings dialog started in onResult. On approval the settings
        // check runs again; on any other result locking is turned off.
        if (requestCode == C.REQUEST_RESOLVECONNECTION) {
            // Check for the integer request code originally supplied to startResolutionForResult().
            switch (resultCode) {
                // Check if the user has approved GPS use.
                case Activity.RESULT_OK:
                    initLocationUsage();
                    break;
                default:
                    willDoLocationLock = false;
            }
        }
    }

    @Override
    public void onLocationChanged(Location loc) {
        // Stores the fix time in epoch milliseconds; getDirections' age check reads this value.
        C.CURRENT_LOCATION_DATETIME =
                Calendar.getInstance().getTimeInMillis();
        BoojGlobal.setCurrentLatLng(loc.getLatitude(), loc.getLongitude());
        if (mMapLocationListener != null) {
            mMapLocationListener.onLocationChanged(loc);
        }
    }

    public void gpsEnabled(boolean enabled) {}

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        switch (status.getStatusCode()) {
            // Only the SUCCESS case sets C.GPS_ON true. With locking off it also starts the single
            // update that leads to directions.
            case LocationSettingsStatusCodes.SUCCESS:
                // Location settings are fine, begin location updates.
                C.GPS_ON = true;
                if (willDoLocationLock) {
                    gpsEnabled(true);
                } else {
                    gpsEnabled(false);
                    startLocationUpdates();
                }
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                C.GPS_ON = false;
                // Location settings are not satisfied. Show a dialog to ask the user to change
                // settings.
                try {
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    status.startResolutionForResult(
                            getActivity(),
                            C.REQUEST_RESOLVECONNECTION);
                } catch (IntentSender.SendIntentException e) {
                    // Ignore the error.
                }
                break;
            // No dialog and no updates here, so a directions tap ends without opening directions.
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                // Location settings are not satisfied. However, we have no way to fix the
                // settings so we won't show the dialog.
                C.GPS_ON = false;
                break;
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Fills the cached location from the last known fix when permission allows, then runs the
        // settings check that was waiting on the connection.
        if (Utility.validatePermissions(false, willDoLocationLock, getActivity())) {
            Utility.getClientLastLocationListener(getContext())
                    .addOnSuccessListener((Location location) -> {
                        if (location != null) {
                            BoojGlobal.setCurrentLatLng(
                                    location.getLatitude(), location.getLongitude());
                        }
                    });
        }

        initLocationUsage();
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Recover the connection to the GoogleApiClient.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        return;
    }
}
