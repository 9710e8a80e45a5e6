/*
 * Shows the listing's agent-only entries as a vertical list. The listing comes from the fragment
 * arguments under the key set by newInstance, and the list is handed to AgentOnlyRVAdapter when
 * the view is created.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.adapters.propertyDetails.AgentOnlyRVAdapter;
import renredex.com.booj.databinding.DetAgentonlyBinding;
import renredex.com.booj.listings.ClientListing;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DetAgentOnlyFragment extends Fragment {

    DetAgentonlyBinding binding;

    ClientListing clientListing;

    public static DetAgentOnlyFragment newInstance(ClientListing clientListing) {

        DetAgentOnlyFragment fragment = new DetAgentOnlyFragment();

        Bundle args = new Bundle();
        // Stored under the same key that onCreateView reads back.
        args.putParcelable("CLIENT_LISTING", clientListing);
        fragment.setArguments(args);

        return fragment; // A new fragment instance
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DetAgentonlyBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");

        configureView();

        return binding.getRoot();
    }

    private void configureView() {

        binding.agentonlyRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the activity as its context and the listing's agent-only data once; the
        // list does not refresh if the listing changes later.
        binding.agentonlyRv.setAdapter(new AgentOnlyRVAdapter(getActivity(), clientListing.getAgentOnly()));
    }
}
