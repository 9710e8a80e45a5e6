/*
 * Keeps the signed-in account and the selected agent in two ObservableFields, restores both at
 * startup from the "boojData" preferences and the account database, and writes later changes back
 * to those stores through AccountDbHelper. init must run before the other methods: it fills the
 * viewed-property set used for pin types, loads any branded agent, inflates the saved account and
 * registers the agent-change callback. While a branded agent is stored, account changes leave the
 * agent alone; otherwise the agent tracks the account's preferred broker, and the callback saves
 * agent changes into the account row. Account accessors return null, zero or do nothing while no
 * account is loaded.
 */
package renredex.com.booj.account;

import renredex.com.booj.LogUtils;
import renredex.com.booj.R;
import renredex.com.booj.brokers.Broker;
import renredex.com.booj.config.ActiveApplication;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.search.SearchHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.text.TextUtils;

import broker.BrokerLite;

import cfg.EntHelper;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import places.MyPlace;

import search.SearchObject;

public class ActiveAccountManager{
    private static final String IDSPLIT = "$@!";
    public static final String TAG = "BoojAcctManager";

    /**
     * Holds the loaded account; null means logged out, which is all that isLoggedIn checks.
     */
    private ObservableField<ActiveAccount> accountObservable = new ObservableField<>(null);
    /**
     * Holds either the branded agent or, in unbranded apps, the account's preferred broker.
     */
    private ObservableField<Broker> agentObservable = new ObservableField<>(null);
    /**
     * Stays null until init runs, so getPropertyPinType and addViewedProperty need init to have
     * run first.
     */
    private LinkedHashSet<Integer> viewedPropertyIds;
    /**
     * Set by init when the preferences hold "branded_agent", and by saveBrandedBroker.
     */
    private boolean IS_BRANDED_APP = false;

