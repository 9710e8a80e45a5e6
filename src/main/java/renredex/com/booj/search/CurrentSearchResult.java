/*
 * Holds one shared copy of the latest search page. pushResults replaces the listings and the
 * paging fields together, and replaceIfPresent updates a listing only when that page already
 * contains it. Listings are keyed by companyPropertyId and kept in arrival order.
 */
package renredex.com.booj.search;

import renredex.com.booj.listings.ClientListing;

import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.LinkedHashMap;

public class CurrentSearchResult {
    private static CurrentSearchResult INSTANCE = null;
    @SerializedName("total")
    public int total = -1;
    @SerializedName("count")
    public int count = 0;
    @SerializedName("offset")
    public int offset = 0;
    @SerializedName("prev_url")
    public String prev_url;
    @SerializedName("next_url")
    public String next_url;
    @SerializedName("first_url")
    public String first_url;
    protected LinkedHashMap<Integer, ClientListing> listingsMap = new LinkedHashMap<>();

    public static synchronized CurrentSearchResult getInstance() {
        if (INSTANCE == null) INSTANCE = new CurrentSearchResult();

        return INSTANCE;
    }
    /**
     * Clears the map first, so a null collection leaves the page empty. When two listings share an
     * id, the later object is kept at the position of the first.
     */
    public void pushResults(Collection<ClientListing> listings, int total, int count, int offset, String prev_url, String next_url, String first_url) {
        listingsMap.clear();
        if (listings != null) for (ClientListing listing : listings) {
            listingsMap.put(listing.companyPropertyId, listing);
        }

        this.total = total;
        this.count = count;
        this.offset = offset;
        this.prev_url = prev_url;
        this.next_url = next_url;
        this.first_url = first_url;
    }
    /**
     * Returns 1 when the listing's id is on the page and 0 otherwise, so callers can add up hits.
     * With favoritesOnly set, the stored object keeps all its other data and takes only the new
     * favorite flag.
     */
    public int replaceIfPresent(ClientListing listing, boolean favoritesOnly) {
        if (!listingsMap.containsKey(listing.companyPropertyId)) return 0;
        else if (!favoritesOnly) listingsMap.put(listing.companyPropertyId, listing);
        else listingsMap.get(listing.companyPropertyId).setIsFavorite(listing.getIsFavorite());
        return 1;
    }
}
