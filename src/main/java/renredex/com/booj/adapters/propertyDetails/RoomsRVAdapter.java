/*
 * Shows the rooms of a listing, each a Gson JsonObject with optional name, level, dimensions and
 * features members. Missing or JSON-null members become empty strings. A room without features
 * hides its details line. Outside full view only the first two rooms are shown, and the last shown
 * row hides its divider.
 */
package renredex.com.booj.adapters.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.databinding.RowRoomDetailsBinding;
import renredex.com.booj.listings.ClientListing;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import java.util.ArrayList;

public class RoomsRVAdapter extends RecyclerView.Adapter<RoomsRVAdapter.RoomsViewHolder> {

    ClientListing clientListing;
    boolean isFullView;
    Context mContext;

    public RoomsRVAdapter(Context mContext, ClientListing clientListing, boolean isFullView) {
        this.clientListing = clientListing;
        this.isFullView = isFullView;
        this.mContext = mContext;
    }

    @Override
    public RoomsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RowRoomDetailsBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.row_room_details, parent, false);
        return new RoomsViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RoomsViewHolder holder, int position) {

        // Read from clientListing on every bind rather than held by the adapter.
        ArrayList<JsonObject> rooms = clientListing.rooms;
        String roomName = "";
        String roomLevel = "";
        String roomDimension = "";
        String roomDetail = "";

        // A member counts only when it exists and is not JSON null: get returns null for a missing
        // name, and isJsonNull catches an explicit null. {"name":"Kitchen","level":null} gives
        // name "Kitchen" and level "".
        if (rooms.get(position).get("name") != null && !rooms.get(position).get("name").isJsonNull()) {
            roomName = rooms.get(position).get("name").getAsString();
        }
        if (rooms.get(position).get("level") != null && !rooms.get(position).get("level").isJsonNull()) {
            roomLevel = rooms.get(position).get("level").getAsString();
        }
        if (rooms.get(position).get("dimensions") != null && !rooms.get(position).get("dimensions").isJsonNull()) {
            roomDimension = rooms.get(position).get("dimensions").getAsString();
        }
        if (rooms.get(position).get("features") != null && !rooms.get(position).get("features").isJsonNull()) {
            roomDetail = rooms.get(position).get("features").getAsString();
            // Visibility is set in both branches because a recycled holder may carry the other
            // state.
            holder.binding.tvRoomDetails.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvRoomDetails.setVisibility(View.GONE);
        }
        holder.binding.tvLevel.setText(roomLevel);
        holder.binding.tvRoomName.setText(roomName);
        holder.binding.tvDimensions.setText(roomDimension);
        // Set even when the line is hidden, which clears text left from a previous room.
        holder.binding.tvRoomDetails.setText(roomDetail);

        if (position == getItemCount() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // 5 rooms collapsed gives 2, 1 room gives 1, 0 rooms gives 0, and full view with 5 gives
        // 5.
        return isFullView || clientListing.rooms.size() < 2 ? clientListing.rooms.size() : 2;
    }

    class RoomsViewHolder extends RecyclerView.ViewHolder {

        RowRoomDetailsBinding binding;

        public RoomsViewHolder(RowRoomDetailsBinding itemBinding) {
            super(itemBinding.getRoot());

            binding = itemBinding;
        }
    }
}
