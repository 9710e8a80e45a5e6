/*
 * Keeps a per-client SQLite store of account data on the device: the account row, saved places,
 * saved searches, recent searches and recently viewed property ids. One shared instance counts
 * nested openDatabase calls, so the single writable connection is opened on the first call and
 * closed on the last closeDatabase, and the data methods pair each open with a close. The sync and
 * update methods first delete existing rows, for one account or for the whole table, and then
 * insert the given collection, so the table mirrors what the caller passes. Rows are written from
 * ContentValues and read back through cursors into SearchObject, MyPlace and id collections.
 * Objects that have no columns of their own are stored as Gson JSON text.
 */
package renredex.com.booj.account;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import broker.BrokerLite;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import places.MyPlace;

import search.SearchObject;

public class AccountDbHelper extends SQLiteOpenHelper
{
    /**
     * The constructor fills this with the R.integer.client_id resource, so each client build gets
     * its own file. For example, a client id of 7 gives "BoojAccount7.db".
     */
    private static final String DATABASE_NAME = "BoojAccount%s.db";
    /**
     * Raising this makes onUpgrade drop and recreate every table, which discards all locally
     * stored account data.
     */
    private static final int DATABASE_VERSION = 3;
    private static final String TAG = "AccountDbHelper";

    /**
     * Kept as a String because SQLiteDatabase.query takes its LIMIT clause as text.
     * getRecentlyViewed(true) passes it so that at most 50 rows come back.
     */
    private String MAX_RECENTLY_VIEWED = "50";
    private SQLiteDatabase mDatabase;
    /**
     * Counts the callers currently holding mDatabase. openDatabase and closeDatabase are
     * synchronized, so the counter and mDatabase change together.
     */
    private AtomicInteger mOpenCounter = new AtomicInteger();
    private static AccountDbHelper INSTANCE;
    /**
     * onUpgrade fills this with a table name, e.g. "DROP TABLE IF EXISTS places".
     */
    private String dropQuery = "DROP TABLE IF EXISTS %s";

    /**
     * Lazily creates the single instance and is synchronized so concurrent first calls can't build
     * two helpers over the same file. It holds the application context, so the singleton keeps no
     * reference to a shorter-lived context.
     */
    public static synchronized AccountDbHelper getInstance(Context context)
    {
        if (INSTANCE == null)
        {
            INSTANCE = new AccountDbHelper(context.getApplicationContext());
        }
        return INSTANCE;
    }

    private AccountDbHelper(Context context)
    {
        super(context,
            String.format(DATABASE_NAME, context.getResources().getInteger(R.integer.client_id)),
            null, DATABASE_VERSION);
    }

    /**
     * Reference-counted open: only the move from 0 to 1 calls getWritableDatabase, and later
     * callers share that connection. For example, two nested callers move the counter 0→1→2, and
     * only the first one opens.
     */
    synchronized SQLiteDatabase openDatabase()
    {
        if (mOpenCounter.incrementAndGet() == 1)
        {
            // Opening new database
            mDatabase = getWritableDatabase();
        }
        return mDatabase;
    }

