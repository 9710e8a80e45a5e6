/*
 * Callback that receives similar and sold listings, each keyed by integer, and supplies a Context.
 */
package renredex.com.booj.callbacks;

import renredex.com.booj.listings.ClientListing;

import android.content.Context;

import java.util.LinkedHashMap;

public interface SimilarSoldClientListingsCallback {
    void setSimilarProperties(LinkedHashMap<Integer, ClientListing> listings);
    void setSoldProperties(LinkedHashMap<Integer, ClientListing> soldProperties);
    Context getContext();
}
