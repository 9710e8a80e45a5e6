/*
 * Shows saved listings grouped under category headers, without section footers, on top of
 * SectionedRecyclerAdapter. setData stores a FavoriteCategoryWrapper, takes its ordered category
 * names as sections, rebuilds a lookup from property id to flat list position, and then refreshes
 * the list. Each child row is found by going from the section's category name to a key list in
 * categoryChildCount, and from the key to the listing in data.data. The holders are inner classes
 * that share the adapter's context and the FavoritesContract view.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.databinding.CardClientlistingBinding;
import renredex.com.booj.databinding.RowListingcategoryBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.listings.FavoriteCategoryWrapper;
import renredex.com.booj.webdata.CalloutViewModel;
import renredex.com.booj.webdata.FavoritesContract;
import renredex.com.booj.webdata.Injection;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter For The Saved Listings View
 */
public class FavoritesAdapter extends SectionedRecyclerAdapter<FavoritesAdapter.CategoryHeaderViewHolder, FavoritesAdapter.ListingViewHolder, FavoritesAdapter.ListingFooterRowHolder> {
        /**
         * data.data maps a category name to its listings keyed by id; categoryChildCount maps the
         * same name to the ordered list of keys that sets the row order.
         */
        public FavoriteCategoryWrapper data;
        private List<String> categorySectionNames = new ArrayList<>();
        /**
         * Maps companyPropertyId to the flat adapter position counted by setupPositions.
         */
        private SparseArray<Integer> clientListingSparseArray;
        private final LayoutInflater mInflater;
        /**
         * Set only when the context implements FavoritesContract.View; otherwise it stays null and
         * the holders get null.
         */
        private FavoritesContract.View favContractView;
        private Context mContext;

        public FavoritesAdapter(Context context) {
            if (context instanceof FavoritesContract.View) {
                favContractView = (FavoritesContract.View)context;
            }
            mContext = context;
            clientListingSparseArray = new SparseArray<>();
            mInflater = LayoutInflater.from(context);
        }

        public void removeCategory(String toDelete) {
        }

        /**
         * A null wrapper is ignored and the previous data stays. data must be assigned before
         * setupPositions runs, because setupPositions reads it.
         */
        public void setData(FavoriteCategoryWrapper wrapper) {
            if (wrapper == null) return;
            data = wrapper;
            categorySectionNames = wrapper.getAllCategoryNames();
            setupPositions();
            notifyDataSetChanged();
        }

        /**
         * Returns the flat position stored by the last setupPositions, or RecyclerView.NO_POSITION
         * when the id is not present.
         */
        public int getPositionForListing(int companyPropertyId) {
            return clientListingSparseArray.get(companyPropertyId, RecyclerView.NO_POSITION);
        }

        /**
         * Counts one slot per category header, then one per listing, in data.data key order. With
         * categories A (2 listings) and B (1 listing), A's listings map to 1 and 2, and B's
         * listing maps to 4. Headers take 0 and 3. If an id appears twice, the later position
         * wins. The counts come from data.data, not from categoryChildCount or
         * categorySectionNames.
         */
        public void setupPositions() {
            if (clientListingSparseArray.size() > 0) clientListingSparseArray.clear();
            int i = 0;
            for (String key : data.data.keySet()) {
                i ++;
                for (ClientListing clientListing : data.data.get(key).values()) {
                    clientListingSparseArray.put(clientListing.companyPropertyId, i);
                    i ++;
                }
            }
        }

    //region base overrides
    @Override
    public int getSectionCount() {
        // Starts as an empty list, so there are no sections before setData.
        return categorySectionNames.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The row count comes from the category's key list in categoryChildCount, not from the
        // size of data.data.
        return data.categoryChildCount.get(categorySectionNames.get(section)).size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer.
        return false;
    }

    @Override
    protected ListingFooterRowHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected CategoryHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHeaderViewHolder(RowListingcategoryBinding.inflate(mInflater, parent, false));
    }


    @Override
    protected ListingViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new ListingViewHolder(CardClientlistingBinding.inflate(mInflater, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(CategoryHeaderViewHolder holder, int section) {
        final String cat = categorySectionNames.get(section);
        // The expand icon carries the category name as its tag, so a view that receives its click
        // can read which category it belongs to.
        holder.rowListingcategoryBinding.ivFavoriteCategoryExpand.setTag(cat);
        holder.rowListingcategoryBinding.setCategoryTitle(cat);

    }

    @Override
    protected void onBindSectionFooterViewHolder(ListingFooterRowHolder holder, int section) {
    }


    /**
     * Goes from section to category name, from row to key in categoryChildCount, and from key to
     * the ClientListing in data.data. Row 1 of section 0 is the listing under the second key of
     * the first category.
     */
    private ClientListing getChildItem(int section, int row) {
        return data.data.get(categorySectionNames.get(section)).get(data.categoryChildCount.get(categorySectionNames.get(section)).get(row));
    }

    @Override
    protected void onBindItemViewHolder(ListingViewHolder holder, int section, int row) {
        // The holder reuses its view model and only swaps the listing; the colours from
        // ColorConfigurator2 are applied again on every bind.
        holder.viewModel.updateClientListing(getChildItem(section, row));
        holder.cBinding.dtListingtext.setColor(ColorConfigurator2.getIconColors());
        holder.cBinding.dtListingtext.setAddressLine1Color(ColorConfigurator2.getAddressLabelTextTop());
        holder.cBinding.dtListingtext.setAddressLine2Color(ColorConfigurator2.getAddressLabelTextBottom());
    }

    //endregion

    class CategoryHeaderViewHolder extends RecyclerView.ViewHolder {
            RowListingcategoryBinding rowListingcategoryBinding;
            CategoryHeaderViewHolder(RowListingcategoryBinding binding) {
                super(binding.getRoot());
                rowListingcategoryBinding = binding;
                rowListingcategoryBinding.setViewContract(favContractView);
            }
    }

    class ListingViewHolder extends RecyclerView.ViewHolder {
        private CardClientlistingBinding cBinding;
        /**
         * Each item holder creates its own CalloutViewModel and passes the contract view, which
         * may be null, as its listener.
         */
        private CalloutViewModel viewModel = new CalloutViewModel(mContext, Injection.provideListingRepository(mContext), favContractView, null);

        ListingViewHolder(CardClientlistingBinding binding) {
            super(binding.getRoot());
            binding.setElevate(true);
            cBinding = binding;
            cBinding.setViewModel(viewModel);
        }
    }

    class ListingFooterRowHolder extends RecyclerView.ViewHolder {
        private CardClientlistingBinding cBinding;
        ListingFooterRowHolder(CardClientlistingBinding binding) {
            super(binding.getRoot());
            binding.setElevate(true);
            cBinding = binding;
        }
    }
}
