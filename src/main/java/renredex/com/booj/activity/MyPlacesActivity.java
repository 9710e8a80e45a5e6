/*
 * Shows the user's saved places as a list next to a map. onCreate sets up the toolbar and adds
 * MyPlacesFragment under the tag "f_myplaces"; the fragment and the edit dialog report back
 * through the MyPlaceCallback methods. placesLoaded stores fetched places in ActiveAccountManager,
 * refreshes the fragment and requests the map. onMapReady then configures the map and creates
 * mClusterManager, and onMapLoaded places the markers and fits the camera to them. addEditPlace
 * sends a create or edit request. On success it adds the result to the fragment's adapter, or to
 * the account cache if the fragment is gone, and places a marker.
 */
package renredex.com.booj.activity;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.databinding.ActivityMyplacesBinding;
import renredex.com.booj.dialogs.EditPlaceDialog;
import renredex.com.booj.fragment.MapFragment;
import renredex.com.booj.fragment.MyPlacesFragment;
import renredex.com.booj.map.ClusterM;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import cfg.EntHelper;
import cfg.Utilities;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import places.MyPlace;
import places.MyPlaceCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPlacesActivity extends AppCompatActivity implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback, MyPlaceCallback, GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {
    public static final String TAG = "MyPlacesActivity";
    private GoogleMap gMap;
    ActivityMyplacesBinding binding;
    /**
     * Set when getMyPlaces starts a fetch and passed to the fragment's setData once places arrive.
     */
    private long startTime;
    /**
     * Created in onMapReady and null before then, which is why the marker calls check it first.
     */
    private ClusterM mClusterManager;
    /**
     * Padding in pixels from activity_horizontal_margin, set in onCreate and applied to all four
     * map edges in onMapReady.
     */
    int mapPadding;

    public static void navigate(Activity currentActivity) {
        currentActivity.startActivity(new Intent(currentActivity, MyPlacesActivity.class));
    }

    private MyPlacesFragment getMyPlacesListFragment() {
        // Returns null until the transaction committed in onCreate has run, and after the fragment
        // is removed, so callers check both null and isAdded.
        return (MyPlacesFragment) getSupportFragmentManager().findFragmentByTag("f_myplaces");
    }

    @Override
    public void onCameraIdle() {
        gMap.getUiSettings().setScrollGesturesEnabled(true);
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Camera moves started by code rather than by a gesture turn scrolling off, so the user
        // cannot drag the map mid-move; onCameraIdle turns it back on when the move ends.
        if (reason != GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            gMap.getUiSettings().setScrollGesturesEnabled(false);
        }
    }

    public void getMyPlaces() {
        startTime = Calendar.getInstance().getTimeInMillis();
        // Both outcomes go through placesLoaded with needUpdate false. On a failed or unsuccessful
        // fetch, null is passed, so the cached places are kept while the list and map still
        // refresh.
        Gen.getRetrofit().create(AccountWebInterface.class).getMyPlaces(getString(R.string.client_rest_key), ActiveAccountManager.getInstance().getAccountIntId()).enqueue(new Callback<List<MyPlace>>() {
            @Override
            public void onResponse(Call<List<MyPlace>> call, Response<List<MyPlace>> response) {
                placesLoaded((response.isSuccessful() ? response.body() : null), false);
            }

            @Override
            public void onFailure(Call<List<MyPlace>> call, Throwable t) {
                placesLoaded(null, false);
            }
        });
    }

    private ArrayList<String> getPlaceTitles(String ignoreDescription) {
        int myPlacesCount = ActiveAccountManager.getInstance().getPlacesCount();
        // With no places this returns null, not an empty list.
        if (myPlacesCount < 1) return null;
        ArrayList<String> placeTitles = new ArrayList<>(myPlacesCount);
        for (MyPlace myPlace : ActiveAccountManager.getInstance().getAccountPlaces().values()) {
            // The comparison ignores case and the output is lower-cased, so the place being edited
            // is left out. Example: places "Home" and "Work" with ignoreDescription "home" give
            // ["work"]; with null they give ["home", "work"].
            if (ignoreDescription == null || !myPlace.description.equalsIgnoreCase(ignoreDescription))
                placeTitles.add(myPlace.description.toLowerCase(Locale.US));
        }
        return placeTitles;
    }

    public void addEditPlace(final MyPlace myPlace) {
        MyPlacesFragment clientListFragment = getMyPlacesListFragment();
        if (clientListFragment != null && clientListFragment.isAdded()) {
            // Marks the list as busy before the request. Each callback path clears the flag again
            // if the fragment is still attached.
            clientListFragment.setIsAddingNewPlace(true);
        }
        Gen.getRetrofit().create(AccountWebInterface.class).createEditPlace(getString(R.string.client_rest_key), ActiveAccountManager.getInstance().getAccountIntId(), myPlace.getValuesAsMap()).enqueue(new Callback<MyPlace>() {
            @Override
            public void onResponse(Call<MyPlace> call, Response<MyPlace> response) {
                boolean success = false;
                // The fragment is looked up again because it may have been detached or replaced
                // while the request was in flight.
                MyPlacesFragment clientListFragment = getMyPlacesListFragment();

                // Only a body with an id above 0 counts as saved; any other response falls through
                // to the error snackbar.
                if (response.isSuccessful() && response.body() != null && response.body().id > 0) {
                    MyPlace newPlace = response.body();
                    if (clientListFragment != null && clientListFragment.isAdded()) {
                        clientListFragment.adapter.addPlace(newPlace);
                        clientListFragment.setIsAddingNewPlace(false);
                        success = true;
                    } else {
                        // With no attached list, the new place goes straight to the account cache.
                        ActiveAccountManager.getInstance().addMyPlace(newPlace);
                        success = true;
                    }
                    if (mClusterManager != null) {
                        // Zoom 15 matches the cap set by setMaxZoomPreference in onMapReady.
                        LatLng latLng = mClusterManager.addPlaceMarker(MyPlacesActivity.this, newPlace);
                        gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    }
                }
                if (!success) {
                    // An id above 0 means an existing place was being edited; otherwise a new one
                    // was being created.
                    String message = myPlace.id > 0 ? "Error modifying place" : "Error creating new place";
                    Utilities.makeSnackBar(binding.clayout, null, message, false).show();
                    if (clientListFragment != null && clientListFragment.isAdded()) {
                        clientListFragment.setIsAddingNewPlace(false);
                    }
                }

            }

            @Override
            public void onFailure(Call<MyPlace> call, Throwable t) {
                String message = myPlace.id == -1 ? "Error creating new place" : "Error modifying place";
                Utilities.makeSnackBar(binding.clayout, null, message, false).show();
                MyPlacesFragment clientListFragment = getMyPlacesListFragment();
                if (clientListFragment != null && clientListFragment.isAdded()) {
                    clientListFragment.setIsAddingNewPlace(false);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes the screen; other items return false so default
        // handling applies.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void placeEdited(MyPlace myPlace) {
        addEditPlace(myPlace);
    }

    @Override
    public void placesLoaded(List<MyPlace> myPlaces, boolean needUpdate) {
        // When needUpdate is true, myPlaces is ignored and a fresh fetch starts, which calls back
        // here with needUpdate false.
        if (needUpdate) {
            getMyPlaces();
        } else {
            if (myPlaces != null)
                ActiveAccountManager.getInstance().setAccountPlaces(myPlaces);
            MyPlacesFragment clientListFragment = getMyPlacesListFragment();
            if (clientListFragment != null && clientListFragment.isAdded()) {
                clientListFragment.setData(null, startTime);
            }
            MapFragment frag = (MapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragment);
            // Each call here runs onMapReady again through getMapAsync, which makes a new
            // mClusterManager before onMapLoaded binds the stored places.
            if (frag != null) frag.getMapAsync(this);
        }
    }

    @Override
    public void placesDeleted(Collection<Integer> deletedPlaceIds) {
        if (mClusterManager != null) {
            // If removeItems returns null, the camera stays where it is.
            LatLngBounds llb = mClusterManager.removeItems(deletedPlaceIds);
            if (llb != null)
                gMap.animateCamera(CameraUpdateFactory.newLatLngBounds(llb, 0));
        }
    }

    @Override
    public void existingPlaceClicked(View view, int placeId) {
        // A placeId of 0 or less opens an empty dialog for a new place; tapping a row's edit view
        // opens the dialog with that place.
        if (placeId <= 0 || view.getId() == R.id.tv_EditPlace) {
            try {
                MyPlace myPlace = placeId <= 0 ? null : ActiveAccountManager.getInstance().getAccountPlaces().get(placeId);
                ArrayList<String> existingPlaceTitles = getPlaceTitles(myPlace != null ? myPlace.description : null);
                EditPlaceDialog epd = EditPlaceDialog.newInstance(myPlace, existingPlaceTitles, false, false);
                epd.show(getSupportFragmentManager(), "d_editplace");
            } catch (Exception ex) {
                LogUtils.debug(TAG, "Error launching place picker:" + ex.getMessage());
            }
        } else if (view.getId() == R.id.iv_Check) {
            // The check icon toggles the row's checked state in the list and leaves the map alone.
            MyPlacesFragment clientListFragment = getMyPlacesListFragment();
            if (clientListFragment != null && clientListFragment.isAdded()) {
                clientListFragment.toggleCheckedRow(placeId);
            }
        } else {
            // Any other tap centres the map on the place's marker and opens its info window.
            // Nothing happens while mClusterManager is null or the place has no marker.
            Marker placeMarker = null;
            if (mClusterManager != null) {
                placeMarker = mClusterManager.myPlacesMarkers.get(placeId);
            }
            if (placeMarker != null) {
                gMap.moveCamera(CameraUpdateFactory.newLatLng(placeMarker.getPosition()));
                placeMarker.showInfoWindow();
            }
        }
    }

    @Override
    public void onMapLoaded() {
        // With no places, null is passed instead of an empty collection. Bounds that come back
        // non-null are framed with no padding beyond the map's own.
        LatLngBounds llb = mClusterManager.hardBindMyPlaces(this, ActiveAccountManager.getInstance().getPlacesCount() < 1 ? null : ActiveAccountManager.getInstance().getAccountPlaces().values());
        if (llb != null)
            gMap.animateCamera(CameraUpdateFactory.newLatLngBounds(llb, 0));
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gMap = googleMap;
        gMap.setOnCameraIdleListener(this);
        gMap.setOnCameraMoveStartedListener(this);
        gMap.setOnMapLoadedCallback(this);
        // Caps zoom at 15, so framing one place or places close together stops there.
        gMap.setMaxZoomPreference(15.0f);

        gMap.getUiSettings().setZoomControlsEnabled(false);
        gMap.getUiSettings().setRotateGesturesEnabled(false);
        gMap.getUiSettings().setCompassEnabled(false);
        gMap.getUiSettings().setMyLocationButtonEnabled(false);
        gMap.getUiSettings().setMapToolbarEnabled(false);

        gMap.setPadding(mapPadding, mapPadding, mapPadding, mapPadding);
        mClusterManager = new ClusterM(this, gMap);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is locked before super.onCreate: portrait on phones, landscape otherwise.
        setRequestedOrientation(EntHelper.isPhone ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myplaces);
        mapPadding = getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);

        setSupportActionBar(binding.toolbarView.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_myplaces));

        // The tag must match the lookup in getMyPlacesListFragment. commit runs asynchronously, so
        // the lookup returns null until the transaction executes.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_list, MyPlacesFragment.newInstance(), "f_myplaces").commit();

    }


}
