/*
 * Holds one map-search state for the app and runs its network searches against the listings
 * service. A search is built on the current SearchObject through filters, polygons and
 * autocomplete choices, then runSearch records it, fires a points-of-interest request and a
 * listings request, and the listings reply goes through setMapSearchResult into
 * CurrentSearchResult. Outcomes reach the UI as messages posted to mapSearchHandlerOS, the same
 * object addCallback and removeCallback register listeners on. Favorite, hidden and merge updates
 * edit the loaded listings map in place and collect touched ids in changedPropertyIds. init must
 * run before most methods, because it creates the result holders and the message handler.
 */
package renredex.com.booj.search;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.account.AccountDbHelper;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.activity.MainActivity;
import renredex.com.booj.callbacks.ARSearchCallback;
import renredex.com.booj.callbacks.POICallback;
import renredex.com.booj.callbacks.SimilarSoldClientListingsCallback;
import renredex.com.booj.config.C;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.listings.MapSearchResult;
import renredex.com.booj.models.POICandidate;
import renredex.com.booj.models.POICategory;
import renredex.com.booj.retrofits.AccountWebInterface;
import renredex.com.booj.retrofits.Gen;
import renredex.com.booj.retrofits.GeneralWebInterface;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import cfg.BoojGlobal;
import cfg.EntHelper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

import retrofit.SuccessOnlyResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import search.AutoCompleteSection;
import search.MapSearchCallback;
import search.SearchObject;
import search.SearchPolygon;

public class SearchHandler
{
    /**
     * Search causes travel as arg1 of the posted messages, so listeners can tell what started a
     * result; runSearch and searchClientListings also branch on some of them.
     */
    public static final  int    SEARCH_CAUSE_AUTO            = 0 ;
    public static final  int    SEARCH_CAUSE_LOCLOCK         = 1 ;
    public static final  int    SEARCH_CAUSE_NORMAL          = 2 ;
    public static final  int    SEARCH_CAUSE_NORMALZOOM      = 3 ;
    public static final  int    SEARCH_CAUSE_SAVEDORRECENT   = 4 ;
    public static final  int    SEARCH_CAUSE_SAVINGSEARCH    = 5 ;
    public static final  int    SEARCH_CAUSE_ZOOMPOLYGON     = 6 ;

    public static final  int    SEARCH_CAUSE_RECENTLYVIEWED  = 7 ;
    public static final  String TAG                          = "SearchHandler" ;
    /**
     * Read-and-reset slot for a search cause: getCurrentSearchReason returns it once and puts it
     * back to -1.
     */
    private              int    CURRENT_SEARCH_REASON        = -1 ;
    /**
     * Set to SEARCH_STATUS_SEARCHING when a listings request is sent and back to
     * SEARCH_STATUS_IDLE when its reply or failure is handled; cancelCurrentSearch acts only in
     * the searching state.
     */
    private              int    currentSearchStatus          = 0 ;
    public static final  int    SEARCH_STATUS_IDLE           = 0 ;
    public static final  int    SEARCH_STATUS_SEARCHING      = 1 ;
    public static final  int    SEARCH_STATUS_LOCKSUSPENDED  = 2 ;
    public static final  int    SEARCH_STATUS_CANCELLED      = 99 ;
    private static       SearchHandler INSTANCE        = null ;

    private MapSearchResult                mapSearchResult ;
    private CurrentSearchResult            currentListings ;
    private ArrayList<SearchObject>        recentSearchObjects ;
    private SparseArray<ClientListing>     favoriteProperties ;

    private SearchObject       currentSearchObject ;
    private MapSearchHandlerOS mapSearchHandlerOS ;
    private ArrayList<POICandidate> poiCandidates = new ArrayList<>() ;
    private HashMap<String, int[]> pinStatusColors ;
    /**
     * Public busy flags, set true when the matching request starts and false in both its success
     * and failure callbacks.
     */
    public boolean isSearchingPoi = false;
    public boolean isSearchingClients = false;

    /**
     * Ids of listings whose favorite, hidden or merged state changed; they accumulate across calls
     * until clearChangedPropertyIds empties the set.
     */
    private Set<Integer> changedPropertyIds ;
    /**
     * Most recent listings request, kept so cancelCurrentSearch can cancel it; each new search
     * overwrites it.
     */
    private Call<MapSearchResult> mCall;

