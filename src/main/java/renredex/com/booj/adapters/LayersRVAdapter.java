/*
 * Shows a single-choice radio list of POI categories. Tapping a row stores its position as the
 * selection and redraws every row, so only that row's radio button is checked.
 * getSelectedPoiCategory lets the caller read the choice. When isValidSchoolPoi is false, the last
 * category in the list is not shown.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.config.ColorConfigurator2;
import renredex.com.booj.config.Utility;
import renredex.com.booj.databinding.VLayerItemBinding;
import renredex.com.booj.models.POICategory;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class LayersRVAdapter extends RecyclerView.Adapter<LayersRVAdapter.LayersViewHolder> {
    Context mContext;
    ArrayList<POICategory> poiCategories;
    /**
     * Position in poiCategories of the checked row.
     */
    private int selectedPoiCategory;
    boolean isValidSchoolPoi;

    public LayersRVAdapter(Context context, ArrayList<POICategory> poiCategories, int selectedPoiCategoryIndex, boolean isValidSchoolPoi) {
        this.mContext = context;
        this.poiCategories = poiCategories;
        this.selectedPoiCategory = selectedPoiCategoryIndex;
        this.isValidSchoolPoi = isValidSchoolPoi;
    }

    @Override
    public LayersViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        VLayerItemBinding binding = VLayerItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false);
        LayersViewHolder holder = new LayersViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(LayersViewHolder holder, final int position) {
        Utility.setRadioButtonTintList(holder.binding.layerItemCb, ColorConfigurator2.getRadioSelectorStateList());
        // The radio button itself ignores taps, so only a tap on the row container changes the
        // selection, and the button just reflects it.
        holder.binding.layerItemCb.setClickable(false);
        holder.binding.layerItemName.setText(poiCategories.get(position).name);
        holder.binding.layerItemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound; the full refresh re-checks every
                // row against the new selection.
                selectedPoiCategory = position;
                notifyDataSetChanged();
            }
        });
        if (position == selectedPoiCategory) {
            holder.binding.layerItemCb.setChecked(true);
        } else {
            holder.binding.layerItemCb.setChecked(false);
        }
    }

    public int getSelectedPoiCategory() {
        return selectedPoiCategory;
    }

    @Override
    public int getItemCount() {
        // When isValidSchoolPoi is false, the last entry is left out, so 5 categories show 4 rows.
        if (isValidSchoolPoi)
            return poiCategories.size();
        else
            return poiCategories.size()-1;

    }


    class LayersViewHolder extends RecyclerView.ViewHolder {
        VLayerItemBinding binding;
        public LayersViewHolder(VLayerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
