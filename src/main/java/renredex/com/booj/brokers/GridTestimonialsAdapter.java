/*
 * RecyclerView adapter that shows an array of BrokerTestimonial objects as data-bound cards, one
 * per element, with every card set elevated when its holder is built. The array is taken in the
 * constructor, and a null array becomes an empty one so the grid shows no cards.
 */
package renredex.com.booj.brokers;

import renredex.com.booj.databinding.CardBrokertestimonialBinding;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import broker.BrokerTestimonial;

public class GridTestimonialsAdapter extends RecyclerView.Adapter<GridTestimonialsAdapter.ListingRowHolder> {
    public BrokerTestimonial[] testimonialArray;
    private final LayoutInflater mInflater;

    class ListingRowHolder extends RecyclerView.ViewHolder {

        private CardBrokertestimonialBinding cBinding;
        ListingRowHolder(CardBrokertestimonialBinding _binding) {
            super(_binding.getRoot());
            _binding.setElevate(true);
            cBinding = _binding;
        }
    }

    public GridTestimonialsAdapter(Context context, BrokerTestimonial[] _testimonialArray) {
        // The inflater comes from the construction context once and is reused for every card.
        mInflater = LayoutInflater.from(context);
        if(_testimonialArray != null)
        testimonialArray = _testimonialArray;
        else testimonialArray = new BrokerTestimonial[0];
    }

    @Override
    public int getItemCount() {
        return testimonialArray.length;
    }

    @Override
    public ListingRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ListingRowHolder(CardBrokertestimonialBinding.inflate(mInflater, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ListingRowHolder holder, int position) {
        // Position indexes the array directly, which holds because getItemCount reports its
        // length.
        holder.cBinding.setTestimonial(testimonialArray[position]);
    }
}
