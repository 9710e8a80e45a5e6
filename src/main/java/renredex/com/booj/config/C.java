/*
 * Holds the program's shared constants: string keys for branding, configuration and search
 * settings, string keys for extras and tags, int codes that callers compare by value, and a few
 * mutable static fields. No method is declared, so every member is read or written directly as
 * C.NAME. The final primitive and String constants are compile-time constants that Java copies
 * into each class that uses them, so changing one only takes effect in callers that are
 * recompiled. Several keys share one string value and several int groups reuse the same numbers,
 * so a value identifies something only within its own group.
 */
package renredex.com.booj.config;

/**
 * Every member is static and no constructor is declared, so the implicit public constructor exists
 * but nothing here needs an instance.
 */
public class C {
    // Android Key
    public static final String APP_KEY = "appKey";

    // Branding Constants
    public static final String GA_ID = "gaID";
    public static final String GOOGLE_KEY = "googleKey";
    public static final String BASE_URL = "baseURL";
    public static final String COMPANY_NAME = "companyName";
    public static final String JUMP_TO_MAP_BG_COLOR = "jumpToMapBackgroundColor";
    public static final String PROFILE_IMAGE_BG_COLOR = "profileImageBackgroundColor";
    public static final String JUMP_TO_MAP_STRING = "jumpToMapString";
    public static final String SIGN_IN_STRING = "signInString";
    public static final String SIGN_IN_TEXT_COLOR = "signInTextColor";
    public static final String SIGN_UP_BUTTON_BG_COLOR = "signUpButtonBackgroundColor";
    public static final String SIGN_UP_BUTTON_STRING = "signUpButtonString";
    public static final String SIGN_UP_BUTTON_TEXT_COLOR = "signUpButtonTextColor";
    public static final String ALREADY_HAVE_TEXT_COLOR = "alreadyHaveTextColor";
    public static final String ALREADY_HAVE_STRING = "alreadyHaveString";
    public static final String DREAM_HOME_TEXT_COLOR = "dreamHomeTextColor";
    public static final String DREAM_HOME_STRING = "dreamHomeString";
    public static final String FORGOT_PASSWORD_TEXT_COLOR = "forgotPasswordTextColor";
    public static final String TC_TEXT_COLOR = "termsConditionsTextColor";
    public static final String CALLOUT = "callout";
    /**
     * Lookups use the string values, statusLabelBackgroundColor and statusLabelTextColor here, not
     * the constant names, so data keyed by these constants must use those exact strings.
     */
    public static final String CALLOUT_BANNER_BG = "statusLabelBackgroundColor";
    public static final String CALLOUT_BANNER_TEXT = "statusLabelTextColor";
    /**
     * The six chart keys differ only in the trailing digit; building the key as "color" + i gives
     * the same strings for i from 1 to 6, while i = 7 gives a key that none of these constants
     * holds.
     */
    public static final String CHART_COLOR1 = "color1";
    public static final String CHART_COLOR2 = "color2";
    public static final String CHART_COLOR3 = "color3";
    public static final String CHART_COLOR4 = "color4";
    public static final String CHART_COLOR5 = "color5";
    public static final String CHART_COLOR6 = "color6";
    public static final String CHART_COLORS = "chartColors";
    public static final String CLUSTERS = "clusters";
    /**
     * CLUSTER_BG equals PIN_NORMAL and CLUSTER_BORDER equals PIN_BORDER further down; equal
     * strings compare equal, so either constant matches the same key and the choice between them
     * only documents intent.
     */
    public static final String CLUSTER_BG = "defaultColor";
    public static final String CLUSTER_BORDER = "borderColor";
    public static final String CLUSTERS_BORDER_OPACITY = "borderOpacity";
    public static final String CLUSTERS_IS_ENABLED = "isEnabled";
    public static final String CLUSTERS_MULTIPLIER = "clusteringMultiplier";

