/*
 * Shows the listing's category pairs from its details in a vertical list. The "view all" button
 * opens PropDetailsFragment as a dialog for the same listing. The listing travels through the
 * fragment arguments from newInstance to onCreateView.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.adapters.propertyDetails.PropertyDetailsRVAdapter;
import renredex.com.booj.databinding.DetPropertydetailsBinding;
import renredex.com.booj.listings.ClientListing;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DetDetailsFragment extends Fragment {

    DetPropertydetailsBinding binding;

    ClientListing clientListing;

    public static DetDetailsFragment newInstance(ClientListing clientListing) {

        DetDetailsFragment fragment = new DetDetailsFragment();

        Bundle args = new Bundle();
        // Stored under the same key that onCreateView reads back.
        args.putParcelable("CLIENT_LISTING", clientListing);
        fragment.setArguments(args);

        return fragment; // A new fragment instance
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DetPropertydetailsBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");

        configureView();

        return binding.getRoot();
    }

    private void configureView() {

        binding.detailsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the details' category pairs, bound once when the view is created.
        binding.detailsRv.setAdapter(new PropertyDetailsRVAdapter(getActivity(), clientListing.getDetails().categoryPairs, false));

        binding.viewAll.setOnClickListener((v) -> {
            // The dialog gets the same listing object this fragment read from its arguments.
            PropDetailsFragment.newInstance(clientListing).show(getFragmentManager(), "prop_details");
        });
    }
}
