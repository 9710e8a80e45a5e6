/*
 * Tests the autocomplete screen that the map's search field opens for a result: its empty state,
 * matches grouped under headings, picking a row or pressing the search key, and how the pick
 * reaches MainActivity. open taps the field and saves the started request in request; pick and
 * returnResult then feed the finishing screen's result code and intent back to MainActivity
 * through that same request, so open must come first. waitForResults then checks every listing
 * SearchHandler holds against a predicate. texts reads only shown, non-empty TextViews, so rows
 * laid out off screen would be missed.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import listings.BaseListing;
import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.listings.ClientListing;
import renredex.com.booj.Ui;
import renredex.com.booj.search.SearchHandler;

/** J14: the toolbar's search field, its matches and its empty state. A tall screen shows every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AutocompleteTest {

    /**
     * Set by each open and read by returnResult, so a result always goes back under the latest
     * request.
     */
    private ShadowActivity.IntentForResult request;

    @Test
    public void pickedMatchesSearchTheMapAndBecomeRecentSearches() {
        MainActivity main = Ui.startMain();
        AutocompleteActivity ac = open(main);
        // Signed out, the empty state holds only the headings and the add-drive-time row.
        assertEquals(Arrays.asList("Recent Searches", "Search by Drive Time", "+ Add New Drive Time"), texts(rows(ac)));

        type(ac, "denv");
        // The "Cities" heading appears once the backend's matches arrive, so it marks the answer
        // as shown.
        Ui.waitUntil("matches", () -> texts(rows(ac)).contains("Cities"));
        assertTrue(texts(rows(ac)).containsAll(Arrays.asList("Addresses", "1915 PEARL ST, DENVER, CO 80203", "Cities", "DENVER, CO")));
        pick(main, ac, "DENVER, CO");
        // Every listing's second address line must start with "Denver, CO".
        waitForResults(l -> l.addressLineTwo.startsWith("Denver, CO"));
        assertEquals("Denver, CO", ((TextView) main.findViewById(R.id.search_tv)).getText().toString());

        // five digits and the keyboard's search key search that zip
        AutocompleteActivity zip = open(main);
        // Five digits plus the search key finish the screen without a row being tapped.
        type(zip, "80113");
        ((TextView) zip.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(zip.isFinishing());
        returnResult(main, zip);
        waitForResults(l -> l.zipCode.equals("80113"));
        // A zip search is expected to draw exactly one polygon on the map.
        assertEquals(1, main.gMap.getPolygons().size());

        AutocompleteActivity recent = open(main);
        // The heading now counts two, and both earlier searches appear as Recent Search rows.
        assertTrue(texts(rows(recent)).containsAll(Arrays.asList("2 Recent Searches", "Recent Search - Denver, CO", "Recent Search - 80113")));
        pick(main, recent, "Recent Search - Denver, CO");
        waitForResults(l -> l.addressLineTwo.startsWith("Denver, CO"));
    }

    @Test
    public void signedInEmptyStateOffersSavedSearchesAndDriveTimePlaces() throws Exception {
        // register creates the user with password secret9; its id is read back from the store.
        String email = Ui.register();
        int id = TestApp.backend.store().accountByEmail(email).id;
        // Seeded by direct backend calls before the app signs in, so the app gets them only
        // through sign-in.
        Ui.backend("POST", "/rest.php/mobile/account/savedSearch?user_id=" + id + "&search_name=Englewood&City=Englewood");
        Ui.backend("POST", "/rest.php/mobile/account/savedSearch?user_id=" + id + "&search_name=Big%20homes&Beds=5");
        // timeOfDay 07:45:00, dayOfWeek 1 and duration 20 are expected to show as "Arrive at 7:45
        // AM in 20 mins. on weekdays".
        Ui.backend("POST", "/rest.php/mobile/account/myPlaces?user_id=" + id + "&description=Gym&address=1915%20Pearl%20St"
                + "&latitude=39.746&longitude=-104.98&drivetime_enabled=1&timeOfDay=07:45:00&dayOfWeek=1&duration=20");
        MainActivity main = Ui.startMain();
        Ui.signIn(main, email, "secret9");

        AutocompleteActivity ac = open(main);
        Ui.waitUntil("saved searches", () -> texts(rows(ac)).contains("2 Saved Searches"));
        assertTrue(texts(rows(ac)).containsAll(Arrays.asList("Recent Searches", "2 Saved Searches", "Englewood", "City Englewood",
                "Big homes", "5+ Beds", "Search by Drive Time", "Gym", "Arrive at 7:45 AM in 20 mins. on weekdays", "+ Add New Drive Time")));
        pick(main, ac, "Gym");
        Ui.waitUntil("drive-time area", () -> !main.gMap.getPolygons().isEmpty());
        // Within 0.2 degrees of the place's point; longitude adds 104.98 because the place's
        // longitude is -104.98.
        waitForResults(l -> Math.abs(l.latitude - 39.746) < 0.2 && Math.abs(l.longitude + 104.98) < 0.2);

        AutocompleteActivity again = open(main);
        Ui.waitUntil("saved searches", () -> texts(rows(again)).contains("Big homes"));
        pick(main, again, "Big homes");
        // bedrooms is a string, parsed to compare with 5.
        waitForResults(l -> Integer.parseInt(l.bedrooms) >= 5);
    }

    @Test
    public void unmatchedTermShowsNoSectionsAndClearingRestoresTheEmptyState() {
        MainActivity main = Ui.startMain();
        AutocompleteActivity ac = open(main);
        type(ac, "zzqx");
        // isShown rules out a hidden list, so empty texts mean the list is shown with no matches.
        Ui.waitUntil("answer", () -> rows(ac).isShown() && texts(rows(ac)).isEmpty());
        // the search key only searches five digits
        ((TextView) ac.findViewById(R.id.search_et)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "zzqx" is not five digits, so the screen stays open.
        assertFalse(ac.isFinishing());

        ac.findViewById(R.id.remove_search_btn).performClick();
        Ui.idle();
        assertEquals("", ((TextView) ac.findViewById(R.id.search_et)).getText().toString());
        assertEquals(Arrays.asList("Recent Searches", "Search by Drive Time", "+ Add New Drive Time"), texts(rows(ac)));

        // a listing's match opens that listing
        type(ac, "1915 pearl");
        // Typing a new term after clearing brings matches back, starting with the Addresses
        // heading.
        Ui.waitUntil("matches", () -> texts(rows(ac)).contains("Addresses"));
        pick(main, ac, "1915 PEARL ST, DENVER, CO 80203");
        Fragment callout = main.getSupportFragmentManager().findFragmentByTag("df_callout");
        // A listing match opens the callout dialog on the map directly; 5005 is the property id
        // expected for 1915 Pearl St.
        assertEquals(5005, ((ClientListing) callout.getArguments().getParcelable("listing")).companyPropertyId);
    }

    private AutocompleteActivity open(MainActivity main) {
        main.findViewById(R.id.search_tv).performClick();
        request = shadowOf(main).getNextStartedActivityForResult();
        // 17 is checked so that a tap starting some other screen fails here.
        assertEquals(17, request.requestCode);
        AutocompleteActivity ac = Robolectric.buildActivity(AutocompleteActivity.class, request.intent).setup().get();
        // Lets the new screen's first content load before rows are read.
        Ui.idle();
        return ac;
    }

    /**
     * setText changes the field in one step, so its watchers see one change rather than one per
     * keystroke.
     */
    private static void type(AutocompleteActivity ac, String text) {
        ((TextView) ac.findViewById(R.id.search_et)).setText(text);
    }

    /** Taps the row showing the text and hands the screen's result back to the map. */
    private void pick(MainActivity main, AutocompleteActivity ac, String text) {
        RecyclerView rv = rows(ac);
        View row = null;
        // Keeps the last matching visible row; a missing text leaves row null, so the click throws
        // and the test fails there.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) row = rv.getChildAt(i);
        row.performClick();
        Ui.idle();
        assertTrue(ac.isFinishing());
        returnResult(main, ac);
    }

    private void returnResult(MainActivity main, AutocompleteActivity ac) {
        // Delivers the result through the same intent MainActivity started, pairing it with that
        // request.
        shadowOf(main).receiveResult(request.intent, shadowOf(ac).getResultCode(), shadowOf(ac).getResultIntent());
        Ui.idle();
    }

    private static void waitForResults(Predicate<BaseListing> each) {
        // Waits for at least two listings, then tests every held listing; a failure names the
        // listing by its first address line.
        Ui.waitUntil("results", () -> SearchHandler.getInstance().getSizeOfListings() > 1);
        for (BaseListing l : SearchHandler.getInstance().getListingsMap().values()) assertTrue(l.addressLineOne, each.test(l));
    }

    private static RecyclerView rows(AutocompleteActivity ac) {
        return ac.findViewById(R.id.recycler_view);
    }

    /** The texts the view shows, in order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Only shown, non-empty TextViews count, so hidden or blank labels are skipped.
        if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) out.add(((TextView) v).getText().toString());
        // Recurses depth-first through children in index order, so texts come out in layout order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

}
