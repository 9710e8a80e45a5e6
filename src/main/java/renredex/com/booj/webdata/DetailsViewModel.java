/*
 * Extends the callout model for a details screen, adding a loading flag and a fetch of full
 * details for the held listing. fetchDetails reads the listing's companyPropertyId, so a listing
 * must already be set. Its callback clears isLoading and swaps in the loaded listing when one
 * arrives. It then reports success or failure to the DetailsContract.
 */
package renredex.com.booj.webdata;

import renredex.com.booj.listings.ClientListing;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DetailsViewModel extends CalloutViewModel {

    public final ObservableBoolean isLoading = new ObservableBoolean(false);


    public DetailsViewModel(Context _context, ListingRepository _repository, @NonNull DetailsContract _contract, @Nullable ClientListing _listing) {
        super();

        mContext = _context;
        mRepository = _repository;
        mContract = _contract;

        if (_listing != null) {
            // Uses updateClientListing rather than setting the field directly, so the photo
            // position text is also initialised.
            updateClientListing(_listing);
        }
    }

    public DetailsContract getContract() {
        return ((DetailsContract) mContract);
    }

    public void fetchDetails() {
        isLoading.set(true);
        DetailsViewModel model = this;
        mRepository.getDetails(mContext, getClientListing().companyPropertyId, listing -> {

            model.isLoading.set(false);
            if (listing != null) {
                model.updateClientListing(listing);
                // Reports failure, without changing the held listing, when the repository returns
                // null.
                model.getContract().detailsDidLoad(true);
            } else {
                model.getContract().detailsDidLoad(false);
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
    }
}
