/*
 * Feeds an autocomplete adapter either live suggestion sections or an empty-state map of titled
 * groups shown before any suggestions arrive. The empty-state map is rebuilt from three sources:
 * recent searches in the account database, the last saved searches passed in, and, when the
 * has_maponics resource flag is on, the signed-in account's stored places. Each rebuild clears the
 * map and refills it in a fixed order, which LinkedHashMap keeps as display order. It then
 * notifies bound views. The constructor builds the map once, and updateSavedSearches rebuilds it
 * whenever saved searches change.
 */
package renredex.com.booj.webdata;

import renredex.com.booj.BR;
import renredex.com.booj.R;
import renredex.com.booj.account.AccountDbHelper;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.adapters.AutocompleteAdapter;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import places.MyPlace;

import search.AutoCompleteSection;
import search.AutocompleteClickCallback;
import search.SearchObject;

public class AutocompleteViewModel extends BaseObservable {
    private Context mContext;
    public AutocompleteAdapter adapter;
    private List<MyPlace> myPlaceList;
    /**
     * Keys are section titles and values are the items under each title; the order in which
     * entries are put is the order shown.
     */
    private LinkedHashMap<String, Object[]> emptyStateObjects;
    /**
     * Stays null until updateSavedSearches is first called, so the saved-searches section is left
     * out of earlier builds.
     */
    private LinkedHashMap<Long, SearchObject> savedSearchResults;

    public AutocompleteViewModel(Context _context, AutocompleteClickCallback callback) {
        mContext = _context;
        myPlaceList = new ArrayList<>();
        emptyStateObjects = new LinkedHashMap<>();
        adapter = new AutocompleteAdapter(_context, callback);

        buildEmptyStateMap();
        adapter.setEmptyStateObjects(emptyStateObjects, true);
    }

    public void updateSavedSearches(LinkedHashMap<Long, SearchObject> _searches, boolean wasCanceled) {
        savedSearchResults = _searches;
        buildEmptyStateMap();
        adapter.setEmptyStateObjects(emptyStateObjects, wasCanceled);
    }

    /**
     * A null data set switches the adapter back to its empty display instead of passing it an
     * empty map.
     */
    public void updateResults(LinkedHashMap<String, AutoCompleteSection[]> _newDataSet) {
        if (_newDataSet == null) {
            adapter.rebindAsEmpty();
        } else {
            adapter.setData(_newDataSet);
        }
    }

    private void buildEmptyStateMap() {
        emptyStateObjects.clear();

        AccountDbHelper db = AccountDbHelper.getInstance(mContext);

        // ** empty state **
        List<SearchObject> itemList = null;
        // When signed out, the account id argument is null rather than an id.
        itemList = db.getRecentSearchObjects(ActiveAccountManager.getInstance().isLoggedIn() ? ActiveAccountManager.getInstance().getAccountIntId() : null);

        if (itemList != null && !itemList.isEmpty()) {
            SearchObject[] itemsForCallout = new SearchObject[itemList.size()];
            itemsForCallout = itemList.toArray(itemsForCallout);

            // Adds the plural suffix only for more than one item: one item gives "1 Recent
            // Search", three give "3 Recent Searches".
            String extra = (itemsForCallout.length > 1) ? "es" : "";
            emptyStateObjects.put(String.format("%1$s Recent Search%2$s", itemsForCallout.length, extra), itemsForCallout);
        } else {
            // With no recent searches, the section still appears under a fixed title with a
            // zero-length item array.
            emptyStateObjects.put("Recent Searches", new Object[0]);
        }


        // Unlike recent searches, the saved-searches section is left out entirely when there are
        // none.
        if (savedSearchResults != null && !savedSearchResults.isEmpty()) {
            SearchObject[] objList = new SearchObject[savedSearchResults.size()];
            String extra = (savedSearchResults.size() > 1) ? "es" : "";
            objList = savedSearchResults.values().toArray(objList);
            emptyStateObjects.put(String.format("%1$s Saved Search%2$s", objList.length, extra), objList);

        }

        if (mContext.getResources().getBoolean(R.bool.has_maponics)) {
            List<MyPlace> remoteList = null;
            if (ActiveAccountManager.getInstance().isLoggedIn()) {
                remoteList = new ArrayList<>(AccountDbHelper.getInstance(mContext).getMyPlaces(true, ActiveAccountManager.getInstance().getAccountIntId()).values());
            }

            // When signed out, remoteList stays null and the array has length zero, so the
            // drive-time section is still added but holds no places.
            MyPlace[] objList = new MyPlace[remoteList != null ? remoteList.size() : 0];

            int cnt = 0;
            if (remoteList != null && !remoteList.isEmpty()) {
                for (MyPlace current : remoteList) {
                    objList[cnt] = current;
                    cnt++;
                }
            }

            emptyStateObjects.put("Search by Drive Time", objList);
        }

        // Fired after every rebuild so that bindings on emptyStateObjects pick up the refilled
        // map.
        notifyPropertyChanged(BR.emptyStateObjects);
    }

    @Bindable
    public LinkedHashMap<String, Object[]> getEmptyStateObjects() {
        return emptyStateObjects;
    }

    public void setEmptyStateObjects(LinkedHashMap<String, Object[]> _list) {
        emptyStateObjects = _list;
    }
}
