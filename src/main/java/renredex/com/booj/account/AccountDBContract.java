/*
 * Defines the table names, column names and CREATE TABLE statements for six tables: account,
 * places, favoritesearches, brokers, recentlyviewed and recentsearches. Each nested Entry class
 * holds one table's names and inherits the shared _ID column name from BaseColumns. Each
 * SQL_CREATE_ string next to it joins those names with the type suffixes and separator declared at
 * the top. The statements are plain strings and run nothing themselves; other code must execute
 * them. Because each one uses IF NOT EXISTS, it can be run again without error once its table
 * exists.
 */
package renredex.com.booj.account;

import android.provider.BaseColumns;

public class AccountDBContract {

    /**
     * Each type suffix starts with a space, so appending it straight after a column name gives,
     * for example, "first_name TEXT". Without the space the name and type would fuse into one
     * word.
     */
    private static final String TEXT_TYPE = " TEXT";
    private static final String INTEGER_TYPE = " INTEGER";
    private static final String REAL_TYPE = " REAL";
    /**
     * This separator goes only between column definitions, never after the last one; each
     * statement ends with " )" instead. A column added at the end needs a COMMA_SEP placed before
     * it.
     */
    private static final String COMMA_SEP = ",";

    /**
     * The class is package-private and abstract, so these names are reachable only from this
     * package and the class is never instantiated.
     */
    static abstract class MyAccountEntry implements BaseColumns {
        static final String TABLE_NAME = "account";
        static final String COLUMN_ACCT_FNAME = "first_name";
        static final String COLUMN_ACCT_LNAME = "last_name";
        static final String COLUMN_ACCT_EMAIL = "email";
        static final String COLUMN_ACCT_PHONE = "phone";
        static final String COLUMN_ACCT_AGENTJSON = "preferred_agent";
        static final String COLUMN_ACCT_ISAGENT = "is_agent";

    }

    /**
     * This concatenates to "CREATE TABLE IF NOT EXISTS account (_id INTEGER PRIMARY KEY,first_name
     * TEXT,last_name TEXT,email TEXT,phone TEXT,preferred_agent TEXT,is_agent INTEGER )". IF NOT
     * EXISTS leaves an existing table untouched, so a column added here appears only in databases
     * created afterwards.
     */
    static final String SQL_CREATE_ACCT =
            "CREATE TABLE IF NOT EXISTS " + MyAccountEntry.TABLE_NAME + " (" +
                    MyAccountEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    MyAccountEntry.COLUMN_ACCT_FNAME + TEXT_TYPE + COMMA_SEP +
                    MyAccountEntry.COLUMN_ACCT_LNAME + TEXT_TYPE + COMMA_SEP +
                    MyAccountEntry.COLUMN_ACCT_EMAIL + TEXT_TYPE + COMMA_SEP +
                    MyAccountEntry.COLUMN_ACCT_PHONE + TEXT_TYPE + COMMA_SEP +
                    MyAccountEntry.COLUMN_ACCT_AGENTJSON + TEXT_TYPE + COMMA_SEP +
                    MyAccountEntry.COLUMN_ACCT_ISAGENT + INTEGER_TYPE + " )";

    /**
     * The constants are declared in a different order from the statement below. The table's actual
     * column order follows SQL_CREATE_MYPLACES, not this list.
     */
    abstract static class MyPlacesEntry implements BaseColumns {
        static final String TABLE_NAME = "places";
        static final String COLUMN_ACCOUNT_ID = "account_id";
        static final String COLUMN_PLACE_ADDRESS = "address";
        static final String COLUMN_PLACE_DAYS = "dt_days";
        static final String COLUMN_PLACE_DESCRIPTION = "description";
        static final String COLUMN_PLACE_DRIVETIMEENABLED = "dt_enabled";
        static final String COLUMN_PLACE_DURATION = "dt_duration";
        static final String COLUMN_PLACE_LATITUDE = "latitude";
        static final String COLUMN_PLACE_LONGITUDE = "longitude";
        static final String COLUMN_PLACE_STARTTIME = "dt_starttime";

    }

    /**
     * latitude and longitude are REAL, dt_enabled, dt_days and dt_duration are INTEGER, and
     * dt_starttime is TEXT. Code that reads a row must use the matching getter for each column.
     */
    static final String SQL_CREATE_MYPLACES =
            "CREATE TABLE IF NOT EXISTS " + MyPlacesEntry.TABLE_NAME + " (" +
                    MyPlacesEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    MyPlacesEntry.COLUMN_ACCOUNT_ID + TEXT_TYPE + COMMA_SEP +
                    MyPlacesEntry.COLUMN_PLACE_DESCRIPTION + TEXT_TYPE + COMMA_SEP +
                    MyPlacesEntry.COLUMN_PLACE_ADDRESS + TEXT_TYPE + COMMA_SEP +
                    MyPlacesEntry.COLUMN_PLACE_LATITUDE + REAL_TYPE + COMMA_SEP +
                    MyPlacesEntry.COLUMN_PLACE_LONGITUDE + REAL_TYPE + COMMA_SEP +
                    MyPlacesEntry.COLUMN_PLACE_DRIVETIMEENABLED + INTEGER_TYPE + COMMA_SEP +
                    MyPlacesEntry.COLUMN_PLACE_DAYS + INTEGER_TYPE + COMMA_SEP +
                    MyPlacesEntry.COLUMN_PLACE_STARTTIME + TEXT_TYPE + COMMA_SEP +
                    MyPlacesEntry.COLUMN_PLACE_DURATION + INTEGER_TYPE + " )";

