/*
 * Shows a virtual tour entry for a listing; clicking it opens the listing's virtual tour URL in a
 * WebFragment shown as a dialog. The listing arrives through the arguments Bundle built by
 * newInstance and is read in onCreateView before configureView attaches the click listener.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.databinding.DetVirtualtourBinding;
import renredex.com.booj.fragment.WebFragment;
import renredex.com.booj.listings.ClientListing;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Property Detail Virtual Tour Fragment
 *
 */

public class DetVirtualTourFragment extends Fragment {

    public static DetVirtualTourFragment newInstance( ClientListing clientListing) {
        DetVirtualTourFragment detailFragment = new DetVirtualTourFragment();

        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", clientListing);
        detailFragment.setArguments(args);

        return detailFragment;
    }

    DetVirtualtourBinding binding;
    ClientListing clientListing;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetVirtualtourBinding.inflate(inflater,container,false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");

        configureView();

        return binding.getRoot();
    }

    /**
     * Opens the property's virtual tour in a web dialog
     * when the virtualTourContainer layout is clicked
     */
    private void configureView() {

        binding.virtualTourContainer.setOnClickListener(view -> {
            WebFragment.Builder webBuilder = new WebFragment.Builder();
            // The title falls back to the client name string when addressLineOne is null or empty,
            // both of which TextUtils.isEmpty treats as empty.
            webBuilder.titleText(TextUtils.isEmpty(clientListing.addressLineOne)? getResources().getString(R.string.client_name) : clientListing.addressLineOne)
                    .url(clientListing.virtual_tour_url)
                    .requestCode(WebFragment.REMARKS)
                    .showAsDialog(true);
            // Shown on the parent fragment manager under the tag d_remarks, with REMARKS as its
            // request code.
            webBuilder.build().show(getFragmentManager(),"d_remarks");
        });
    }
}
