/*
 * Shows listing cards grouped under titled sections, without section footers, on top of
 * SectionedRecyclerAdapter. setData takes a map from section title to an array of property-id
 * strings, along with a map from id to ClientListing. Each child row parses its id string and
 * binds the matching listing. Section headers show the title with no view-more option and in the
 * not-expanded state. A header's view-more tap asks the base class to toggle extra items, but only
 * while isEmptyState is true.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.R;
import renredex.com.booj.databinding.CardClientlistingBinding;
import renredex.com.booj.databinding.RowAutocompletesectionBinding;
import renredex.com.booj.databinding.RowRecentsearchBinding;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.webdata.CalloutViewModel;
import renredex.com.booj.webdata.Injection;
import renredex.com.booj.webdata.ListingContract;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import search.AutocompleteClickCallback;

public class MultiNotificationAdapter extends SectionedRecyclerAdapter<MultiNotificationAdapter.AutoHeaderViewHolder, MultiNotificationAdapter.AutoChildViewHolder, MultiNotificationAdapter.AutoFooterViewHolder> {
        /**
         * Maps each section title to its rows' property ids, stored as strings.
         */
        private LinkedHashMap<String, String[]> objects = new LinkedHashMap<>();
        private LinkedHashMap<Integer, ClientListing> listings = new LinkedHashMap<>();
        /**
         * Null until setData, so there are no sections before the first setData.
         */
        private ArrayList<String> sectionTitles;
        private Context mContext;
        private AutocompleteClickCallback mCallback;
        private ListingContract.BaseListingOptions baseListingOptions;

        /**
         * True until setData runs.
         */
        public boolean isEmptyState = true;
        private final LayoutInflater mInflater;

        public MultiNotificationAdapter(Context context, AutocompleteClickCallback callback) {
            mContext = context;
            mInflater = LayoutInflater.from(context);
            mCallback = callback;
            // Sets two fields inherited from SectionedRecyclerAdapter.
            keepNumber = 3;
            notifyClickHeaderIndexChanged = true;
            }

        /**
         * results must be non-null because its keys become the section titles, in map order. The
         * inherited expandedSections is cleared and isEmptyState is set to false before the
         * refresh.
         */
        public void setData(LinkedHashMap<String, String[]> results, LinkedHashMap<Integer, ClientListing> listings) {
            Log.i("AppMsgDude", "Adapter set the data buddy");
            this.objects = results;
            this.listings = listings;
            sectionTitles = new ArrayList<>();
            sectionTitles.addAll(results.keySet());
            expandedSections.clear();
            isEmptyState = false;
            notifyDataSetChanged();
            Log.i("AppMsgDude", "Section titles all:" + TextUtils.join(", ", sectionTitles) + " get sect count:" + getSectionCount());
            Log.i("AppMsgDude", "Objects count:" + objects.size());
        }

    @Override
    public long getItemId(int position) {
        // Returns the base class's id unchanged.
        return super.getItemId(position);
    }

    @Override
        public int getSectionCount() {
            // Returns 0 until setData has supplied section titles.
            return (sectionTitles == null) ? 0 : sectionTitles.size();
        }

        @Override
        protected int getItemCountForSection(int section) {
            // The row count is the length of that section's id array.
            return (objects == null) ? 0 : objects.get(sectionTitles.get(section)).length;
        }

        @Override
        protected boolean hasFooterInSection(int section) {
            // No section has a footer.
            return false;
        }

        @Override
        protected AutoFooterViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
            return new AutoFooterViewHolder(RowRecentsearchBinding.inflate(mInflater, parent, false));
        }

        @Override
        protected AutoHeaderViewHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        Log.i("AppMsgDude", "Section header created!");
            return new AutoHeaderViewHolder(RowAutocompletesectionBinding.inflate(mInflater, parent, false));
        }


            @Override
        protected AutoChildViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        Log.i("AppMsgDude", "Section child created!");
            CardClientlistingBinding clBinding = DataBindingUtil.inflate(mInflater, R.layout.card_clientlisting, parent, false);
            return new AutoChildViewHolder(clBinding);
            }

        @Override
        protected void onBindSectionHeaderViewHolder(AutoHeaderViewHolder holder, int section) {
            Log.i("AppMsgDude", "Bind header:" + sectionTitles.get(section));

            holder.sectionBinding.setAutoDisplayText(sectionTitles.get(section));
            // Every header shows no view-more control and the not-expanded state.
            holder.sectionBinding.setAutoDisplayViewMore(false);
            holder.sectionBinding.setAutoDisplayIsExpanded(false);
        }

        @Override
        protected void onBindSectionFooterViewHolder(AutoFooterViewHolder holder, int section) {
        }

    @Override
            protected void onBindItemViewHolder(AutoChildViewHolder holder, int section, int row) {
        Log.i("AppMsgDude","Section child created!" + objects.get(sectionTitles.get(section))[row]);

                // The id string, for example "1234", is parsed and used as the key into listings;
                // a non-numeric string throws NumberFormatException.
                final int propertyId = Integer.parseInt(objects.get(sectionTitles.get(section))[row]);
                holder.viewModel.updateClientListing(listings.get(propertyId));
            }


            class AutoHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
                RowAutocompletesectionBinding sectionBinding;

                AutoHeaderViewHolder(RowAutocompletesectionBinding binding) {
                    super(binding.getRoot());
                    sectionBinding = binding;
                    sectionBinding.tvViewMore.setOnClickListener(this);
                }

                @Override
                public void onClick(View v) {
                    // Calls the inherited toggle with this header's adapter position, but only
                    // while isEmptyState is true, which setData sets to false.
                    if (isEmptyState)  toggleAdditionalItemsVisible(getAdapterPosition());
                }
            }

            class AutoChildViewHolder extends RecyclerView.ViewHolder {
        private CardClientlistingBinding cBinding;
        /**
         * baseListingOptions is never assigned in this class, so each child view model gets null
         * as its listing options.
         */
        private CalloutViewModel viewModel = new CalloutViewModel(mContext, Injection.provideListingRepository(mContext), baseListingOptions, null);

                AutoChildViewHolder(CardClientlistingBinding binding) {
                    super(binding.getRoot());
            binding.setElevate(true);
            cBinding = binding;
            cBinding.setViewModel(viewModel);
                }
        }

            class AutoFooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
                RowRecentsearchBinding footerBinding;


                AutoFooterViewHolder(RowRecentsearchBinding binding) {
                    super(binding.getRoot());
                    footerBinding = binding;
                    // The whole footer row listens for clicks, but onClick does nothing.
                    itemView.setOnClickListener(this);
                }

                @Override
                public void onClick(View v) {}
            }
    }
