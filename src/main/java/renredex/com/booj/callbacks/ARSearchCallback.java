/*
 * Callback that receives listings keyed by integer and supplies a Context.
 */
package renredex.com.booj.callbacks;

import renredex.com.booj.listings.ClientListing;

import android.content.Context;

import java.util.LinkedHashMap;

public interface ARSearchCallback {
    void setLocations(LinkedHashMap<Integer, ClientListing> listings);
    Context getContext();
}