    /**
     * Only the call that brings the counter back to 0 closes the connection. A method must call
     * this exactly once per openDatabase; otherwise the connection is either closed under another
     * caller or never closed. The next openDatabase reopens it.
     */
    synchronized void closeDatabase()
    {
        if (mOpenCounter.decrementAndGet() == 0)
        {
            // Closing database
            if (null != mDatabase)
                mDatabase.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Places are keyed by their server id in _id and tagged with account_id, so syncMyPlaces
        // and getMyPlaces can work on one account at a time. The dt_ columns hold the drive-time
        // settings.
        db.execSQL("CREATE TABLE IF NOT EXISTS places (_id INTEGER PRIMARY KEY," +
            "account_id TEXT," +
            "description TEXT," +
            "address TEXT," +
            "latitude REAL," +
            "longitude REAL," +
            "dt_enabled INTEGER," +
            "dt_days INTEGER," +
            "dt_starttime TEXT," +
            "dt_duration INTEGER )");

        db.execSQL("CREATE TABLE IF NOT EXISTS account (_id INTEGER PRIMARY KEY," +
            "first_name TEXT," +
            "last_name TEXT," +
            "email TEXT," +
            "phone TEXT," +
            "preferred_agent TEXT," +
            "is_agent INTEGER )");

        // _id holds the property number, so a property appears at most once. property_view_date is
        // written as "yyyy-MM-dd HH:mm:ss" text, and getRecentlyViewed sorts on that text.
        db.execSQL("CREATE TABLE IF NOT EXISTS recentlyviewed (_id INTEGER PRIMARY KEY," +
            "property_view_date DATETIME )");

        // filter_json holds the whole SearchObject as Gson JSON, and search_ts sets the order in
        // getMySearches.
        db.execSQL("CREATE TABLE IF NOT EXISTS favoritesearches (_id INTEGER PRIMARY KEY," +
            "account_id TEXT," +
            "filter_json TEXT," +
            "search_ts DATETIME )");

        // This table declares no primary key or unique column, so every insert adds a new row.
        db.execSQL("CREATE TABLE IF NOT EXISTS recentsearches (" +
            "account_id TEXT," +
            "recentsearch_prettyfilters TEXT," +
            "recentsearch_filters TEXT," +
            "recentsearch_polygon TEXT," +
            "recentsearch_locfilter TEXT," +
            "recentsearch_orderby TEXT," +
            "recentsearch_ts DATETIME )");
    }

    /**
     * No migration is done: all five tables are dropped and recreated, so stored accounts, places,
     * searches and recents are lost.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL(String.format(dropQuery, "places"));
        db.execSQL(String.format(dropQuery, "account"));
        db.execSQL(String.format(dropQuery, "recentlyviewed"));
        db.execSQL(String.format(dropQuery, "recentsearches"));
        db.execSQL(String.format(dropQuery, "favoritesearches"));

        onCreate(db);
    }

    //================================================================================
    // BrokerLite support.
    //================================================================================

    public void updateBrokerList(BrokerLite[] brokers)
    {
        SQLiteDatabase db = this.openDatabase();

        try
        {
            // The delete and all inserts share one transaction. endTransaction commits only if
            // setTransactionSuccessful was reached, so an exception part way through rolls back to
            // the previous broker list.
            db.beginTransaction();

            db.delete("brokers", null, null);

            ContentValues insertValues = new ContentValues();

            // One ContentValues is reused for every broker. Each pass overwrites all eight keys,
            // so no value carries over from the previous broker.
            for (BrokerLite broker: brokers)
            {
                insertValues.put("_id", broker.id);
                insertValues.put("rebrand", broker.rebrand);
                insertValues.put("first_name", broker.first_name);
                insertValues.put("last_name", broker.last_name);
                insertValues.put("office", broker.office);
                insertValues.put("phone_number", broker.phone_number);
                insertValues.put("photo", broker.photo);
                // SQLite has no boolean type, so is_team is stored as 1 or 0.
                insertValues.put("is_team", broker.is_team ? 1 : 0);

                db.insert("brokers", null, insertValues);
            }

            db.setTransactionSuccessful();
        }
        catch (Exception e)
        {
            // Errors are only logged, so the caller gets no signal that the list was not replaced.
            LogUtils.debug(TAG, "SQLite exception:" + e.toString());
        }
        finally
        {
            db.endTransaction();
        }
        
        // Runs after the finally block, so the connection count is released whether or not the
        // transaction committed.
        this.closeDatabase();
    }


    //================================================================================
    // Recent Searches support.
    //================================================================================

    public void nukeRecents()
    {
        SQLiteDatabase db = openDatabase();

        // With no where clause, this removes the recent searches of every account.
        db.delete("recentsearches", null, null);

        closeDatabase();
    }

    public void addRecentSearchObject(@Nullable Integer account_id, SearchObject searchObject)
    {
        // Don't support DriveTime searches
        if (searchObject.hasSearchPolygon() && searchObject.getSearchPolygon().getAsDrivetime())
            return;

        // Only fields that are present are put; absent ones stay NULL in the row, and
        // getRecentSearchObjects passes those nulls to the SearchObject constructor.
        ContentValues values = new ContentValues();
        // A null account_id leaves the column NULL, so no account filter matches the row. Only
        // getRecentSearchObjects(null), which reads all rows, returns it.
        if (account_id != null)
        {
            values.put("account_id", account_id);
        }
        Gson gson = new Gson();

        if (!TextUtils.isEmpty(searchObject.webFormPrettyFilters))
        {
            values.put("recentsearch_prettyfilters", searchObject.webFormPrettyFilters);
        }

        if (!searchObject.webFormFilterMap.isEmpty())
        {
            // Stored as Gson JSON so that the SearchObject constructor can rebuild the filter map
            // from this column.
            values.put("recentsearch_filters", gson.toJson(searchObject.webFormFilterMap));
        }

        if (searchObject.hasSearchPolygon())
        {
            values.put("recentsearch_polygon", searchObject.getSearchPolygon().getPolygonSearchString());
        }

        SearchObject.LocationBasedSearchFilter locFilter =  searchObject.getLocationBasedSearchFilter() ;
        if (locFilter != null)
        {
            values.put("recentsearch_locfilter", gson.toJson(locFilter));
        }

        // Always written, with the pair joined by '|'. For example, a pair of "price" and "DESC"
        // is stored as "price|DESC".
        values.put("recentsearch_orderby", TextUtils.join("|", searchObject.orderByPair));

        // Records when the search was saved; getRecentSearchObjects sorts on it to list the newest
        // first.
        values.put("recentsearch_ts",
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));

        SQLiteDatabase db = openDatabase();

        db.insertWithOnConflict("recentsearches", null, values,
            SQLiteDatabase.CONFLICT_REPLACE);

        closeDatabase();
    }

    /**
     * Returns recent searches newest first, optionally limited to one account. When no rows match
     * it returns null rather than an empty list, so callers must check for null.
     */
    public List<SearchObject> getRecentSearchObjects(@Nullable Integer account_id)
    {
        List<SearchObject> searchObjectList = null;

        String[] projection =
            new String[] { "recentsearch_prettyfilters",
                "recentsearch_filters",
                "recentsearch_polygon",
                "recentsearch_locfilter",
                "recentsearch_orderby" };

        String whereClause = null;
        String[] whereArgs = null;

        // Without an account id no where clause is used, so rows of every account, and rows saved
        // without one, are returned.
        if (account_id != null)
        {
            whereClause = "account_id = ?";
            whereArgs = new String[] { String.valueOf(account_id) };
        }

        String orderBy = "recentsearch_ts DESC";

        SQLiteDatabase db = openDatabase();

        Cursor searchesCursor =
            db.query("recentsearches", projection, whereClause,
                whereArgs, null, null, orderBy);

        if (null != searchesCursor)
        {
            // The list is created only when rows exist, which is why an empty result comes back as
            // null.
            if (searchesCursor.getCount() > 0)
            {
                searchObjectList = new ArrayList<>();

                while (searchesCursor.moveToNext())
                {
                    // Each column is in the projection, so getColumnIndex finds all five here.
                    int prettyFiltersColumnIndex = searchesCursor.getColumnIndex("recentsearch_prettyfilters");
                    int filtersColumnIndex = searchesCursor.getColumnIndex("recentsearch_filters");
                    int polygonColumnIndex = searchesCursor.getColumnIndex("recentsearch_polygon");
                    int locFilterColumnIndex = searchesCursor.getColumnIndex("recentsearch_locfilter");
                    int columnOrderByIndex = searchesCursor.getColumnIndex("recentsearch_orderby");


                    String title    = searchesCursor.getString(prettyFiltersColumnIndex);
                    String json     = searchesCursor.getString(filtersColumnIndex);
                    String poly     = searchesCursor.getString(polygonColumnIndex);
                    String locFilter= searchesCursor.getString(locFilterColumnIndex);
                    String rowOrderBy = searchesCursor.getString(columnOrderByIndex);

                    // NULL columns arrive as null strings. The constructor takes the filters JSON,
                    // polygon string, location filter JSON, order-by text and title, mirroring
                    // what addRecentSearchObject stored.
                    searchObjectList.add(new SearchObject(json, poly, locFilter, rowOrderBy, title));

                }
            }

            searchesCursor.close();
        }

        // Runs after the cursor is closed, so the shared connection is not released while the
        // cursor still reads from it.
        closeDatabase();

        return searchObjectList;
    }

    //================================================================================
    // Saved searches support.
    //================================================================================

    LinkedHashMap<Long, SearchObject> getMySearches(int account_id)
    {
        // -1 means there is no account, and null is returned without touching the database.
        if (account_id == -1)
        {
            return null;
        }

        String[] columns = new String[] { "_id", "filter_json" };

        String selection = "account_id = ?";

        String[] selectionArgs = new String[] { String.valueOf(account_id) };

        // Oldest first, so the map's iteration order follows the saved-search timestamps.
        String sortOrder = "search_ts ASC";

        SQLiteDatabase db = openDatabase();

        Cursor cursor =
            db.query("favoritesearches", columns, selection, selectionArgs, null,
                null, sortOrder);

        LinkedHashMap<Long, SearchObject> searchObjectHashMap = null;

        if (null != cursor)
        {
            // Presized to the row count. Once a cursor is returned the map is never null, so an
            // account with no saved searches gets an empty map.
            searchObjectHashMap = new LinkedHashMap<>(cursor.getCount());

            Gson gson = new Gson();

            while (cursor.moveToNext())
            {
                String json = null;

                int columnIndex = cursor.getColumnIndex("filter_json");

                if (columnIndex != -1)
                {
                    json = cursor.getString(columnIndex);

                    // Rows with empty JSON are skipped rather than producing a blank SearchObject.
                    if (!TextUtils.isEmpty(json))
                    {
                        SearchObject searchObject = gson.fromJson(json, SearchObject.class);

                        // Keyed by the id inside the JSON, not by the row's _id. If two rows carry
                        // the same id, the later row's object sits in the earlier row's position
                        // in the map.
                        searchObjectHashMap.put(searchObject.getId(), searchObject);
                    }
                }
            }

            cursor.close();
        }

        closeDatabase();

        return searchObjectHashMap;
    }

    /**
     * Replaces all saved searches of one account with the given collection and returns how many
     * were passed in. An account_id of -1 writes nothing and returns 0.
     */
    int syncSearches(Collection<SearchObject> myMatchedSearches, int account_id)
    {
        int result = 0;

        // Must specify account_id to avoid instant delete of all records.
        if (account_id != -1)
        {
            SQLiteDatabase db = openDatabase();

            // Clearing first makes the table mirror the collection, so a search that is missing
            // from it is removed.
            db.delete("favoritesearches", "account_id = ?", new String[] { String.valueOf(account_id) });

            if (null != myMatchedSearches && !myMatchedSearches.isEmpty())
            {
                Gson gson = new Gson();

                ContentValues values;

                for (SearchObject searchObject: myMatchedSearches)
                {
                    values = new ContentValues();

                    // The searchId becomes _id, so with CONFLICT_REPLACE a row already stored
                    // under that id, even under another account, is overwritten.
                    values.put("_id", searchObject.searchId);

                    values.put("account_id", account_id);

                    values.put("filter_json", gson.toJson(searchObject));

                    String ts = searchObject.getSearchTimestamp();

                    // A search without a timestamp gets the current time, which places it last in
                    // getMySearches' ascending order.
                    if (TextUtils.isEmpty(ts))
                    {
                        values.put("search_ts",
                            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
                    }
                    else
                    {
                        values.put("search_ts", ts);
                    }

                    db.insertWithOnConflict("favoritesearches", null, values, SQLiteDatabase.CONFLICT_REPLACE);

                    // Counts every search in the collection; the value returned by the insert is
                    // not checked.
                    ++result;
                }
            }

            closeDatabase();
        }

        return result;
    }


    //================================================================================
    // Recently viewed support.
    //================================================================================

    public long getNumberOfRecents()
    {
        // Stays 0 if the count query throws, so an error reads the same as an empty list.
        long recentCount = 0;

        try
        {
            SQLiteDatabase db = openDatabase();

            // Counts all rows, which are distinct property ids because _id is the primary key.
            recentCount = DatabaseUtils.queryNumEntries(db, "recentlyviewed");

            closeDatabase();

        }
        catch (Exception e)
        {
            Log.e("AccountDbHelper", "Error getting number of recently viewed properties");

        }

        return recentCount;
    }

    /**
     * Replaces the whole recently-viewed table with the given ids; a null or empty collection just
     * clears it.
     */
    public void updateRecentsList(Collection<Integer> recentsFromServer)
    {
        SQLiteDatabase db = this.openDatabase();

        db.delete("recentlyviewed", null, null);

        if (null != recentsFromServer && recentsFromServer.size() > 0)
        {
            for (Integer i : recentsFromServer)
            {
                ContentValues values = new ContentValues();

                values.put("_id", i);

                // Every id in one call gets the current time, so they share a timestamp to the
                // second, and the date order in getRecentlyViewed does not rank them against each
                // other.
                values.put("property_view_date",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));

                // REPLACE on the _id key means a duplicate id in the collection leaves a single
                // row.
                db.insertWithOnConflict("recentlyviewed", null,
                    values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        }

        closeDatabase();
    }

    /**
     * Records a view at the current time. Viewing a property again replaces its row through the
     * _id key; for example, viewing 123 twice keeps one row dated at the second view, which moves
     * 123 to the front of getRecentlyViewed.
     */
    void addRecentlyViewed(int propnum)
    {
        final ContentValues values = new ContentValues();

        values.put("_id", propnum);

        values.put("property_view_date",
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));

        SQLiteDatabase db = openDatabase();

        db.insertWithOnConflict("recentlyviewed", null,
            values, SQLiteDatabase.CONFLICT_REPLACE);

        closeDatabase();
    }


    /**
     * Returns property ids with the newest view first, capped at MAX_RECENTLY_VIEWED rows when
     * maxed is true. It never returns null; with no stored views the set is empty.
     */
    public LinkedHashSet<Integer> getRecentlyViewed(boolean maxed)
    {
        Cursor props;

        String[] columns = new String[] { "_id", "property_view_date" };

        String sortOrder = "property_view_date DESC";

        LinkedHashSet<Integer> recentProperties;

        SQLiteDatabase db;

        if (maxed)
        {
            db = openDatabase();

            props = db.query("recentlyviewed", columns, null, null, null, null,
                sortOrder, MAX_RECENTLY_VIEWED);
        }
        else
        {
            db = openDatabase();

            props = db.query("recentlyviewed", columns, null, null, null, null,
                sortOrder);
        }

        recentProperties = new LinkedHashSet<>();

        if (null != props)
        {
            while (props.moveToNext())
            {
                // Column 0 is _id, the first entry in columns. The LinkedHashSet keeps the
                // cursor's date order.
                recentProperties.add(props.getInt(0));
            }

            props.close();
        }

        closeDatabase();

        return recentProperties;
    }


    /**
     * Stores the account as one row keyed by its id; REPLACE overwrites any earlier copy of the
     * same account.
     */
    void addAccount(ActiveAccount account)
    {
        final ContentValues values = new ContentValues();

        values.put("_id", account.id);
        values.put("first_name", account.first_name);
        values.put("last_name", account.last_name);
        values.put("email", account.email);
        values.put("phone", account.phone);

        // The preferred broker has no columns of its own, so it is stored as Gson JSON, or as NULL
        // when there is none.
        values.put("preferred_agent",
            (null == account.preferred_broker ? null : new Gson().toJson(account.preferred_broker)));

        values.put("is_agent", (account.is_realtor ? 1 : 0));

        SQLiteDatabase db = openDatabase();

        db.insertWithOnConflict("account", null,
            values, SQLiteDatabase.CONFLICT_REPLACE);

        closeDatabase();
    }


    /**
     * Inserts or replaces one place for the account and reports whether SQLite returned a row id;
     * insertWithOnConflict returns -1 on failure.
     */
    boolean addMyPlace(MyPlace place, int account_id)
    {
        boolean result = false;

        ContentValues values = new ContentValues();

        values.put("_id", place.id);
        values.put("account_id", account_id);
        values.put("description", place.description);
        // String.valueOf turns a null address into the text "null" rather than a NULL column.
        values.put("address", String.valueOf(place.address));

        LatLng latLng = place.getPosition();

        // Without a position, the latitude and longitude columns are left NULL.
        if (null != latLng)
        {
            values.put("latitude", latLng.latitude);
            values.put("longitude", latLng.longitude);
        }

        values.put("dt_enabled", (place.dtEnabled ? 1 : 0));
        values.put("dt_days", place.days);
        values.put("dt_starttime", place.timeOfDay);
        values.put("dt_duration", place.duration);

        SQLiteDatabase db = openDatabase();

        if (db.insertWithOnConflict("places", null,
            values, SQLiteDatabase.CONFLICT_REPLACE) > 0)
            result = true;

        closeDatabase();

        return result;
    }


    /**
     * Works like syncSearches. With a real account id, it deletes that account's places, inserts
     * the given ones and returns how many were passed in. With -1 it returns 0 and leaves the
     * table alone.
     */
    int syncMyPlaces(Collection<MyPlace> myMatchedPlaces, int account_id)
    {
        int result = 0;

        // Must specify account_id to avoid instant delete of all records.
        if (account_id != -1)
        {
            SQLiteDatabase db = openDatabase();

            db.delete("places", "account_id = ?", new String[] { String.valueOf(account_id) });

            if (null != myMatchedPlaces && !myMatchedPlaces.isEmpty())
            {
                ContentValues values;

                for (MyPlace place: myMatchedPlaces)
                {
                    values = new ContentValues();

                    values.put("_id", place.id);
                    values.put("account_id", account_id);
                    values.put("description", place.description);
                    values.put("address", String.valueOf(place.address));

                    LatLng latLng = place.getPosition();

                    if (null != latLng)
                    {
                        values.put("latitude", latLng.latitude);
                        values.put("longitude", latLng.longitude);
                    }

                    values.put("dt_enabled", (place.dtEnabled ? 1 : 0));
                    values.put("dt_days", place.days);
                    values.put("dt_starttime", place.timeOfDay);
                    values.put("dt_duration", place.duration);

                    // Uses a plain insert, unlike addMyPlace, and result counts each place
                    // whatever the insert returns.
                    db.insert("places", null, values);

                    ++result;
                }
            }

            closeDatabase();
        }

        return result;

    }


    /**
     * Deletes places by id across all accounts and returns the number of rows SQLite removed. Null
     * or empty input returns 0 without opening the database.
     */
    int deleteMatchingPlaces(Collection<Integer> placeIds)
    {
        int result = 0;

        if (null != placeIds && !placeIds.isEmpty())
        {
            int i = 0;

            // selectionPlaces is the same array as selectionArgs, so filling one fills the other.
            String[] selectionArgs = new String[placeIds.size()],
            selectionPlaces = selectionArgs;

            StringBuilder sb = new StringBuilder();

            // Builds one placeholder per id, so values are bound rather than spliced into the SQL.
            // For example, ids 4, 9 and 12 give "_id IN (?, ?, ?)" with the arguments "4", "9" and
            // "12".
            for (Integer id: placeIds)
            {
                selectionPlaces[i] = String.valueOf(id);

                if (i != 0)
                {
                    sb.append(", ");
                }

                sb.append("?");

                ++i;
            }

            String whereClause = "_id IN (" + sb.toString() + ")";

            SQLiteDatabase db = openDatabase();

            result = db.delete("places", whereClause, selectionArgs);

            closeDatabase();
        }

        return result;
    }

    /**
     * Reads one account's places sorted by description and keyed by place id. When
     * enabledPlacesOnly is true, only rows with dt_enabled = 1 are kept. It returns an empty map
     * rather than null.
     */
    public LinkedHashMap<Integer, MyPlace> getMyPlaces(boolean enabledPlacesOnly, int account_id)
    {
        String[] columns = new String[] { "_id", "description", "address",
            "latitude", "longitude", "dt_enabled", "dt_days", "dt_starttime", "dt_duration" };

        StringBuilder selection = new StringBuilder();

        selection.append("account_id");
        selection.append(" = ?");

        if (enabledPlacesOnly)
        {
            selection.append(" AND ");
            selection.append("dt_enabled");
            selection.append(" = ?");
        }

        String[] selectionArgs;

        // The arguments must line up with the placeholders built above: one for account_id, plus
        // "1" for dt_enabled.
        if (enabledPlacesOnly)
        {
            selectionArgs = new String[] { String.valueOf(account_id), "1" };
        }
        else
        {
            selectionArgs = new String[] { String.valueOf(account_id) };
        }

        String sortOrder = "description ASC";

        SQLiteDatabase db = openDatabase();

        Cursor cursor =
            db.query("places", columns, selection.toString(),
                selectionArgs, null, null, sortOrder);

        LinkedHashMap<Integer, MyPlace> myPlacesMap = new LinkedHashMap<>();

        MyPlace myPlace;

        if (null != cursor)
        {
            int i_id = cursor.getColumnIndex("_id"),
                i_description = cursor.getColumnIndex("description"),
                i_address = cursor.getColumnIndex("address"),
                i_latitude = cursor.getColumnIndex("latitude"),
                i_longitude = cursor.getColumnIndex("longitude"),
                i_dt_enabled = cursor.getColumnIndex("dt_enabled"),
                i_dt_days = cursor.getColumnIndex("dt_days"),
                i_dt_starttime = cursor.getColumnIndex("dt_starttime"),
                i_dt_duration = cursor.getColumnIndex("dt_duration");

            while (cursor.moveToNext())
            {
                myPlace = new MyPlace();

                // Every column is in the projection, so each value comes from the row. The
                // fallbacks would be -1 for id and days, null for text, 0 for coordinates and 15
                // for duration.
                myPlace.id = ( (i_id != -1) ? cursor.getInt(i_id) : -1 );
                myPlace.description = ( (i_description != -1) ? cursor.getString(i_description) : null );
                myPlace.address = ( (i_address != -1) ? cursor.getString(i_address) : null );
                myPlace.latitude = ( (i_latitude != -1) ? cursor.getDouble(i_latitude) : 0 );
                myPlace.longitude = ( (i_longitude != -1) ? cursor.getDouble(i_longitude) : 0 );
                // If the dt_enabled column were absent, dtEnabled would keep the value MyPlace's
                // constructor set.
                if (i_dt_enabled != -1)
                    myPlace.dtEnabled = (cursor.getInt(i_dt_enabled) != 0);
                myPlace.days = ( (i_dt_days != -1) ? cursor.getInt(i_dt_days) : -1 );
                myPlace.timeOfDay = ( (i_dt_starttime != -1) ? cursor.getString(i_dt_starttime) : null );
                myPlace.duration = ( (i_dt_duration != -1) ? cursor.getInt(i_dt_duration) : 15 );

                // Insertion order follows the description sort, so iterating the map lists places
                // alphabetically.
                myPlacesMap.put(myPlace.id, myPlace);
            }

            cursor.close();
        }

        closeDatabase();

        return myPlacesMap;
    }


    



}