    /**
     * The value buttonBackground differs from BUTTON_BG's buttonBackgroundColor, so the two
     * constants look up different keys and cannot replace each other.
     */
    public static final String REGISTER_BUTTON_BG_COLOR = "buttonBackground";
    public static final String REGISTER_BUTTON_TEXT_COLOR = "buttonTextColor";
    public static final String REALTOR_NAME_TEXT_COLOR = "realtorNameTextColor";
    public static final String LISTED_BY_TEXT_COLOR = "listedByTextColor";
    public static final String PROPERTY_DETAILS_HEADER = "propertyDetailsHeader";
    public static final String PROPERTY_DETAILS_SECTION_HEADER_TEXT = "sectionHeaderTextColor";
    public static final String PROPERTY_DETAILS_SECTION_ACTION_TEXT = "sectionActionTextColor";
    public static final String PROPERTY_DETAILS_FOOTER_BTNS = "propertyDetailsFooterBtns";
    public static final String OPEN_HOUSE_CALENDAR_COLOR = "openHouseCalendarColor";
    public static final String PROPERTY_FOOTER_BG_COLOR = "footerBackgroundColor";
    public static final String PROPERTY_FOOTER_ICON_COLOR = "footerIconColor";
    public static final String PROPERTY_FOOTER_ITEM_TEXT_COLOR = "footerItemTextColor";
    public static final String PROPERTY_DETAILS_LISTING_AGENT_TEXT = "listingAgentHeaderText";
    public static final String PINS = "pins";
    public static final String PRICE_LABEL_TEXT = "priceLabelTextColor";
    public static final String ADDRESS_LABEL_TEXT_TOP = "addressLabelTopColor";
    public static final String ADDRESS_LABEL_TEXT_BOTTOM = "addressLabelBottomColor";
    public static final String POLYGONS = "polygons";
    public static final String POLYGON_FILL_COLOR = "fillColor";
    public static final String POLYGON_FILL_OPACITY = "fillOpacity";
    public static final String POLYGON_STROKE_COLOR = "strokeColor";
    public static final String HEADER_BAR_COLORS = "headerBarColors";
    public static final String BUTTON_BG = "buttonBackgroundColor";
    public static final String FILTER_BAR_BG = "filtersBarBackgroundColor";
    public static final String FILTER_BAR_CONTENTS = "filtersBarTextColor";
    public static final String FOOTER_BAR_COLORS = "footerBarColors";
    public static final String FAVORITE_BUTTON = "favoriteButtonColor";
    public static final String CONTACT_PILL_BG = "contactButtonBackgroundColor";
    public static final String CONTACT_PILL_CONTENTS = "contactButtonTextColor";
    public static final String BLOCK_ORDER = "blockOrder";

    // Branding - Agent
    public static final String AGENT_BRANDED = "agentBranded";
    /**
     * The same string backgroundColor is also held by TOOLBAR_BG and MAP_SERACH_BG_COLOR, so all
     * three match the same key wherever they are used for a lookup.
     */
    public static final String AGENT_BRANDED_BG_COLOR = "backgroundColor";

    // Branding - Tool Bar
    public static final String TOOLBAR_BG = "backgroundColor";
    public static final String TOOLBAR_CONTENTS = "iconColor";
    // Branding - Menu
    public static final String MENU_PROPERTIES = "menuProperties";
    public static final String MENU_TEXT_COLOR = "menuTextColor";
    public static final String MENU_ICON_COLOR = "menuIconColor";
    public static final String SOCIAL_MEDIA_ICON_COLOR = "socialMediaIconColor";
    public static final String HIDDEN_BUTTON = "hiddenButtonColor";

