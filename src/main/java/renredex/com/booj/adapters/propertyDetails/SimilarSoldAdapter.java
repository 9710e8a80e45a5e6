/*
 * Pages a ViewPager through an ordered map of listings, one data-bound card per map entry. The
 * constructor sets up the pager, keeping six pages off screen and using the medium spacing
 * dimension as the page gap. instantiateItem turns a page index into the map's key at that index,
 * binds that listing, and wires a tap that hands the listing to the callout. The binding object
 * itself is the page key, which isViewFromObject and destroyItem cast back. Replacing the map
 * through setClientListings rebuilds every page, because getItemPosition always answers
 * POSITION_NONE.
 */
package renredex.com.booj.adapters.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.databinding.CardSimilarSoldBinding;
import renredex.com.booj.fragment.propertyDetails.BottomFragmentCallout;
import renredex.com.booj.listings.ClientListing;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cfg.Utilities;

import java.util.LinkedHashMap;

public class SimilarSoldAdapter extends PagerAdapter {
    private static final String TAG = "SimilarSoldAdapter";
    private LayoutInflater layoutInflater;
    private Context mContext;
    private int spacingMedium;
    LinkedHashMap<Integer, ClientListing> clientListings;
    BottomFragmentCallout bottomCallout;

    public SimilarSoldAdapter(Context context, BottomFragmentCallout bottomCallout, LinkedHashMap<Integer, ClientListing> clientListings, ViewPager viewPager) {
        mContext = context;
        this.bottomCallout = bottomCallout;
        layoutInflater = LayoutInflater.from(context);
        this.clientListings = clientListings;
        viewPager.setOffscreenPageLimit(6);


        spacingMedium = mContext.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
        viewPager.setPageMargin(spacingMedium);
    }

    public void setClientListings(LinkedHashMap<Integer, ClientListing> clientListings) {
        this.clientListings = clientListings;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardSimilarSoldBinding binding = CardSimilarSoldBinding.inflate(layoutInflater, container, false);
        // The page label is one-based, so position 0 shows "1".
        binding.setPagePosition((position + 1) + "");
        binding.setElevate(true);
        // When the key maps to null, the card is left unbound but is still added and clickable,
        // and the tap passes null to the callout.
        final ClientListing listing = clientListings.get(getKey(position));
        if (listing != null) {
            binding.setClientListing(listing);
            // Only the first photo is shown, so the listing needs a non-empty photos array.
            binding.setListingImage(Utilities.getImageWithMaxWidth(mContext, listing.photos[0]));
        }
        container.addView(binding.getRoot());
        binding.cardview.setOnClickListener(view1 -> bottomCallout.replacePropertyFragment(listing));
        return binding;
    }

    private Object getKey(int position) {
        // Copies the key set to an array on every call, so each lookup is linear in the map size.
        // Order follows the LinkedHashMap's insertion order; for example, the third key inserted
        // is page 2.
        return clientListings.keySet().toArray()[position];
    }


    @Override
    public int getCount() {
        return clientListings != null ? clientListings.size() : 0;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((CardSimilarSoldBinding) o).getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((CardSimilarSoldBinding) object).getRoot());
    }
}
