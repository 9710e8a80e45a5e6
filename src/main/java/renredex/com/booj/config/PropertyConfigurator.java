/*
 * Holds the app's runtime settings, read from a JSON config passed to init and backed by a bundled
 * raw JSON resource of defaults. init first takes each named section of the passed config and
 * swaps in the default file's section where one is absent. It then copies single values into
 * static fields, marking unset numbers with -1. The static getters return those fields; on a null,
 * empty, sentinel or out-of-range value they fall back to the default file and then to hard-coded
 * constants. All state is static, and loading the defaults reads the resource through the Context
 * given to init, so init must run before any getter needs them.
 */
package renredex.com.booj.config;

import renredex.com.booj.R;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.util.TypedValue;

import com.google.android.gms.maps.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This instance provides access to the app run time configurator settings.
 */
public class PropertyConfigurator {

    /**
     * Holds no state of its own: every field is static, so the single instance mainly serves as
     * the receiver for init and setupBlockOrder.
     */
    private static PropertyConfigurator instance;

    // Lazy initialize the instance
    public static PropertyConfigurator getInstance() {
        // Created on the first call without locking; later calls return the same object.
        if (instance == null)
            instance = new PropertyConfigurator();
        return instance;
    }

    // Objects
    private static JSONObject configuration = null;
    /**
     * These and the configuration object above hold the config's sections; after init each is null
     * only if both the passed config and the default file lack it.
     */
    private static JSONObject pins = null;
    private static JSONObject clusters = null;
    private static JSONObject polygons = null;
    private static JSONObject chartColors = null;
    private static JSONObject headerBarColors = null;
    private static JSONObject footerBarColors = null;
    private static JSONObject rootView = null;
    private static JSONObject mapSearchBar = null;
    private static JSONObject propertyDetails = null;
    private static JSONObject agentBranded = null;
    private static JSONObject sort = null;
    private static JSONObject entityDetails = null;
    private static JSONObject register = null;

    // Properties
    private static String company_name = null;
    /**
     * String fields start null, but after init they hold what optString returns, and a missing key
     * gives an empty string there rather than null.
     */
    private static String base_url = null;
    private static String app_key = null;
    private static String google_key = null;
    private static String property_listing_agent_text = null;
    private static String default_search_criteria = null;
    /**
     * Booleans are read once with fixed defaults; their getters never consult the default file.
     */
    private static boolean show_maponics_data = false;
    private static boolean hideDismissedProperties = false;
    /**
     * Stays 0.0 until init; a value outside the valid range, such as NaN from a missing key, is
     * replaced on its first read.
     */
    private static double latitude;
    private static double longitude;
    /**
     * Falls back to 100 when the key is absent; the getter returns it unchanged.
     */
    private static int search_results_count;
    private static String ga_id = null;
    /**
     * -1 marks an unset pin size, which tells the getters to consult the default file.
     */
    private static int pin_corner_radius;
    private static int pin_border_width;
    private static int pin_border_radius;
    /**
     * Opacity fields get -1 when missing, which lies outside 0..1 and so starts the fallback chain
     * in the getter.
     */
    private static double pin_favorited_icon_opacity;
    private static boolean cluster_is_enabled;
    private static int cluster_multiplier;
    private static double cluster_border_opacity;
    private static double polygon_fill_opacity;
    private static String filters_text = null;
    private static String nearby_text = null;
    private static String draw_text = null;
    private static String search_placeholder_text = null;
    private static String agent_placeholder_text = null;
    /**
     * Filled by setupBlockOrder during init; null before that.
     */
    private static String[] block_order = null;
    private static String dream_home_string = null;
    private static String sign_up_button_string = null;
    private static String already_have_string = null;
    private static String sign_in_string = null;
    private static String jump_to_map_string = null;
    /**
     * Built lazily and reused; the label and URL lists line up by position.
     */
    private static ArrayList<String> sort_labels = null;
    private static ArrayList<String> sort_urls = null;
    // What the cached sort lists were built for: whether distance was included, and the center.
    private static boolean sort_labels_distance = false;
    private static LatLng sort_urls_center = null;
    private static boolean entity_show_testimonials = false;
    private static boolean entity_show_listings = false;
    private static boolean entity_show_sold_properties = false;
    private static String segmented_register = null;
    private static String segmented_login = null;

