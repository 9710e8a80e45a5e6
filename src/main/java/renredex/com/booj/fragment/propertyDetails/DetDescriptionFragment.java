/*
 * Shows a listing's description text and, on "view all", opens the full remarks in a web dialog.
 * The listing travels through the fragment arguments from newInstance to onCreateView, and
 * configureView binds the text and the button.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.databinding.DetPropertydescriptionBinding;
import renredex.com.booj.fragment.WebFragment;
import renredex.com.booj.listings.ClientListing;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DetDescriptionFragment extends Fragment {

    DetPropertydescriptionBinding binding;

    ClientListing clientListing;

    public static DetDescriptionFragment newInstance(ClientListing clientListing) {

        DetDescriptionFragment fragment = new DetDescriptionFragment();

        Bundle args = new Bundle();
        // Stored under the same key that onCreateView reads back.
        args.putParcelable("CLIENT_LISTING", clientListing);
        fragment.setArguments(args);

        return fragment; // A new fragment instance
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DetPropertydescriptionBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");

        configureView();

        return binding.getRoot();
    }

    private void configureView() {
        // The inline text comes from the listing details' remarks field, while the dialog below
        // shows getRemarks().
        binding.descriptionTv.setText(clientListing.getDetails().remarks);

        binding.viewAll.setOnClickListener((v) -> {
            WebFragment.Builder builder = new WebFragment.Builder();

            // An empty or null first address line falls back to the app's client name string as
            // the dialog title.
            String title = (TextUtils.isEmpty(clientListing.addressLineOne)) ?
                    getResources().getString(R.string.client_name) : clientListing.addressLineOne;

            builder.titleText(title)
                    .body(clientListing.getRemarks())
                    .requestCode(WebFragment.REMARKS)
                    .showAsDialog(true);

            builder.build().show(getFragmentManager(), "d_remarks");
        });
    }
}
