/*
 * Shows a listing's open house dates in a vertical list and, when there are more than two, reveals
 * a control that opens the full list in a dialog. The listing arrives through the arguments Bundle
 * set by newInstance and is read in onCreateView before the list is built.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.adapters.propertyDetails.OpenHousesRVAdapter;
import renredex.com.booj.databinding.DetOpenhousesBinding;
import renredex.com.booj.listings.ClientListing;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DetOpenHousesFragment extends Fragment{

    DetOpenhousesBinding binding;
    ClientListing clientListing;

    public DetOpenHousesFragment(){
        // Required empty public constructor
    }

    public static DetOpenHousesFragment newInstance(ClientListing listing) {
        DetOpenHousesFragment fragment = new DetOpenHousesFragment();
        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", listing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetOpenhousesBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");

        configureView();
        return binding.getRoot();
    }

    private void configureView(){
        binding.openHousesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.openHousesRv.setAdapter(new OpenHousesRVAdapter(getContext(), clientListing, false));

        // With three or more dates the view-all row becomes visible; with two or fewer it keeps
        // the visibility it was inflated with.
        if (clientListing.openHouseDates.length > 2) {
            binding.viewAllContainer.setVisibility(View.VISIBLE);
        }

        binding.viewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the whole listing and builds its own list of dates from it.
                OpenHousesFragment fragment = OpenHousesFragment.newInstance(clientListing);
                fragment.show(getFragmentManager(), "det_open_houses");
            }
        });

    }
}