    private static boolean search_show_schools = false;
    private static boolean search_show_school_district = false;
    private static boolean search_show_community = false;
    private static boolean search_show_subdivision = false;

    /**
     * Parsed contents of the bundled default config, loaded on first need and then kept for every
     * later lookup.
     */
    private static JSONObject defaultConfig = null;
    /**
     * Context kept from init; the default loader needs it to open the raw resource.
     */
    private static Context mContext;

    /**
     * Last-resort coordinates, used when neither config gives a value in range.
     */
    private static double FALLBACK_LATITUDE = 39.697162;
    private static double FALLBACK_LONGITUDE = -104.91338;
    /**
     * Last-resort opacity, used when both configs give a value outside 0..1.
     */
    private static double FALLBACK_OPACITY = 0.5;

    /*************** BEGIN ORGANIZATION ****************/
    public void init(Context context, JSONObject appConfig) {
        // Order matters: the Context must be set before validation may load the defaults, and the
        // sections must be filled and validated before properties are copied from them.
        mContext = context;
        initConfigObjects(appConfig);
        initConfigProperties();
    }

    /**
     * optJSONObject returns null both for a missing key and for a value that is not an object, so
     * either case falls through to the defaults.
     */
    private void initConfigObjects(JSONObject appConfig) {
        // Initialize objects
        configuration = appConfig.optJSONObject("configuration");
        pins = appConfig.optJSONObject("pins");
        clusters = appConfig.optJSONObject("clusters");
        polygons = appConfig.optJSONObject("polygons");
        chartColors = appConfig.optJSONObject("chartColors");
        headerBarColors = appConfig.optJSONObject("headerBarColors");
        footerBarColors = appConfig.optJSONObject("footerBarColors");
        rootView = appConfig.optJSONObject("rootView");
        mapSearchBar = appConfig.optJSONObject("mapSearchBar");
        propertyDetails = appConfig.optJSONObject("propertyDetails");
        agentBranded = appConfig.optJSONObject("agentBranded");
        sort = appConfig.optJSONObject("sort");
        entityDetails = appConfig.optJSONObject("entityDetails");
        register = appConfig.optJSONObject("register");

        // Runs before any property read, so each section used below is backed by the default file
        // where the passed config lacks it.
        validateJSONObjects();
    }

    /**
     * Replaces each missing section with the default file's section of the same name. The default
     * file is parsed on the first replacement only and reused for the rest; if it also lacks a
     * section, the field stays null.
     */
    private void validateJSONObjects() {
        if(configuration == null) {
            configuration = getDefaultConfig().optJSONObject("configuration");
        }

        if(pins == null) {
            pins = getDefaultConfig().optJSONObject("pins");
        }

        if(clusters == null) {
            clusters = getDefaultConfig().optJSONObject("clusters");
        }

        if(polygons == null) {
            polygons = getDefaultConfig().optJSONObject("polygons");
        }

        if(chartColors == null) {
            chartColors = getDefaultConfig().optJSONObject("chartColors");
        }

        if(headerBarColors == null) {
            headerBarColors = getDefaultConfig().optJSONObject("headerBarColors");
        }

        if(footerBarColors == null) {
            footerBarColors = getDefaultConfig().optJSONObject("footerBarColors");
        }

        if(rootView == null) {
            rootView = getDefaultConfig().optJSONObject("rootView");
        }

        if(mapSearchBar == null) {
            mapSearchBar = getDefaultConfig().optJSONObject("mapSearchBar");
        }

        if(propertyDetails == null) {
            propertyDetails = getDefaultConfig().optJSONObject("propertyDetails");
        }

        if(agentBranded == null) {
            agentBranded = getDefaultConfig().optJSONObject("agentBranded");
        }

        if(sort == null) {
            sort = getDefaultConfig().optJSONObject("sort");
        }

        if(entityDetails == null) {
            entityDetails = getDefaultConfig().optJSONObject("entityDetails");
        }

        if(register == null) {
            register = getDefaultConfig().optJSONObject("register");
        }
    }

