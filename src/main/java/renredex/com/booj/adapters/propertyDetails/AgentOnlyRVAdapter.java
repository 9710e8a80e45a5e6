/*
 * Shows the name/value pairs of an AgentOnly object as rows in a RecyclerView, one row per pair.
 * The constructor keeps the list returned by getAgentOnly. onCreateViewHolder inflates a
 * row_propertydetails row, the holder caches its name, value and divider views, and
 * onBindViewHolder fills them from the pair at that position.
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
import android.widget.TextView;

import java.util.List;

import listings.AgentOnly;
import listings.NameValuePair;

public class AgentOnlyRVAdapter extends RecyclerView.Adapter<AgentOnlyRVAdapter.AgentOnlyViewHolder> {

    private Context mContext;
    /**
     * Reassigned on every onCreateViewHolder, so it refers only to the most recently inflated row;
     * binding goes through the holder's cached views instead.
     */
    private RowPropertydetailsBinding binding;
    /**
     * Item source whose size sets the row count and decides which row is last.
     */
    private List<NameValuePair> listings;

    public AgentOnlyRVAdapter(Context mContext, AgentOnly agentOnly) {
        this.mContext = mContext;
        this.listings = agentOnly.getAgentOnly();
    }

    @Override
    public AgentOnlyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        binding = DataBindingUtil.inflate(inflater, R.layout.row_propertydetails, parent, false);

        return new AgentOnlyViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(AgentOnlyViewHolder holder, int position) {
        NameValuePair agentOnlyListing = listings.get(position);
        holder.name.setText(agentOnlyListing.getName());
        holder.value.setText(agentOnlyListing.getValue());
        // Every row except the last shows a divider, and both states are set so a recycled holder
        // never keeps the other one; with 3 pairs, positions 0 and 1 show it and position 2 hides
        // it.
        holder.divider.setVisibility(position < listings.size() - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return listings.size();
    }

    class AgentOnlyViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private TextView value;
        private View divider;

        public AgentOnlyViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.name);
            value = (TextView) itemView.findViewById(R.id.value);
            divider = itemView.findViewById(R.id.divider);
        }
    }
}