    /**
     * Lazily creates one shared instance under the class lock; the constructor is public too, so
     * other instances can still be made, and each needs its own init call.
     */
    public static synchronized SearchHandler getInstance()
    {
        if (INSTANCE == null)
            INSTANCE = new SearchHandler() ;
        return INSTANCE ;
    }

    public SearchHandler()
    {

    }

    public MapSearchResult getMapSearchResult()
    {
        return mapSearchResult ;
    }

    /**
     * Handles every listings reply: a null result posts a fail message with arg2 -1 and leaves the
     * stored result untouched. A result whose listings map is null posts no success message, yet
     * it is still stored and pushed with a null collection. The status is reset to idle first, so
     * a cancelled request also ends the searching state here.
     */
    public void setMapSearchResult(MapSearchResult mapSearchResult, int searchCause)
    {
        currentSearchStatus = SEARCH_STATUS_IDLE ;
        if (mapSearchResult != null)
        {
            if (mapSearchResult.listings != null)
            {
                // The success message carries the search cause in arg1 and the listing count in arg2. It is
                // queued on the handler, so listeners run later, not inside this call.
                mapSearchHandlerOS.obtainMessage(MapSearchCallback.MESSAGE_SUCCESS, searchCause, mapSearchResult.listings.size()).sendToTarget() ;
            }
            this.mapSearchResult = mapSearchResult ;
            currentListings.pushResults(mapSearchResult.listings != null ? mapSearchResult.listings.values() : null,
                                        mapSearchResult.total, mapSearchResult.count, mapSearchResult.offset,
                                        mapSearchResult.prev_url, mapSearchResult.next_url, mapSearchResult.first_url) ;
        }
        else
        {
            mapSearchHandlerOS.obtainMessage(MapSearchCallback.MESSAGE_FAIL, searchCause, -1).sendToTarget() ;
        }
    }

    private void setPOISearchResults(ArrayList<POICandidate> poiCandidates){
        this.poiCandidates = poiCandidates;
    }

    /**
     * Example: if the field holds 3, the first call returns 3 and the next returns -1.
     */
    public int getCurrentSearchReason()
    {
        int result = CURRENT_SEARCH_REASON ;
        CURRENT_SEARCH_REASON = -1 ;
        return result ;
    }

    /**
     * Looks only in the currently loaded results, so an id from an earlier, replaced search
     * returns null.
     */
    public ClientListing getListing(int propertyId)
    {
        return currentListings.listingsMap.get(propertyId) ;
    }

    /**
     * Returns null both when no favorites map is set and when the id is absent from it.
     */
    public ClientListing getListingFavorite(int propertyId)
    {
        if (favoriteProperties != null)
        {
            return favoriteProperties.get(propertyId, null) ;
        }
        return null ;
    }


    public boolean hasListing(int propertyId)
    {
        return (currentListings.listingsMap.containsKey(propertyId)) ;
    }
    /**
     * Replaces an entry only when its id is already loaded; a listing for a new id is ignored, so
     * this never grows the result set.
     */
    public void updateListingIfPresent(ClientListing listing)
    {
        if (listing == null)
        {
            return ;
        }
        if (hasListing(listing.companyPropertyId))
        {
            currentListings.listingsMap.put(listing.companyPropertyId, listing) ;
        }
    }

    public void addCallback(MapSearchCallback callback)
    {
        mapSearchHandlerOS.registerListener(callback) ;
    }

    public void removeCallback(MapSearchCallback callback)
    {
        mapSearchHandlerOS.unregisterListener(callback) ;
    }

    /**
     * Creates fresh holders and a new handler, so listeners registered before a second init stay
     * on the old handler. The last step builds the default search object from resources.
     */
    public void init(Context context)
    {
        currentListings = new CurrentSearchResult() ;
        mapSearchResult = new MapSearchResult() ;
        mapSearchHandlerOS = new MapSearchHandlerOS() ;
        recentSearchObjects = new ArrayList<>() ;
        changedPropertyIds = new HashSet<>() ;
        createSearchObjectIfNull(context);
    }

    public void addChangedPropertyId(int propertyId)
    {
        changedPropertyIds.add(propertyId) ;
    }

    public Set<Integer> getChangedPropertyIds()
    {
        return changedPropertyIds ;
    }

