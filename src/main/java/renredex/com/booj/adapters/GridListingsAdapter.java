/*
 * Shows ClientListing cards in a grid, in the key order of the LinkedHashMap passed to the
 * constructor. Each row's stable id is its map key. evaluateChanges asks SearchHandler which
 * property ids changed and refreshes only the rows that show those ids. Each row holder owns a
 * CalloutViewModel and receives the next listing through it on every bind.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.databinding.CardClientlistingBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.search.SearchHandler;
import renredex.com.booj.webdata.CalloutViewModel;
import renredex.com.booj.webdata.Injection;
import renredex.com.booj.webdata.ListingContract;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cfg.EntHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A pretty(ish) basic adapter used for displaying ClientListings in a grid.
 */
public class GridListingsAdapter extends RecyclerView.Adapter<GridListingsAdapter.ListingRowHolder> {
    private Context mContext;
    private final LayoutInflater mInflater;
    private LinkedHashMap<Integer, ClientListing> listings;
    /**
     * Snapshot of the map's keys taken at construction; keys added to the map later do not become
     * rows.
     */
    private List<Integer> listingIds = new ArrayList<>();
    private ListingContract.BaseListingOptions nCallback;

    public GridListingsAdapter(Context context, LinkedHashMap<Integer,ClientListing> results, ListingContract.BaseListingOptions callback) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        nCallback = callback;
        // Stable ids are the map keys, returned by getItemId, so RecyclerView can match rows
        // across changes.
        setHasStableIds(true);
        listings = results;

        // A null map gives an empty grid.
        if (listings != null)
            listingIds.addAll(listings.keySet());
    }

    /**
     * Each changed id is looked up with a linear indexOf; ids that are not in this grid are
     * skipped.
     */
    public void evaluateChanges() {
        for (Integer i : SearchHandler.getInstance().getChangedPropertyIds()) {
           int index =  listingIds.indexOf(i);
            if (index != -1) {
                notifyItemChanged(index);
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return listingIds.get(position);
    }

    @Override
    public int getItemCount() {
        return listingIds.size();
    }

    public ClientListing getItem(int position) {
        return listings.get(listingIds.get(position));
    }

    @Override
    public ListingRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListingRowHolder(CardClientlistingBinding.inflate(mInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ListingRowHolder holder, int position) {
        final ClientListing listing = getItem(position);
        holder.viewModel.updateClientListing(listing);
    }

    class ListingRowHolder extends RecyclerView.ViewHolder {
        private CardClientlistingBinding cBinding;
        /**
         * Each holder gets its own view model, with the adapter's listing-options callback as its
         * listener.
         */
        CalloutViewModel viewModel = new CalloutViewModel(mContext, Injection.provideListingRepository(mContext), nCallback, null);

        ListingRowHolder(CardClientlistingBinding binding) {
            super(binding.getRoot());

            binding.setViewModel(viewModel);
            binding.setElevate(true);

            // The listing's buttons are always hidden; the banner and status are also hidden when
            // EntHelper.isPhone is false.
            binding.dtListingtext.setHideButtons(true);
            if (!EntHelper.isPhone) {
                binding.setHideBanner(true);
                binding.dtListingtext.setHideStatus(true);
            }
            cBinding = binding;

        }
    }

}
