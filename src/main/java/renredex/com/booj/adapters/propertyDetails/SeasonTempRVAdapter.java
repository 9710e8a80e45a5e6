/*
 * Shows average seasonal temperatures from a JSON array, each element an object with name,
 * average, high and low members. Each value is read as a string with a degree sign appended.
 * getItemCount always returns 4, so the array needs at least four elements to bind, and any beyond
 * the fourth are not shown.
 */
package renredex.com.booj.adapters.propertyDetails;

import renredex.com.booj.databinding.RowSeasonalTempBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class SeasonTempRVAdapter extends RecyclerView.Adapter<SeasonTempRVAdapter.SeasonTempViewHolder> {

    private Context mContext;
    private JsonArray avgSeasonalTempArray;

    public SeasonTempRVAdapter(Context mContext, JsonArray avgSeasonalTempArray) {
        this.mContext = mContext;
        this.avgSeasonalTempArray = avgSeasonalTempArray;
    }

    @Override
    public SeasonTempViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        RowSeasonalTempBinding binding = RowSeasonalTempBinding.inflate(inflater, parent, false);

        return new SeasonTempViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SeasonTempViewHolder holder, int position) {

        JsonObject avgTempObj = avgSeasonalTempArray.get(position).getAsJsonObject();

        String name = avgTempObj.get("name").getAsString();
        // An average of 72 shows as "72°"; high and low follow the same pattern.
        String temp = avgTempObj.get("average").getAsString() + "°";
        String high = avgTempObj.get("high").getAsString() + "°";
        String low = avgTempObj.get("low").getAsString() + "°";

        holder.binding.season.setText(name);
        holder.binding.typicalTemp.setText(temp);
        holder.binding.lowTemp.setText(low);
        holder.binding.highTemp.setText(high);

        // Compares against the array size, so with exactly four elements the fourth row hides its
        // divider.
        if (position == avgSeasonalTempArray.size() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed count that does not depend on the array's length.
        return 4;
    }

    class SeasonTempViewHolder extends RecyclerView.ViewHolder {

        RowSeasonalTempBinding binding;

        public SeasonTempViewHolder(RowSeasonalTempBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