    /**
     * Copies values out of the validated sections. Missing sizes and multipliers get the -1
     * sentinel and missing opacities -1, which the getters resolve later; booleans get fixed
     * defaults here.
     */
    private void initConfigProperties(){
        // Initialize properties
        company_name = configuration.optString("companyName");
        base_url = configuration.optString("baseURL");
        app_key = configuration.optString("appKey");
        google_key = configuration.optString("googleKey");
        default_search_criteria = configuration.optString("defaultSearchCriteria");
        show_maponics_data = configuration.optBoolean("showMaponicsData",false);
        hideDismissedProperties = configuration.optBoolean("hideDismissedProperties",false);
        // optDouble without a fallback yields NaN for a missing or non-numeric key; NaN fails the
        // range checks in getLatitude and getLongitude, which then look elsewhere.
        latitude = configuration.optDouble("latitude");
        longitude = configuration.optDouble("longitude");
        search_results_count = configuration.optInt("searchResultsCount",100);
        ga_id = configuration.optString("gaID");
        // Example: if pins lacks borderWidth, the field becomes -1 and getPinBorderWidth later
        // reads the default file's borderWidth, or 2 if that is absent too; a configured -1 is
        // handled the same way.
        pin_corner_radius = pins.optInt("cornerRadius",-1);
        pin_border_width = pins.optInt("borderWidth",-1);
        pin_border_radius = pins.optInt("borderRadius",-1);
        pin_favorited_icon_opacity = pins.optDouble("favoriteIconOpacity",-1);
        cluster_is_enabled = clusters.optBoolean("isEnabled",true);
        cluster_multiplier = clusters.optInt("clusteringMultiplier",-1);
        cluster_border_opacity = clusters.optDouble("borderOpacity",-1);
        polygon_fill_opacity = polygons.optDouble("fillOpacity",-1);
        // The filters text sits under an android sub-object; without one the field stays null and
        // getFiltersText supplies the default.
        JSONObject rootViewAndroid = rootView.optJSONObject("android");
        filters_text = rootViewAndroid != null ? rootViewAndroid.optString("filtersText") : null;
        nearby_text = rootView.optString("nearbyText");
        draw_text = rootView.optString("drawText");
        search_placeholder_text = mapSearchBar.optString("placeholderText");
        agent_placeholder_text = mapSearchBar.optString("agentPlaceholderText");
        search_show_schools = mapSearchBar.optBoolean("showSchoolsSearch",false);
        search_show_school_district = mapSearchBar.optBoolean("showSchoolDistrictSearch",false);
        search_show_community = mapSearchBar.optBoolean("showCommunitySearch",false);
        search_show_subdivision = mapSearchBar.optBoolean("showSubdivisionSearch",false);
        property_listing_agent_text = propertyDetails.optString("listingAgentHeaderText");
        // Reads propertyDetails, which validateJSONObjects has already backed with the defaults,
        // and must therefore come after it.
        setupBlockOrder();
        dream_home_string = agentBranded.optString("dreamHomeString");
        sign_up_button_string = agentBranded.optString("signUpButtonString");
        already_have_string = agentBranded.optString("alreadyHaveString");
        sign_in_string = agentBranded.optString("signInString");
        jump_to_map_string = agentBranded.optString("jumpToMapString");
        entity_show_testimonials = entityDetails.optBoolean("showTestimonials",false);
        entity_show_listings = entityDetails.optBoolean("showListings",false);
        entity_show_sold_properties = entityDetails.optBoolean("showSoldProperties",false);
        segmented_register = register.optString("segmentedRegister");
        segmented_login = register.optString("segmentedLogin");
    }
    /*************** END ORGANIZATION ****************/


    /************* BEGIN CONFIG PROPERTIES ***************/

    public static String getCompanyName() {
        // The null branch runs only if init has not set the field; after init a missing key is an
        // empty string, which is returned as is.
        if(company_name == null) {
            company_name = getDefaultConfig().optJSONObject("configuration").optString("companyName","");
        }
        return company_name;
    }

    public static String getBaseUrl() {
        if(base_url == null) {
            base_url = getDefaultConfig().optJSONObject("configuration").optString("baseURL","");
        }
        return base_url;
    }

    public static String getAppKey() {
        if(app_key == null) {
            app_key = getDefaultConfig().optJSONObject("configuration").optString("appKey","");
        }
        return app_key;
    }

    public static String getGoogleKey(){
        if(google_key == null) {
            google_key = getDefaultConfig().optJSONObject("configuration").optString("googleKey","");
        }
        return google_key;
    }

