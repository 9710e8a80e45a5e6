/*
 * Tests the notification centre opened from the drawer: its Favorites tab lists the signed-in
 * account's favourite categories with their alert rows, and its Saved Searches tab lists saved
 * searches whose rows open SavedSearchAlertsActivity. Data is seeded for accounts 1001 and 1002
 * through helpers of FavoritesTest and SavedSearchesTest, switches and frequency dialogs are
 * tapped, and each change is checked on the backend Store records through FavoritesTest.stored.
 * child and after find a row in a container by the text it starts with, after passes a named
 * header row first.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static renredex.com.booj.Ui.drawer;
import static renredex.com.booj.activity.FavoritesTest.favourite;
import static renredex.com.booj.Ui.open;
import static renredex.com.booj.activity.FavoritesTest.row;
import static renredex.com.booj.activity.FavoritesTest.rows;
import static renredex.com.booj.activity.FavoritesTest.saveSearch;
import static renredex.com.booj.activity.FavoritesTest.startAs;
import static renredex.com.booj.activity.FavoritesTest.stored;
import static renredex.com.booj.activity.FavoritesTest.texts;
import static renredex.com.booj.activity.SavedSearchesTest.search;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Store;
import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;

/** J29 notification centre, J27 saved-search alerts, J28 favourite-category alerts. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {

    @Test
    public void notificationCentreOpensSearchAlertsAndStoresThem() throws Exception {
        saveSearch(1001, "Alerted search", "beds=2");
        favourite(1001, 5015, "Alert picks");
        saveSearch(1002, "John alert", "beds=5");
        MainActivity main = startAs("jane@example.com", "secret1");
        NotificationsActivity centre = open(drawer(main, R.id.nav_notifications), NotificationsActivity.class);
        TabLayout tabs = centre.findViewById(R.id.tabLayout);
        assertEquals("Favorites", tabs.getTabAt(0).getText());
        assertEquals("Saved Searches", tabs.getTabAt(1).getText());
        ViewGroup favourites = centre.findViewById(R.id.linearLayout);
        Ui.waitUntil("favourite categories", () -> texts(favourites).contains("Alert picks"));

        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) centre.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView searches = centre.findViewById(R.id.recyclerView);
        Ui.waitUntil("saved searches", () -> rows(searches).contains("Alerted search"));
        // "John alert" is seeded for account 1002, so jane's list must not show it.
        assertFalse(rows(searches).contains("John alert"));

        // a row opens its alert settings
        row(searches, "Alerted search").performClick();
        // The row's click starts the alert settings screen, which Robolectric records instead of
        // launching, so the test builds it from that intent.
        SavedSearchAlertsActivity alerts = open(shadowOf(centre).getNextStartedActivity(), SavedSearchAlertsActivity.class);
        ViewGroup switches = alerts.findViewById(R.id.push_layout), filters = alerts.findViewById(R.id.email_layout);
        Store.SavedSearch alerted = search(1001, "Alerted search");
        // Turning email on is expected to leave push off in the store.
        child(switches, "Email").findViewById(R.id.email_check).performClick();
        Ui.waitUntil("email alert", () -> stored(() -> alerted.emailAlert && !alerted.pushAlert));
        child(switches, "Push").findViewById(R.id.push_check).performClick();
        Ui.waitUntil("push alert", () -> stored(() -> alerted.pushAlert));
        child(filters, "Just Listed").findViewById(R.id.push_check).performClick();
        // Tapping Just Listed's push box is expected to add 1 to pushFilters and leave
        // emailFilters empty.
        Ui.waitUntil("push filter", () -> stored(() -> alerted.pushFilters.contains(1) && alerted.emailFilters.isEmpty()));
        pickFrequency(child(filters, "Email Frequency"), "Weekly");
        // Push frequency stays Daily while email becomes Weekly, so the dialog changes only the
        // row it was opened from.
        Ui.waitUntil("email frequency", () -> stored(() -> "Weekly".equals(alerted.emailFrequency) && "Daily".equals(alerted.pushFrequency)));
        // The row's subtitle changes separately from the store write, so it gets its own wait.
        Ui.waitUntil("subtitle", () -> texts(filters).contains("Email Frequency Weekly"));
        // The other account's search is untouched by jane's taps.
        assertTrue(stored(() -> !search(1002, "John alert").emailAlert));
    }

    @Test
    public void favouriteCategoryAlertsStoredForThatCategory() throws Exception {
        favourite(1002, 5016, "Johns picks");
        favourite(1002, 5017, "Johns plan B");
        favourite(1001, 5018, "Janes alerts");
        MainActivity main = startAs("john@example.com", "secret2");
        // The controller is kept so the activity can be recreated below.
        ActivityController<NotificationsActivity> turned = Robolectric.buildActivity(NotificationsActivity.class, drawer(main, R.id.nav_notifications)).setup();
        Ui.waitUntil("alerts", () -> texts(turned.get().findViewById(R.id.linearLayout)).contains("Johns plan B"));
        // turned: the restored tabs take the alerts again
        NotificationsActivity centre = turned.recreate().get();
        // Looked up again from the recreated activity, since the views found before belong to the
        // old one.
        ViewGroup favourites = centre.findViewById(R.id.linearLayout);
        Ui.waitUntil("favourite categories", () -> texts(favourites).contains("Johns plan B"));
        assertTrue(texts(favourites).contains("Johns picks"));
        assertFalse(texts(favourites).contains("Janes alerts"));

        // after skips to the rows following the Johns plan B header, as each category has its own
        // Price Changed row.
        View priceChanged = after(favourites, "Johns plan B", "Price Changed");
        priceChanged.findViewById(R.id.email_check).performClick();
        Store.Category planB = TestApp.backend.store().account(1002).category("Johns plan B");
        // Tapping Price Changed's email box under Johns plan B is expected to add 2 to that
        // category's email filters.
        Ui.waitUntil("email filter", () -> stored(() -> planB.emailFilters.contains(2)));
        pickFrequency(after(favourites, "Johns plan B", "Push Frequency"), "Instantly");
        Ui.waitUntil("push frequency", () -> stored(() -> "Instantly".equals(planB.pushFrequency)));
        Store.Category picks = TestApp.backend.store().account(1002).category("Johns picks");
        // The other category keeps empty email filters and Daily push, so the changes reached only
        // Johns plan B.
        assertTrue(stored(() -> picks.emailFilters.isEmpty() && "Daily".equals(picks.pushFrequency)));
    }

    /** Opens a frequency row's dialog and picks one. */
    private static void pickFrequency(View frequencyRow, String frequency) {
        frequencyRow.performClick();
        // getLatestDialog gives the most recently shown dialog, here the one the row's click
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup radios = dialog.findViewById(R.id.notification_frequency_layout);
        Ui.waitUntil("frequencies", () -> texts(radios).contains(frequency));
        child(radios, frequency).performClick();
        // Picking a frequency is expected to dismiss the dialog.
        assertFalse(dialog.isShowing());
    }

    /** The container's first child whose texts start with this title. */
    private static View child(ViewGroup parent, String title) {
        return after(parent, null, title);
    }

    /** The first child titled so that follows the child titled header (or the start). */
    private static View after(ViewGroup parent, String header, String title) {
        // With no header every row qualifies from the start.
        boolean past = header == null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            String text = texts(parent.getChildAt(i));
            // Tested before past is updated, so the header row itself is never returned, even when
            // its text starts with title.
            if (past && text.startsWith(title)) return parent.getChildAt(i);
            // Once true, past stays true; the trailing space keeps a header from matching a longer
            // text it merely prefixes. With no header the concatenation gives "null ", which
            // changes nothing because past is already true.
            past |= text.startsWith(header + " ");
        }
        // The message lists the container's texts, showing what was there instead.
        throw new AssertionError("no " + title + " in " + texts(parent));
    }
}