    public static final String FILTERS_TEXT = "filtersText";
    public static final String FOOTER_BAR_ACTIVE_TEXT = "footerBarActiveTextColor";
    public static final String FOOTER_BAR_ACTIVE_ICON = "footerBarActiveIconColor";
    public static final String FOOTER_BAR_BG = "footerBarBackgroundColor";
    public static final String MAP_BUTTON_PRIMARY = "mapButtonPrimary";
    public static final String MAP_BUTTON_SECONDARY = "mapButtonSecondary";
    // Standard Search Page
    public static final String SEARCH_PLACEHOLDER_TEXT = "placeholderText";
    public static final String SEARCH_AGENT_PLACEHOLDER_TEXT = "agentPlaceholderText";
    public static final String DEFAULT_SEARCH_CRITERIA = "defaultSearchCriteria";
    public static final String MAP_SEARCH_BAR = "mapSearchBar";
    public static final String MAP_SEARCH_TEXT_COLOR = "textColor";
    public static final String MAP_SERACH_BG_COLOR = "backgroundColor";
    public static final String MAP_SEARCH_ICON_COLOR = "searchIconColor";
    public static final String SEARCH_RESULTS_COUNT = "searchResultsCount";
    public static final String SORT = "sort";
    //** Page Heading **//
    public static final String ENTITY_DETAILS = "entityDetails";
    public static final String ENTITY_SHOW_LISTINGS = "showListings";
    public static final String ENTITY_SHOW_TESTIMONIALS = "showTestimonials";
    public static final String ENTITY_SHOW_SOLD_PROPERTIES = "showSoldProperties";
    // Sign In
    public static final String ICON_COLORS = "iconColors";
    public static final String SEGMENTED_LOGIN = "segmentedLogin";
    public static final String SEGMENTED_REGISTER = "segmentedRegister";
    public static final String CONFIGURATION = "configuration";
    public static final String LATITUDE = "latitude";
    // Search
    public static final String LONGITUDE = "longitude";
    /**
     * String keys are case-sensitive under equals and map lookups, and these values mix cases:
     * "City" and "Subdivision" are capitalised while "zip_code" and "community" are not, so a
     * lookup with "city" would not match FILTER_KEY_CITY.
     */
    public static final String FILTER_KEY_SCHOOL = "MaponicsSchool";
    public static final String FILTER_KEY_ZIP = "zip_code";
    public static final String FILTER_KEY_CITY = "City";
    public static final String FILTER_KEY_STREET_NAME = "Street_Name";
    public static final String FILTER_KEY_SUBDIVISION = "Subdivision";
    public static final String FILTER_KEY_COMMUNITY = "community";
    public static final String FILTER_KEY_SCHOOL_DISTRICT = "MaponicsDistrict";
    public static final String SEARCH_SHOW_SCHOOLS = "showSchoolsSearch";
    public static final String SEARCH_SHOW_COMMUNITY = "showCommunitySearch";
    public static final String SEARCH_SHOW_SCHOOL_DISTRICT = "showSchoolDistrictSearch";
    public static final String SEARCH_SHOW_SUBDIVISION = "showSubdivisionSearch";
    public static final String ROOT_VIEW = "rootView";
    public static final String REGISTER = "register";
    /**
     * The three animation codes are the consecutive values 0, 1 and 2, and they are told apart
     * only by comparing against these constants.
     */
    public static final int FRAG_ANIM_SLIDE = 0;
    public static final int FRAG_ANIM_FLIP = 1;
    public static final int FRAG_ANIM_UPDOWN = 2;

    /**
     * Request codes are matched by value, so a new one must differ from the codes used by the
     * other REQUEST_ constants: 0, 1, 5, 12, 13, 17 and 18.
     */
    public static final int REQUEST_TOLOGINPLAIN = 0;
    public static final int REQUEST_AGREETOU = 1;
    public static final int REQUEST_LISTING_DETAILS = 5;
    public static final int REQUEST_VIEWSAVEDSEARCHES = 12;
    public static final int REQUEST_BRANDEDACTIVITY = 13;
    /**
     * These share 0 and 1 with REQUEST_TOLOGINPLAIN and REQUEST_AGREETOU, so an int holding 0
     * identifies one of them only when the surrounding code already knows which group it belongs
     * to.
     */
    public static final int GET_ROOT_VIEW = 0;
    public static final int GET_FRAGMENT_MANAGER = 1;
    public static final String NEARBY_TEXT = "nearbyText";
    public static final String PROPERTY_DETAILS = "propertyDetails";
    public static final String ANDROID = "android";
    public static final String TAG_LOGIN = "d_login";
    public static final String KEY_NOTE = "NOTE";