    public void clearChangedPropertyIds()
    {
        changedPropertyIds.clear() ;
    }

    /**
     * When not zooming, any location filter such as a zip code is cleared, so the polygon alone
     * bounds the next search. The points are copied into an ArrayList because
     * Bundle.putParcelableArrayList requires one. The boundary message carries arg1 1 when a
     * polygon was given and 0 when it is null, with the Bundle as the message object.
     */
    public void setSearchPolygon(Context context, SearchPolygon searchPolygon, Collection<LatLng> latLngs, boolean isZooming)
    {
        createSearchObjectIfNull(context) ;
        currentSearchObject.setSearchPolygon(searchPolygon) ;
        if (!isZooming)
        {
            currentSearchObject.clearLocationBasedFilter() ;
        }
        if (latLngs != null)
        {
            ArrayList<LatLng> splitDrawPoly = new ArrayList<>(latLngs) ;
            Bundle b = new Bundle() ;
            b.putParcelableArrayList("points", splitDrawPoly) ;

            Message msg = mapSearchHandlerOS.obtainMessage(MapSearchCallback.MESSAGE_BUILTBOUNDARY, (searchPolygon == null ? 0 : 1), 0, b) ;
            mapSearchHandlerOS.sendMessage(msg) ;
        }
    }

    /**
     * The new object must be stored before setNewFilters runs, because that call is passed a null
     * SearchObject and falls back to currentSearchObject.
     */
    private void createSearchObjectIfNull(Context context)
    {
        if (currentSearchObject == null)
        {
            setCurrentSearchObject(new SearchObject(context)) ;

            String default_search_filters = context.getString(R.string.default_search_filters) ;
            if (!TextUtils.isEmpty(default_search_filters))
            {
                setNewFilters(default_search_filters, null, null) ;
            }
        }
    }

    public SearchObject getCurrentSearchObject(Context context)
    {
        createSearchObjectIfNull(context) ;
        return currentSearchObject ;
    }

    /**
     * Turns an autocomplete pick into search state plus an Intent of extras for the caller.
     * Go-to-details parses cpid as an int, so a non-numeric cpid throws NumberFormatException.
     * Under search-with-bounds, a filter key other than the four matched leaves the search object
     * unchanged and returns an empty Intent, as the unknown-type default does.
     */
    public Intent setSearchQueryChild(Context context, AutoCompleteSection acs)
    {
        createSearchObjectIfNull(context) ;
        Intent intent = new Intent() ;
        switch (acs.section_type)
        {
            case C.AUTOCOMPLETE_GOTODETAILS :
                intent.putExtra("listing_id", Integer.parseInt(acs.cpid)) ;
                break ;
            case C.AUTOCOMPLETE_SEARCHONLY :
                currentSearchObject.setLocationBasedSearchFilter(acs.filter_key, acs.value, acs.name, null, null, null) ;
                intent.putExtra("just_search", true) ;
                break ;
            case C.AUTOCOMPLETE_SEARCHWITHBOUNDS :
                if (acs.filter_key.equalsIgnoreCase("zip_code"))
                {
                    currentSearchObject.setLocationBasedSearchFilter(acs.filter_key, acs.value, acs.name, acs.value, acs.value, C.SQR_ZIP) ;
                    intent.putExtra("autocomplete_result_type", C.SQR_ZIP) ;
                }
                else if (acs.filter_key.equalsIgnoreCase("community")) {
                    // Community entries use the rebrand field where the other location types use
                    // value.
                    currentSearchObject.setLocationBasedSearchFilter(acs.filter_key, acs.rebrand, acs.name, acs.rebrand, acs.id, C.SQR_COMMUNITY) ;
                    intent.putExtra("autocomplete_result_type", C.SQR_COMMUNITY) ;
                }
                else if (acs.filter_key.equalsIgnoreCase("MaponicsDistrict")) {
                    currentSearchObject.setLocationBasedSearchFilter(acs.filter_key, acs.value, acs.name, acs.value, acs.id, C.SQR_SCHOOL_DISTRICT) ;
                    intent.putExtra("autocomplete_result_type", C.SQR_SCHOOL_DISTRICT) ;
                }
                else if (acs.filter_key.equalsIgnoreCase("MaponicsSchool")) {
                    currentSearchObject.setLocationBasedSearchFilter(acs.filter_key, acs.value, acs.name, acs.value, acs.id, C.SQR_SCHOOL) ;
                    intent.putExtra("autocomplete_result_type", C.SQR_SCHOOL) ;
                }
                break ;
            default :
                LogUtils.debug("Autocomplete", "Autocomplete search query child type unknown") ;
        }
        return intent ;
    }

