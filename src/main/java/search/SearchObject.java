/*
 * Holds one saved or recent property search and turns it into server query parameters. It is built
 * either from a database row (id, timestamp, alert flag, name) or from stored strings: a JSON map
 * of web-form filters, a WKT polygon, a JSON location filter and a pipe-separated sort pair. The
 * search area comes from a SearchPolygon, a LocationBasedSearchFilter, or both. Setting a location
 * filter clears the polygon, and setSearchPolygon refuses a polygon while one of four
 * boundary-carrying location keys is active. getCurrentSearchFilterMap merges sort, area and
 * web-form filters into one ordered parameter map.
 */
package search;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cfg.EntHelper;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class SearchObject implements Serializable {
    private final String TAG = "SearchObject";

//db-row based id
    private long id;
//server based id
    public int searchId;
    private String search_ts;
    private String searchName;
    public boolean isEmailAlert = false;
    public boolean isPhoneAlert = false;

//JSON filter values for quick iteration
    public LinkedHashMap<String, String> webFormFilterMap = new LinkedHashMap<>();
    //this is from web-form, fit to the view
    public String webFormPrettyFilters = null;
    /**
     * Default sort: element 0 is the label returned by getOrderByPretty, element 1 the value sent
     * as the orderby parameter.
     */
    public String[] orderByPair = {"Price (high to low)", "list_price,descending"};
    /**
     * Search area; stays null when the area comes only from the location filter or when no area is
     * set.
     */
    private search.SearchPolygon searchPolygon;

//model that holds filters that were programatically applied
    private LocationBasedSearchFilter locationBasedSearchFilter;

    /**
     * An empty or null name is stored as "Unnamed Search", so getSearchName's own fallback only
     * applies to objects built by the other constructors.
     */
    public SearchObject(long id, String search_ts, boolean is_email_alert, @Nullable String search_name) {
        this.id = id;
        this.search_ts = search_ts;
        isEmailAlert = is_email_alert;
        searchName = TextUtils.isEmpty(search_name) ? "Unnamed Search" : search_name;
    }

    /**
     * Leaves every field at its default, so the filters and name start empty and the sort pair
     * keeps its default.
     */
    public SearchObject(Context context) {}


    /**
     * Rebuilds a search from its stored string forms, and any argument may be empty to skip that
     * part; id and timestamp stay 0 and null here.
     */
    public SearchObject(String jsonFiltersFromWebForm,
                        String searchPolygonString,
                        String jsonLocationBasedSearchFilter,
                        String orderByPairString,
                        String webFormPrettyFilters) {

        this.webFormPrettyFilters = webFormPrettyFilters;
        if (!TextUtils.isEmpty(orderByPairString)) {
            // Splits on a literal pipe, so "Label|field,descending" gives a label and a server
            // value; both elements are read later, so the stored string needs the pipe.
            orderByPair = orderByPairString.split("\\|");;
        }

        Gson gson = new Gson();
        if (!TextUtils.isEmpty(jsonFiltersFromWebForm)) {
            // Gson yields a generic map; copying it into the LinkedHashMap keeps that map's
            // iteration order, which later fixes the order of query parameters.
            Map<String, String> map = gson.fromJson(jsonFiltersFromWebForm, new TypeToken<Map<String, String>>() {}.getType());
            if (map != null) {
                for (Map.Entry<String, String> e : map.entrySet()) {
                    webFormFilterMap.put(e.getKey(), e.getValue());
                }
            }
        }
        if (!TextUtils.isEmpty(jsonLocationBasedSearchFilter)) {
            locationBasedSearchFilter = gson.fromJson(jsonLocationBasedSearchFilter, LocationBasedSearchFilter.class);
            // The location filter names the search first; the polygon-based name below is used
            // only when this branch did not run.
            searchName = String.format("Recent Search - %s", locationBasedSearchFilter.locationBasedFilterPrettyValue);
        }
        // Runs after the location filter is read, so a stored polygon is restored alongside it
        // rather than cleared as setLocationBasedSearchFilter would do.
        setPolygonSearchString(searchPolygonString);

            //if created from certain filters, and no search name, then we should create one from the selected polygon
        if (hasSearchPolygon() && searchName == null) {
            searchName = String.format("Recent Search - %s", getSearchPolygon().getWasCustomDrawn() ? "Custom Drawn" : "Map Region");
        }
    }


    /**
     * Builds a query string from the web-form map alone, in insertion order; beds=3 then baths=2
     * gives "?beds=3&baths=2", and an empty map gives "" rather than "?".
     */
    public String getQueryMapStringForFilters() {
        if (webFormFilterMap.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();

        int cnt = 0;
        for (Map.Entry<String, String> e : webFormFilterMap.entrySet()) {
            sb.append(cnt == 0 ? "?" : "&");
            sb.append(e.getKey()).append("=").append(e.getValue());
            cnt++;
        }
        return sb.toString();
    }




    public int getNumberOfFilters() {
        return webFormFilterMap.size();
    }



    public LocationBasedSearchFilter getLocationBasedSearchFilter() {
        return locationBasedSearchFilter;
    }

    /**
     * True only for a valid filter (key and value set) that also carries boundary text from
     * setLocationBasedSearchFilter's boundary argument.
     */
    public boolean shouldAcquireBoundary() {
        return locationBasedSearchFilter != null
                && locationBasedSearchFilter.isValid()
                && !TextUtils.isEmpty(locationBasedSearchFilter.locationBasedFilterPolygonValue);
    }


    public void clearLocationBasedFilter() {
        locationBasedSearchFilter = null;
    }

    /**
     * Replaces any previous location filter; the boundary argument becomes the filter's polygon
     * value, which shouldAcquireBoundary checks.
     */
    public void setLocationBasedSearchFilter(String serverKey,
                                             String serverValue,
                                             String prettyValue,
                                             @Nullable String maponicsBoundary,
                                             @Nullable String maponicsInfoId,
                                             @Nullable Integer queryChildType) {

        locationBasedSearchFilter =
                new LocationBasedSearchFilter(
                    serverKey, serverValue, prettyValue,
                    maponicsBoundary, maponicsInfoId, queryChildType);
        //clear any other polygon filters
        clearSearchPolygon();
    }



    public long getId() {
        return id;
    }

    /**
     * Empty input leaves the current polygon in place, while non-WKT or zero-origin text makes
     * recreatePolygon return null, which clears it.
     */
    public void setPolygonSearchString(String polygonSearchString) {
        if (!TextUtils.isEmpty(polygonSearchString)) {
            searchPolygon = search.SearchPolygon.recreatePolygon(polygonSearchString);
        }
    }

    /**
     * Assigns directly, skipping the location-key check in setSearchPolygon, so a polygon can
     * coexist with a boundary-carrying location filter.
     */
    public void softSetMapBounds(search.SearchPolygon searchPolygon) {
        this.searchPolygon = searchPolygon;
    }

    public String getFilterCriteriaString() {
        return TextUtils.isEmpty(webFormPrettyFilters) ? "No filters" : webFormPrettyFilters;
    }

    public String getOrderByPretty() {
        return orderByPair[0];
    }

    /**
     * Parameter order is offset 0, batch count and sort, then the area, then the web-form filters.
     * With a polygon, the area is its WKT under "wkt" if hand drawn or under "bounds" otherwise,
     * and the location filter is added only when requested. Without a polygon, a valid location
     * filter is always added, and an MLS-type key drops the web-form filters. Web-form entries go
     * in last through putAll, so a form key named offset, count or orderby overrides the default.
     * For example, no polygon and key "mls_number" yields only offset, count, orderby and
     * mls_number.
     */
    public LinkedHashMap<String, String> getCurrentSearchFilterMap(boolean addLocationBasedFilters) {
        LinkedHashMap<String, String> filterMap = new LinkedHashMap<>();

        filterMap.put("offset", "0");
        filterMap.put("count", String.valueOf(EntHelper.MAX_SEARCH_BATCH));
        filterMap.put("orderby", orderByPair[1]);

        boolean skipGeneralFilters = false;

        if (searchPolygon != null) {
            filterMap.put(searchPolygon.getWasCustomDrawn() ? "wkt" : "bounds", searchPolygon.getPolygonSearchString());
            if (addLocationBasedFilters
                    && locationBasedSearchFilter != null
                    && locationBasedSearchFilter.isValid()) {

                filterMap.put(
                        locationBasedSearchFilter.locationBasedFilterServerKey,
                        locationBasedSearchFilter.locationBasedFilterServerValue);
            }
        }
        else if (locationBasedSearchFilter != null && locationBasedSearchFilter.isValid()) {
            filterMap.put(locationBasedSearchFilter.locationBasedFilterServerKey, locationBasedSearchFilter.locationBasedFilterServerValue);
            skipGeneralFilters = locationBasedSearchFilter.blockOtherFilters();
        }
        if (!skipGeneralFilters && !webFormFilterMap.isEmpty()) {
            filterMap.putAll(webFormFilterMap);
        }
        return filterMap;
    }


    public String getSearchTimestamp() {
        return search_ts;
    }

    public int getSearchId() {
        // Server ids below 1, such as the default 0 of an unsaved search or a negative value, are
        // reported as 0.
        return searchId < 1 ? 0 : searchId;
    }

    public String getSearchName() {
        // A null or empty name shows as "Untitled search"; the row constructor has already
        // substituted its own default.
        return TextUtils.isEmpty(searchName) ? "Untitled search" : searchName;
    }

    public boolean getIsEmailAlert() {
        return isEmailAlert;
    }

    public void setIsEmailAlert(boolean isEmailAlert) {
        this.isEmailAlert = isEmailAlert;
    }

    /**
     * Builds a URL for nearby results around the given coordinates, with latitude then longitude
     * in the path and ten results from offset zero ordered by distance, on the configured client's
     * base URL.
     */
    public String generateARURL(Context context, LatLng coords) {
        return
                EntHelper.CLIENT.baseUrl + "/m/smartphone/search/ar_search_results/" +
                        "distance/" +
                        coords.latitude +
                        "," +
                        coords.longitude +
                        ",1/count/10/offset/0/orderby/geodistance?view=AR_V5";
    }

    /**
     * A null argument, or an active location filter whose key carries its own boundary, clears the
     * polygon instead of storing the argument.
     */
    public void setSearchPolygon(search.SearchPolygon searchPolygon) {
        if (searchPolygon == null || !isPolySearch()) {
            this.searchPolygon = null;
            return;
        }
        this.searchPolygon = searchPolygon;
    }

    //location filters with their own boundary don't take a separate polygon
    private boolean isPolySearch() {
        if (locationBasedSearchFilter != null){
            String key = locationBasedSearchFilter.locationBasedFilterServerKey;
            // The comparison ignores case, so "ZIP_CODE" also disables polygon searches.
            return key.equalsIgnoreCase("zip_code") ||
                    key.equalsIgnoreCase("community") ||
                    key.equalsIgnoreCase("maponicsdistrict") ||
                    key.equalsIgnoreCase("maponicsschool")
                    ? false
                    : true;
        }
        return true;
    }

    public boolean hasSearchPolygon() {
        return searchPolygon != null;
    }

    public void clearSearchPolygon() {
        searchPolygon = null;
    }

    public search.SearchPolygon getSearchPolygon() {
        return searchPolygon;
    }

    /**
     * Describes a single server key/value location filter with display text and an optional
     * boundary, id and child type; the serialized names match the field names, so the stored JSON
     * keys stay fixed.
     */
    public class LocationBasedSearchFilter implements Serializable {
        @SerializedName("locationBasedFilterServerKey")
        public String locationBasedFilterServerKey;

        @SerializedName("locationBasedFilterServerValue")
        public String locationBasedFilterServerValue;

        @SerializedName("locationBasedFilterPrettyValue")
        public String locationBasedFilterPrettyValue;

        @SerializedName("locationBasedFilterPolygonValue")
        public String locationBasedFilterPolygonValue;

        @SerializedName("maponicsInfoId")
        public String maponicsInfoId;

        @SerializedName("queryChildType")
        public Integer queryChildType;


        private LocationBasedSearchFilter(String serverKey, String serverValue, String prettyValue,
                                          @Nullable String polygonValue,
                                          @Nullable String maponicsInfoId,
                                          @Nullable Integer queryChildType) {

            locationBasedFilterServerKey = serverKey;
            locationBasedFilterServerValue = serverValue;
            locationBasedFilterPrettyValue = prettyValue;
            locationBasedFilterPolygonValue = polygonValue;
            this.maponicsInfoId = maponicsInfoId;
            this.queryChildType = queryChildType;
        }


        /**
         * A filter counts only when both key and value are non-empty, and every check in the outer
         * class skips invalid ones.
         */
        private boolean isValid() {
            return !TextUtils.isEmpty(locationBasedFilterServerKey) && !TextUtils.isEmpty(locationBasedFilterServerValue);
        }


        //MLS keyed filters short circuit the other filters
        private boolean blockOtherFilters() {
            // Case-insensitive substring test, so "MLS_Number" gives true; an invalid filter never
            // blocks.
            return isValid() ? locationBasedFilterServerKey.toLowerCase(Locale.US).contains("mls") : false;
        }
    }
}
