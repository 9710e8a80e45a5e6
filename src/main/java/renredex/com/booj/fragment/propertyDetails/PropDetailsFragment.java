/*
 * Shows a listing's detail category pairs in a dialog fragment whose toolbar clear icon dismisses
 * it. newInstance stores the listing in the arguments, and onCreate reads it back and switches
 * phones to a full-screen dialog style. Whichever path the framework takes, onCreateDialog or
 * onCreateView inflates the same layout into the shared binding field and passes its root through
 * configureView. configureView reads both binding and clientListing, so it relies on onCreate
 * having run and on the binding having just been inflated.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.adapters.propertyDetails.PropertyDetailsRVAdapter;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentPropertydetailsBinding;
import renredex.com.booj.listings.ClientListing;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cfg.EntHelper;

public class PropDetailsFragment extends DialogFragment {

    /**
     * The "CLIENT_LISTING" key must match the one onCreate reads, or the listing comes back null.
     */
    public static PropDetailsFragment newInstance(ClientListing clientListing) {
        PropDetailsFragment f = new PropDetailsFragment();
        Bundle b = new Bundle();
        b.putParcelable("CLIENT_LISTING", clientListing);
        f.setArguments(b);
        return f;
    }

    private FragmentPropertydetailsBinding binding;
    private ClientListing clientListing;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");

        if (EntHelper.isPhone) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        }

        // With showsDialog on, the fragment's content goes into the Dialog built by onCreateDialog
        // instead of being added to a container.
        setShowsDialog(true);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_propertydetails, null, false);

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The content view is set on the base dialog, so the style chosen in onCreate still
        // applies.
        dialog.setContentView(configureView(binding.getRoot()));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_propertydetails, null, false);

        // This is only set on the embedded path, so the layout pads itself for system bars there.
        binding.propDetailsLayout.setFitsSystemWindows(true);

        return configureView(binding.getRoot());
    }

    private View configureView(View rootView) {
        binding.toolbarView.toolbar.setTitle("Details");
        binding.toolbarView.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(rootView.getContext(),  R.drawable.ic_clear));
        // Dismissing through the fragment keeps the fragment and its dialog in step.
        binding.toolbarView.toolbar.setNavigationOnClickListener(view -> PropDetailsFragment.this.dismiss());

        binding.propertyDetailsRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list is vertical and has one adapter row source, the listing's categoryPairs.
        binding.propertyDetailsRV.setAdapter(new PropertyDetailsRVAdapter(getActivity(), clientListing.getDetails().categoryPairs, true));

        return rootView;
    }

}
