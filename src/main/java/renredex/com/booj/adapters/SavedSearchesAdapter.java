/*
 * Shows saved searches keyed by id, in the map's insertion order, with row selection for an
 * edit/delete mode. mSavedSearches holds the search objects and searchIds lists their keys, so a
 * position maps to an id and the id to a search. Both must change together, because the count
 * comes from the map and binding goes through the list. Stable ids are enabled and are taken from
 * those keys. Edit mode, selections and the row callback are shared observables handed to every
 * row binding.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.R;
import renredex.com.booj.databinding.RowEditablesearchBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import search.SearchObject;
import search.SearchRowCallback;

/**
 * Lists saved searches, with selection support for edit/delete mode
 */

public class SavedSearchesAdapter extends RecyclerView.Adapter<SavedSearchesAdapter.SearchRowHolder> {
    private LinkedHashMap<Long, SearchObject> mSavedSearches;
    /**
     * Parallel list of the map's keys in iteration order; position i shows the search whose id is
     * searchIds[i].
     */
    private ArrayList<Long> searchIds;
    private Context mContext;
    private SearchRowCallback mCallback;
    private ObservableField<Integer> editDeleteMode;
    private ObservableArrayList<Long> selectedIds;

    public SavedSearchesAdapter(Context context, SearchRowCallback cb,ObservableField<Integer> editDeleteMode,
                                ObservableArrayList<Long> selectedIds) {
        super();
        // Stable ids let the RecyclerView track rows by search id across the range notifications
        // sent by setData.
        setHasStableIds(true);
        this.mContext = context;
        this.mCallback = cb;
        this.editDeleteMode = editDeleteMode;
        this.selectedIds = selectedIds;
    }

    /**
     * Replaces the data: rows already shown are reported removed, then every new row as inserted
     * from position 0. Null leaves searchIds unchanged and reports no insert.
     */
    public void setData(LinkedHashMap<Long, SearchObject> searches) {
        if (getItemCount() > 0) notifyItemRangeRemoved(0, getItemCount());
        mSavedSearches = searches;

        if(mSavedSearches != null){
            searchIds = new ArrayList<>(mSavedSearches.size());
            searchIds.addAll(mSavedSearches.keySet());
            notifyItemRangeInserted(0, mSavedSearches.size());
        }
    }

    public void removeTheseSearches(Collection<Long> searches){
        if(searches != null && !searches.isEmpty()){
            int itemsRemoved = 0;
            // Removing through keySet also removes those entries from the map itself.
            mSavedSearches.keySet().removeAll(searches);

            for(Long l : searches){
                searchIds.remove(l);
                // Counts only ids that were also selected: if ids {3, 5} are removed and only 5
                // was selected, itemsRemoved is 1 and the list refreshes.
                if(selectedIds.remove(l)) itemsRemoved += 1;
            }

            if(itemsRemoved > 0){
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mSavedSearches == null ? 0 : mSavedSearches.size();
    }

    @Override
    public long getItemId(int position) {
        // The boxed Long search id is unboxed to become the row's stable id.
        return searchIds.get(position);
    }


    @Override
    public SearchRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new SearchRowHolder(
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.row_editablesearch,
                        viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SearchRowHolder rowHolder, int i) {
        rowHolder.mBinding.setSearchObject(mSavedSearches.get(searchIds.get(i)));
    }

    class SearchRowHolder extends RecyclerView.ViewHolder {
        RowEditablesearchBinding mBinding;

        SearchRowHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            mBinding = (RowEditablesearchBinding) binding;
            mBinding.setSelections(selectedIds);
            mBinding.setEditDeleteMode(editDeleteMode);
            mBinding.setCallback(mCallback);
        }
    }
}
