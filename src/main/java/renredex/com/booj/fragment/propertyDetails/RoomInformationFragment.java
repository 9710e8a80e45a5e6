/*
 * Shows a listing's room information in a list under a toolbar, as a full-screen dialog on phones.
 * The listing comes from the arguments. The view is built in onCreateDialog when the fragment is
 * shown as a dialog, or in onCreateView when it is embedded, and both paths go through
 * configureView.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.adapters.propertyDetails.RoomsRVAdapter;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.FragmentRoomsinformationBinding;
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

public class RoomInformationFragment extends DialogFragment {

    FragmentRoomsinformationBinding binding;
    private ClientListing clientListing;

    public static RoomInformationFragment newInstance(ClientListing clientListing) {
        RoomInformationFragment fragmentRoomsinformation = new RoomInformationFragment();
        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", clientListing);
        fragmentRoomsinformation.setArguments(args);
        return fragmentRoomsinformation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the arguments, so the fragment must be created through newInstance.
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        // Phones get the full-screen style; other devices keep the default dialog style.
        if (EntHelper.isPhone)
            setStyle(0, R.style.FullScreenDialog);
        setShowsDialog(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_roomsinformation, null, false);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog's content is the configured binding root.
        dialog.setContentView(configureView(binding.getRoot()));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When shown as a dialog the content was already set in onCreateDialog, so returning null
        // leaves it in place. Otherwise a new binding is built for embedding.
        if (getShowsDialog())
            return null;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_roomsinformation, null, false);
        // Applied only on the embedded path.
        binding.roomsInfoLayout.setFitsSystemWindows(true);

        return configureView(binding.getRoot());
    }

    /**
     * Returns the view it was given so both callers can pass it on; the binding must already be
     * set.
     */
    private View configureView(View view) {
        binding.toolbarView.toolbar.setTitle("Room Information");
        binding.toolbarView.toolbar.setNavigationIcon(Utility.tintAndReturnDrawable(getContext(), R.drawable.ic_clear));
        binding.toolbarView.toolbar.setNavigationOnClickListener((View v) -> {
            // The clear icon closes the fragment through dismiss.
            dismiss();
        });

        // setPadding takes raw pixels, so these values are not scaled for screen density.
        binding.roomsCategory.detRoomsLayout.setPadding(24, 8, 24, 8);
        binding.roomsCategory.viewAllContainer.setVisibility(View.GONE);
        binding.roomsCategory.roomsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.roomsCategory.roomsRv.setAdapter(new RoomsRVAdapter(getActivity(), clientListing, true));

        return view;
    }
}
