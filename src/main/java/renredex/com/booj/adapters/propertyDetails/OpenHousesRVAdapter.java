/*
 * Lists a listing's open house dates with their date and time text. Tapping a row opens the device
 * calendar at the start of that event. Rows come straight from clientListing.openHouseDates, and
 * outside full view only the first two are shown. The last shown row hides its divider, and each
 * bind attaches a new click listener that captures that row's OpenHouseDate.
 */
package renredex.com.booj.adapters.propertyDetails;

import renredex.com.booj.LogUtils;
import renredex.com.booj.databinding.RowOpenhouseBinding;
import renredex.com.booj.listings.ClientListing;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import listings.OpenHouseDate;

public class OpenHousesRVAdapter extends RecyclerView.Adapter<OpenHousesRVAdapter.OpenHousesViewHolder> {

    Context mContext;
    ClientListing clientListing;
    boolean isFullView;

    public OpenHousesRVAdapter(Context mContext, ClientListing clientListing, boolean isFullView) {
        this.mContext = mContext;
        this.clientListing = clientListing;
        this.isFullView = isFullView;
    }

    @Override
    public OpenHousesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        RowOpenhouseBinding itemBinding = RowOpenhouseBinding.inflate(inflater, parent, false);

        return new OpenHousesViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final OpenHousesViewHolder holder, int position) {
        // The array is indexed directly; getItemCount keeps the position within its bounds.
        final OpenHouseDate openHouseDate = clientListing.openHouseDates[position];

        holder.binding.openHouseDateTv.setText(openHouseDate.date);
        holder.binding.openHouseTimeTv.setText(openHouseDate.time);

        // Compares against the shown count, so collapsed with 5 dates hides the divider under the
        // second row.
        if (position == getItemCount() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.divider.setVisibility(View.VISIBLE);
        }

        // Replaced on every bind, so a recycled row opens the date of its current position.
        holder.binding.openHouseContainer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                addOpenHouseDate(openHouseDate);
            }
        });
    }

    @Override
    public int getItemCount() {

        int itemCount = clientListing.openHouseDates.length;

        // With 5 dates collapsed this gives 2; with 1 date it stays 1.
        if (!isFullView && itemCount > 2) {
            itemCount = 2;
        }

        return itemCount;
    }

    class OpenHousesViewHolder extends RecyclerView.ViewHolder {

        RowOpenhouseBinding binding;

        public OpenHousesViewHolder(RowOpenhouseBinding itemBinding) {
            super(itemBinding.getRoot());

            binding = itemBinding;
        }
    }

    /**
     * Builds the calendar provider's "time" URI for the event start and asks for an activity to
     * view it.
     */
    private void addOpenHouseDate(OpenHouseDate ohd) {
        try {
            Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
            builder.appendPath("time");
            // startDatetime is taken as seconds and scaled to milliseconds, so 1,500,000,000
            // becomes 1,500,000,000,000; the long literal keeps the product in long arithmetic.
            ContentUris.appendId(builder, ohd.startDatetime * 1000L);
            Intent intent = new Intent(Intent.ACTION_VIEW).setData(builder.build());
            mContext.startActivity(intent);
        } catch (Exception ex) {
            LogUtils.debug("Booj", "Error creating open house event:" + ex.getMessage());
        }
    }

}
