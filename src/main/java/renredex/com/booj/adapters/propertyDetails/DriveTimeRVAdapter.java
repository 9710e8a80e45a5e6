/*
 * Shows drive times from a listing to saved places. Each row has the place description, its start
 * time and a duration that arrives later. Until setDurations is called the duration column shows
 * "...". setDurations then reformats the strings, stores them and redraws all rows. Durations are
 * matched to places by position, so the list must follow myPlaces' order and be at least as long.
 * A null or empty result replaces the place list with an empty one, which leaves the section with
 * no rows.
 */
package renredex.com.booj.adapters.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.databinding.RowDriveTimeBinding;
import renredex.com.booj.listings.ClientListing;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import places.MyPlace;

public class DriveTimeRVAdapter extends RecyclerView.Adapter<DriveTimeRVAdapter.DriveTimeViewHolder> {

    Context mContext;
    ArrayList<MyPlace> myPlaces;
    /**
     * Null means durations have not arrived yet; binding then shows a placeholder.
     */
    private List<String> durationLines = null;
    ClientListing clientListing;

    public DriveTimeRVAdapter(Context mContext, ArrayList<MyPlace> myPlaces, ClientListing clientListing) {
        this.mContext = mContext;
        this.myPlaces = myPlaces;
        this.clientListing = clientListing;
    }

    @Override
    public DriveTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RowDriveTimeBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.row_drive_time, parent, false);
        return new DriveTimeViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(DriveTimeViewHolder holder, int position) {

        MyPlace myPlace = myPlaces.get(position);
        holder.binding.dtPlace.setText(myPlace.description);
        holder.binding.dtDeparture.setText(myPlace.getStartTime());

        if (durationLines == null) {
            holder.binding.dtTime.setText("...");
        } else {
            // Read at the same position as the place in myPlaces.
            String duration = durationLines.get(position);

            // Shortening runs again after reformatDurations: "2 hours 10 mins" became "2hs 10m"
            // there, and the "hs" replacement here turns it into "2h 10m".
            duration = duration.replace(" mins", "m");
            duration = duration.replace("hs", "h");

            holder.binding.dtTime.setText(duration);
        }

        // Both divider states are set so a recycled holder gets the right one for its new
        // position.
        if (position == myPlaces.size() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return myPlaces.size();
    }

    public void setDurations(List<String> lines) {
        durationLines = reformatDurations(lines);

        // With no durations, getItemCount drops to zero and every row is removed on the redraw
        // below.
        if (durationLines == null || durationLines.isEmpty()) {
            myPlaces = new ArrayList<>();
        }

        notifyDataSetChanged();
    }

    /**
     * Returns null for null input; otherwise a new list in the same order and size, with " mins"
     * shortened to "m" and " hour" to "h".
     */
    private List<String> reformatDurations(List<String> lines) {
        if (lines == null) return null;
        List<String> reformatted = new ArrayList<>();

        for (int i = 0; i < lines.size(); i++) {
            String d = lines.get(i);
            d = d.replace(" mins", "m");
            d = d.replace(" hour", "h");
            reformatted.add(d);
        }

        return reformatted;
    }

    class DriveTimeViewHolder extends RecyclerView.ViewHolder {

        RowDriveTimeBinding binding;

        public DriveTimeViewHolder(RowDriveTimeBinding itemBinding) {
            super(itemBinding.getRoot());

            binding = itemBinding;
        }
    }
}
