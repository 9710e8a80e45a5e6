/*
 * RecyclerView adapter that shows BrokerLite rows, each bound through a data-binding row layout
 * together with a letter hint taken from a BrokerSparseArray at the same position. Data comes in
 * through updateResults, which the constructor also uses. A tap on a row passes the tapped view
 * and its broker to the optional BrokerInteractionCallback.
 */
package renredex.com.booj.brokers;

import renredex.com.booj.databinding.RowRefinedbrokerBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import broker.BrokerInteractionCallback;
import broker.BrokerLite;
import broker.BrokerSparseArray;

import java.util.ArrayList;

public class BrokerListAdapter extends RecyclerView.Adapter<BrokerListAdapter.RowHolder> {
    private Context mContext;
    private ArrayList<BrokerLite> brokers;
    private BrokerSparseArray brokerSparseArray;
    private BrokerInteractionCallback mCallback;

    public BrokerListAdapter(Context context, ArrayList<BrokerLite> brokersList,
                             BrokerSparseArray brokerSparseArray, BrokerInteractionCallback callback) {
        mContext = context;
        mCallback = callback;
        // Passing false skips notifyDataSetChanged, since no rows are attached while the adapter
        // is being built.
        updateResults(brokersList, brokerSparseArray, false);
    }

    /**
     * Replaces both the list and the hint array together; callers must pass true for forceRefresh
     * to redraw rows already on screen, otherwise new data shows only as rows rebind.
     */
    public void updateResults(ArrayList<BrokerLite> brokersList, BrokerSparseArray brokerSparseArray, boolean forceRefresh) {
        this.brokers = brokersList;
        this.brokerSparseArray = brokerSparseArray;
        if(forceRefresh)
            notifyDataSetChanged();
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        RowRefinedbrokerBinding binding = RowRefinedbrokerBinding.inflate(mInflater, parent, false);
        return new RowHolder(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        holder.mBinding.setBroker(brokers.get(position));
        // The hint array is indexed by row position, so it must stay in step with the broker list
        // given to updateResults.
        holder.mBinding.setLetterHint(brokerSparseArray.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than failing.
        return brokers == null ? 0 : brokers.size();
    }

    class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private RowRefinedbrokerBinding mBinding;

        public RowHolder(RowRefinedbrokerBinding binding) {
            super(binding.getRoot());
            itemView.setOnClickListener(this);
            this.mBinding = binding;
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored when no callback was given; the broker is looked up by the holder's
            // current adapter position.
            if(BrokerListAdapter.this.mCallback != null)
                BrokerListAdapter.this.mCallback.brokerRowClicked(v, brokers.get(getAdapterPosition()));
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
