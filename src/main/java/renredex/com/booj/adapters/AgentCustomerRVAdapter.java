/*
 * Binds a list of customers to rows that show each name with an index letter. The isFirstNameSort
 * flag decides both the name order and which initial is used. onBindViewHolder compares each row's
 * letter with the row above, so the letter shows only at the start of each letter group. The list
 * is kept by reference, so its order must already match the chosen sort.
 */
package renredex.com.booj.adapters;

import renredex.com.booj.databinding.RowCustomeragentBinding;
import renredex.com.booj.models.AgentCustomer;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class AgentCustomerRVAdapter extends RecyclerView.Adapter<AgentCustomerRVAdapter.AgentCustomerViewHolder>{

    private Context mContext;
    /**
     * Used as passed in; changes to it need a notify call from the caller before the rows update.
     */
    private ArrayList<AgentCustomer> customerList;
    /**
     * Changing this through setIsFirstNameSort does not refresh rows; the caller must call
     * notifyDataSetChanged.
     */
    private boolean isFirstNameSort = false;

    public AgentCustomerRVAdapter(Context mContext, ArrayList<AgentCustomer> customerList) {
        this.mContext = mContext;
        this.customerList = customerList;
    }


    @Override
    public AgentCustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCustomeragentBinding cellBinding =
                RowCustomeragentBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new AgentCustomerViewHolder(cellBinding);
    }

    @Override
    public void onBindViewHolder(AgentCustomerViewHolder holder, int position) {
        AgentCustomer ac = customerList.get(position);

        if (isFirstNameSort) {
            holder.binding.customerAgentName.setText(ac.getFirstLastName());
            holder.binding.rvLetter.setText(ac.getFirstNameLetter());
        } else {
            holder.binding.customerAgentName.setText(ac.getLastFirstName());
            holder.binding.rvLetter.setText(ac.getLastNameLetter());
        }

        // Example with last-name sort: "Adams", "Allen", "Baker" show the letters A, (hidden), B.
        // Every row compares itself with its predecessor, so a wrongly sorted list repeats
        // letters.
        if (position > 0) {
            AgentCustomer acLast = customerList.get(position-1);
            if (isFirstNameSort) {
                if (!ac.getFirstNameLetter().equals(acLast.getFirstNameLetter())) {
                    holder.binding.rvLetter.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the letter's space, so names stay aligned
                    // within a group.
                    holder.binding.rvLetter.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!ac.getLastNameLetter().equals(acLast.getLastNameLetter())) {
                    holder.binding.rvLetter.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.rvLetter.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // The first row always starts a group and shows its letter.
            holder.binding.rvLetter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return customerList.size();
    }

    public void setIsFirstNameSort(boolean isFirstNameSort) {
        this.isFirstNameSort = isFirstNameSort;
    }

    class AgentCustomerViewHolder extends RecyclerView.ViewHolder{

        RowCustomeragentBinding binding;
        public AgentCustomerViewHolder(RowCustomeragentBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

    }
}
