/*
 * Adds a detail-load result callback and a contact action to the base listing contract.
 */
package renredex.com.booj.webdata;

import android.view.View;

public interface DetailsContract extends ListingContract.BaseListingOptions {
    void detailsDidLoad(boolean successfully);

    void contactListing(View v);
}