    /**
     * Unlike most string getters, this one also replaces an empty string, and it does so with the
     * fixed text rather than the default file's value.
     */
    public static String getPropertyListingAgentText() {
        if(property_listing_agent_text == null){
            property_listing_agent_text = getDefaultConfig().optJSONObject("propertyDetails").optString("listingAgentHeaderText","Presented By");
        }else if(property_listing_agent_text.equals("")){
            property_listing_agent_text = "Presented By";
        }
        return property_listing_agent_text;
    }

    public static String getDefaultSearchCriteria() {
        if(default_search_criteria == null) {
            default_search_criteria = getDefaultConfig().optJSONObject("configuration").optString("defaultSearchCriteria","");
        }
        return default_search_criteria;
    }

    public static boolean getShowMaponicsData() {
        return show_maponics_data;
    }

    public static boolean getHideDismissedProperties() {
        return hideDismissedProperties;
    }

    /**
     * Each coordinate is checked and resolved on its own, so a valid latitude can pair with a
     * fallback longitude.
     */
    public static LatLng getLatLong() {
        return new LatLng(getLatitude(),getLongitude());
    }

    private static double getLatitude() {
        // Example: a missing latitude key gives NaN, so this branch reads the default file; if
        // that is also missing or outside -90..90, the fallback constant is stored and returned
        // from then on.
        if(!isValidLatitude(latitude)) {
            latitude = getDefaultConfig().optJSONObject("configuration").optDouble("latitude");
            if(!isValidLatitude(latitude)) latitude = FALLBACK_LATITUDE;
        }
        return latitude;
    }

    private static double getLongitude() {
        if(!isValidLongitude(longitude)) {
            longitude = getDefaultConfig().optJSONObject("configuration").optDouble("longitude");
            if(!isValidLongitude(longitude)) longitude = FALLBACK_LONGITUDE;
        }
        return longitude;
    }

    public static int getSearchResultsCount() {
        return search_results_count;
    }

    public static String getGaId() {
        if(ga_id == null) {
            ga_id = getDefaultConfig().optJSONObject("configuration").optString("gaID","");
        }
        return ga_id;
    }

    /**
     * Resolves the -1 sentinel from the default file, defaulting to 2, and stores it; the stored
     * value stays in config units and is scaled by convertPxToDp on every call.
     */
    public static float getPinCornerRadius() {
        if(pin_corner_radius == -1) {
            pin_corner_radius = getDefaultConfig().optJSONObject("pins").optInt("cornerRadius",2);
        }
        return convertPxToDp(pin_corner_radius);
    }
    public static float getPinBorderWidth() {
        if(pin_border_width == -1) {
            pin_border_width = getDefaultConfig().optJSONObject("pins").optInt("borderWidth",2);
        }
        return convertPxToDp(pin_border_width);
    }

    public static float getPinBorderRadius() {
        if(pin_border_radius == -1) {
            pin_border_radius = getDefaultConfig().optJSONObject("pins").optInt("borderRadius",2);
        }
        return convertPxToDp(pin_border_radius);
    }

    public static float getPinFavoritedIconOpacity() {
        // NaN and the -1 sentinel both fail the 0..1 check. The resolved value is written back, so
        // later calls skip the lookups, and it is returned narrowed to float.
        if(!isValidOpacity(pin_favorited_icon_opacity)) {
            pin_favorited_icon_opacity = getDefaultConfig().optJSONObject("pins").optDouble("favoriteIconOpacity");
            if(!isValidOpacity(pin_favorited_icon_opacity)) pin_favorited_icon_opacity = FALLBACK_OPACITY;
        }
        return (float) pin_favorited_icon_opacity;
    }

    public static boolean getClusterIsEnabled() {
        return cluster_is_enabled;
    }

    public static int getClusterMultiplier() {
        // A -1 sentinel resolves to the default file's multiplier, or 1 when that is absent.
        if(cluster_multiplier == -1) {
            cluster_multiplier = getDefaultConfig().optJSONObject("clusters").optInt("clusteringMultiplier",1);
        }
        return cluster_multiplier;
    }

    public static float getClusterBorderOpacity() {
        if(!isValidOpacity(cluster_border_opacity)) {
            cluster_border_opacity = getDefaultConfig().optJSONObject("clusters").optDouble("borderOpacity");
            if(!isValidOpacity(cluster_border_opacity)) cluster_border_opacity = FALLBACK_OPACITY;
        }
        return (float) cluster_border_opacity;
    }