    public void setCurrentSearchObject(SearchObject currentSearchObject)
    {
        this.currentSearchObject = currentSearchObject ;
    }

    /**
     * Uses the server-reported total, not the size of the loaded map; clearAllResults sets it to
     * 0.
     */
    public boolean hasListings()
    {
        return (currentListings.total > 0) ;
    }

    /**
     * Returns true only if a listings request was in flight. The status stays searching here; a
     * cancelled Retrofit call reports through onFailure, which runs setMapSearchResult(null) and
     * sets it back to idle with a fail message.
     */
    public boolean cancelCurrentSearch()
    {
        boolean wascancelled = false ;
        if (currentSearchStatus == SEARCH_STATUS_SEARCHING && mCall != null)
        {
            mCall.cancel() ;
            wascancelled = true ;
        }
        return wascancelled;
    }


    /**
     * Saves the last executed search by sending its first_url query string, so filter edits not
     * yet searched are not included. Both outcomes post a message with cause
     * SEARCH_CAUSE_SAVINGSEARCH so listeners can tell it apart from search results; success is
     * judged only by the HTTP status, not by the body.
     */
    public void saveSearchObj(Context context, String savedSearchName)
    {
        AccountWebInterface accountWebInterface = Gen.getRetrofit().create(AccountWebInterface.class) ;
        accountWebInterface.saveSearchWithUrl(EntHelper.CLIENT.baseUrl + "/rest.php/mobile/account/savedSearch?" + currentListings.first_url, context.getString(R.string.client_rest_key),
                                              ActiveAccountManager.getInstance().getAccountIntId(), savedSearchName).enqueue(new Callback<SuccessOnlyResult>()
        {
            @Override
            public void onResponse(Call<SuccessOnlyResult> call, Response<SuccessOnlyResult> response)
            {
                Message msg = new Message() ;
                msg.what = response.isSuccessful() ? MapSearchCallback.MESSAGE_SUCCESS : MapSearchCallback.MESSAGE_FAIL ;
                msg.arg1 = SearchHandler.SEARCH_CAUSE_SAVINGSEARCH ;
                mapSearchHandlerOS.sendMessage(msg) ;
            }

            @Override
            public void onFailure(Call<SuccessOnlyResult> call, Throwable t)
            {
                Message msg = new Message() ;
                msg.what = MapSearchCallback.MESSAGE_FAIL ;
                msg.arg1 = SearchHandler.SEARCH_CAUSE_SAVINGSEARCH ;
                mapSearchHandlerOS.sendMessage(msg) ;
            }
        }) ;
    }

    /**
     * Returns the full count plus a subList view of the backing list, so later changes to
     * recentSearchObjects show through it. Example: 5 saved with num 3 gives (5, first 3); num 10
     * or -1 gives (5, all 5); none gives (0, null).
     */
    public Pair<Integer, List<SearchObject>> getRecentSearchObjects(int num)
    {
        if (recentSearchObjects != null && !recentSearchObjects.isEmpty())
        {
            if ((recentSearchObjects.size() > num) && (num != -1))
            {
                return new Pair(recentSearchObjects.size(), recentSearchObjects.subList(0, num)) ;
            }
            else
            {
                return new Pair(recentSearchObjects.size(), recentSearchObjects.subList(0, recentSearchObjects.size())) ;
            }
        }
        return new Pair(0, null) ;
    }

    public ArrayList<SearchObject> getRecentSearchObjects() {
        return recentSearchObjects;
    }

    /**
     * Resets only the total and the map; count and the paging URLs stay, so getSearchFormURL can
     * still build on the old first_url.
     */
    public void clearAllResults() {
        currentListings.total = 0;
        currentListings.listingsMap.clear();
    }