    // Broadcast info
    public static final String INTENT_ACCOUNTREFRESH = "ACCOUNTREFRESH_INTENT";
    /**
     * The leading dot means that appending one of these values to a prefix such as "a.b" gives
     * "a.b.UPDATE_NOTES" with no separator added by the caller.
     */
    public static final String BROADCAST_UPDATE_DRIVE_TIME = ".UPDATE_DRIVE_TIME";
    public static final String BROADCAST_UPDATE_NOTES = ".UPDATE_NOTES";
    public static final String BROADCAST_UPDATE_DETAILS_CONTAINER_HEIGHT = ".UPDATE_DETAILS_CONTAINER_HEIGHT";
    public static final int DIALOG_CONFIRMDISMISSPROPERTY = 1;
    public static final String KEY_PROPERTY_ID = "PROPERTY_ID";
    // Used for comparison
    public static final int LOGIN_ACTION_TOFAVORITE = 0;
    /**
     * LOGIN_ACTION_TOFAVORITE above is also 0, so it compares equal to this constant and not to
     * LOGIN_TO_MAKE_FAVORITE, which is 1; a switch with both 0-valued constants as case labels
     * would not compile because the labels would duplicate.
     */
    public static final int LOGIN_TO_VIEW_PROPERTIES = 0;
    public static final int LOGIN_TO_MAKE_FAVORITE = 1;
    public static final int LOGIN_TO_VIEW_WITH_PLACES = 2;
    public static final int LOGIN_TO_REFRESH_POST_UPDATE = 3;
    public static final int LOGIN_TO_UPDATE_DRIVE_TIME = 4;
    public static final int DETAILS_MAX_OPENHOUSEDRIVETIME = 2;
    public static final String KEY_IS_SCHOOLS = "IS_SCHOOLS";
    public static final int PERMISSION_LOCATIONUSE = 1;
    public static final int PERMISSION_LOCATIONUSETOLOCK = 2;
    public static final int PERMISSION_INITLOCATION = 3;
    public static final String KEY_CLIENT_LISTING = "CLIENT_LISTING";
    public static final String KEY_SELECTED_POI_CATEGORY = "SELECTED_POI_CATEGORY";
    public static final String KEY_POI_CATEGORIES = "POI_CATEGORIES";
    public static final String KEY_PROPERTY_CONTAINER_HEIGHT = "PROPERTY_CONTAINER_HEIGHT";
    public static final String KEY_SEARCH_NAME = "SEARCH_NAME";
    public static final String KEY_NOTIFICATIONS = "NOTIFICATIONS";
    public static final String KEY_SELECTED_SORT = "SELECTED_SORT";
    /**
     * The values run 0, 1, 2, then 4, with no constant for 3, so code that adds a form type should
     * not assume these codes are consecutive.
     */
    public static final int CF_GENERIC = 0;
    public static final int CF_CONTACTBROKER = 1;
    public static final int CF_REQUESTINFO = 2;
    public static final int CF_SCHEDULESHOWING = 4;

    /**
     * These preference codes reuse 0 to 2 from the CF_ form codes above, so the two groups must be
     * kept in separate variables.
     */
    public static final int CF_PREFEMAIL = 0;
    public static final int CF_PREFPHONE = 1;
    public static final int CF_PREFEITHER = 2;

    public static final String TAG_PROP_LOCATION = "prop_location";
    public static final String TAG_PROP_LOCATION_POI = "prop_location_poi";
    public static final int REQUEST_RESOLVECONNECTION = 18;

    // Poi Categories
    public static final int POI_NONE = -1;
    /**
     * The numbered categories are 1 to 6 plus POI_SCHOOLS at 69, with POI_NONE at -1; a range
     * check over 1 to 6 therefore excludes both POI_SCHOOLS and POI_NONE.
     */
    public static final int POI_FOOD = 1;
    public static final int POI_LIFESTYLE = 2;
    public static final int POI_TRAVEL = 3;
    public static final int POI_FAMILY = 4;
    public static final int POI_PET = 5;
    public static final int POI_RELIGION = 6;
    public static final int POI_SCHOOLS = 69;

    public static final int REQUEST_BOUNDARIES = 17;

