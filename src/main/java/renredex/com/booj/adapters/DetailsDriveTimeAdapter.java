/*
 * Shows a RecyclerView list of rows that all use one binding layout, in one of two modes that the
 * constructor picks. In open-house mode each row shows an OpenHouseDate and its time strings. In
 * drive-time mode each row shows a place description next to a duration that setDurations supplies
 * later. Both modes show at most two rows until toggleViewingAll switches to the full list.
 * toggleViewingAll returns the label for the toggle button. Any exception while binding a row is
 * logged, and the row keeps what it showed before.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.R;
import renredex.com.booj.callbacks.ClientListingDetailsCallback;
import renredex.com.booj.databinding.RowOpenhouseDateBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import listings.OpenHouseDate;

import places.MyPlace;

/**
 * RecyclerViewAdapter to display OpenHouse Dates and POI drive times
 */

public class DetailsDriveTimeAdapter extends RecyclerView.Adapter<DetailsDriveTimeAdapter.RowHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    private OpenHouseDate[] mOpenHouseDates;
    private List<MyPlace> mPlaces;
    /**
     * Indexed by the same position as mPlaces; while it is null or empty, drive-time rows show
     * "..." in place of a time.
     */
    private List<String> durationLines = null;
    private ClientListingDetailsCallback mCallback;

    /**
     * Full number of rows before the display cap; getItemCount applies the cap to it.
     */
    private int collectionCount = 0;
    private final int VIEW_MODE_OPENHOUSES = 0;
    private final int VIEW_MODE_DRIVETIME = 1;
    /**
     * Set once by whichever constructor runs; read by onBindViewHolder and by each RowHolder when
     * it is created.
     */
    private int VIEW_MODE = VIEW_MODE_OPENHOUSES;

    /**
     * Drive-time mode. Rows come from a copy of places, and the row count is set here from the
     * collection's size; it drops to 0 when setDurations gets no durations.
     */
    public DetailsDriveTimeAdapter(Context context, Collection<MyPlace> places) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mPlaces = new ArrayList<>(places);
        collectionCount = places.size();
        VIEW_MODE = VIEW_MODE_DRIVETIME;
    }

    /**
     * Open-house mode. Rows follow the order of openHouses, which must be non-null because its
     * length is read here; the callback, if given, is attached to every row binding.
     */
    public DetailsDriveTimeAdapter(Context c, ClientListingDetailsCallback callback, OpenHouseDate[] openHouses) {
        mContext = c;
        mInflater = LayoutInflater.from(c);
        mOpenHouseDates = openHouses;
        collectionCount = mOpenHouseDates.length;
        VIEW_MODE = VIEW_MODE_OPENHOUSES;
        mCallback = callback;
    }

    /**
     * A non-empty list is kept as given, and row i reads durations.get(i), so it needs at least as
     * many entries as there are visible rows. A null or empty list also clears the places, and in
     * drive-time mode it sets the row count to 0. Every call ends with a full refresh.
     */
    public void setDurations(List<String> durations) {
        durationLines = durations;
        if (durationLines == null || durationLines.isEmpty()) {
            mPlaces = new ArrayList<>();
            if (VIEW_MODE == VIEW_MODE_DRIVETIME) {
                collectionCount = 0;
            }
        }
        notifyDataSetChanged();
    }

    // For data set reduction showing only a few, with view more/less button
    private int maxDisplayed = 2;
    /**
     * False means the list is capped at maxDisplayed rows.
     */
    private boolean viewingAll = false;

    /**
     * Expanding sets maxDisplayed to -1 (no cap) and reports rows inserted from position 2;
     * collapsing restores the cap of 2 and reports the same range removed. For example, with 5
     * rows, expanding inserts positions 2 to 4 and collapsing removes them. The returned string
     * names the next action: "view less" after expanding, "view more" after collapsing.
     */
    public String toggleViewingAll() {
        viewingAll = !viewingAll;
        String result = "";
        if (viewingAll) {
            maxDisplayed = -1;
            result = mContext.getString(R.string.autocomplete_viewless);
            notifyItemRangeInserted(2, collectionCount - 2);

        } else {
            maxDisplayed = VIEW_MODE == VIEW_MODE_DRIVETIME ? 2 : 2;
            result = mContext.getString(R.string.autocomplete_viewmore);
            notifyItemRangeRemoved(maxDisplayed, collectionCount - maxDisplayed);
        }
        return result;
    }

    /**
     * Builds {placeName, "N mins."}, where nextInt(50)+5 gives N from 5 to 54 inclusive.
     */
    private String[] getRandomDriveTime(String placeName) {
        final int randomNum = new Random().nextInt(50) + 5;
        return new String[]{placeName, String.format("%s mins.", randomNum)};
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both modes use one view type; the forDriveTime flag set in RowHolder tells the binding
        // which mode it is in.
        RowHolder holder = new RowHolder(RowOpenhouseDateBinding.inflate(mInflater, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        try {
            final int mode = VIEW_MODE;
            switch (mode) {
                case VIEW_MODE_DRIVETIME: {
                    final MyPlace mp = mPlaces.get(position);
                    // Shows "..." until setDurations has given a non-empty list.
                    final String driveTime = durationLines != null && !durationLines.isEmpty() ? durationLines.get(position) : "...";
                    final String[] driveTimes = new String[] {mp.description, driveTime};
                    holder.mBinding.setStringTimes(driveTimes);
                } break;
                default: {
                    holder.mBinding.setOpenHouseDate(mOpenHouseDates[position]);
                    holder.mBinding.setStringTimes(mOpenHouseDates[position].getOpenHouseStrings());
                } break;
            }
        } catch (Exception e) {
            // Catches, for example, an index beyond durationLines or a null OpenHouseDate; the
            // holder keeps its earlier content.
            Log.e("DetailsDriveTimeAdapter", "Failed to bind row " + position, e);
        }

    }

    @Override
    public int getItemCount() {
        // -1 returns the full count; any other cap returns the smaller of the cap and the count.
        // With a cap of 2, 5 rows show 2 and 1 row shows 1.
        return maxDisplayed == -1 ? collectionCount : (maxDisplayed > collectionCount ? collectionCount : maxDisplayed);
    }

    /**
     * This is an inner class, so each holder reads the adapter's mode and callback at the moment
     * it is created; 1 is the drive-time mode value.
     */
    class RowHolder extends RecyclerView.ViewHolder {
        private RowOpenhouseDateBinding mBinding;


        private RowHolder(RowOpenhouseDateBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.setForDriveTime(VIEW_MODE == 1);

            if (mCallback != null) {
                mBinding.setCallback(mCallback);
            }
        }

    }
}
