/*
 * Tests the saved-searches screen. It shows rows for the signed-in account only, runs a search on
 * the main map, edits its filters through the web form, and deletes several after a confirmation.
 * Searches are seeded straight into the backend for two accounts, and the screens are then opened
 * from the drawer. Results from finishing activities are handed back by hand with Robolectric's
 * receiveResult. Backend checks read the store under its lock through search().
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static renredex.com.booj.Ui.drawer;
import static renredex.com.booj.Ui.open;
import static renredex.com.booj.activity.FavoritesTest.row;
import static renredex.com.booj.activity.FavoritesTest.rows;
import static renredex.com.booj.activity.FavoritesTest.saveSearch;
import static renredex.com.booj.activity.FavoritesTest.startAs;
import static renredex.com.booj.activity.FavoritesTest.stored;
import static renredex.com.booj.activity.FavoritesTest.texts;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Store;
import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.dialogs.BottomPromptDialog;
import renredex.com.booj.dialogs.TextEntryDialog;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.search.SearchHandler;

/** J26 saved searches: list, run on the map, edit filters, delete several. */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchesTest {

    @Test
    public void savedSearchesRunEditAndDeleteSeveral() throws Exception {
        // Three searches for account 1001, and one for account 1002 that must not show on this
        // list.
        saveSearch(1001, "Highland fours", "beds=4");
        saveSearch(1001, "Under a million", "max_price=1000000");
        saveSearch(1001, "Two baths", "baths=2");
        saveSearch(1002, "Johns condos", "beds=1");
        MainActivity main = startAs("jane@example.com", "secret1");
        Intent intent = drawer(main, R.id.nav_savedsearches);
        SavedSearchesActivity saved = open(intent, SavedSearchesActivity.class);
        RecyclerView list = saved.findViewById(R.id.lv_master);
        Ui.waitUntil("saved searches", () -> rows(list).contains("Two baths"));
        // A row shows the name followed by a summary of its filters, so beds=4 reads "4+ Beds".
        assertTrue(rows(list).contains("Highland fours 4+ Beds") && rows(list).contains("Under a million"));
        assertFalse(rows(list).contains("Johns condos"));

        // one runs on the map
        ((ViewGroup) row(list, "Highland fours")).getChildAt(1).performClick();
        assertTrue(saved.isFinishing());
        // Robolectric does not deliver activity results by itself, so the saved screen's result is
        // passed to the main screen here.
        shadowOf(main).receiveResult(intent, shadowOf(saved).getResultCode(), shadowOf(saved).getResultIntent());
        Ui.waitUntil("search", () -> SearchHandler.getInstance().getSizeOfListings() > 0);
        assertEquals("Highland fours", SearchHandler.getInstance().getCurrentSearchObject(main).getSearchName());
        // Every loaded listing with a Beds callout field must have at least 4 beds; listings
        // without that field pass unchecked.
        for (ClientListing l : SearchHandler.getInstance().getListingsMap().values())
            for (JsonElement field : l.calloutFields)
                if (field.getAsJsonObject().get("name").getAsString().equals("Beds"))
                    assertTrue(field.getAsJsonObject().get("value").getAsInt() >= 4);

        // edit one's filters
        SavedSearchesActivity edit = open(drawer(main, R.id.nav_savedsearches), SavedSearchesActivity.class);
        RecyclerView list2 = edit.findViewById(R.id.lv_master);
        Ui.waitUntil("saved searches", () -> rows(list2).contains("Two baths"));
        // The form answers with the query "?max_price=800000" and the label "Up to $800K", which
        // the row then shows after the name.
        submitFilters(edit, list2, "Under a million", "?max_price=800000", "Up to $800K");
        Ui.waitUntil("updated", () -> texts(edit.getWindow().getDecorView()).contains("Updated search criteria"));
        assertTrue(rows(list2).contains("Under a million Up to $800K"));
        // The backend keeps the term as the string "800000".
        assertTrue(stored(() -> "800000".equals(search(1001, "Under a million").terms.get("max_price"))));

        // delete two in edit mode, with the confirmation
        checkAndDelete(edit, list2, R.id.btn_ok, "Highland fours", "Two baths");
        Ui.waitUntil("deleted", () -> !rows(list2).contains("Two baths"));
        assertFalse(rows(list2).contains("Highland fours"));
        // Only the two checked searches are gone; the other search of the same account and the
        // other account's search remain.
        assertTrue(stored(() -> search(1001, "Two baths") == null && search(1001, "Highland fours") == null
                && search(1001, "Under a million") != null && search(1002, "Johns condos") != null));
    }

    @Test
    public void emptyNameEmptyCriteriaAndCancelledDeleteChangeNothing() throws Exception {
        saveSearch(1002, "Johns lofts", "beds=1");
        MainActivity main = startAs("john@example.com", "secret2");

        // a search saved from the map needs a name
        main.binding.filterOrderByBar.tvSaveSearch.performClick();
        Ui.idle();
        TextEntryDialog name = (TextEntryDialog) main.getSupportFragmentManager().findFragmentByTag("d_textentry");
        // The positive button with an empty name leaves the dialog open and shows a length error.
        name.getDialog().findViewById(android.R.id.button1).performClick();
        Ui.idle();
        assertTrue(name.getDialog().isShowing());
        assertTrue(texts(name.getDialog().getWindow().getDecorView()).contains("Length requirements not met"));
        name.dismiss();

        // john's list holds only his
        SavedSearchesActivity saved = open(drawer(main, R.id.nav_savedsearches), SavedSearchesActivity.class);
        RecyclerView list = saved.findViewById(R.id.lv_master);
        Ui.waitUntil("saved searches", () -> rows(list).contains("Johns lofts"));
        // A search name not seeded for this account is absent.
        assertFalse(rows(list).contains("Capitol Hill"));

        // edited filters need criteria
        WebViewActivity web = submitFilters(saved, list, "Johns lofts", "", "");
        assertFalse(web.isFinishing());
        assertTrue(texts(web.getWindow().getDecorView()).contains("Saved searches must have criteria"));

        // cancelling the confirmation keeps the search
        checkAndDelete(saved, list, R.id.btn_cancel, "Johns lofts");
        Ui.idle();
        // After the cancel, the delete button carries no animation.
        assertNull(saved.findViewById(R.id.fab).getAnimation());
        assertTrue(rows(list).contains("Johns lofts"));
        // Nothing was stored under an empty name, and the existing search kept its beds term.
        assertTrue(stored(() -> search(1002, "") == null && "1".equals(search(1002, "Johns lofts").terms.get("beds"))));
    }

    /** Edit filters on a row, and the form page answering with this query. */
    private static WebViewActivity submitFilters(AppCompatActivity saved, RecyclerView list, String search, String url, String pretty) {
        row(list, search).findViewById(R.id.tv_EditFilters).performClick();
        // The edit control starts the web form for a result, and the test builds that activity
        // itself from the captured intent.
        Intent form = shadowOf(saved).getNextStartedActivityForResult().intent;
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, form).setup().get();
        // The values are inserted into the JSON text as they are, so they must not contain quotes
        // or backslashes.
        web.onData("{\"url\":\"" + url + "\",\"prettyname\":\"" + pretty + "\"}");
        Ui.idle();
        // Only a finished form has a result to hand back; an open one is returned so the caller
        // can inspect its error.
        if (web.isFinishing()) shadowOf(saved).receiveResult(form, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        return web;
    }

    private static void checkAndDelete(AppCompatActivity saved, RecyclerView list, int button, String... searches) {
        Toolbar toolbar = saved.findViewById(R.id.toolbar);
        // The edit menu item becomes visible only after some delay, so the helper polls before
        // using it.
        Ui.waitUntil("edit item", () -> toolbar.getMenu().findItem(R.id.action_edit).isVisible());
        toolbar.getMenu().performIdentifierAction(R.id.action_edit, 0);
        Ui.idle();
        // Ticks each named row's check mark in edit mode.
        for (String search : searches) row(list, search).findViewById(R.id.iv_Check).performClick();
        saved.findViewById(R.id.fab).performClick();
        Ui.idle();
        // On this screen the confirmation is held by the activity's own fragment manager under
        // "d_prompt".
        BottomPromptDialog prompt = (BottomPromptDialog) saved.getSupportFragmentManager().findFragmentByTag("d_prompt");
        prompt.getView().findViewById(button).performClick();
    }

    static Store.SavedSearch search(int user, String name) {
        synchronized (TestApp.backend.store()) {
            // Returns the first search with exactly that name, or null when none matches.
            for (Store.SavedSearch s : TestApp.backend.store().account(user).searches.values())
                if (s.name.equals(name)) return s;
        }
        return null;
    }
}