    /**
     * The account_id column name also appears in places and recentsearches, but each Entry class
     * declares its own constant for it.
     */
    abstract static class MySearchesEntry implements BaseColumns {
        static final String TABLE_NAME = "favoritesearches";
        static final String COLUMN_ACCOUNT_ID = "account_id";
        static final String COLUMN_SEARCH_JSON = "filter_json";
        static final String COLUMN_SEARCH_TIMESTAMP = "search_ts";
    }

    /**
     * The timestamp column uses the type name DATETIME instead of one of the shared suffixes. It
     * is the last column, so it is followed by " )" with no comma.
     */
    static final String SQL_CREATE_FAVSEARCHES =
            "CREATE TABLE IF NOT EXISTS " + MySearchesEntry.TABLE_NAME + " (" +
                    MySearchesEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    MySearchesEntry.COLUMN_ACCOUNT_ID + TEXT_TYPE + COMMA_SEP +
                    MySearchesEntry.COLUMN_SEARCH_JSON + TEXT_TYPE + COMMA_SEP +
                    MySearchesEntry.COLUMN_SEARCH_TIMESTAMP + " DATETIME )";

    /**
     * This is the only public Entry class, with public constants, so code outside this package can
     * refer to broker column names. The create statement below stays package-private.
     */
    public static abstract class BrokerEntry implements BaseColumns {
        public static final String TABLE_NAME = "brokers";
        public static final String BROKER_REBRAND = "rebrand";
        public static final String BROKER_FIRSTNAME = "first_name";
        public static final String BROKER_LASTNAME = "last_name";
        public static final String BROKER_OFFICE = "office";
        public static final String BROKER_PHONE = "phone_number";
        public static final String BROKER_PHOTO = "photo";
        public static final String BROKER_ISTEAM = "is_team";
    }

    /**
     * The table gets eight columns in the order the constants are declared: _id, six TEXT columns,
     * and the is_team INTEGER column.
     */
    static final String SQL_CREATE_BROKERLIST =
            "CREATE TABLE IF NOT EXISTS " + BrokerEntry.TABLE_NAME + " (" +
                    BrokerEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    BrokerEntry.BROKER_REBRAND + TEXT_TYPE + COMMA_SEP +
                    BrokerEntry.BROKER_FIRSTNAME + TEXT_TYPE + COMMA_SEP +
                    BrokerEntry.BROKER_LASTNAME + TEXT_TYPE + COMMA_SEP +
                    BrokerEntry.BROKER_OFFICE + TEXT_TYPE + COMMA_SEP +
                    BrokerEntry.BROKER_PHONE + TEXT_TYPE + COMMA_SEP +
                    BrokerEntry.BROKER_PHOTO + TEXT_TYPE + COMMA_SEP +
                    BrokerEntry.BROKER_ISTEAM + INTEGER_TYPE + " )";

    /**
     * This table has a single column besides the _ID inherited from BaseColumns.
     */
    abstract static class MyRecentlyViewedEntry implements BaseColumns {
        static final String TABLE_NAME = "recentlyviewed";
        static final String COLUMN_VIEW_TIMESTAMP = "property_view_date";
    }

    /**
     * This produces a two-column table: "_id INTEGER PRIMARY KEY,property_view_date DATETIME".
     */
    static final String SQL_CREATE_RECENTLYVIEWED =
            "CREATE TABLE IF NOT EXISTS " + MyRecentlyViewedEntry.TABLE_NAME + " (" +
                    MyRecentlyViewedEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    MyRecentlyViewedEntry.COLUMN_VIEW_TIMESTAMP + " DATETIME )";

    /**
     * The class implements BaseColumns like the others, but the statement below does not use _ID.
     */
    abstract static class MyRecentSearchesEntry implements BaseColumns {
        static final String TABLE_NAME = "recentsearches";
        static final String COLUMN_ACCOUNT_ID = "account_id";
        static final String COLUMN_SEARCH_PRETTYFILTERS = "recentsearch_prettyfilters";
        static final String COLUMN_SEARCH_FILTERS = "recentsearch_filters";
        static final String COLUMN_SEARCH_POLYGON = "recentsearch_polygon";
        static final String COLUMN_SEARCH_LOCFILTER= "recentsearch_locfilter";
        static final String COLUMN_SEARCH_ORDERBY = "recentsearch_orderby";
        static final String COLUMN_SEARCH_TIMESTAMP = "recentsearch_ts";
    }

    /**
     * Unlike every other statement here, this one declares no _id primary key. Its first column is
     * the TEXT account_id, followed by five more TEXT columns and the DATETIME timestamp.
     */
    static final String SQL_CREATE_RECENTSEARCHES =
            "CREATE TABLE IF NOT EXISTS " + MyRecentSearchesEntry.TABLE_NAME + " (" +
                    MyRecentSearchesEntry.COLUMN_ACCOUNT_ID + TEXT_TYPE + COMMA_SEP +
                    MyRecentSearchesEntry.COLUMN_SEARCH_PRETTYFILTERS + TEXT_TYPE + COMMA_SEP +
                    MyRecentSearchesEntry.COLUMN_SEARCH_FILTERS + TEXT_TYPE + COMMA_SEP +
                    MyRecentSearchesEntry.COLUMN_SEARCH_POLYGON + TEXT_TYPE + COMMA_SEP +
                    MyRecentSearchesEntry.COLUMN_SEARCH_LOCFILTER + TEXT_TYPE + COMMA_SEP +
                    MyRecentSearchesEntry.COLUMN_SEARCH_ORDERBY + TEXT_TYPE + COMMA_SEP +
                    MyRecentSearchesEntry.COLUMN_SEARCH_TIMESTAMP + " DATETIME )";


}
