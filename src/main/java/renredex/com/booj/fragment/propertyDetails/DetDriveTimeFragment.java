/*
 * Lists drive times from a property listing to each of the signed-in account's saved places, or
 * shows a no-places message instead. onResume registers a receiver for the package's
 * UPDATE_DRIVE_TIME broadcast and unregisters it in onPause. Both onResume and that receiver make
 * the list views visible again and then run configureView. configureView copies the saved places
 * from the account database into a new adapter and calls fetchDurations. fetchDurations builds one
 * request URL for all places and hands the returned list of durations to that adapter.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.account.AccountDbHelper;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.HelperActivity;
import renredex.com.booj.activity.MyPlacesActivity;
import renredex.com.booj.adapters.propertyDetails.DriveTimeRVAdapter;
import renredex.com.booj.config.C;
import renredex.com.booj.databinding.DetDrivetimeBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import places.MyPlace;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment for Drive time details screen
 */
public class DetDriveTimeFragment extends Fragment {
    /**
     * Set in onCreateView and used by every view method, so none of them may run before the view
     * is created.
     */
    DetDrivetimeBinding binding;
    /**
     * Stays null until a configureView finds at least one saved place; each such call replaces it,
     * and fetchDurations compares against it to spot stale responses.
     */
    DriveTimeRVAdapter adapter = null;
    ClientListing clientListing;
    /**
     * Rebuilt from the database on every configureView, and read by fetchDurations to build the
     * URL in the same order the adapter holds.
     */
    ArrayList<MyPlace> places;

    /**
     * @param listing - the clientListing for this fragment
     * @return - the new instance.
     */
    public static DetDriveTimeFragment newInstance(ClientListing listing) {
        // The listing is stored under "CLIENT_LISTING" and read back in onCreateView, so the
        // fragment must be created through this method for getArguments to hold it.
        DetDriveTimeFragment fragment = new DetDriveTimeFragment();
        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", listing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetDrivetimeBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        return binding.getRoot();
    }

    private BroadcastReceiver updateDriveTimeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            resetPlacesVisible();
            configureView();
        }
    };

    @Override
    public void onResume() {
        IntentFilter driveTimeFilter = new IntentFilter(getContext().getPackageName()
                + ".UPDATE_DRIVE_TIME");
        // Registered here and unregistered in onPause, so broadcasts reach the fragment only while
        // it is resumed.
        getActivity().registerReceiver(updateDriveTimeReceiver, driveTimeFilter);
        // A previous call may have hidden the list, so the views are made visible first and
        // configureView hides them again only if there is nothing to show.
        resetPlacesVisible();
        configureView();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(updateDriveTimeReceiver);
    }

    private void configureView() {

        // Configure RecyclerView
        if (ActiveAccountManager.getInstance().isLoggedIn()) {
            int acctId = ActiveAccountManager.getInstance().getAccountIntId();
            // Places are keyed by id; the list below copies the values in the map's iteration
            // order, which is also the order used in the request URL.
            HashMap<Integer, MyPlace> placeMap = AccountDbHelper.getInstance(getContext()).getMyPlaces(true, acctId);

            places = new ArrayList<>();
            Set<Integer> set = placeMap.keySet();
            for (Integer i : set) {
                places.add(placeMap.get(i));
            }

            // Logged-out users and accounts with no saved places both end in the same no-places
            // message.
            if (places.size() > 0) {
                binding.driveTimeRv.setLayoutManager(new LinearLayoutManager(getContext()));
                adapter = new DriveTimeRVAdapter(getContext(), places, clientListing);
                binding.driveTimeRv.setAdapter(adapter);

                fetchDurations();
            } else {
                setNoPlacesSavedVisible();
            }
        } else {
            setNoPlacesSavedVisible();
        }

        // A logged-out tap forces sign-in with the drive-time login reason; a logged-in tap opens
        // the saved-places screen.
        binding.editPlacesBtn.setOnClickListener(view -> {
            if (!ActiveAccountManager.getInstance().isLoggedIn()) {
                HelperActivity.forceSignIn(
                        DetDriveTimeFragment.this.getFragmentManager(), null, C.LOGIN_TO_UPDATE_DRIVE_TIME);
            } else {
                MyPlacesActivity.navigate(DetDriveTimeFragment.this.getActivity());
            }
        });
    }

    private void fetchDurations() {
        LatLng ll = clientListing.getPosition();
        StringBuilder url = new StringBuilder();
        url.append(
                getContext().getString(R.string.url_DistanceMatrix, ll.latitude, ll.longitude));
        // i counts places from 1 so the "%7C" separator (an encoded pipe) goes between entries
        // only. With two places the tail is lat1%2Clng1%7Clat2%2Clng2, where %2C is an encoded
        // comma.
        int i = 1;
        for (MyPlace p : places) {
            url.append(p.latitude);
            url.append("%2C");
            url.append(p.longitude);
            if (i < places.size()) {
                url.append("%7C");
            }
            i++;
        }
        GeneralWebInterface service = Gen.getRetrofit().create(
                GeneralWebInterface.class);
        Call<List<String>> getDuration = service.getDurations(url.toString(),
                getContext().getString(R.string.default_distancematrix_key));
        // Captures the adapter this request was built for.
        final DriveTimeRVAdapter requestAdapter = adapter;
        getDuration.enqueue(new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                // A later configureView that built a new adapter makes this response stale, so it
                // is dropped rather than written into the newer list.
                if (requestAdapter != adapter) {
                    return;
                }
                // A missing or empty body is treated the same as having no places.
                if (response.body() != null && response.body().size() > 0) {
                    adapter.setDurations(response.body());
                } else {
                    setNoPlacesSavedVisible();
                }
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                if (requestAdapter != adapter) {
                    return;
                }
                // Clears the adapter's durations before the list is hidden.
                adapter.setDurations(null);
                setNoPlacesSavedVisible();
            }
        });
    }

    private void resetPlacesVisible() {
        binding.driveTimeHeaderContainer.setVisibility(View.VISIBLE);
        binding.driveTimeRv.setVisibility(View.VISIBLE);
        binding.noPlacesSavedTv.setVisibility(View.GONE);
    }

    private void setNoPlacesSavedVisible() {
        binding.driveTimeHeaderContainer.setVisibility(View.GONE);
        binding.driveTimeRv.setVisibility(View.GONE);
        binding.noPlacesSavedTv.setVisibility(View.VISIBLE);
    }
}