    /**
     * The flag is set on the passed object itself; the map entry is replaced only when a
     * different, non-equal object is loaded for that id, and nothing is inserted for an id that is
     * not loaded. The same favorite-changed message is posted for hiding, with the property id as
     * arg1.
     */
    public void setListingAsHidden(ClientListing listing, boolean isDismissed, boolean dismissChange) {
        listing.setIsDismissed(isDismissed);
        ClientListing currListing = getListing(listing.companyPropertyId);
        if(currListing!=null && !currListing.equals(listing)){
            currentListings.listingsMap.put(listing.companyPropertyId, listing);
        }
        if(dismissChange){
            changedPropertyIds.add(listing.companyPropertyId);
        }

        mapSearchHandlerOS.obtainMessage(MapSearchCallback.MESSAGE_FAVORITE_CHANGED,listing.companyPropertyId,0).sendToTarget();
    }

    public void setListingAsFavorite(ClientListing listing, boolean isFavorite, boolean isDifferentChange) {
        listing.setIsFavorite(isFavorite);
        ClientListing currListing = getListing(listing.companyPropertyId);
        if(currListing!=null && !currListing.equals(listing)){
            currentListings.listingsMap.put(listing.companyPropertyId, listing);
        }
        if(isDifferentChange){
            changedPropertyIds.add(listing.companyPropertyId);
        }

        mapSearchHandlerOS.obtainMessage(MapSearchCallback.MESSAGE_FAVORITE_CHANGED,listing.companyPropertyId,0).sendToTarget();
    }

    /**
     * Acts only when the last search reported results. A null id list unsets every loaded favorite
     * and marks all loaded ids changed, yet returns false; an empty list does nothing. Example:
     * loaded {1,2,3} with ids {2,9} makes only 2 a favorite, adds 2 and 9 to the changed set, and
     * returns true.
     */
    public boolean setTheseListingsAsFavorites(Collection<Integer> listingIds) {
        boolean updated = false ;
        if (hasListings()) {
            if (listingIds == null) {
                ClientListing listing;
                for (Iterator<ClientListing> listingIterator = currentListings.listingsMap.values().iterator(); listingIterator.hasNext(); ) {
                    listing = listingIterator.next();
                    changedPropertyIds.add(listing.companyPropertyId);
                    listing.setIsFavorite(false);
                }
            } else if (!listingIds.isEmpty()) {
                updated = true ;
                changedPropertyIds.addAll(listingIds) ;
                for (ClientListing listing : currentListings.listingsMap.values())
                {
                    listing.setIsFavorite(listingIds.contains(listing.companyPropertyId));
                }
            }
        }

        return updated ;

    }

    public Collection<Integer> keepTheseListings(Collection<Integer> idsToKeep) {
        // Subtract keeps only loaded ids that are not in idsToKeep. Example: map {1,2,3}, keep
        // {2,4} returns {1,3} and leaves the map as {2}.
        Collection<Integer> idsToRemove = CollectionUtils.subtract(currentListings.listingsMap.keySet(), idsToKeep);
        // Removing through the keySet view deletes the matching entries from the map itself.
        currentListings.listingsMap.keySet().removeAll(idsToRemove);

        return idsToRemove;
    }

    /**
     * Returns true for any non-empty input, even when no listing was loaded to replace; only ids
     * whose replacement returned a positive count are marked changed.
     */
    public boolean mergeBrokerListings(Collection<ClientListing> brokerListings) {
        boolean updated = false ;
        if (brokerListings != null && !brokerListings.isEmpty())
        {
            for (ClientListing brokerListing : brokerListings) {
                boolean success = (currentListings.replaceIfPresent(brokerListing, true) > 0) ;
                if (success)
                    {
                    changedPropertyIds.add(brokerListing.companyPropertyId);
                }
            }
            updated = true ;
        }
        return updated ;
    }

    /**
     * Same rule as mergeBrokerListings: non-empty input gives true whether or not any favorite
     * matched a loaded listing.
     */
    public boolean mergeFavorites(Collection<ClientListing> favorites) {
        boolean updated = false ;
        if (favorites != null && !favorites.isEmpty())
        {
            for (ClientListing favorite : favorites)
            {
                boolean success = (currentListings.replaceIfPresent(favorite, true) > 0) ;
                if(success)
                {
                    changedPropertyIds.add(favorite.companyPropertyId) ;
                }
            }
            updated = true ;
        }

        return updated ;
    }

    /**
     * count and total are separate fields, both taken from the latest reply through pushResults.
     */
    public int getNumberOfResultsCount()  {
         return currentListings.count ;
    }

