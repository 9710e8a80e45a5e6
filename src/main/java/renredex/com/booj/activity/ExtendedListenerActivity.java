/*
 * Base activity that keeps the device location current through Google Play services and passes it
 * to a Google map. onCreate builds the GoogleApiClient. Once connected, onConnected stores the
 * last known fix and calls initLocationUsage, whose settings check reaches onResult; onResult
 * either starts fused updates or asks the user to fix settings and resumes through
 * onActivityResult. Each fix is stored in BoojGlobal, time-stamped in C and forwarded to the map,
 * since this activity registers itself as the map's LocationSource. gpsEnabled and
 * promptButtonClicked are empty hooks for subclasses.
 */
package renredex.com.booj.activity;

import renredex.com.booj.config.C;
import renredex.com.booj.config.Utility;
import renredex.com.booj.dialogs.BottomPromptDialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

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
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.tasks.Task;

import java.util.Calendar;
import java.util.List;

public class ExtendedListenerActivity extends AppCompatActivity implements
		GoogleApiClient.ConnectionCallbacks,
		GoogleApiClient.OnConnectionFailedListener, LocationListener,
		LocationSource, BottomPromptDialog.PromptButtonClickCallback,
		ResultCallback<LocationSettingsResult> {

	private final String TAG = "ActivityExtdListener";
	
	/**
	 * 1000 * 60 * 15 = 900000 ms, a 15-minute interval used while location is not locked; the
	 * locked interval below is 30000 ms.
	 */
	private final int LOCATION_RQREG_INTERVAL = 1000 * 60 * 15;
	private final int LOCATION_RQLOCK_INTERVAL = 1000 * 30;
	private final int LOCATION_RQPRIORITY = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
	/**
	 * Smallest displacements in meters for the request: 5 when not locked, 200 when locked.
	 */
	private final int LOCATION_RQREG_DISPLACEMENT = 5;
	private final int LOCATION_RQLOCK_DISPLACEMENT = 200;
	
	public final int REQUEST_CHECK_SETTINGS = 1;
	
	protected GoogleApiClient mGoogleApiClient;
	private LocationRequest mLocationRequest;

	private boolean isRequestingUpdates = false;
	protected boolean deniedLocationUsage = false;

	public static final int FIREBASE_MSG_REQUEST = 90;

	/**
	 * Set by the map through activate and cleared by deactivate; while it is null, fixes still
	 * update BoojGlobal but reach no map.
	 */
	private LocationSource.OnLocationChangedListener mMapLocationListener = null;
	
	@Override
	public void activate(final OnLocationChangedListener onLocationChangedListener) {
		mMapLocationListener = onLocationChangedListener;
	}

	@Override
	public void deactivate() {
		mMapLocationListener = null;
	}
	
	/**
	 * Called from onResult once location settings pass, with true when a lock was requested;
	 * subclasses supply the body.
	 */
	public void gpsEnabled (boolean withLock) {
		//see later overrides
	}
	
	/**
	 * locationLocked mirrors the last createLocationRequest argument; willDoLocationLock chooses
	 * the permission check in Utility.validatePermissions and whether onResult starts updates
	 * itself.
	 */
	protected boolean locationLocked = false;
	protected boolean willDoLocationLock = false;
	protected boolean gpsOn = false;

	/**
	 * Only a MainActivity gets a LocationRequest at build time; for other subclasses
	 * mLocationRequest stays null until createLocationRequest is called, and startLocationUpdates
	 * returns early until then.
	 */
	protected synchronized void buildGoogleApiClient() {
		
		mGoogleApiClient = new GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
			.addOnConnectionFailedListener(this)
			.addApi(LocationServices.API)
		.build();

		if (this instanceof MainActivity) createLocationRequest(locationLocked, false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent
			data) {
		super.onActivityResult(requestCode, resultCode, data);

		// The location settings resolution started in onResult
		if (requestCode == C.REQUEST_RESOLVECONNECTION) {
			switch (resultCode){
				case Activity.RESULT_OK :

					initLocationUsage();
					break;
				case Activity.RESULT_CANCELED :
				default : willDoLocationLock = false;
					break;

			}
		}
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
		                @NonNull int[] grantResults) {
    	super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		// C.PROMPTED_FOR_LOCATION_ONCE is set whatever the answer. A single denied entry stops
		// here without connecting, while an empty grantResults array skips the loop and still
		// connects.
		if (requestCode == C.PERMISSION_LOCATIONUSE ||
				requestCode == C.PERMISSION_LOCATIONUSETOLOCK) {
			//we don't want to ask again

			C.PROMPTED_FOR_LOCATION_ONCE = true;

			for (int result : grantResults) {
				if (result != PackageManager.PERMISSION_GRANTED) {
					//at least one of the requested permissions was denied
					C.GPS_ON = false;
					return;
				}
			}
			mGoogleApiClient.connect();
		}
    }

	@Override
	protected void onStop() {
		// Pairs with the connect calls elsewhere; the next connect, for example from
		// initLocationUsage, restarts the chain.
		mGoogleApiClient.disconnect();
		super.onStop();
	}

	/**
	 * Example: newLock false gives a 900000 ms interval, 5 m displacement and a single update;
	 * newLock true gives 30000 ms, 200 m and updates until removed. Both use a 15000 ms fastest
	 * interval and high accuracy. Updates restart only when andUpdate is set and the client is
	 * already connected.
	 */
	protected void createLocationRequest(boolean newLock, boolean andUpdate) {
		this.locationLocked = newLock;

		mLocationRequest = new LocationRequest();
		mLocationRequest.setInterval(locationLocked ? LOCATION_RQLOCK_INTERVAL : LOCATION_RQREG_INTERVAL);
		mLocationRequest.setFastestInterval(15000L);
		mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		if (!newLock) mLocationRequest.setNumUpdates(1);
		mLocationRequest.setSmallestDisplacement(locationLocked ? LOCATION_RQLOCK_DISPLACEMENT : LOCATION_RQREG_DISPLACEMENT);

		if (andUpdate && mGoogleApiClient.isConnected()) startLocationUpdates();
	}

	@Override
	public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
		Status status = locationSettingsResult.getStatus();

		switch (status.getStatusCode()) {
			case LocationSettingsStatusCodes.SUCCESS :
				// All location settings are satisfied. The client can initialize location
				// requests here.

				C.GPS_ON = true;

				// With a lock pending only the gpsEnabled(true) hook runs; this branch starts
				// updates only when no lock was requested.
				if (willDoLocationLock) {
					gpsEnabled(true);
				} else {
					gpsEnabled(false);
					startLocationUpdates();
				}
				break;

			case LocationSettingsStatusCodes.RESOLUTION_REQUIRED :
				// Location settings are not satisfied. But could be fixed by showing the user
				// a dialog.
				C.GPS_ON = false;
				try {
					// Show the dialog by calling startResolutionForResult(),
					// and check the result in onActivityResult().
					status.startResolutionForResult(ExtendedListenerActivity.this, C.REQUEST_RESOLVECONNECTION);
				} catch (IntentSender.SendIntentException e) {
					// Ignore the error.
				}
				break;

			case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE :
				// Location settings are not satisfied. However, we have no way
				// to fix the settings so we won't show the dialog.
				C.GPS_ON = false;
				break;
		}
	}
	
	public void initLocationUsage () {
		// A connected client checks the current request against device settings, with the answer
		// going to onResult; otherwise it connects, and onConnected calls back in here.
		if (mGoogleApiClient.isConnected()) {
			LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
					.addLocationRequest(mLocationRequest);

			PendingResult<LocationSettingsResult> result =
					LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
			result.setResultCallback(this);
		} else mGoogleApiClient.connect();
	}

	@Override
	public void onConnected(@Nullable Bundle hint) {

		// The timestamp and the last-fix read need permission, but the settings check below runs
		// either way.
		if (Utility.validatePermissions(false, willDoLocationLock, this)){
			C.CURRENT_LOCATION_DATETIME =
					Calendar.getInstance().getTimeInMillis();

			Task<Location> task = Utility.getClientLastLocationListener(this);
			task.addOnSuccessListener(location -> {
				if (location != null)
					BoojGlobal.setCurrentLatLng(location.getLatitude(), location.getLongitude());
			});
		}

		initLocationUsage();
	}

	@Override
	public void onConnectionSuspended(int i) {
		// Reconnects at once; onConnected then repeats the last-fix read and the settings check.
		mGoogleApiClient.connect();
	}

	@Override
	public void onLocationChanged(Location location) {

		// Every fix updates the shared timestamp and coordinates before it is forwarded to the
		// map.
		C.CURRENT_LOCATION_DATETIME =
				Calendar.getInstance().getTimeInMillis();
		
		BoojGlobal.setCurrentLatLng(location.getLatitude(), location.getLongitude());
		
		if (mMapLocationListener != null)
			mMapLocationListener.onLocationChanged(location);
	}

	public GoogleMap gMap;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		buildGoogleApiClient();
	}
	
	public void setMapAndInit (GoogleMap map) {
		

		// Zoom is held between 5 and 18, and the map's own location button and toolbar are hidden.
		// Making this activity the location source lets the map call activate, so fixes reach its
		// my-location layer.
		map.getUiSettings().setMyLocationButtonEnabled(false);
		map.getUiSettings().setMapToolbarEnabled(false);
		map.setMaxZoomPreference(18.f);
		map.setMinZoomPreference(5.f);
		map.setLocationSource(this);
		
		gMap = map;
	}
	
	protected void stopLocationUpdates() {
		isRequestingUpdates = false;
		LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
		if (gMap != null && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
			PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this,
			Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
				gMap.setMyLocationEnabled(false);
	}
	
    @SuppressLint("MissingPermission")
	protected void startLocationUpdates() {

		// Returns without registering when no request has been built or the permission check
		// fails.
		if (mLocationRequest == null ||
				!Utility.validatePermissions(false, willDoLocationLock, this)) return;
    	
		isRequestingUpdates = true;
		if (Utility.validatePermissions(false, willDoLocationLock, this)) {
			if (gMap != null) {
				gMap.setMyLocationEnabled(true);
			}

			Task<Location> task = Utility.getClientLastLocationListener(this);
			// Updates are registered once the last known fix has been read, whether or not one
			// exists, so a device without one still gets a fix.
			task.addOnSuccessListener(location -> {
				LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
						mLocationRequest, this);
			});
		}
	}

	@Override
	protected void onPause() {
		// The fused API is called only while the client is connected, so a pause before connection
		// skips removal.
		if (mGoogleApiClient.isConnected()) {
			stopLocationUpdates();
		}

		super.onPause();
	}
	
	@Override
	public void onConnectionFailed(@NonNull ConnectionResult result) {
	}
	
	@Override
	public void promptButtonClicked (int requestCode, List<Integer> selectedItems, int pickedButton, boolean additionalOption) {
		//see in other derivatives
    }
}