    public static float getPolygonFillOpacity() {
        if(!isValidOpacity(polygon_fill_opacity)) {
            polygon_fill_opacity = getDefaultConfig().optJSONObject("polygons").optDouble("fillOpacity");
            if(!isValidOpacity(polygon_fill_opacity)) polygon_fill_opacity = FALLBACK_OPACITY;
        }
        return (float) polygon_fill_opacity;
    }

    public static String getFiltersText() {
        // Both null and empty trigger the lookup in the default file's rootView.android object,
        // where a missing key gives an empty string.
        if(filters_text == null || filters_text.equals("")) {
            filters_text = getDefaultConfig().optJSONObject("rootView").optJSONObject("android").optString("filtersText","");
        }
        return filters_text;
    }

    public static String getNearbyText() {
        if(nearby_text == null) {
            nearby_text = getDefaultConfig().optJSONObject("rootView").optString("nearbyText","");
        }
        return nearby_text;
    }

    public static String getDrawText() {
        if(draw_text == null) {
            draw_text = getDefaultConfig().optJSONObject("rootView").optString("drawText","");
        }
        return draw_text;
    }

    public static String getSearchPlaceholderText() {
        if(search_placeholder_text == null) {
            search_placeholder_text = getDefaultConfig().optJSONObject("mapSearchBar").optString("placeholderText","");
        }
        return search_placeholder_text;
    }

    public static String getAgentPlaceholderText(){
        if(agent_placeholder_text == null){
            // Without a fallback argument, a missing key here gives an empty string as well.
            agent_placeholder_text = getDefaultConfig().optJSONObject("mapSearchBar").optString("agentPlaceholderText");
        }
        return agent_placeholder_text;
    }

    public static boolean getSearchShowSchools(){
        return search_show_schools;
    }

    public static boolean getSearchShowSchoolDistrict(){
        return search_show_school_district;
    }

    public static boolean getSearchShowCommunity(){
        return search_show_community;
    }

    public static boolean getSearchShowSubdivision(){
        return search_show_subdivision;
    }

    private void setupBlockOrder() {
        // optJSONArray returns null for a missing key or a non-array value; that and an empty
        // array both switch to the default file's blockOrder.
        JSONArray json = propertyDetails.optJSONArray("blockOrder");
        if(json == null || json.length() < 1) {
            json = getDefaultConfig().optJSONObject("propertyDetails").optJSONArray("blockOrder");
        }

        // Copies the entries in array order; optString gives the string form of each entry.
        block_order = new String[json.length()];
        for(int i = 0; i < json.length(); i++) {
            block_order[i] = json.optString(i);
        }
    }

    public static String[] getBlockOrder() {
        // Returns the stored array itself, so any change a caller makes alters the order seen by
        // everyone.
        return block_order;
    }

    public static String getDreamHomeString() {
        if(dream_home_string == null) {
            dream_home_string = getDefaultConfig().optJSONObject("agentBranded").optString("dreamHomeString","");
        }
        return dream_home_string;
    }

    public static String getSignUpButtonString() {
        if(sign_up_button_string == null) {
            sign_up_button_string = getDefaultConfig().optJSONObject("agentBranded").optString("signUpButtonString","");
        }
        return sign_up_button_string;
    }

    public static String getAlreadyHaveString() {
        if(already_have_string == null) {
            already_have_string = getDefaultConfig().optJSONObject("agentBranded").optString("alreadyHaveString","");
        }
        return already_have_string;
    }

    public static String getSignInString() {
        if(sign_in_string == null) {
            sign_in_string = getDefaultConfig().optJSONObject("agentBranded").optString("signInString","");
        }
        return sign_in_string;
    }

    public static String getJumpToMapString() {
        if(jump_to_map_string == null) {
            jump_to_map_string = getDefaultConfig().optJSONObject("agentBranded").optString("jumpToMapString","");
        }
        return jump_to_map_string;
    }

    public static ArrayList<String> getSortLabels(boolean includeDistance) {
        // Cached, and built again when includeDistance differs from the cached list's.
        if(sort_labels == null || sort_labels_distance != includeDistance) {
            sort_labels_distance = includeDistance;
            // Walks the sort object's keys. Each key except sortByDistance adds its entry's label,
            // and sortByDistance adds one only when includeDistance is true. Example: keys price,
            // sortByDistance and newest with includeDistance false give two labels.
            Iterator<String> keys = sort.keys();
            sort_labels = new ArrayList<String>();
            while(keys.hasNext()) {
                String s = keys.next();
                if(s.equals("sortByDistance")){
                    if(includeDistance){
                        s = sort.optJSONObject(s).optString("label");
                        sort_labels.add(s);
                    }
                }else{
                    s = sort.optJSONObject(s).optString("label");
                    sort_labels.add(s);
                }
            }
        }
        // The cached list itself is returned and shared by all callers until the next rebuild.
        return sort_labels;
    }

