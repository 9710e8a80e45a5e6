/*
 * Lists a listing's area scores and opens the full area statistics in a web dialog. newInstance
 * puts the listing in the arguments, onCreateView reads it back and configureView fills the
 * RecyclerView. The "view more" button builds a WebFragment pointed at the area stats URL for the
 * listing's zip code.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.adapters.propertyDetails.AreaScoresRVAdapter;
import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.databinding.DetRatingsBinding;
import renredex.com.booj.fragment.WebFragment;
import renredex.com.booj.listings.ClientListing;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DetAreaScoresFragment extends Fragment {

    DetRatingsBinding binding;

    ClientListing clientListing;

    public static DetAreaScoresFragment newInstance(ClientListing clientListing) {

        DetAreaScoresFragment fragment = new DetAreaScoresFragment();

        Bundle args = new Bundle();
        // Stored under the same key that onCreateView reads back.
        args.putParcelable("CLIENT_LISTING", clientListing);
        fragment.setArguments(args);

        return fragment; // A new fragment instance
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DetRatingsBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");

        configureView();

        return binding.getRoot();
    }

    private void configureView() {
        binding.areaScoresRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The scores come from the listing passed in at creation and are bound once.
        binding.areaScoresRv.setAdapter(new AreaScoresRVAdapter(getContext(), clientListing.getAreaScores()));

        binding.viewMore.setOnClickListener(v -> getFullAreaStats());
    }

    /**
     * Opens the area stats page as a dialog, titled with the first address line or, when that is
     * empty, the app's client name string.
     */
    private void getFullAreaStats() {
        WebFragment.Builder builder = new WebFragment.Builder();

        String title = (TextUtils.isEmpty(clientListing.addressLineOne)) ?
                getResources().getString(R.string.client_name) : clientListing.addressLineOne;

        // Area stats.
        builder.titleText(title)
                .url(ColorConfigurator2.getAreaStatsURL(clientListing.zipCode, false))
                .requestCode(WebFragment.REMARKS)
                .showAsDialog(true);

        builder.build().show(getFragmentManager(), "d_remarks");
    }
}