    public int getNumberOfResults()
    {
        return currentListings.total ;
    }

    /**
     * Returns the live map, not a copy; callers' edits change the stored results.
     */
    public LinkedHashMap<Integer, ClientListing> getListingsMap() { return currentListings.listingsMap ; }

    public ArrayList<POICandidate> getPoiCandidates() { return poiCandidates ; }

    public int getSizeOfListings() { return currentListings.listingsMap.size() ; }

    /**
     * Writes straight into currentSearchObject, so it must already exist; it only posts a
     * sort-changed message and does not run a search.
     */
    public void setNewSortMethod(String method, String ascend_descend)
    {
        currentSearchObject.orderByPair[0] = method ;
        currentSearchObject.orderByPair[1] = ascend_descend ;
        mapSearchHandlerOS.sendEmptyMessage(MapSearchCallback.MESSAGE_SORTCHANGED) ;
    }

    /**
     * One trailing comma is trimmed from prettyFilters, for example "3 beds," becomes "3 beds".
     * The filter map is cleared before parsing, so empty input leaves it empty and returns 0.
     * Parameters are read from the query part, so the string needs a '?', e.g. "?beds=3&baths=2"
     * gives two entries and returns 2. A repeated key is counted once and keeps its first value.
     * On a parse exception, the entries added so far and the partial count are kept.
     */
    public int setNewFilters(String filters, String prettyFilters, @Nullable SearchObject searchObject)
    {
        if (searchObject == null)
        {
            searchObject = currentSearchObject ;
        }
        if ((prettyFilters != null) && (prettyFilters.endsWith(",")))
        {
            prettyFilters = prettyFilters.substring(0, prettyFilters.length() - 1) ;
        }

        int count = 0 ;
        searchObject.webFormFilterMap.clear() ;
        searchObject.webFormPrettyFilters = prettyFilters ;
        if (TextUtils.isEmpty(filters))
        {
            return (count) ;
        }
        try
        {
            Uri filtersUri = Uri.parse(filters) ;
            Set<String> keys = filtersUri.getQueryParameterNames() ;

            String filterValue ;
            for (String key : keys)
            {
                ++count ;
                filterValue = filtersUri.getQueryParameter(key) ;
                LogUtils.debug(TAG, "Adding filter [" + key + "] = " + filterValue) ;
                searchObject.webFormFilterMap.put(key, filterValue) ;
            }
        }
        catch (Exception e)
        {
            LogUtils.debug(TAG, "Error converting filter query string to map") ;
        }
        return count ;
    }


    /**
     * A supplied SearchObject wins and its filter string is appended as is. Otherwise, unless told
     * to ignore it, the last search's first_url is joined after a '?'. With neither, the plain
     * form URL is returned.
     */
    public String getSearchFormURL(Context context, boolean ignoreCurrentQuery, SearchObject searchObject)
    {
        String filters = String.format(context.getString(R.string.url_SearchForm), EntHelper.CLIENT.baseUrl) ;
        if (searchObject != null)
        {
            filters += searchObject.getQueryMapStringForFilters() ;
        }
        else if (!ignoreCurrentQuery && !TextUtils.isEmpty(currentListings.first_url))
        {
            filters = String.format("%1$s?%2$s", filters, currentListings.first_url) ;
        }
        return (filters) ;
    }

    /**
     * Saved or recent replays and automatic searches are not written to the recent list; the
     * stored account id is null when logged out. Both requests are asynchronous, so this returns
     * before either result arrives.
     */
    public void runSearch(POICallback callback, int causeSearch)
    {
        if (causeSearch != SearchHandler.SEARCH_CAUSE_SAVEDORRECENT && causeSearch != SearchHandler.SEARCH_CAUSE_AUTO) {
            AccountDbHelper.getInstance(callback.getContext()).addRecentSearchObject((ActiveAccountManager.getInstance().isLoggedIn() ? ActiveAccountManager.getInstance().getAccountIntId() : null), currentSearchObject);

        }
        searchPoiCandidateListings(callback);
        searchClientListings(callback.getContext(), causeSearch);
    }

