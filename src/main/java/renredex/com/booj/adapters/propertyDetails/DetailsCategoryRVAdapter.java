/*
 * Lists the label/value pairs of a single details category, each given as a String array with the
 * label first and the value second. In collapsed mode getItemCount caps the rows at four.
 * onBindViewHolder hides the divider of whichever row is last among those shown, so both methods
 * depend on the same count.
 */
package renredex.com.booj.adapters.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.databinding.RowPropertydetailsBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class DetailsCategoryRVAdapter extends RecyclerView.Adapter<DetailsCategoryRVAdapter.DetailsCategoryViewHolder> {

    Context mContext;
    List<String[]> categories;
    /**
     * True shows every entry; false limits the list to its first four.
     */
    boolean isFullView = false;

    public DetailsCategoryRVAdapter(Context mContext, List<String[]> categories, boolean isFullView) {
        this.mContext = mContext;
        this.categories = categories;
        this.isFullView = isFullView;
    }

    @Override
    public DetailsCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        RowPropertydetailsBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.row_propertydetails, parent, false);
        return new DetailsCategoryViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(DetailsCategoryViewHolder holder, int position) {

        String[] categoryDetails = categories.get(position);
        // Each array needs at least two elements, because index 1 is read without a check.
        holder.binding.name.setText(categoryDetails[0]);
        holder.binding.value.setText(categoryDetails[1]);

        // This compares against the shown rows, not the whole list. When the collapsed view cuts 7
        // entries to 4, the fourth row drops its divider.
        if (position == getItemCount() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Collapsed with 7 entries gives 4, collapsed with 3 gives 3, and full view with 7 gives
        // 7.
        return !isFullView && categories.size() > 4 ? 4 : categories.size();
    }

    class DetailsCategoryViewHolder extends RecyclerView.ViewHolder {

        RowPropertydetailsBinding binding;

        public DetailsCategoryViewHolder(RowPropertydetailsBinding itemBinding) {
            super(itemBinding.getRoot());

            binding = itemBinding;
        }
    }
}
