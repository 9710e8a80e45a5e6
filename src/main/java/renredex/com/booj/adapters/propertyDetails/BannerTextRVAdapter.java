/*
 * Shows each string of an array as a banner row inflated from v_bannertext. A row's binding is
 * recovered from the holder's item view when it is bound, so the holder stores nothing beyond that
 * view.
 */
package renredex.com.booj.adapters.propertyDetails;

import renredex.com.booj.R;
import renredex.com.booj.databinding.VBannertextBinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BannerTextRVAdapter extends RecyclerView.Adapter<BannerTextRVAdapter.BannerTextViewHolder> {

    private Context mContext;
    private String[] bannerText;

    /**
     * Reassigned in every onCreateViewHolder, so it refers only to the newest inflated row.
     */
    private VBannertextBinding binding;

    public BannerTextRVAdapter(Context mContext, String[] bannerText) {
        this.mContext = mContext;
        this.bannerText = bannerText;
    }

    @Override
    public BannerTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        binding = DataBindingUtil.inflate(inflater, R.layout.v_bannertext, parent, false);

        return new BannerTextViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(BannerTextViewHolder holder, int position) {
        // Use the binding of the view being bound, not the last one created
        VBannertextBinding holderBinding = DataBindingUtil.getBinding(holder.itemView);
        // The array needs an entry for every position up to getItemCount, which is exactly its
        // length.
        holderBinding.tvBanner.setText(bannerText[position]);
    }

    @Override
    public int getItemCount() {
        // The array length is the row count; an empty array shows no banners.
        return bannerText.length;
    }

    class BannerTextViewHolder extends RecyclerView.ViewHolder {

        public BannerTextViewHolder(View itemView) {
            super(itemView);
        }
    }
}