    // Resting Mode : Inaccessible View State
    public static final int RESTING_MODE = -1;
    /**
     * Together with RESTING_MODE at -1, the modes are -1, 0 and 1, so a value of 0 already means
     * EDIT_MODE rather than no mode.
     */
    public static final int EDIT_MODE = 0;
    public static final int DELETE_MODE = 1;
    // Data Provider
    public static final String SHOW_MAPONICS_DATA = "showMaponicsData";
    public static final String KEY_VALID_SCHOOL_POI = "VALID_SCHOOL_POI";
    // Search query result types
    public static final int SQR_ZIP = 1;
    public static final int SQR_ADDRESS = 2;
    public static final int SQR_SCHOOL_DISTRICT = 3;
    public static final int SQR_MLS_NUMBER = 4;
    public static final int SQR_CITY = 5;
    public static final int SQR_COMMUNITY = 6;
    public static final int SQR_SCHOOL = 7;
    // Autocomplete Helpers
    public static final String KEY_AUTOCOMPLETE_RESULT_TYPE = "autocomplete_result_type";
    /**
     * An int field left at its default of 0 equals AUTOCOMPLETE_GOTODETAILS, so if no result type
     * is set, it is read as this first option.
     */
    public static final int AUTOCOMPLETE_GOTODETAILS = 0;
    public static final int AUTOCOMPLETE_SEARCHONLY = 1;
    public static final int AUTOCOMPLETE_SEARCHWITHBOUNDS = 2;
    /**
     * The idle state is -1, so the default int value 0 equals VIEWSTATE_LOADING, not
     * VIEWSTATE_IDLE.
     */
    public static final int VIEWSTATE_IDLE = -1;
    public static final int VIEWSTATE_LOADING = 0;
    public static final int VIEWSTATE_EMPTY = 1;
    public static final int VIEWSTATE_ERROR = 2;
    /**
     * The six view modes are the consecutive values 0 to 5; they overlap the VIEWSTATE_ values, so
     * the two must not be stored in the same variable.
     */
    public static final int VIEWMODE_PROPERTIES = 0;
    public static final int VIEWMODE_FAVORITES = 1;
    public static final int VIEWMODE_PLACES = 2;
    public static final int VIEWMODE_SEARCHES = 3;
    public static final int VIEWMODE_AUTOCOMPLETE = 4;
    public static final int VIEWMODE_BROKERLIST = 5;
    public static final String HIDE_DISMISSED_PROPERTIES = "hideDismissedProperties";
    /**
     * This is a String.format pattern with one %s; for example, String.format(FONT_FORMAT, "Bold")
     * gives "fonts/Bold.ttf", so the argument must be a name without the .ttf extension.
     */
    public static final String FONT_FORMAT = "fonts/%s.ttf";
    public static final String PRIMARY = "primaryColor";
    public static final String SECONDARY = "secondaryColor";
    public static final String PIN_NORMAL = "defaultColor";
    public static final String PIN_BORDER = "borderColor";
    public static final String PIN_SOLD = "soldColor";
    public static final String PIN_BORDER_WIDTH = "borderWidth";
    public static final String PIN_ACTIVE = "activeColor";
    public static final String PIN_VISITED = "visitedColor";
    public static final String PIN_FAVORITED = "favoritedColor";
    public static final String PIN_FAVORITED_ICON = "favoritedIconColor";
    public static final String PIN_HIDDEN = "hiddenColor";
    public static final String PIN_FONT = "priceFontColor";
    public static final String PIN_FLAG = "myPlacesFlagColor";
    /**
     * The value borderRadius differs from PIN_CORNER_RADIUS's cornerRadius two lines below, so
     * each constant matches a different key.
     */
    public static final String PIN_BORDER_RADIUS = "borderRadius";
    public static final String DRAW_TEXT = "drawText";
    public static final String PIN_CORNER_RADIUS = "cornerRadius";
    public static final String PIN_FAVORITE_ICON_OPACITY = "favoriteIconOpacity";
    public static final String PIN_FAVORITED_ICON_BORDER = "favoritedIconBorderColor";
    /**
     * This field is not final and has no initialiser, so it holds null until some code assigns it,
     * and every reader sees the most recent assignment made anywhere in the process.
     */
    public static String OUTGOING_VERSION_EMAIL;
    /**
     * These static fields are not final, so any class can change them; their values are shared
     * across the process and reset to these initial values only when the class is loaded again.
     */
    public static boolean PROMPTED_FOR_LOCATION_ONCE = false;
    /**
     * A value of 0 means no time has been stored yet, because nothing in this class writes the
     * field after its initialiser.
     */
    public static long CURRENT_LOCATION_DATETIME = 0;
    public static boolean GPS_ON = false;
    /**
     * Without an initialiser this field starts as false, the Java default for a static boolean.
     */
    public static boolean SEARCH_UPON_MOVE;

}
