/*
 * Shows a listing's rooms in a vertical list and opens the full room information as a dialog when
 * view all is tapped. The listing is passed through the arguments Bundle by newInstance and read
 * back in onCreateView before configureView builds the list.
 */
package renredex.com.booj.fragment.propertyDetails;

import renredex.com.booj.adapters.propertyDetails.RoomsRVAdapter;
import renredex.com.booj.databinding.DetRoomscategoryBinding;
import renredex.com.booj.listings.ClientListing;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DetRoomsFragment extends Fragment {

    DetRoomscategoryBinding binding;
    private ClientListing clientListing;

    public DetRoomsFragment() {
        // Required empty public constructor
    }
    public static DetRoomsFragment newInstance(ClientListing listing) {
        DetRoomsFragment fragment = new DetRoomsFragment();
        Bundle args = new Bundle();
        args.putParcelable("CLIENT_LISTING", listing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetRoomscategoryBinding.inflate(inflater, container, false);
        // The listing must be present under CLIENT_LISTING; newInstance is where it is put.
        clientListing = getArguments().getParcelable("CLIENT_LISTING");
        configureView();
        return binding.getRoot();
    }

    private void configureView() {
        binding.roomsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.roomsRv.setAdapter(new RoomsRVAdapter(this.getContext(), clientListing, false));

        // The view-all handler is wired whatever the room count, and the dialog receives the whole
        // listing rather than the rows shown here.
        binding.viewAll.setOnClickListener(v -> {
            RoomInformationFragment fragment = RoomInformationFragment.newInstance(clientListing);
            fragment.show(getFragmentManager(), "room_info");

        });
    }
}
