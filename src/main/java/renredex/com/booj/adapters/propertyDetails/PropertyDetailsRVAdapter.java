/*
 * Outer list for property details: each row is one named category with its own nested RecyclerView
 * driven by a DetailsCategoryRVAdapter. Category names are copied from the LinkedHashMap into keys
 * in insertion order, so position N maps to the Nth category. In collapsed mode only one row is
 * shown: the first category, with its heading hidden. The nested adapter gets the same flag, so it
 * caps that category at four entries.
 */
package renredex.com.booj.adapters.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.adapters.NoScrollLayoutManager;
import renredex.com.booj.databinding.VPropertydetailscategoriesBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class PropertyDetailsRVAdapter extends RecyclerView.Adapter<PropertyDetailsRVAdapter.PropertyDetailsViewHolder> {

    private Context mContext;
    private VPropertydetailscategoriesBinding binding;
    private LinkedHashMap<String, List<String[]>> categories;
    /**
     * Filled once in the constructor in the map's insertion order and used to turn a position into
     * a category name.
     */
    private ArrayList<String> keys = new ArrayList<>();
    private boolean isFullView = false;

    public PropertyDetailsRVAdapter(Context mContext, LinkedHashMap<String, List<String[]>> categories, boolean isFullView) {
        this.mContext = mContext;
        this.categories = categories;
        this.isFullView = isFullView;
        keys.addAll(categories.keySet());
    }

    @Override
    public PropertyDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        binding = DataBindingUtil.inflate(inflater, R.layout.v_propertydetailscategories, parent, false);

        return new PropertyDetailsViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(PropertyDetailsViewHolder holder, int position) {

        String categoryName = keys.get(position);

        // The heading is hidden only in collapsed view; full view leaves it as inflated.
        if (!isFullView) {
            holder.categoryName.setVisibility(View.GONE);
        }

        holder.categoryName.setText(categoryName);

        // A fresh layout manager and adapter are set on every bind, so a recycled row drops the
        // previous category's contents.
        holder.categoryRV.setLayoutManager(new NoScrollLayoutManager(mContext));
        holder.categoryRV.setAdapter(new DetailsCategoryRVAdapter(mContext, categories.get(categoryName), isFullView));
    }

    @Override
    public int getItemCount() {
        // Full view has one row per category; otherwise a single row.
        return isFullView ? categories.size() : 1;
    }

    class PropertyDetailsViewHolder extends RecyclerView.ViewHolder {

        private TextView categoryName;
        private RecyclerView categoryRV;

        public PropertyDetailsViewHolder(View itemView) {
            super(itemView);

            categoryName = (TextView) itemView.findViewById(R.id.categoryName);
            categoryRV = (RecyclerView) itemView.findViewById(R.id.categoriesRV);
        }
    }
}