    /**
     * Singleton
     */
    private static ActiveAccountManager INSTANCE = null;
    public ActiveAccountManager() { }
    /**
     * Creates the shared instance on the first call; synchronized so that concurrent first calls
     * still produce one instance.
     */
    public static synchronized ActiveAccountManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ActiveAccountManager();
        }
        return INSTANCE;
    }

    /**
     * The branded agent is loaded before inflateAccount so that IS_BRANDED_APP is already set and
     * the saved preferred broker cannot replace it. The callback is added last, so the agent sets
     * made during init never trigger a database write.
     */
    public void init() {
        SharedPreferences dataSP = ActiveApplication.getContext().getSharedPreferences(
                "boojData", Context.MODE_PRIVATE);

        viewedPropertyIds = new LinkedHashSet<>();
        viewedPropertyIds.addAll(
                AccountDbHelper.getInstance(ActiveApplication.getContext()).getRecentlyViewed(false)
        );

        if(dataSP.contains("branded_agent")) {
            IS_BRANDED_APP = true;
            Broker tempBroker = new Gson().fromJson(dataSP.getString("branded_agent", null),
                    Broker.class);
            agentObservable.set(tempBroker);
        }

        // A missing key yields -1, which inflateAccount treats as no account.
        int activeId = dataSP.getInt("active_account", -1);
        inflateAccount(ActiveApplication.getContext(), activeId);

        agentObservable.addOnPropertyChangedCallback(onAgentObservableChangedCallback);
    }

    public int getPlacesCount() {
        int count = 0;
        if (this.isLoggedIn()) {
            if (accountObservable.get().myPlaces != null) {
                count = accountObservable.get().myPlaces.size();
            }
        }
        return count;
    }

    public LinkedHashMap<Integer,MyPlace> getAccountPlaces() {
        if (!this.isLoggedIn()) {
            return null;
        }
        return accountObservable.get().myPlaces;
    }

    /**
     * Returns the cached searches unless they are due for reacquisition; forceNew returns the
     * cache either way. A null result means logged out or stale, and the caller is expected to
     * fetch them again.
     */
    public LinkedHashMap<Long, SearchObject> getAccountSearches(boolean forceNew) {
        if (this.isLoggedIn() && (forceNew || !accountObservable.get().shouldReacquireSavedSearches())) {
            return accountObservable.get().mySavedSearches;
        }
        return null;
    }
    /**
     * Keeps the timestamp in memory and in preferences together; isClear writes 0 in both places
     * instead of the current time.
     */
    public void setLastSavedSearchAcquisition(boolean isClear) {
        if (this.isLoggedIn()) {
            long now = Calendar.getInstance().getTimeInMillis();
            accountObservable.get().lastSavedSearchAcquisition = isClear ? 0 : now;

            ActiveApplication.getContext().getSharedPreferences("boojData", Context.MODE_PRIVATE)
                .edit()
                .putLong("last_savedsearch_acquisition", isClear ? 0 : now).apply();
        }
    }
    /**
     * Replaces the cached searches and syncs them to the database for the current account id. Only
     * a non-null map refreshes the acquisition time. The argument is returned unchanged even when
     * logged out.
     */
    public LinkedHashMap<Long, SearchObject> setAccountSearchesNew(
            LinkedHashMap<Long, SearchObject> newSearches) {
        if (this.isLoggedIn()) {
            accountObservable.get().mySavedSearches = newSearches;

            AccountDbHelper.getInstance(ActiveApplication.getContext()).syncSearches(
                    newSearches == null ? null : newSearches.values(), this.getAccountIntId());

            //We just got new saved searches, so set our lastSavedSearchAcquisition to now
            if (newSearches != null) {
                setLastSavedSearchAcquisition(false);
            }
        }
        return newSearches;
    }

    /**
     * Builds a map keyed by place.id in list order. With duplicate ids, the later place replaces
     * the earlier value but keeps its first position, so [A(id 5), B(id 7), C(id 5)] becomes {5:
     * C, 7: B}.
     */
    public void setAccountPlaces(List<MyPlace> lstNewlyManagedPlaces) {
        if (this.isLoggedIn()) {
            LinkedHashMap<Integer, MyPlace> myPlaces = null;
            if (lstNewlyManagedPlaces != null) {
                myPlaces = new LinkedHashMap<>(lstNewlyManagedPlaces.size());
                for(MyPlace place : lstNewlyManagedPlaces) {
                    myPlaces.put(place.id, place);
                }
            }
            accountObservable.get().myPlaces = myPlaces;
            AccountDbHelper.getInstance(ActiveApplication.getContext()).syncMyPlaces(
                    myPlaces == null ? null : myPlaces.values(), this.getAccountIntId());
        }
    }

    /**
     * Removes the places from memory, then returns the row count reported by deleteMatchingPlaces;
     * it returns 0 without touching either store when logged out or given null.
     */
    public int deletePlaces(Collection<Integer> deletedPlaceIds) {
        if (!this.isLoggedIn() || deletedPlaceIds == null) {
            return 0;
        }
        accountObservable.get().removePlaces(deletedPlaceIds);
        return AccountDbHelper.getInstance(ActiveApplication.getContext()).deleteMatchingPlaces(deletedPlaceIds);
    }
    public void addMyPlace(MyPlace place) {
        if (this.isLoggedIn()) {
            accountObservable.get().addMyPlace(place);

            AccountDbHelper.getInstance(ActiveApplication.getContext()).addMyPlace(
                    place, this.getAccountIntId());
        }
    }

    public ObservableField<Broker> getAgentObservable() {
        return agentObservable;
    }

    /**
     * Uses the agent's full name when an agent is set, otherwise the agent-list string resource.
     */
    public String getTitleForAgentsMenuItem(Context c) {
        if (agentObservable.get() != null) {
            return String.format("About %s", agentObservable.get().getFullName());
        }

        return c.getString(R.string.nav_AgentList);
    }

    /**
     * A null rebrand never matches. With mustBeLoggedIn, an account must also be loaded for a
     * match.
     */
    public boolean isSelectedAgent(boolean mustBeLoggedIn, String rebrand) {
        if (rebrand == null) {
            return false;
        }
        if (mustBeLoggedIn) {
            return ( accountObservable.get() != null && agentObservable.get() != null &&
                     agentObservable.get().rebrand.equals(rebrand) );
        } else {
            return agentObservable.get() != null && agentObservable.get().rebrand.equals(rebrand);
        }
    }

    /**
     * Ignored when logged out. Setting the field fires the change callback, which saves the broker
     * into the account row unless the app is branded.
     */
    public void setPreferredBrokerObservable(Broker broker) {
        if (this.isLoggedIn()) {
            agentObservable.set(broker);
        }
    }

    /**
     * The flag is updated before the field is set. When a broker is stored, the callback therefore
     * sees a branded app and skips its write. When the broker is cleared while logged in, the
     * callback sees an unbranded app and saves a null preferred broker into the account.
     */
    public void saveBrandedBroker(Context context, Broker brandedBroker) {
        SharedPreferences dataSP = context.getSharedPreferences("boojData", Context.MODE_PRIVATE);

        if (brandedBroker == null) {

            dataSP.edit().remove("branded_agent").apply();
            IS_BRANDED_APP = false;
            agentObservable.set(null);

        } else {
            dataSP.edit().putString("branded_agent", new Gson().toJson(brandedBroker)).apply();
            IS_BRANDED_APP = true;
            agentObservable.set(brandedBroker);
        }
    }

    /**
     * Needs both the flag and a non-null agent.
     */
    public boolean isBrandedApp() {
        return IS_BRANDED_APP && agentObservable.get() != null;
    }

    /**
     * @param currentList - used to extract broker information from the list, if we don't have a branded agent.
     * @param noLogin - not used.
     * @return - the proper broker stack to use for this context.
     */
    public BrokerLite getBroker(ClientListing currentList, boolean noLogin) {
        // Prefers the current agent and falls back to the listing's broker; both may be missing,
        // giving null.
        BrokerLite retval = agentObservable.get();

        if (retval == null) {
            if (currentList != null) {
                retval = currentList.getBroker();
            }
        }
        return retval;
    }

    public ActiveAccount getAccount() {
        return accountObservable.get();
    }

    /**
     * Returns -1 when logged out, the same value stored under "active_account" for no account.
     */
    public int getAccountIntId() {
        return accountObservable.get() == null ? -1 : accountObservable.get().id;
    }

    /**
     * Reads one account row by _id, together with its saved searches and places, and makes it the
     * active account. A preferred agent whose JSON cannot be parsed is logged and left null. The
     * helper's database is closed even when no row matches.
     */
    private void inflateAccount(Context c, int intAcctId) {
        if (intAcctId != -1) {
            AccountDbHelper h = AccountDbHelper.getInstance(c);
            SQLiteDatabase db = h.openDatabase();
            String[] cols = new String[] { "_id", "first_name", "last_name", "email",
                    "phone", "preferred_agent", "is_agent"};
            Cursor q = db.query("account", cols, "_id = ?",
                    new String[] {String.valueOf(intAcctId)},
                    null, null,null);

            if (q != null) {
                if (q.getCount() > 0) {
                    ActiveAccount w = new ActiveAccount();
                    // Moves the cursor from before the first row onto the first row.
                    q.moveToNext();
                    w.id = q.getInt(q.getColumnIndex("_id"));
                    w.first_name = q.getString(q.getColumnIndex("first_name"));
                    w.last_name = q.getString(q.getColumnIndex("last_name"));
                    w.email = q.getString(q.getColumnIndex("email"));
                    w.phone = q.getString(q.getColumnIndex("phone"));
                    String strPreferredAgent = q.getString(q.getColumnIndex("preferred_agent"));
                    if (!TextUtils.isEmpty(strPreferredAgent)) {
                        try {
                            w.preferred_broker = new Gson().fromJson(strPreferredAgent, Broker.class);
                        } catch(Exception ex) {
                            LogUtils.debug(TAG, "Could not inflate preferred agent");
                        }
                    }

                    w.mySavedSearches = AccountDbHelper.getInstance(
                            ActiveApplication.getContext())
                            .getMySearches(w.id);
                    w.myPlaces = AccountDbHelper.getInstance(
                            ActiveApplication.getContext())
                            .getMyPlaces(false, w.id);
                    w.is_realtor = q.getInt(q.getColumnIndex("is_agent")) == 1;

                    // In an unbranded app this replaces the agent even when the preferred broker
                    // is null.
                    if (!IS_BRANDED_APP) {
                        agentObservable.set(w.preferred_broker);
                    }

                    accountObservable.set(w);

                    //Assign the distinct user ID so we can track analytics for this user
                    ActiveApplication.getInstance().setAnalyticsUser(w.id);
                }
                q.close();
            }
            h.closeDatabase();
        }
    }

    /**
     * newAccount must be non-null. The account is set first so that the agent callback fired below
     * sees a logged-in state. In an unbranded app with a preferred broker, setting the agent fires
     * the callback, which stores the account with addAccount when the value changes; every other
     * case stores it directly.
     */
    public void setActiveAccount(Context c, ActiveAccount newAccount) {
        accountObservable.set(newAccount);

        AccountDbHelper.getInstance(c).syncMyPlaces(
                newAccount.myPlaces == null ? null : newAccount.myPlaces.values(),
                newAccount.id);

        //Assign the distinct user ID so we can track analytics for this user
        ActiveApplication.getInstance().setAnalyticsUser(newAccount.id);

        SharedPreferences dataSP = c.getSharedPreferences("boojData",
                Context.MODE_PRIVATE);

        dataSP.edit().putInt("active_account", newAccount.id)
                .apply();

        //If its not a branded App use the clients preferred Agent
        if (!IS_BRANDED_APP && newAccount.preferred_broker != null) {
            agentObservable.set(accountObservable.get().preferred_broker);
        } else {
            //Otherwise save the account in our DB
            AccountDbHelper.getInstance(c).addAccount(accountObservable.get());
        }
    }

    public boolean isLoggedIn() {
        return accountObservable.get() != null;
    }

    /**
     * The account row stays in the database; only the active id and the search timestamp are
     * dropped. accountObservable is nulled before the agent, so the agent callback sees a
     * logged-out state and writes nothing.
     */
    public void clearAccount(Context c) {
        //Clear up resources not needed if there is no logged in account
        SearchHandler.getInstance().setTheseListingsAsFavorites(null);

        SharedPreferences dataSP = c.getSharedPreferences("boojData", Context.MODE_PRIVATE);

        // Resets the stored id to -1 only when an account was loaded.
        if(accountObservable.get() != null) { //Clear out active account ID, but don't destroy the cached account
            dataSP.edit().putInt("active_account", -1).apply();
        }

        dataSP.edit().remove("last_savedsearch_acquisition").apply();

        accountObservable.set(null);

        //Remove the user ID associated as the analytics user
        ActiveApplication.getInstance().setAnalyticsUser(null);

        if (!IS_BRANDED_APP) {
            agentObservable.set(null);
        }
    }

    /**
     * Logged-out users never see favorites, whatever flag the listing carries.
     */
    public boolean isFavorite(ClientListing currentList) {
        if (currentList == null) {
            return false;
        }

        return isLoggedIn() && currentList.getIsFavorite();
    }

    //this will be used to calculate icon to display
    public int getPropertyPinType(ClientListing clientListing) {
        if (clientListing == null) {
            return -1;
        } else if (clientListing.isSold) {
            return 4;
        } else if (isFavorite(clientListing)) {
            return 2;
        } else if (clientListing.getIsDismissed()) {
            return 3;
        } else if (viewedPropertyIds.contains(clientListing.companyPropertyId)) {
            return 1;
        }

        return 0;
    }

    /**
     * Add this viewed property in memory and to the recently viewed DB.
     *
     * @param context
     * @param companyPropId - property id in client side form
     */
    public void addViewedProperty(Context context, int companyPropId) {
        // The set ignores an id that is already present, while the database call is made on every
        // view.
        viewedPropertyIds.add(companyPropId);
        AccountDbHelper.getInstance(context).addRecentlyViewed(companyPropId);
    }

    /**
     * Without an agent, or when the agent's website is empty or lacks the client domain, the link
     * uses the client base URL. For example, an agent whose site contains the client domain gets
     * links built on that site.
     */
    public String getShareURL(Context context, int companyPropId) {
        if (agentObservable.get() == null) {
            return context.getString(R.string.url_ShareListing,
                    EntHelper.CLIENT.baseUrl, companyPropId);
        }

        //They are using an ent-specific site, so keep it in the domain
        String currentBrokerURL = agentObservable.get().website;
        if (!TextUtils.isEmpty(currentBrokerURL) &&
                currentBrokerURL.contains(EntHelper.CLIENT.backend.url_clientdomain)) {
            return context.getString(R.string.url_ShareListing,
                    currentBrokerURL, companyPropId);
        } else {
            return context.getString(R.string.url_ShareListing,
                    EntHelper.CLIENT.baseUrl, companyPropId);
        }
    }

    /**
     * Fires on every agent change after init. Branded apps never write here, and nothing is
     * written while logged out.
     */
    private Observable.OnPropertyChangedCallback onAgentObservableChangedCallback =
            new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            //Only save it to accounts DB if the App is logged into an account
            if (!IS_BRANDED_APP && isLoggedIn()) {
                accountObservable.get().preferred_broker = agentObservable.get();
                AccountDbHelper.getInstance(ActiveApplication.getContext()).addAccount(accountObservable.get());
            }
        }
    };


    /**
     * Returns an empty map, not null, when logged out. The email goes under "email_confirm", and
     * the phone is added only when it is non-empty.
     */
    public HashMap<String, String> getAccountContactForm() {
        HashMap<String, String> extParams = new HashMap<>();

        if (this.isLoggedIn()) {
            extParams.put("first_name", accountObservable.get().getFirstName());
            extParams.put("last_name", accountObservable.get().getLastName());
            extParams.put("email_confirm", accountObservable.get().getEmail());

            String phone = accountObservable.get().getPhone();
            if (!TextUtils.isEmpty(phone)) {
                extParams.put("phone", phone);
            }
        }
        return extParams;
    }
}
