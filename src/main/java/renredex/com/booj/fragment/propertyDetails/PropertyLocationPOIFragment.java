/*
 * Shows a list overlay of the results for the selected POI category, as a child of
 * PropertyLocationFragment. It reads the category index and the candidate list through a
 * PropertyLocationPOICallback, and closes itself by asking that callback to remove it.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.adapters.POICandidatesRVAdapter;
import renredex.com.booj.callbacks.PropertyLocationPOICallback;
import renredex.com.booj.databinding.FragmentPropertydetailspoiBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.models.POICategory;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class PropertyLocationPOIFragment extends Fragment {

    FragmentPropertydetailspoiBinding binding;
    ArrayList<POICategory> poiCategories;
    ClientListing clientListing;
    /**
     * Static and set in newInstance; each instance takes it over in onCreate, or after recreation
     * uses its parent fragment. It is not carried in the arguments.
     */
    static PropertyLocationPOICallback mCallback;
    /**
     * The callback this instance uses; it is set in onCreate, before onCreateView reads it.
     */
    PropertyLocationPOICallback callback;

    boolean isSchools = false;

    public static PropertyLocationPOIFragment newInstance(PropertyLocationPOICallback callback, ClientListing clientListing, boolean isSchools) {
        // The next instance to run onCreate takes this value and clears it.
        mCallback = callback;
        PropertyLocationPOIFragment fragmentPropertydetailspoi = new PropertyLocationPOIFragment();
        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", clientListing);
        args.putBoolean("IS_SCHOOLS", isSchools);
        fragmentPropertydetailspoi.setArguments(args);
        return fragmentPropertydetailspoi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poiCategories = ((MainActivity) getContext()).poiCategories;
        // Both values come from the arguments, so they are still there when the fragment is
        // recreated.
        isSchools = getArguments().getBoolean("IS_SCHOOLS");
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        // Falls back to the parent fragment, which must implement PropertyLocationPOICallback or
        // the cast throws.
        callback = mCallback != null ? mCallback : (PropertyLocationPOICallback) getParentFragment();
        // Cleared so a later recreation takes the parent fragment instead of an earlier callback.
        mCallback = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPropertydetailspoiBinding.inflate(inflater, container, false);

        configureView();

        return binding.getRoot();
    }

    private void configureView() {
        // Takes the category name by index from the callback, and the count from the callback's
        // candidate list.
        String title = poiCategories.get(callback.getSelectedPOICategory()).name;
        String placesFound = Integer.toString(callback.getPOICandidates().size()) + " places found";
        binding.poiTitle.setText(title);
        binding.poiPlacesFound.setText(placesFound);

        // An empty listener makes the root consume taps, so they do not reach the views under the
        // overlay.
        binding.propertyDetailsPoiFrag.setOnClickListener((View v) -> {
            //Do Nothing
        });
        binding.poiContainer.setOnClickListener((View v) -> {
            // Tapping the header closes the overlay through the parent.
            callback.removePropertyLocationPOIFrag();
        });

        binding.poiCandidatesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the callback's candidate list, the listing and the isSchools flag.
        binding.poiCandidatesRv.setAdapter(new POICandidatesRVAdapter(getContext(), callback.getPOICandidates(), clientListing, isSchools));
    }
}
