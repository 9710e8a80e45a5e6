/*
 * Resolves the app's theme colors from a client JSON configuration, falling back to a bundled raw
 * JSON defaults file and then to a fixed magenta. init stores the context, keeps one sub-object
 * per config section, and copies each color into a static string field. Each public getter checks
 * that string against the hex pattern the first time it is read, replaces it with the default when
 * it fails, and returns Color.parseColor of the result. Drawables, color state lists, data-binding
 * adapters and web URLs carrying the chart colors are all built from those getters. init must run
 * before any fallback lookup, because loading the defaults file reads resources through the stored
 * context.
 */
package renredex.com.booj.config;

import renredex.com.booj.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cfg.EntHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class ColorConfigurator2 {

    /**
     * Checked by isValidColorStr for every stored color string before it is parsed.
     */
    private static final String HEX_COLOR_PATTERN = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{8})$";
    /**
     * Used only when the defaults file has no entry for the requested key; it is the same value as
     * testPink.
     */
    private static final String FALLBACK_COLOR = "#FF00FF";
    /**
     * Used only by getPolygonFillOpacity, when neither the client value nor the default value lies
     * within 0 to 1.
     */
    private static final double FALLBACK_OPACITY = .5;


    // Common colors
    public static int testPink = Color.parseColor("#FF00FF");
    public static int black = Color.parseColor("#000000");
    public static int black_text = Color.parseColor("#DE000000");
    public static int grey_text = Color.parseColor("#8A000000");
    /**
     * Drawn as the inner layer of getOutlineBox, so it is the fill color inside the
     * primary-colored border.
     */
    public static int white = Color.parseColor("#FFFFFF");
    public static int white_dim = Color.parseColor("#8AFFFFFF");
    /**
     * The color that getRadioSelectorStateList gives to every radio button state other than
     * checked.
     */
    public static int radio_bg = Color.parseColor("#FF757575");
    public static int button_disabled = Color.parseColor("#949CA1");
    public static int grey_background = Color.parseColor("#EEEEEE");
    public static int grey_search_icon = Color.parseColor("#757575");
    public static int proximity_red = Color.parseColor("#DB5324");
    public static int proximity_orange = Color.parseColor("#FFA000");
    public static int proximity_green = Color.parseColor("#62AE64");
    public static int drawer_dim = Color.parseColor("#26000000");
    public static int transparent = Color.parseColor("#00000000");
    public static int drawer_dim2 = Color.parseColor("#80000000");
    public static int mortgage_calc_grey = Color.parseColor("#9E9E9E");
    public static int mortgage_calc_blue = Color.parseColor("#00BCD4");
    public static int mortgage_calc_orange = Color.parseColor("#FF9800");
    public static int mortgage_calc_green = Color.parseColor("#4CAF50");

    // The Instance of ColorConfigurator object used for caching
    private static ColorConfigurator2 instance;

    // The Colors used in the app. Storing these as class members caches the values of the colors in an application session
    private static Context mContext;
    /**
     * Holds one config section each. initConfigObjects takes them from the client JSON, and
     * validateJSONObjects replaces any null one with the same section from the defaults file, so
     * initConfigColors can dereference them without null checks. This holds as long as the
     * defaults file has every section.
     */
    private static JSONObject configuration;
    private static JSONObject pins;
    private static JSONObject clusters;
    private static JSONObject polygons;
    private static JSONObject chartColors;
    private static JSONObject headerBarColors;
    private static JSONObject footerBarColors;
    private static JSONObject rootView;
    private static JSONObject mapSearchBar;
    private static JSONObject callout;
    private static JSONObject propertyDetails;
    private static JSONObject propertyDetailsAndroid;
    private static JSONObject agentBranded;
    private static JSONObject entityDetails;
    private static JSONObject register;
    private static JSONObject menuProperties;
    // config
    private static String primary;
    /**
     * Each string field from here holds the raw value read by initConfigColors, which is "" when
     * the key was missing. Its getter overwrites it with a default the first time it fails
     * validation, so the field also acts as a per-session cache of the resolved string.
     */
    private static String secondary;
    private static String pin_normal;
    private static String pin_border;
    private static String pin_active;
    private static String pin_visited;
    private static String pin_favorited;
    private static String pin_sold;
    private static String pin_hidden;
    private static String pin_font;
    private static String pin_heart;
    private static String pin_heart_border;
    private static String pin_flag;
    private static String cluster_bg;
    private static String cluster_border;
    private static String polygon_stroke_color;
    private static String polygon_fill_color;
    /**
     * optDouble stores NaN here when fillOpacity is missing or not numeric. isValidOpacity rejects
     * NaN, which sends getPolygonFillOpacity down its fallback path.
     */
    private static double polygon_fill_opacity;
    private static String chart_color1;
    private static String chart_color2;
    private static String chart_color3;
    private static String chart_color4;
    private static String chart_color5;
    private static String chart_color6;
    /**
     * Assigned only when headerBarColors has an "android" object. Otherwise the field keeps its
     * earlier value: null on the first init, or whatever a previous init stored.
     */
    private static String toolbar_bg;
    private static String toolbar_contents;
    private static String footer_button_bg;
    private static String footer_button_active_icon;
    private static String footer_button_active_text;
    private static String map_button_primary;
    private static String map_button_secondary;
    private static String filter_bar_text;
    private static String filter_bar_bg;
    private static String map_search_text;
    private static String map_search_bg;
    private static String map_search_icon;
    private static String icon_colors;
    private static String callout_banner_text;
    private static String callout_banner_bg;
    private static String favorite_button;
    private static String hidden_button;
    private static String price_label_text;
    private static String address_label_text_top;
    private static String address_label_text_bottom;
    private static String listed_by_text;
    private static String contact_pill_bg;
    private static String contact_pill_icon;
    private static String property_footer_bg;
    private static String property_footer_icon;
    private static String property_footer_item_text;
    private static String open_house_calendar;
    private static String property_details_header;
    private static String property_details_footer_btn;
    private static String property_details_section_header;
    private static String property_details_section_action;
    private static String agent_branded_bg_color;
    private static String realtor_name_text_color;
    private static String dream_home_text_color;
    private static String sign_up_button_text_color;
    private static String sign_up_button_bg_color;
    private static String already_have_text_color;
    private static String sign_in_text_color;
    private static String jump_to_map_bg_color;
    private static String button_bg;
    private static String profile_image_background_color;
    private static String social_media_icon_color;
    private static String register_button_bg;
    private static String register_button_text;
    private static String forgot_password_text;
    private static String tc_text;
    private static String menu_text_color;
    private static String menu_icon_color;
    /**
     * The parsed defaults file, loaded once on first use by getDefaultConfig. It stays null if
     * reading or parsing fails.
     */
    private static JSONObject defaultConfig;

    /**
     * Creates the instance on the first call and returns the same one afterwards. All color state
     * is static, so the instance is only a handle for calling init.
     */
    public static ColorConfigurator2 getInstance() {
        if (instance == null) {
            instance = new ColorConfigurator2();
        }
        return instance;
    }

    /**
     * Must be called before any getter that may need a default, because the defaults file is read
     * through the context stored here. Calling it again re-reads every section and color from the
     * new configurations object, but an already-loaded defaultConfig is kept.
     */
    public void init(Context context, JSONObject configurations) {

        // Set first because initConfigObjects may load the defaults file, which reads resources
        // through mContext.
        mContext = context;

        // Init the color configurator with the client config from the app
        initConfigObjects(configurations);
        // Runs after the sections are resolved, since initConfigColors dereferences each section
        // object.
        initConfigColors();

    }

    /**
     * optJSONObject returns null when a key is absent or holds something other than an object.
     * validateJSONObjects then fills those gaps from the defaults.
     */
    private void initConfigObjects(JSONObject configurations) {
        // Initiate objects from the client JSON config
        configuration = configurations.optJSONObject("configuration");
        pins = configurations.optJSONObject("pins");
        clusters = configurations.optJSONObject("clusters");
        polygons = configurations.optJSONObject("polygons");
        chartColors = configurations.optJSONObject("chartColors");
        headerBarColors = configurations.optJSONObject("headerBarColors");
        footerBarColors = configurations.optJSONObject("footerBarColors");
        rootView = configurations.optJSONObject("rootView");
        mapSearchBar = configurations.optJSONObject("mapSearchBar");
        callout = configurations.optJSONObject("callout");
        propertyDetails = configurations.optJSONObject("propertyDetails");
        // The android sub-object is read only when the client supplied propertyDetails. If it is
        // missing, validateJSONObjects later supplies it from the defaults.
        propertyDetailsAndroid = propertyDetails != null ? propertyDetails.optJSONObject("android") : null;
        agentBranded = configurations.optJSONObject("agentBranded");
        entityDetails = configurations.optJSONObject("entityDetails");
        register = configurations.optJSONObject("register");
        menuProperties = configurations.optJSONObject("menuProperties");
        // Runs after all sections are read, so each null section can be replaced independently.
        validateJSONObjects();
    }

    /**
     * Each null section is replaced with the same-named section from the defaults file. The
     * defaults are loaded at most once, on the first missing section. A section that the defaults
     * also lack stays null, and initConfigColors would then dereference it.
     */
    private void validateJSONObjects(){
        // Validate the objects from the config file they will fallback to defaults if non-existent
        if (configuration == null) {
            // The first missing section triggers the read and parse of the raw defaults file
            // through getDefaultConfig.
            configuration = getDefaultConfig().optJSONObject("configuration");
        }

        if (pins == null) {
            pins = getDefaultConfig().optJSONObject("pins");
        }

        if (clusters == null) {
            clusters = getDefaultConfig().optJSONObject("clusters");
        }

        if (polygons == null) {
            polygons = getDefaultConfig().optJSONObject("polygons");
        }

        if (chartColors == null) {
            chartColors = getDefaultConfig().optJSONObject("chartColors");
        }

        if (headerBarColors == null) {
            headerBarColors = getDefaultConfig().optJSONObject("headerBarColors");
        }

        if (footerBarColors == null) {
            footerBarColors = getDefaultConfig().optJSONObject("footerBarColors");
        }

        if (rootView == null) {
            rootView = getDefaultConfig().optJSONObject("rootView");
        }

        if (mapSearchBar == null) {
            mapSearchBar = getDefaultConfig().optJSONObject("mapSearchBar");
        }

        if (callout == null) {
            callout = getDefaultConfig().optJSONObject("callout");
        }

        if (propertyDetails == null) {
            propertyDetails = getDefaultConfig().optJSONObject("propertyDetails");
        }

        if (propertyDetailsAndroid == null) {
            // This also covers a client propertyDetails that lacks "android": only the sub-object
            // comes from the defaults, while the client's other propertyDetails colors are kept.
            propertyDetailsAndroid = getDefaultConfig().optJSONObject("propertyDetails").optJSONObject("android");
        }

        if (agentBranded == null) {
            agentBranded = getDefaultConfig().optJSONObject("agentBranded");
        }

        if (entityDetails == null) {
            entityDetails = getDefaultConfig().optJSONObject("entityDetails");
        }

        if (register == null) {
            register = getDefaultConfig().optJSONObject("register");
        }

        if (menuProperties == null) {
            menuProperties = getDefaultConfig().optJSONObject("menuProperties");
        }
    }

    /**
     * Copies each color string out of its section without validating it. Validation is deferred to
     * the getters, so an invalid or missing client value is replaced only when that color is first
     * requested.
     */
    private void initConfigColors() {
        // Initiate colors from the client JSON config
        primary = configuration.optString("primaryColor");
        secondary = configuration.optString("secondaryColor");
        pin_normal = pins.optString("defaultColor");
        pin_border = pins.optString("borderColor");
        pin_active = pins.optString("activeColor");
        pin_visited = pins.optString("visitedColor");
        pin_favorited = pins.optString("favoritedColor");
        pin_sold = pins.optString("soldColor");
        pin_hidden = pins.optString("hiddenColor");
        pin_font = pins.optString("priceFontColor");
        pin_heart = pins.optString("favoritedIconColor");
        pin_heart_border = pins.optString("favoritedIconBorderColor");
        pin_flag = pins.optString("myPlacesFlagColor");
        cluster_bg = clusters.optString("defaultColor");
        cluster_border = clusters.optString("borderColor");
        polygon_stroke_color = polygons.optString("strokeColor");
        polygon_fill_color = polygons.optString("fillColor");
        // optDouble gives NaN for a missing key, and isValidOpacity rejects NaN later.
        polygon_fill_opacity = polygons.optDouble("fillOpacity");
        chart_color1 = chartColors.optString("color1");
        chart_color2 = chartColors.optString("color2");
        chart_color3 = chartColors.optString("color3");
        chart_color4 = chartColors.optString("color4");
        chart_color5 = chartColors.optString("color5");
        chart_color6 = chartColors.optString("color6");

        // The android sub-object is optional in the client headerBarColors. Without it, the
        // toolbar fields are left untouched and getToolbarBG and getToolbarContents fall back to
        // the defaults.
        if (headerBarColors.optJSONObject("android") != null) {
            toolbar_bg = headerBarColors.optJSONObject("android").optString("backgroundColor");
            toolbar_contents = headerBarColors.optJSONObject("android").optString("iconColor");
        }

        footer_button_bg = rootView.optString("footerBarBackgroundColor");
        footer_button_active_icon = rootView.optString("footerBarActiveIconColor");
        footer_button_active_text = rootView.optString("footerBarActiveTextColor");

        // Same optional android sub-object, here for the map buttons and filter bar. Missing
        // values resolve in their getters.
        if (rootView.optJSONObject("android") != null) {
            map_button_primary = rootView.optJSONObject("android").optString("mapButtonPrimary");
            map_button_secondary = rootView.optJSONObject("android").optString("mapButtonSecondary");
            filter_bar_text = rootView.optJSONObject("android").optString("filtersBarTextColor");
            filter_bar_bg = rootView.optJSONObject("android").optString("filtersBarBackgroundColor");
        }

        map_search_text = mapSearchBar.optString("textColor");
        map_search_bg = mapSearchBar.optString("backgroundColor");
        map_search_icon = mapSearchBar.optString("searchIconColor");
        icon_colors = callout.optString("iconColors");
        callout_banner_text = callout.optString("statusLabelTextColor");
        callout_banner_bg = callout.optString("statusLabelBackgroundColor");
        favorite_button = callout.optString("favoriteButtonColor");
        hidden_button = callout.optString("hiddenButtonColor");
        price_label_text = callout.optString("priceLabelTextColor");
        address_label_text_top = callout.optString("addressLabelTopColor");
        address_label_text_bottom = callout.optString("addressLabelBottomColor");
        listed_by_text = callout.optString("listedByTextColor");
        contact_pill_bg = propertyDetails.optString("contactButtonBackgroundColor");
        contact_pill_icon = propertyDetails.optString("contactButtonTextColor");
        property_footer_bg = propertyDetails.optString("footerBackgroundColor");
        property_footer_icon = propertyDetails.optString("footerIconColor");
        property_footer_item_text = propertyDetails.optString("footerItemTextColor");
        open_house_calendar = propertyDetails.optString("openHouseCalendarColor");
        // propertyDetailsAndroid is non-null here only if validateJSONObjects found it in the
        // client or the defaults.
        property_details_header = propertyDetailsAndroid.optString("propertyDetailsHeader");
        property_details_footer_btn = propertyDetailsAndroid.optString("propertyDetailsFooterBtns");
        property_details_section_header = propertyDetailsAndroid.optString("sectionHeaderTextColor");
        property_details_section_action = propertyDetailsAndroid.optString("sectionActionTextColor");
        agent_branded_bg_color = agentBranded.optString("backgroundColor");
        realtor_name_text_color = agentBranded.optString("realtorNameTextColor");
        dream_home_text_color = agentBranded.optString("dreamHomeTextColor");
        sign_up_button_text_color = agentBranded.optString("signUpButtonTextColor");
        sign_up_button_bg_color = agentBranded.optString("signUpButtonBackgroundColor");
        already_have_text_color = agentBranded.optString("alreadyHaveTextColor");
        sign_in_text_color = agentBranded.optString("signInTextColor");
        jump_to_map_bg_color = agentBranded.optString("jumpToMapBackgroundColor");
        button_bg = entityDetails.optString("buttonBackgroundColor");
        profile_image_background_color = entityDetails.optString("profileImageBackgroundColor");
        social_media_icon_color = entityDetails.optString("socialMediaIconColor");
        register_button_bg = register.optString("buttonBackground");
        register_button_text = register.optString("buttonTextColor");
        forgot_password_text = register.optString("forgotPasswordTextColor");
        tc_text = register.optString("termsConditionsTextColor");
        menu_text_color = menuProperties.optString("menuTextColor");
        menu_icon_color = menuProperties.optString("menuIconColor");
    }

    /**
     * Every color getter follows this pattern. Example: primaryColor "#1E88E5" passes and is
     * parsed directly. "1E88E5" without the '#' fails and is replaced by
     * configuration.primaryColor from the defaults, or by FALLBACK_COLOR when that key is absent.
     * The replacement is written back, so later calls skip the lookup.
     */
    public static int getPrimary() {
        if (!isValidColorStr(primary)) {
            // The default string is used as read, without a second pattern check, so the defaults
            // file is expected to hold valid '#'-prefixed hex values.
            primary = getDefaultConfig().optJSONObject("configuration").optString("primaryColor", FALLBACK_COLOR);
        }
        // The string is cached but parsed again on every call. The returned int is ARGB, with
        // 6-digit values getting full alpha.
        return Color.parseColor(primary);
    }

    public static int getSecondary() {
        if (!isValidColorStr(secondary)) {
            secondary = getDefaultConfig().optJSONObject("configuration").optString("secondaryColor", FALLBACK_COLOR);
        }
        return Color.parseColor(secondary);
    }

    public static int getPinNormal() {
        if (!isValidColorStr(pin_normal)) {
            pin_normal = getDefaultConfig().optJSONObject("pins").optString("defaultColor", FALLBACK_COLOR);
        }
        return Color.parseColor(pin_normal);
    }

    public static int getPinBorder() {
        if (!isValidColorStr(pin_border)) {
            pin_border = getDefaultConfig().optJSONObject("pins").optString("borderColor", FALLBACK_COLOR);
        }
        return Color.parseColor(pin_border);
    }

    public static int getPinActive() {
        if (!isValidColorStr(pin_active)) {
            pin_active = getDefaultConfig().optJSONObject("pins").optString("activeColor", FALLBACK_COLOR);
        }
        return Color.parseColor(pin_active);
    }

    public static int getPinVisited() {
        if (!isValidColorStr(pin_visited)) {
            pin_visited = getDefaultConfig().optJSONObject("pins").optString("visitedColor", FALLBACK_COLOR);
        }
        return Color.parseColor(pin_visited);
    }

    public static int getPinFavorited() {
        if (!isValidColorStr(pin_favorited)) {
            pin_favorited = getDefaultConfig().optJSONObject("pins").optString("favoritedColor", FALLBACK_COLOR);
        }
        return Color.parseColor(pin_favorited);
    }

    public static int getPinSold() {
        if (!isValidColorStr(pin_sold)) {
            pin_sold = getDefaultConfig().optJSONObject("pins").optString("soldColor", FALLBACK_COLOR);
        }
        return Color.parseColor(pin_sold);
    }

    public static int getPinHidden() {
        if (!isValidColorStr(pin_hidden)) {
            pin_hidden = getDefaultConfig().optJSONObject("pins").optString("hiddenColor", FALLBACK_COLOR);
        }
        return Color.parseColor(pin_hidden);
    }

    public static int getPinFont() {
        if (!isValidColorStr(pin_font)) {
            pin_font = getDefaultConfig().optJSONObject("pins").optString("priceFontColor", FALLBACK_COLOR);
        }
        return Color.parseColor(pin_font);
    }

    public static int getPinFavoritedIcon() {
        if (!isValidColorStr(pin_heart)) {
            pin_heart = getDefaultConfig().optJSONObject("pins").optString("favoritedIconColor", FALLBACK_COLOR);
        }
        return Color.parseColor(pin_heart);
    }

    public static int getPinFavoritedIconBorder() {
        if (!isValidColorStr(pin_heart_border)) {
            pin_heart_border = getDefaultConfig().optJSONObject("pins").optString("favoritedIconBorderColor", FALLBACK_COLOR);
        }
        return Color.parseColor(pin_heart_border);
    }

    public static int getPinFlag() {
        if (!isValidColorStr(pin_flag)) {
            pin_flag = getDefaultConfig().optJSONObject("pins").optString("myPlacesFlagColor", FALLBACK_COLOR);
        }
        return Color.parseColor(pin_flag);
    }

    /**
     * Cluster colors come from the "clusters" section. Its defaultColor key is distinct from the
     * pins section's key of the same name.
     */
    public static int getClusterBG() {
        if (!isValidColorStr(cluster_bg)) {
            cluster_bg = getDefaultConfig().optJSONObject("clusters").optString("defaultColor", FALLBACK_COLOR);
        }
        return Color.parseColor(cluster_bg);
    }

    public static int getClusterBorder() {
        if (!isValidColorStr(cluster_border)) {
            cluster_border = getDefaultConfig().optJSONObject("clusters").optString("borderColor", FALLBACK_COLOR);
        }
        return Color.parseColor(cluster_border);
    }

    public static int getPolygonStrokeColor() {
        if (!isValidColorStr(polygon_stroke_color)) {
            polygon_stroke_color = getDefaultConfig().optJSONObject("polygons").optString("strokeColor", FALLBACK_COLOR);
        }
        return Color.parseColor(polygon_stroke_color);
    }

    /**
     * Resolves the fill color like the other getters, then discards its alpha and replaces it with
     * the separately resolved fill opacity.
     */
    public static int getPolygonFillColor() {
        if (!isValidColorStr(polygon_fill_color)) {
            polygon_fill_color = getDefaultConfig().optJSONObject("polygons").optString("fillColor", FALLBACK_COLOR);
        }
        int color = Color.parseColor(polygon_fill_color);

        // The opacity is scaled to 0 to 255 and rounded by adding 0.5 before truncation. For
        // example, 0.5 gives 128, 1 gives 255 and 0 gives 0. Any alpha digits in fillColor are
        // ignored.
        return Color.argb((int)(getPolygonFillOpacity() * 255.0f + 0.5f), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Resolves in three stages: client value, then default value, then FALLBACK_OPACITY. The
     * chosen value is written back so later calls return it directly.
     */
    public static float getPolygonFillOpacity() {
        if (!isValidOpacity(polygon_fill_opacity)) {
            // If the defaults lack fillOpacity, optDouble yields NaN, which fails the check below.
            // For example, a client value of 1.5 with no default ends at 0.5.
            polygon_fill_opacity = getDefaultConfig().optJSONObject("polygons").optDouble("fillOpacity");
            if (!isValidOpacity(polygon_fill_opacity)) {
                polygon_fill_opacity = FALLBACK_OPACITY;
            }
        }
        return (float)polygon_fill_opacity;
    }

    public static int getChartColor1() {
        if (!isValidColorStr(chart_color1)) {
            chart_color1 = getDefaultConfig().optJSONObject("chartColors").optString("color1", FALLBACK_COLOR);
        }
        return Color.parseColor(chart_color1);
    }

    /**
     * Shares chart_color1 and its fallback with getChartColor1, so both forms always describe the
     * same resolved color.
     */
    public static String getChartColor1Hex() {
        if (!isValidColorStr(chart_color1)) {
            chart_color1 = getDefaultConfig().optJSONObject("chartColors").optString("color1", FALLBACK_COLOR);
        }
        // The '#' is removed for use as a URL query value. For example, "#4CAF50" becomes
        // "4CAF50", and an 8-digit value keeps all 8 digits, alpha included.
        return chart_color1.replace("#", "");
    }

    public static int getChartColor2() {
        if (!isValidColorStr(chart_color2)) {
            chart_color2 = getDefaultConfig().optJSONObject("chartColors").optString("color2", FALLBACK_COLOR);
        }
        return Color.parseColor(chart_color2);
    }

    public static String getChartColor2Hex() {
        if (!isValidColorStr(chart_color2)) {
            chart_color2 = getDefaultConfig().optJSONObject("chartColors").optString("color2", FALLBACK_COLOR);
        }
        return chart_color2.replace("#", "");
    }

    public static int getChartColor3() {
        if (!isValidColorStr(chart_color3)) {
            chart_color3 = getDefaultConfig().optJSONObject("chartColors").optString("color3", FALLBACK_COLOR);
        }
        return Color.parseColor(chart_color3);
    }

    public static String getChartColor3Hex() {
        if (!isValidColorStr(chart_color3)) {
            chart_color3 = getDefaultConfig().optJSONObject("chartColors").optString("color3", FALLBACK_COLOR);
        }
        return chart_color3.replace("#", "");
    }

    public static int getChartColor4() {
        if (!isValidColorStr(chart_color4)) {
            chart_color4 = getDefaultConfig().optJSONObject("chartColors").optString("color4", FALLBACK_COLOR);
        }
        return Color.parseColor(chart_color4);
    }

    public static String getChartColor4Hex() {
        if (!isValidColorStr(chart_color4)) {
            chart_color4 = getDefaultConfig().optJSONObject("chartColors").optString("color4", FALLBACK_COLOR);
        }
        return chart_color4.replace("#", "");
    }

    public static int getChartColor5() {
        if (!isValidColorStr(chart_color5)) {
            chart_color5 = getDefaultConfig().optJSONObject("chartColors").optString("color5", FALLBACK_COLOR);
        }
        return Color.parseColor(chart_color5);
    }

    public static String getChartColor5Hex() {
        if (!isValidColorStr(chart_color5)) {
            chart_color5 = getDefaultConfig().optJSONObject("chartColors").optString("color5", FALLBACK_COLOR);
        }
        return chart_color5.replace("#", "");
    }

    public static int getChartColor6() {
        if (!isValidColorStr(chart_color6)) {
            chart_color6 = getDefaultConfig().optJSONObject("chartColors").optString("color6", FALLBACK_COLOR);
        }
        return Color.parseColor(chart_color6);
    }

    public static String getChartColor6Hex() {
        if (!isValidColorStr(chart_color6)) {
            chart_color6 = getDefaultConfig().optJSONObject("chartColors").optString("color6", FALLBACK_COLOR);
        }
        return chart_color6.replace("#", "");
    }

    /**
     * The fallback reaches two levels into the defaults, headerBarColors then android, so the
     * defaults file must contain both objects or this lookup dereferences null.
     */
    public static int getToolbarBG() {
        if (!isValidColorStr(toolbar_bg)) {
            toolbar_bg = getDefaultConfig().optJSONObject("headerBarColors").optJSONObject("android").optString("backgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(toolbar_bg);
    }

    public static int getToolbarContents() {
        if (!isValidColorStr(toolbar_contents)) {
            toolbar_contents = getDefaultConfig().optJSONObject("headerBarColors").optJSONObject("android").optString("iconColor", FALLBACK_COLOR);
        }
        return Color.parseColor(toolbar_contents);
    }

    public static int getFooterBarBG() {
        if (!isValidColorStr(footer_button_bg)) {
            footer_button_bg = getDefaultConfig().optJSONObject("rootView").optString("footerBarBackgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(footer_button_bg);
    }

    public static int getFooterBarActiveIcon() {
        if (!isValidColorStr(footer_button_active_icon)) {
            footer_button_active_icon = getDefaultConfig().optJSONObject("rootView").optString("footerBarActiveIconColor", FALLBACK_COLOR);
        }
        return Color.parseColor(footer_button_active_icon);
    }

    public static int getFooterBarActiveText() {
        if (!isValidColorStr(footer_button_active_text)) {
            footer_button_active_text = getDefaultConfig().optJSONObject("rootView").optString("footerBarActiveTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(footer_button_active_text);
    }

    /**
     * Like the toolbar getters, this falls back through rootView.android in the defaults, because
     * the client value is read only when its android sub-object exists.
     */
    public static int getMapButtonPrimary() {
        if (!isValidColorStr(map_button_primary)) {
            map_button_primary = getDefaultConfig().optJSONObject("rootView").optJSONObject("android").optString("mapButtonPrimary", FALLBACK_COLOR);
        }
        return Color.parseColor(map_button_primary);
    }

    public static int getMapButtonSecondary() {
        if (!isValidColorStr(map_button_secondary)) {
            map_button_secondary = getDefaultConfig().optJSONObject("rootView").optJSONObject("android").optString("mapButtonSecondary", FALLBACK_COLOR);
        }
        return Color.parseColor(map_button_secondary);
    }

    public static int getFilterBarText() {
        if (!isValidColorStr(filter_bar_text)) {
            filter_bar_text = getDefaultConfig().optJSONObject("rootView").optJSONObject("android").optString("filtersBarTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(filter_bar_text);
    }

    public static int getFilterBarBG() {
        if (!isValidColorStr(filter_bar_bg)) {
            filter_bar_bg = getDefaultConfig().optJSONObject("rootView").optJSONObject("android").optString("filtersBarBackgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(filter_bar_bg);
    }

    public static int getMapSearchText() {
        if (!isValidColorStr(map_search_text)) {
            map_search_text = getDefaultConfig().optJSONObject("mapSearchBar").optString("textColor", FALLBACK_COLOR);
        }
        return Color.parseColor(map_search_text);
    }

    public static int getMapSearchBg() {
        if (!isValidColorStr(map_search_bg)) {
            map_search_bg = getDefaultConfig().optJSONObject("mapSearchBar").optString("backgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(map_search_bg);
    }

    public static int getMapSearchIcon() {
        if (!isValidColorStr(map_search_icon)) {
            map_search_icon = getDefaultConfig().optJSONObject("mapSearchBar").optString("searchIconColor", FALLBACK_COLOR);
        }
        return Color.parseColor(map_search_icon);
    }

    public static int getIconColors() {
        if (!isValidColorStr(icon_colors)) {
            icon_colors = getDefaultConfig().optJSONObject("callout").optString("iconColors", FALLBACK_COLOR);
        }
        return Color.parseColor(icon_colors);
    }

    public static int getCalloutBannerText() {
        if (!isValidColorStr(callout_banner_text)) {
            callout_banner_text = getDefaultConfig().optJSONObject("callout").optString("statusLabelTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(callout_banner_text);
    }

    public static int getCalloutBannerBG() {
        if (!isValidColorStr(callout_banner_bg)) {
            callout_banner_bg = getDefaultConfig().optJSONObject("callout").optString("statusLabelBackgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(callout_banner_bg);
    }

    public static int getFavoriteButton() {
        if (!isValidColorStr(favorite_button)) {
            favorite_button = getDefaultConfig().optJSONObject("callout").optString("favoriteButtonColor", FALLBACK_COLOR);
        }
        return Color.parseColor(favorite_button);
    }

    public static int getHiddenButton() {
        if (!isValidColorStr(hidden_button)) {
            hidden_button = getDefaultConfig().optJSONObject("callout").optString("hiddenButtonColor", FALLBACK_COLOR);
        }
        return Color.parseColor(hidden_button);
    }

    public static int getPriceLabelText() {
        if (!isValidColorStr(price_label_text)) {
            price_label_text = getDefaultConfig().optJSONObject("callout").optString("priceLabelTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(price_label_text);
    }

    public static int getAddressLabelTextTop() {
        if (!isValidColorStr(address_label_text_top)) {
            address_label_text_top = getDefaultConfig().optJSONObject("callout").optString("addressLabelTopColor", FALLBACK_COLOR);
        }
        return Color.parseColor(address_label_text_top);
    }

    public static int getAddressLabelTextBottom() {
        if (!isValidColorStr(address_label_text_bottom)) {
            address_label_text_bottom = getDefaultConfig().optJSONObject("callout").optString("addressLabelBottomColor", FALLBACK_COLOR);
        }
        return Color.parseColor(address_label_text_bottom);
    }

    public static int getListedByText() {
        if (!isValidColorStr(listed_by_text)) {
            listed_by_text = getDefaultConfig().optJSONObject("callout").optString("listedByTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(listed_by_text);
    }

    public static int getContactPillBG() {
        if (!isValidColorStr(contact_pill_bg)) {
            contact_pill_bg = getDefaultConfig().optJSONObject("propertyDetails").optString("contactButtonBackgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(contact_pill_bg);
    }

    public static int getContactPillContents() {
        if (!isValidColorStr(contact_pill_icon)) {
            contact_pill_icon = getDefaultConfig().optJSONObject("propertyDetails").optString("contactButtonTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(contact_pill_icon);
    }

    public static int getPropertyFooterBg() {
        if (!isValidColorStr(property_footer_bg)) {
            property_footer_bg = getDefaultConfig().optJSONObject("propertyDetails").optString("footerBackgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(property_footer_bg);
    }

    public static int getPropertyFooterIcon() {
        if (!isValidColorStr(property_footer_icon)) {
            property_footer_icon = getDefaultConfig().optJSONObject("propertyDetails").optString("footerIconColor", FALLBACK_COLOR);
        }
        return Color.parseColor(property_footer_icon);
    }

    public static int getPropertyFooterItemText() {
        if (!isValidColorStr(property_footer_item_text)) {
            property_footer_item_text = getDefaultConfig().optJSONObject("propertyDetails").optString("footerItemTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(property_footer_item_text);
    }

    public static int getOpenHouseCalendar() {
        if (!isValidColorStr(open_house_calendar)) {
            open_house_calendar = getDefaultConfig().optJSONObject("propertyDetails").optString("openHouseCalendarColor", FALLBACK_COLOR);
        }
        return Color.parseColor(open_house_calendar);
    }

    /**
     * The four property-details getters from here read the android sub-object, while the
     * propertyDetails getters above read the section's top level.
     */
    public static int getPropertyDetailsHeader() {
        if (!isValidColorStr(property_details_header)) {
            property_details_header = getDefaultConfig().optJSONObject("propertyDetails").optJSONObject("android").optString("propertyDetailsHeader", FALLBACK_COLOR);
        }
        return Color.parseColor(property_details_header);
    }

    public static int getPropertyDetailsFooterBtn() {
        if (!isValidColorStr(property_details_footer_btn)) {
            property_details_footer_btn = getDefaultConfig().optJSONObject("propertyDetails").optJSONObject("android").optString("propertyDetailsFooterBtns", FALLBACK_COLOR);
        }
        return Color.parseColor(property_details_footer_btn);
    }

    public static int getPropertyDetailsSectionHeader() {
        if (!isValidColorStr(property_details_section_header)) {
            property_details_section_header = getDefaultConfig().optJSONObject("propertyDetails").optJSONObject("android").optString("sectionHeaderTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(property_details_section_header);
    }

    public static int getPropertyDetailsSectionAction() {
        if (!isValidColorStr(property_details_section_action)) {
            property_details_section_action = getDefaultConfig().optJSONObject("propertyDetails").optJSONObject("android").optString("sectionActionTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(property_details_section_action);
    }

    public static int getAgentBrandedBgColor() {
        if (!isValidColorStr(agent_branded_bg_color)) {
            agent_branded_bg_color = getDefaultConfig().optJSONObject("agentBranded").optString("backgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(agent_branded_bg_color);
    }

    public static int getRealtorNameTextColor() {
        if (!isValidColorStr(realtor_name_text_color)) {
            realtor_name_text_color = getDefaultConfig().optJSONObject("agentBranded").optString("realtorNameTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(realtor_name_text_color);
    }

    public static int getDreamHomeTextColor() {
        if (!isValidColorStr(dream_home_text_color)) {
            dream_home_text_color = getDefaultConfig().optJSONObject("agentBranded").optString("dreamHomeTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(dream_home_text_color);
    }

    public static int getSignUpButtonTextColor() {
        if (!isValidColorStr(sign_up_button_text_color)) {
            sign_up_button_text_color = getDefaultConfig().optJSONObject("agentBranded").optString("signUpButtonTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(sign_up_button_text_color);
    }

    public static int getSignUpButtonBgColor() {
        if (!isValidColorStr(sign_up_button_bg_color)) {
            sign_up_button_bg_color = getDefaultConfig().optJSONObject("agentBranded").optString("signUpButtonBackgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(sign_up_button_bg_color);
    }

    public static int getAlreadyHaveTextColor() {
        if (!isValidColorStr(already_have_text_color)) {
            already_have_text_color = getDefaultConfig().optJSONObject("agentBranded").optString("alreadyHaveTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(already_have_text_color);
    }

    public static int getSignInTextColor() {
        if (!isValidColorStr(sign_in_text_color)) {
            sign_in_text_color = getDefaultConfig().optJSONObject("agentBranded").optString("signInTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(sign_in_text_color);
    }

    public static int getJumpToMapBgColor() {
        if (!isValidColorStr(jump_to_map_bg_color)) {
            jump_to_map_bg_color = getDefaultConfig().optJSONObject("agentBranded").optString("jumpToMapBackgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(jump_to_map_bg_color);
    }

    public static int getButtonBG() {
        if (!isValidColorStr(button_bg)) {
            button_bg = getDefaultConfig().optJSONObject("entityDetails").optString("buttonBackgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(button_bg);
    }

    public static int getProfileImageBGColor() {
        if (!isValidColorStr(profile_image_background_color)) {
            profile_image_background_color = getDefaultConfig().optJSONObject("entityDetails").optString("profileImageBackgroundColor", FALLBACK_COLOR);
        }
        return Color.parseColor(profile_image_background_color);
    }

    public static int getSocialMediaIconColor() {
        if (!isValidColorStr(social_media_icon_color)) {
            social_media_icon_color = getDefaultConfig().optJSONObject("entityDetails").optString("socialMediaIconColor", FALLBACK_COLOR);
        }
        return Color.parseColor(social_media_icon_color);
    }

    public static int getRegisterButtonBg() {
        if (!isValidColorStr(register_button_bg)) {
            register_button_bg = getDefaultConfig().optJSONObject("register").optString("buttonBackground", FALLBACK_COLOR);
        }
        return Color.parseColor(register_button_bg);
    }

    public static int getRegisterButtonText() {
        if (!isValidColorStr(register_button_text)) {
            register_button_text = getDefaultConfig().optJSONObject("register").optString("buttonTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(register_button_text);
    }

    public static int getForgotPasswordText() {
        if (!isValidColorStr(forgot_password_text)) {
            forgot_password_text = getDefaultConfig().optJSONObject("register").optString("forgotPasswordTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(forgot_password_text);
    }

    public static int getTcText() {
        if (!isValidColorStr(tc_text)) {
            tc_text = getDefaultConfig().optJSONObject("register").optString("termsConditionsTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(tc_text);
    }

    public static int getMenuText() {
        if (!isValidColorStr(menu_text_color)) {
            menu_text_color = getDefaultConfig().optJSONObject("menuProperties").optString("menuTextColor", FALLBACK_COLOR);
        }
        return Color.parseColor(menu_text_color);
    }

    public static int getMenuIcon() {
        if (!isValidColorStr(menu_icon_color)) {
            menu_icon_color = getDefaultConfig().optJSONObject("menuProperties").optString("menuIconColor", FALLBACK_COLOR);
        }
        return Color.parseColor(menu_icon_color);
    }

    /**
     * Accepts '#' followed by 6 or 8 hex digits in either case. matches() needs the whole
     * string to fit, so surrounding spaces or a missing '#' fail. null and "" are rejected, which
     * is how missing keys reach the fallback path.
     */
    private static Boolean isValidColorStr(String colorStr) {
        // Returns a boxed Boolean, which the getters unbox in their negated condition.
        return (colorStr != null && colorStr.matches(HEX_COLOR_PATTERN));
    }

    /**
     * Loads the defaults on first use. If loading failed, defaultConfig is still null, so every
     * later call tries the read again.
     */
    private static JSONObject getDefaultConfig() {
        if (defaultConfig == null) {
            setDefaultConfigs();
        }
        return defaultConfig;
    }

    /**
     * Reads the raw app_config resource as text and parses it as one JSON object. Needs mContext,
     * so it can only work after init has stored a context.
     */
    private static void setDefaultConfigs() {
        // Read the defaults file from the raw dir
        InputStream inputStream = mContext.getResources().openRawResource(
                R.raw.app_config);

        InputStreamReader inputreader = new InputStreamReader(inputStream);
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        StringBuilder text = new StringBuilder();

        try {
            // Lines are appended without separators, so the parser sees the whole file as one
            // continuous string.
            while ((line = buffreader.readLine()) != null) {
                text.append(line);
            }

            // Assigned only after a successful parse. On an IOException or JSONException the stack
            // trace is printed and defaultConfig keeps its previous value.
            defaultConfig =  new JSONObject(text.toString());

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the BufferedReader also closes the wrapped reader and raw stream, on
                // success and failure alike.
                buffreader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Drawables
    public static Drawable getContactPill() {
        // Builds a rounded rectangle filled with the contact-button background, so it follows the
        // same client-then-default resolution as getContactPillBG. Each call returns a new
        // drawable.
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setColor(getContactPillBG());
        background.setCornerRadius(2.1311653E09F);

        return background;
    }

    /**
     * Stacks a translucent black rectangle and a filter-bar-colored rectangle in one
     * LayerDrawable.
     */
    public static LayerDrawable getFilterBar() {
        GradientDrawable topLayer = new GradientDrawable();
        topLayer.setShape(GradientDrawable.RECTANGLE);
        topLayer.setColor(Color.parseColor("#1F000000"));

        GradientDrawable bottomLayer = new GradientDrawable();
        bottomLayer.setShape(GradientDrawable.RECTANGLE);
        bottomLayer.setColor(getFilterBarBG());

        Drawable[] layers = new Drawable[2];
        layers[0] = topLayer;
        layers[1] = bottomLayer;

        // LayerDrawable draws the array in order, so index 1, the filter-bar color, is painted
        // over index 0. Neither layer has an inset, so both cover the full bounds.
        LayerDrawable layerDrawable = new LayerDrawable(layers);

        return layerDrawable;
    }

    /**
     * Draws a primary-colored rectangle with a white rectangle inset over it, leaving a
     * primary-colored frame around a white interior.
     */
    public static LayerDrawable getOutlineBox() {
        GradientDrawable bottomGradient = new GradientDrawable();
        bottomGradient.setShape(GradientDrawable.RECTANGLE);
        bottomGradient.setColor(getPrimary());

        GradientDrawable topGradient = new GradientDrawable();
        topGradient.setShape(GradientDrawable.RECTANGLE);
        topGradient.setColor(ColorConfigurator2.white);

        Drawable[] layers = new Drawable[2];
        layers[0] = bottomGradient;
        layers[1] = topGradient;

        LayerDrawable glassBorder = new LayerDrawable(layers);
        // Layer 1, the white one, is inset 3 pixels on every side. On a 100 by 40 view, white
        // covers 94 by 34 and the primary color shows as a 3-pixel border.
        glassBorder.setLayerInset(1, 3,3,3,3);

        return glassBorder;
    }


    /**
     * ColorStateList uses the first state set that matches. A checked item gets the footer active
     * icon color, and an unchecked one gets Color.GRAY.
     */
    public static ColorStateList getBottomBarIconSelector() {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        // Items that are checked
                        new int[]{android.R.attr.state_checked},

                        // Inactive items
                        new int[]{-android.R.attr.state_checked}
                },

                // Array of colors for each state
                new int[]{
                        getFooterBarActiveIcon(),
                        Color.GRAY
                }
        );

        return colorStateList;
    }

    /**
     * Same checked and unchecked mapping as the icon selector, but the checked color comes from
     * the footer active text color.
     */
    public static ColorStateList getBottomBarTextSelector() {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        // Items that are checked
                        new int[]{android.R.attr.state_checked},

                        // Inactive items
                        new int[]{-android.R.attr.state_checked}
                },

                // Array of colors for each state
                new int[]{
                        getFooterBarActiveText(),
                        Color.GRAY
                }
        );

        return colorStateList;
    }

    /**
     * Data-binding adapter for the bio_tabs_selector attribute. It gives the TextView a new
     * background drawable and text color list, so the view's own enabled state then picks the
     * colors.
     */
    @BindingAdapter(value = {"bio_tabs_selector"}, requireAll = true)
    public static void setBioTabSelector(TextView tv, int isEnabled) {
        tv.setBackground(ColorConfigurator2.getSelectorBGColor());
        tv.setTextColor(ColorConfigurator2.getSelectorText());
    }

    /**
     * An enabled view shows the entity-details button color, and any other view shows white.
     */
    public static StateListDrawable getSelectorBGColor()
    {
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] {android.R.attr.state_enabled}, new ColorDrawable(ColorConfigurator2.getButtonBG()));
        // The empty state set matches every view, so it must be added after the enabled entry.
        // Added first, it would win for enabled views too.
        stateListDrawable.addState(new int[] {}, new ColorDrawable(Color.WHITE));
        return stateListDrawable;
    }

    /**
     * The inverse of getSelectorBGColor: white text on the button color when enabled, and
     * button-colored text on white otherwise. The empty state set is last for the same first-match
     * reason.
     */
    public static ColorStateList getSelectorText()
    {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        // Enabled items
                        new int[]{android.R.attr.state_enabled},

                        // All other items
                        new int[]{}
                },

                // Array of colors for each state
                new int[]{
                        Color.WHITE,
                        ColorConfigurator2.getButtonBG()
                }
        );

        return colorStateList;
    }

    /**
     * A checked radio gets the primary color. The empty set catches every other state and maps it
     * to radio_bg.
     */
    public static ColorStateList getRadioSelectorStateList()
    {
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        // Items that are checked
                        new int[]{android.R.attr.state_checked},

                        // Inactive items
                        new int[]{}
                },

                // Array of colors for each state
                new int[]{
                        ColorConfigurator2.getPrimary(),
                        ColorConfigurator2.radio_bg
                }
        );

        return colorStateList;
    }

    /**
     * Keeps the RGB channels of rgb and replaces its alpha. For example, alpha 128 with 0xFF00BCD4
     * gives 0x8000BCD4. alpha is expected to be within 0 to 255.
     */
    public static int getAlphaColor(int alpha, int rgb) {
        return Color.argb(alpha,Color.red(rgb),Color.green(rgb),Color.blue(rgb));
    }

    /**
     * Blends two colors channel by channel with getComposite, alpha included. A fraction of 0
     * returns fromColor and a fraction of 1 returns toColor.
     */
    public static int getInterpolatedColor(float fraction, int fromColor, int toColor) {
        return android.graphics.Color.argb (
                getComposite(fraction, android.graphics.Color.alpha(fromColor),android.graphics.Color.alpha(toColor)),
                getComposite(fraction, android.graphics.Color.red(fromColor), android.graphics.Color.red(toColor)),
                getComposite(fraction, android.graphics.Color.green(fromColor), android.graphics.Color.green(toColor)),
                getComposite(fraction, android.graphics.Color.blue(fromColor), android.graphics.Color.blue(toColor)));
    }

    /**
     * Data-binding adapter for colorize_toolbar. It tints the toolbar's navigation buttons and
     * title text with the bound color.
     */
    @BindingAdapter( value = {"colorize_toolbar"}, requireAll = true)
    public static void colorizeToolbar(Toolbar toolbar, int toolbarIconsColors) {
        // SRC_IN keeps each icon's own alpha shape and replaces its pixels with the given color,
        // so transparent areas stay transparent.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(toolbarIconsColors, PorterDuff.Mode.SRC_IN);
        // Only direct children that are ImageButtons are tinted. The filter is set on each
        // button's current drawable, so a drawable swapped in later is not tinted.
        for(int i = 0; i < toolbar.getChildCount(); i++) {
            View v = toolbar.getChildAt(i);

            //Step 1 : Changing the color of back button (or open drawer button).
            if(v instanceof ImageButton) {
                //Action Bar back button
                ((ImageButton)v).getDrawable().setColorFilter(porterDuffColorFilter);
            }
        }
        //Step 2: Changing title and subtitle text color
        toolbar.setTitleTextColor(toolbarIconsColors);
        // The subtitle uses the same color as the title and icons.
        toolbar.setSubtitleTextColor(toolbarIconsColors);
    }

    /**
     * Builds the zip-level stats URL from the client base URL, the zip code and a query string
     * that ends with the six chart colors.
     */
    public static String getAreaStatsURL(String zipCode, boolean isMini) {
        String urlFMT = "%1$s/maponics/maponics_zip_data/%2$s%3$s";
        String baseUrl = EntHelper.CLIENT.baseUrl;
        // Example: zip "12345" with isMini true gives baseUrl +
        // "/maponics/maponics_zip_data/12345?mobile_apps&chart=life_style&title=false&disclaimer=false&color1=…&color6=…".
        return String.format(urlFMT, baseUrl, zipCode, isMini ? getAreaStatsMini() : getAreaStatsFull());
    }

    /**
     * Builds the payment calculator URL. The colors are appended by the same helper as the stats
     * URL, so both pages show the resolved chart colors.
     */
    public static String getMortgageCalculatorURL(Integer listPrice, boolean useMini) {
        String urlFMT = "%1$s/property/payment_calculator_mobile/%2$s%3$s";
        String baseUrl = EntHelper.CLIENT.baseUrl;
        // String.format with %s turns the Integer into its decimal text, and a null listPrice into
        // "null". For example, 350000 without mini gives baseUrl +
        // "/property/payment_calculator_mobile/350000?version=v5&color1=…".
        return String.format(urlFMT, baseUrl, listPrice, useMini ? getMortgageCalcMini() : getMortgageCalcFull());
    }

    /**
     * Each query builder starts its string with '?', because the color helper only appends
     * '&'-prefixed pairs.
     */
    private static String getMortgageCalcMini() {
        String mini = "?view=mini&version=v5" + getAllChartColorsHex();
        return mini;
    }

    private static String getMortgageCalcFull() {
        String full = "?version=v5" + getAllChartColorsHex();
        return full;
    }

    /**
     * Adds the lifestyle chart parameters and turns the title and disclaimer off, ahead of the
     * colors.
     */
    private static String getAreaStatsMini() {
        String area_stats = "?mobile_apps&chart=life_style" +
                "&title=false&disclaimer=false" +
                getAllChartColorsHex();
        return area_stats;
    }

    private static String getAreaStatsFull() {
        String area_stats = "?mobile_apps" +
                getAllChartColorsHex();
        return area_stats;
    }

    /* Private method for color utilities */

    private static String getAllChartColorsHex() {
        // Each Hex getter may resolve and cache its color through the fallback chain. Example
        // output: "&color1=4CAF50&color2=FF9800…" with no '#' characters.
        String colors = "&color1=" + getChartColor1Hex() +
                "&color2=" + getChartColor2Hex() +
                "&color3=" + getChartColor3Hex() +
                "&color4=" + getChartColor4Hex() +
                "&color5=" + getChartColor5Hex() +
                "&color6=" + getChartColor6Hex();
        return colors;
    }

    //function to get composite color
    private static int getComposite(float fraction, int from, int to) {
        // Linear blend of one channel, truncated toward zero by the int cast. Example: from 200 to
        // 100 at fraction 0.25 gives diff 100, so 200 - 25 = 175. From 0 to 255 at 0.5 gives diff
        // -255, and -127.5 truncates to -127, so the result is 127.
        if (from == to) return from;
        //calculate difference between from value & to value
        int diff = from - to;
        // calculate composite color value
        int value = from - (int)((float) diff * fraction);
        return value;
    }

    private static boolean isValidOpacity(double opacity) {
        // Accepts 0 and 1 inclusive. NaN fails both comparisons, so a missing value counts as
        // invalid.
        return (opacity >= 0 && opacity <= 1);
    }

}