    public static ArrayList<String> getSortUrls(@Nullable LatLng center) {
        // Labels and URLs come from the same key iteration. Their indices line up only when
        // includeDistance and a non-null center agree.
        if(sort_urls == null || !Objects.equals(sort_urls_center, center)) {
            // Cached like the labels, and built again when the center differs from the cached one.
            sort_urls_center = center;
            // Same key walk as the labels. The distance entry becomes a geodistance query built
            // from the center and is added only when the center is non-null; other entries use
            // their url with the order-by marker removed. Example: center 39.5, -104.9 gives
            // geodistance&distance=39.5,-104.9.
            Iterator<String> keys = sort.keys();
            sort_urls = new ArrayList<String>();
            while(keys.hasNext()) {
                String s = keys.next();
                if(s.equals("sortByDistance")){
                    // Add distance here
                    if(center != null){
                        s = "geodistance&distance=" + center.latitude + "," + center.longitude;
                        sort_urls.add(s);
                    }
                }else{
                    // Add all others
                    s = sort.optJSONObject(s).optString("url");
                    s = removeOrderByFromUrl(s);
                    sort_urls.add(s);
                }
            }
        }
        return sort_urls;
    }

    private static String removeOrderByFromUrl(String s){
        // Deletes every occurrence of the literal text &orderby= and keeps what followed it, so
        // a&orderby=price becomes aprice.
        return s.replace("&orderby=","");
    }

    public static boolean getEntityShowTestimonials() {
        return entity_show_testimonials;
    }

    public static boolean getEntityShowListings() {
        return entity_show_listings;
    }

    public static boolean getEntityShowSoldProperties() {
        return entity_show_sold_properties;
    }

    public static String getSegmentedRegister(){
        if(segmented_register == null){
            segmented_register = getDefaultConfig().optJSONObject("register").optString("segmentedRegister","");
        }
        return segmented_register;
    }

    public static String getSegmentedLogin(){
        if(segmented_login == null){
            segmented_login = getDefaultConfig().optJSONObject("register").optString("segmentedLogin","");
        }
        return segmented_login;
    }

    private static JSONObject getDefaultConfig() {
        // Loaded only when the field is null; after a failed load it is still null, so the next
        // call reads the resource again.
        if(defaultConfig == null) {
            setDefaultConfigs();
        }
        return defaultConfig;
    }

    private static void setDefaultConfigs() {
        // init must have run first, since this reads the Context it stored.
        InputStream inputStream = mContext.getResources().openRawResource(R.raw.app_config);
        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        StringBuilder text = new StringBuilder();

        try {
            // Lines are joined without their line breaks, which JSON parsing does not need.
            while ((line = buffreader.readLine()) != null) {
                text.append(line);
            }
            // Assigned only after a full parse, so a read or parse failure leaves defaultConfig
            // null.
            defaultConfig = new JSONObject(text.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the outermost reader also closes the reader and stream it wraps.
                buffreader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /************* END CONFIG PROPERTIES ***************/

    // Scales a density-independent value to pixels for the current display
    private static int convertPxToDp(int pixels) {
        // applyDimension multiplies the value by the display density from the system metrics; the
        // int cast drops the fraction before Math.round sees it. Example: 2 at density 2.75 gives
        // 5.5, cast to 5.
        return Math.round((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixels, Resources.getSystem().getDisplayMetrics()));
    }

    private static boolean isValidLatitude(double lat) {
        // Inclusive bounds; NaN compares false, so it counts as invalid.
        return lat >= -90 && lat <= 90;
    }

    private static boolean isValidLongitude(double lon) {
        // Inclusive bounds; NaN likewise fails.
        return lon >= -180 && lon <= 180;
    }

    private static boolean isValidOpacity(double alpha) {
        // Inclusive 0..1; both the -1 sentinel and NaN fail.
        return alpha >= 0 && alpha <= 1;
    }
}
