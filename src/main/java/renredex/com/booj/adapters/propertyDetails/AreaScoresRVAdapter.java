/*
 * Renders a JSON array of area ratings as rows, each showing a name, the rating as text and the
 * same rating on a rating widget. Each element must be an object with "name" and "rating" members.
 * onBindViewHolder reads them by position, and getItemCount uses the array size.
 */
package renredex.com.booj.adapters.propertyDetails;

import renredex.com.booj.databinding.RowRatingWidgetBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class AreaScoresRVAdapter extends RecyclerView.Adapter<AreaScoresRVAdapter.RatingsViewHolder> {

    private Context mContext;
    private JsonArray mRatings;

    public AreaScoresRVAdapter(Context mContext, JsonArray mRatings) {
        this.mContext = mContext;
        this.mRatings = mRatings;
    }

    @Override
    public RatingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        RowRatingWidgetBinding binding = RowRatingWidgetBinding.inflate(inflater, parent, false);

        return new RatingsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RatingsViewHolder holder, int position) {

        JsonObject rating = mRatings.get(position).getAsJsonObject();

        holder.binding.ratingName.setText(rating.get("name").getAsString());
        // The "rating" member is read twice, as a string for the label and as a double for the
        // widget, so it must convert to a number; a value of "4.5" shows "4.5" and sets the widget
        // to 4.5.
        holder.binding.ratingScore.setText(rating.get("rating").getAsString());
        holder.binding.ratingWidget.setRating(rating.get("rating").getAsDouble());

        // Only the last element hides its divider; other rows are left as they are here.
        if (position == mRatings.size() - 1) {
            holder.binding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mRatings.size();
    }

    class RatingsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding kept per holder so onBindViewHolder reaches the row's views directly.
         */
        RowRatingWidgetBinding binding;

        public RatingsViewHolder(RowRatingWidgetBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
