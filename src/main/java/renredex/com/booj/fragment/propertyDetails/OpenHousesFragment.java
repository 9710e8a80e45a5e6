/*
 * Lists the listing's open houses through OpenHousesRVAdapter, either as a dialog (full screen on
 * phones) or as an embedded view. onCreate reads the parcelled listing. onCreateDialog and
 * onCreateView each inflate a fresh binding and run configureView, which sets a dismissing toolbar
 * and attaches the adapter to the RecyclerView.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.adapters.propertyDetails.OpenHousesRVAdapter;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentOpenhousesBinding;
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

public class OpenHousesFragment extends DialogFragment {

    FragmentOpenhousesBinding binding;

    private ClientListing clientListing;

    /**
     * The listing travels in the arguments under "CLIENT_LISTING", and onCreate reads it without a
     * null check, so create instances through this method.
     */
    public static OpenHousesFragment newInstance(ClientListing item) {
        OpenHousesFragment frag = new OpenHousesFragment();
        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", item);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        if (EntHelper.isPhone) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialog);
        }
        setShowsDialog(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_openhouses, null, false);
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.setContentView(configureView(binding.getRoot()));
        return d;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_openhouses, null, false);
        // Only the embedded path asks the container to fit system windows.
        binding.openHouseContainer.setFitsSystemWindows(true);
        return configureView(binding.getRoot());
    }

    private View configureView(View root) {

        //Configure the toolbar.
        binding.toolbarView.toolbar.setTitle("Open Houses");
        binding.toolbarView.toolbar.setNavigationIcon(
                Utility.tintAndReturnDrawable(getContext(), R.drawable.ic_clear));
        binding.toolbarView.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OpenHousesFragment.this.dismiss();
            }
        });

        // LinearLayoutManager defaults to a vertical list, one open house row after another.
        binding.openHousesRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.openHousesRv.setAdapter(new OpenHousesRVAdapter(getContext(), clientListing, true));

        return root;
    }
}
