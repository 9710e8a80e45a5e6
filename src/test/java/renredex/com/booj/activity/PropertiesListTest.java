/*
 * Exercises the listings screen that the drawer opens for recently viewed and for hidden listings,
 * on phone and tablet layouts. Recent entries are made by opening listing details from the main
 * list. Hidden listings are posted to the test backend for a freshly registered account before it
 * signs in. Each test then reads the screen's map markers and its list fragment, tagged "list",
 * and checks counts, the empty state and that tapping a card opens the callout dialog on the same
 * screen.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.account.AccountDbHelper;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.search.SearchHandler;

/** J16: the drawer's recently viewed and hidden listings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PropertiesListTest {

    /**
     * The class-wide tall screen lets the list lay out enough rows that the positions tapped below
     * have view holders.
     */
    @Test
    public void recentlyViewedListingsShowOnTheMapAndInTheList() {
        MainActivity main = Ui.startMain();
        // Switches the main screen from the map to its results list.
        main.binding.bottomNavBar.setSelectedItemId(R.id.action_list);
        Ui.idle();
        RecyclerView results = main.getSupportFragmentManager().findFragmentByTag("list").getView().findViewById(R.id.recyclerView);
        // Takes the first three listing ids in the map's key order; the set comparison later makes
        // their order irrelevant.
        List<Integer> viewed = new ArrayList<>(SearchHandler.getInstance().getListingsMap().keySet()).subList(0, 3);
        for (int i = 0; i < 3; i++) {
            results.findViewHolderForAdapterPosition(i).itemView.performClick();
            final int count = i + 1;
            // Each opened listing adds one recent entry, so after tap i+1 the count must equal
            // i+1.
            Ui.waitUntil("details", () -> AccountDbHelper.getInstance(main).getNumberOfRecents() == count);
            Ui.idle();
            ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("df_callout")).dismiss();
            Ui.idle();
        }

        PropertiesListActivity recent = fromDrawer(main, R.id.nav_recentlyviewed);
        assertEquals("Recently Viewed", recent.getSupportActionBar().getTitle().toString());
        RecyclerView list = list(recent);
        assertEquals(3, list.getAdapter().getItemCount());
        // The map arrives asynchronously, so the check waits for it to exist before counting its
        // pins.
        Ui.waitUntil("pins", () -> recent.gMap != null && recent.gMap.getMarkers().size() == 3);
        List<Integer> shown = new ArrayList<>();
        // The adapter's item ids are the listing ids, cast to int for the comparison.
        for (int i = 0; i < 3; i++) shown.add((int) list.getAdapter().getItemId(i));
        assertEquals(new HashSet<>(viewed), new HashSet<>(shown));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.idle();
        DialogFragment callout = (DialogFragment) recent.getSupportFragmentManager().findFragmentByTag("df_callout");
        assertNotNull(callout);
        // A card opens the callout on this screen instead of finishing it.
        assertFalse(recent.isFinishing());
        Ui.waitUntil("details", () -> callout.getDialog().findViewById(R.id.details_blocks) != null);
    }

    @Test
    public void hiddenListingsShowAndCanBeShownAgain() throws Exception {
        MainActivity main = Ui.startMain();
        int id = signInWithHidden(main, 5003, 5010);
        PropertiesListActivity hidden = fromDrawer(main, R.id.nav_dismissed);
        Ui.waitUntil("pins", () -> hidden.gMap != null && hidden.gMap.getMarkers().size() == 2);
        // Hidden listings never went through the details view, so they add no recent entries.
        assertEquals("hidden listings are not recently viewed", 0, AccountDbHelper.getInstance(main).getNumberOfRecents());
        // This screen starts on the map; the menu item switches it to the list.
        shadowOf(hidden).clickMenuItem(R.id.action_list);
        Ui.idle();
        RecyclerView list = list(hidden);
        assertEquals(2, list.getAdapter().getItemCount());

        // The hide control on a hidden card unhides the listing, so the list, the pins and the
        // backend each drop by one.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.preview_iv_hide_listing).performClick();
        Ui.waitUntil("shown again", () -> list.getAdapter().getItemCount() == 1);
        Ui.waitUntil("pin removed", () -> hidden.gMap.getMarkers().size() == 1);
        synchronized (TestApp.backend.store()) {
            assertEquals(1, TestApp.backend.store().account(id).dismissed.size());
        }
    }

    @Test
    public void emptyListsAreHandled() throws Exception {
        MainActivity main = Ui.startMain();
        // Signed out with no recents, only the toast is checked; the returned screen is ignored.
        fromDrawer(main, R.id.nav_recentlyviewed);
        assertEquals("No recently viewed properties", ShadowToast.getTextOfLatestToast());

        // A new account with nothing hidden, to reach the empty state.
        signInWithHidden(main);
        PropertiesListActivity hidden = fromDrawer(main, R.id.nav_dismissed);
        // The list fragment appears only after the backend answers, so the test polls for it.
        Ui.waitUntil("answer", () -> hidden.getSupportFragmentManager().findFragmentByTag("list") != null);
        Ui.idle();
        View empty = hidden.getSupportFragmentManager().findFragmentByTag("list").getView();
        assertTrue(AutocompleteTest.texts(empty).contains("You have no hidden properties"));
        // The refine-search button on the empty state closes the screen.
        empty.findViewById(R.id.btn_RefineSearch).performClick();
        assertTrue(hidden.isFinishing());
    }

    /** On a tablet the card list sits beside the map and a card opens the listing there. */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletAHiddenListingOpensBesideTheList() throws Exception {
        MainActivity main = Ui.startMain();
        signInWithHidden(main, 5003);
        PropertiesListActivity hidden = fromDrawer(main, R.id.nav_dismissed);
        Ui.waitUntil("cards", () -> hidden.getSupportFragmentManager().findFragmentByTag("list") != null);
        Ui.idle();
        list(hidden).findViewHolderForAdapterPosition(0).itemView.performClick();
        Ui.idle();
        assertNotNull(hidden.getSupportFragmentManager().findFragmentByTag("df_callout"));
        assertFalse(hidden.isFinishing());
    }

    /** Signs a new user in, with the given listings hidden beforehand; returns the user's id. */
    private static int signInWithHidden(MainActivity main, int... hidden) throws Exception {
        // Signing in with "secret9" depends on the password the register helper sets.
        String email = Ui.register();
        int id = TestApp.backend.store().accountByEmail(email).id;
        // The listings are hidden before sign-in, so the app learns of them when the account
        // loads.
        for (int listing : hidden) Ui.backend("POST", "/rest.php/account/add_dismissed?user=" + id + "&id=" + listing);
        Ui.signIn(main, email, "secret9");
        // Confirms that the active account is the newly registered one.
        assertEquals(id, ActiveAccountManager.getInstance().getAccountIntId());
        return id;
    }

    /** Picks the drawer item; returns the screen it opens, started, or null. */
    private static PropertiesListActivity fromDrawer(MainActivity main, int item) {
        Intent next = Ui.drawer(main, item);
        // A null intent from the drawer gives null, and the caller must cope with it.
        return next == null ? null : Ui.open(next, PropertiesListActivity.class);
    }

    private static RecyclerView list(PropertiesListActivity screen) {
        Fragment list = screen.getSupportFragmentManager().findFragmentByTag("list");
        // Fails with a NullPointerException when the list fragment has not been added yet.
        return list.getView().findViewById(R.id.recyclerView);
    }
}
