/*
 * Shows the active account's places in a RecyclerView, with one header row at position 0 followed
 * by one row per place id, so row n shows the place whose id is placeIds[n - 1]. updateData
 * reloads the map from ActiveAccountManager and rebuilds placeIds, while addPlace and
 * removePlaceIds write through to ActiveAccountManager first and then patch the local list with
 * targeted notifications. Every row binding gets the same edit mode, selection list and callback
 * that were passed to the constructor.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.R;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.databinding.RowMyplaceBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import places.MyPlace;
import places.MyPlaceCallback;

public class MyPlaceItemsAdapter extends RecyclerView.Adapter<MyPlaceItemsAdapter.MyPlaceViewHolder>{
    /**
     * Row order for places, kept apart from the map so a position can be turned into an id; null
     * means there are no places.
     */
    private ArrayList<Integer> placeIds;
    private LinkedHashMap<Integer, MyPlace> myPlacesList;
    private LayoutInflater mInflater;
    private ObservableInt editDeleteMode;
    public ObservableArrayList<Integer> selectedIds;
    private MyPlaceCallback mCallback;

    public MyPlaceItemsAdapter(Context c, MyPlaceCallback cb, ObservableInt editDeleteMode, ObservableArrayList<Integer> selectedIds) {
        mInflater = LayoutInflater.from(c);
        mCallback = cb;
        this.editDeleteMode = editDeleteMode;
        this.selectedIds = selectedIds;
    }

    public void updateData(LinkedHashMap<Integer, MyPlace> places) {
        myPlacesList = ActiveAccountManager.getInstance().getAccountPlaces();
        // If the account has no places, placeIds is cleared so only the header remains.
        if(myPlacesList != null){
            placeIds = new ArrayList<>(myPlacesList.size());
            // Keys are copied in the map's iteration order, which for a LinkedHashMap is insertion
            // order, so rows follow that order.
            placeIds.addAll(myPlacesList.keySet());
        }
        else {
            placeIds = null;
        }

        notifyDataSetChanged();
    }

    public boolean isPlacesNull(){
        return myPlacesList == null;
    }

    public void addPlace(MyPlace place){
        ActiveAccountManager.getInstance().addMyPlace(place);
        if(myPlacesList == null){
            myPlacesList = new LinkedHashMap<>();
        }
        myPlacesList.put(place.id, place);
        if(placeIds == null){
            placeIds = new ArrayList<>();
        }

        if(!placeIds.contains(place.id)){
            placeIds.add(place.id);
            // Row 0 is the header, so the new place is the last row
            notifyItemInserted(getItemCount() - 1);
        }
        else {
            // The +1 skips the header row: with placeIds [7, 9], re-adding place 9 finds index 1
            // and refreshes row 2.
            int idx = placeIds.indexOf(place.id) + 1;
            notifyItemChanged(idx);
        }
    }

    public void removePlaceIds(Collection<Integer> items){
        // Local rows and selections are pruned only when the account manager reports at least one
        // place deleted; removed ids stay in myPlacesList but no row reaches them any more.
        if(ActiveAccountManager.getInstance().deletePlaces(items) > 0){
            placeIds.removeAll(items);
            selectedIds.removeAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public MyPlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyPlaceViewHolder((RowMyplaceBinding) DataBindingUtil.inflate(mInflater, R.layout.row_myplace, parent, false));
    }

    @Override
    public void onBindViewHolder(MyPlaceViewHolder holder, int position) {
        // The header row binds a null place; every other position subtracts one to allow for the
        // header.
        if(position == 0) holder.binding.setPlace(null);
        else holder.binding.setPlace(myPlacesList.get(placeIds.get(position - 1)));
    }

    @Override
    public int getItemCount() {
        // There is always at least one row, the header, even when there are no places.
        return placeIds != null ? (1 + placeIds.size()): 1;
    }

    @Override
    public long getItemId(int position){
        // Ids are the row positions, so a place's id changes whenever rows shift.
        return position;
    }

    @Override
    public int getItemViewType(int position){
        return position == 0 ? 0 : 1;
    }

    class MyPlaceViewHolder extends RecyclerView.ViewHolder{
        RowMyplaceBinding binding;

        MyPlaceViewHolder(RowMyplaceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Every row gets the same observable objects, so a change to edit mode or to the
            // selection list is shared by all bound rows.
            this.binding.setEditDeleteMode(editDeleteMode);
            this.binding.setSelections(selectedIds);
            this.binding.setCallback(mCallback);
        }
    }
}