    /**
     * Replaces any location filter with a rectangle from the given bounds before searching.
     */
    public void searchMapBounds(POICallback callback, LatLngBounds boundingbox, int cause)
    {
        createSearchObjectIfNull(callback.getContext());
        currentSearchObject.clearLocationBasedFilter();
        currentSearchObject.setSearchPolygon(SearchPolygon.newSquareInstance(boundingbox));
        runSearch(callback, cause);
    }

    /**
     * Moves the polygon to the visible bounds only for a polygon search with no location filter,
     * and reports whether it did; it does not run a search.
     */
    public boolean updateMapVisibleRegion(Context context, LatLngBounds visibleBounds)
    {
        if (currentSearchObject != null && currentSearchObject.hasSearchPolygon() && currentSearchObject.getLocationBasedSearchFilter() == null)
        {
            currentSearchObject.getSearchPolygon().setSquarePolygonMaintainOverrides(visibleBounds) ;
            return true ;
        }
        return false ;
    }

    /**
     * The context must be a MainActivity, or the cast throws ClassCastException. Category ids -1
     * and 69 return before startSearchState, so no request or busy flag is set for them. Corners
     * are sent as "lat,lng" strings of the map's visible region.
     */
    public void searchPoiCandidateListings(final POICallback callback){
        ArrayList<POICategory> poiCategories = ((MainActivity)callback.getContext()).poiCategories;
        GoogleMap googleMap = callback.getGoogleMap();
        int selectedPoiCategory = callback.getSelectedPOICategory();
        if (poiCategories.get(selectedPoiCategory).id == -1 || poiCategories.get(selectedPoiCategory).id == 69){
            return;
        }
        callback.startSearchState();
        isSearchingPoi = true;
        Retrofit retrofit = Gen.getRetrofit() ;
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds ;

        String northEast = Double.toString(bounds.northeast.latitude) + "," + Double.toString(bounds.northeast.longitude);
        String southWest = Double.toString(bounds.southwest.latitude) + "," + Double.toString(bounds.southwest.longitude);
        int categoryId = poiCategories.get(selectedPoiCategory).id;
        retrofit.create(GeneralWebInterface.class).getPOICandidates(callback.getContext().getString(R.string.client_rest_key), categoryId, northEast, southWest).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                isSearchingPoi = false;
                if (!response.isSuccessful() || response.body() == null) {
                    return;
                }
                // Only the first candidate of each result entry is kept, and the stored list is
                // replaced wholesale.
                JsonArray layers = response.body().getAsJsonObject("data").getAsJsonArray("results");
                ArrayList<POICandidate> poiCandidates = new ArrayList<>();
                for (int i = 0; i < layers.size(); i++) {
                    JsonElement candidate = layers.get(i).getAsJsonObject().get("candidates").getAsJsonArray().get(0);
                    POICandidate new_candidate = new POICandidate(candidate.getAsJsonObject());
                    poiCandidates.add((new_candidate));
                }
                setPOISearchResults(poiCandidates);
                // Reuses message 2, the same as listing results, with arg1 0 and the listing count
                // in arg2, so the map redraws the listings with the new POIs.
                mapSearchHandlerOS.obtainMessage(MapSearchCallback.MESSAGE_SUCCESS, 0, getSizeOfListings()).sendToTarget();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                isSearchingPoi = false;
                t.printStackTrace();
            }
        });
    }

    /**
     * Copies the search object's filters into a new map, so the edits below do not change the
     * SearchObject. The zoom-polygon cause is passed on as a flag when building the filter map.
     */
    private void searchClientListings(Context context, final int reason)
    {
        Map<String,String> searchFilterMap = new HashMap<>();
        isSearchingClients = true;
        searchFilterMap.putAll(currentSearchObject.getCurrentSearchFilterMap(reason == SEARCH_CAUSE_ZOOMPOLYGON)) ;
        Iterator<String> iterator = searchFilterMap.keySet().iterator();

        // Split a combined geodistance sort into an orderby value and a separate distance origin
        while(iterator.hasNext()){
            String key = iterator.next();
            // Example: orderby "geodistance&distance=x" becomes orderby "geodistance" plus
            // distance "1.5,2.5" from BoojGlobal.currentLatLng. Adding the distance key is a
            // structural change to the map, so the loop must break right after it or the iterator
            // would throw ConcurrentModificationException.
            if(key.equals("orderby") && searchFilterMap.get(key).contains("geodistance&distance")){
                String geoDistance = "geodistance";
                searchFilterMap.put(key,geoDistance);
                searchFilterMap.put("distance", Double.toString(BoojGlobal.currentLatLng.latitude) + "," + Double.toString(BoojGlobal.currentLatLng.longitude));
                break;
            }
        }

        mCall = Gen.getRetrofit().create(GeneralWebInterface.class).getSearchResults(context.getString(R.string.client_rest_key), ActiveAccountManager.getInstance().isLoggedIn() ? ActiveAccountManager.getInstance().getAccountIntId() : null, searchFilterMap) ;
        // Set after mCall is assigned, so cancelCurrentSearch never sees the searching state
        // without a call to cancel.
        currentSearchStatus = SEARCH_STATUS_SEARCHING ;
        mCall.enqueue(new Callback<MapSearchResult>()
        {
            @Override
            public void onResponse(Call<MapSearchResult> call, Response<MapSearchResult> response)
            {
                isSearchingClients = false;
                LogUtils.debug(TAG, "Search response is successful:" + String.valueOf(response.isSuccessful())) ;
                // A non-2xx response is passed as null, so it is reported as a failure rather than
                // as an empty result.
                setMapSearchResult(response.isSuccessful() ? response.body() : null, reason) ;
            }

            @Override
            public void onFailure(Call<MapSearchResult> call, Throwable t)
            {
                isSearchingClients = false;
                LogUtils.debug(TAG, "Search failure:" + t.getMessage()) ;
                setMapSearchResult(null, reason) ;
            }
        }) ;
    }



    /**
     * Results go straight to the callback and touch neither the stored results nor the message
     * handler. A failed or empty reply is only logged and the callback is not told.
     */
    public void searchARClientListings(final ARSearchCallback callback, String searchRadius)
    {
        Gen.getRetrofit().create(GeneralWebInterface.class).getARSearchResults(callback.getContext().getString(R.string.client_rest_key), ActiveAccountManager.getInstance().isLoggedIn() ? ActiveAccountManager.getInstance().getAccountIntId() : null, searchRadius).enqueue(new Callback<MapSearchResult>()
        {
            @Override
            public void onResponse(Call<MapSearchResult> call, Response<MapSearchResult> response)
            {
                LogUtils.debug(TAG, "Search response is successful:" + String.valueOf(response.isSuccessful())) ;

                if (response.isSuccessful() && response.body() != null && response.body().listings !=null) {
                    callback.setLocations(response.body().listings);
                }
                else
                {
                    Log.e(TAG, "search is null");
                }
            }

            @Override
            public void onFailure(Call<MapSearchResult> call, Throwable t)
            {
                LogUtils.debug(TAG, "Search failure:" + t.getMessage()) ;
                Log.e(TAG, "search failed");
            }
        }) ;
    }

    /**
     * similarNotSold chooses which callback setter gets the listings; like the AR search, failures
     * are only logged, and the stored search state is left unchanged.
     */
    public void searchSimilarSoldClientListings(final SimilarSoldClientListingsCallback callback, Map<String, String> searchParamsFilterMap, boolean similarNotSold) {

        Gen.getRetrofit().create(GeneralWebInterface.class).getSimilarSoldSearchResults(callback.getContext().getString(R.string.client_rest_key), ActiveAccountManager.getInstance().isLoggedIn() ? ActiveAccountManager.getInstance().getAccountIntId() : null, searchParamsFilterMap).enqueue(new Callback<MapSearchResult>()
        {
            @Override
            public void onResponse(Call<MapSearchResult> call, Response<MapSearchResult> response)
            {
                LogUtils.debug(TAG, "Search response is successful:" + String.valueOf(response.isSuccessful())) ;

                if (response.isSuccessful() && response.body() != null && response.body().listings !=null) {
                    LinkedHashMap<Integer, ClientListing> listingsMap = response.body().listings;
                    if (similarNotSold) {
                        callback.setSimilarProperties(response.body().listings);

                    } else {
                        callback.setSoldProperties(response.body().listings);
                    }

                }
                else
                {
                    Log.e(TAG, "search is null");
                }
            }

            @Override
            public void onFailure(Call<MapSearchResult> call, Throwable t)
            {
                LogUtils.debug(TAG, "Search failure:" + t.getMessage()) ;
                Log.e(TAG, "search failed");
            }
        }) ;
    }


}
