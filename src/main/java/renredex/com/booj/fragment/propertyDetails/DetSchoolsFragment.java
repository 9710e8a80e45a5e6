/*
 * Shows the schools near a listing under a district header, and opens a web page about the school
 * district in a dialog when the district info control is tapped. The header comes from the
 * listing's schools title, the rows from its schools dictionary, and the page address from the
 * district's id and the client's base URL.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.adapters.propertyDetails.SchoolsRVAdapter;
import renredex.com.booj.databinding.DetSchooldistrictBinding;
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

import cfg.EntHelper;

public class DetSchoolsFragment extends Fragment {

    DetSchooldistrictBinding binding;
    ClientListing clientListing;

    public DetSchoolsFragment() {
        // Required empty public constructor
    }

    public static DetSchoolsFragment newInstance(ClientListing listing) {
        DetSchoolsFragment fragment = new DetSchoolsFragment();
        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", listing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DetSchooldistrictBinding.inflate(inflater, container, false);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");

        configureView();

        return binding.getRoot();
    }

    private void configureView() {
        // A null or empty title falls back to the fixed text Closest schools.
        if (clientListing.schools.getTitle() != null && !clientListing.schools.getTitle().isEmpty()) {
            binding.schoolDistrictHeader.setText(clientListing.schools.getTitle());
        } else {
            binding.schoolDistrictHeader.setText("Closest schools");
        }
        binding.schoolsRV.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.schoolsRV.setAdapter(new SchoolsRVAdapter(getContext(), getChildFragmentManager(), clientListing.getSchoolsDictionary()));

        binding.schoolDistrictInfo.setOnClickListener(v -> {
            // The district id is read when the control is tapped, not when the view is built.
            int id = clientListing.getSchoolDistrict().get("id").getAsInt();
            // The url_SchoolDistrict format string takes the client's base URL first and the
            // district id, as text, second.
            String url = String.format(getContext().getString(R.string.url_SchoolDistrict), EntHelper.CLIENT.baseUrl, Integer.toString(id));
            WebFragment webFragment;
            WebFragment.Builder builder = new WebFragment.Builder();
            // The dialog title is the listing's first address line, or the client name string when
            // that line is empty.
            builder.titleText(TextUtils.isEmpty(clientListing.addressLineOne)
                    ? getResources().getString(R.string.client_name)
                    : clientListing.addressLineOne);
            builder.url(url).requestCode(WebFragment.REMARKS).showAsDialog(true);
            webFragment = builder.build();
            webFragment.show(getFragmentManager(), "d_remarks");
        });
    }
}
