/*
 * Robolectric tests follow drawer items and listing actions to web pages and to intents meant for
 * other apps. The first test checks that the terms and privacy pages load backend URLs in the
 * d_webview dialog fragment and close from the toolbar, then covers the search form activity and
 * the help gallery. The second test grants fine location and sets a last known GPS position before
 * any activity starts, then checks the calendar, dialer and store intents. The block helper walks
 * the callout's nested fragment managers to find a details block by its simple class name and
 * reads the callout from the main field, so a test must set that field first.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.fragment.WebFragment;
import renredex.com.booj.fragment.propertyDetails.BottomFragmentCallout;

/** J44 web pages and J46 intents to other apps. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Set by each test before block is called, because block finds the callout through this
     * activity.
     */
    private MainActivity main;

    @Test
    public void termsPrivacySearchFormAndHelpPages() {
        main = Ui.startMain();
        // The test backend's base URL; each page URL is asserted as this prefix followed by a
        // path.
        String base = TestApp.backend.getBaseUrl();
        for (int item : new int[]{R.id.nav_TOU, R.id.nav_PrivacyPolicy}) {
            Ui.drawer(main, item);
            WebFragment page = (WebFragment) main.getSupportFragmentManager().findFragmentByTag("d_webview");
            WebView web = page.getDialog().findViewById(R.id.webView);
            Toolbar toolbar = page.getDialog().findViewById(R.id.toolbar);
            // The terms item must load /terms; the other item in the loop must load /privacy.
            assertEquals(base + (item == R.id.nav_TOU ? "/terms" : "/privacy"), shadowOf(web).getLastLoadedUrl());
            assertEquals(main.getString(item == R.id.nav_TOU ? R.string.title_tou : R.string.title_privacypolicy), toolbar.getTitle());
            // The page must have a JavaScript interface registered under the name "android".
            assertNotNull(shadowOf(web).getJavascriptInterface("android"));
            // The toolbar's navigation icon is an ImageButton child; clicking every such child
            // closes the dialog, which the isAdded check after idling confirms.
            for (int i = 0; i < toolbar.getChildCount(); i++)
                if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
            Ui.idle();
            assertFalse(page.isAdded());
        }

        // the search form: the page is loaded and Apply asks it to submit
        main.binding.filterOrderByBar.tvFilterText.performClick();
        // The filter text starts the form activity for a result; the test builds that activity
        // itself from the recorded intent.
        WebViewActivity form = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        WebView web = form.findViewById(R.id.webView);
        // Compared with startsWith because the form URL may carry query parameters after the path.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(base + "/search/form"));
        assertEquals(main.getString(R.string.title_activity_filter), form.getSupportActionBar().getTitle());
        shadowOf(form).clickMenuItem(R.id.action_apply);
        // Apply submits nothing natively; it evaluates submitForm(); inside the loaded page.
        assertEquals("submitForm();", shadowOf(web).getLastEvaluatedJavascript());

        // help (its drawer item is hidden): screens from the backend
        FSGalleryActivity help = Robolectric.buildActivity(FSGalleryActivity.class, Ui.drawer(main, R.id.nav_help)).setup().get();
        ViewPager pages = help.findViewById(R.id.viewpager);
        // The help screens come from the backend asynchronously, and the test data supplies three
        // of them.
        Ui.waitUntil("help screens", () -> pages.getAdapter().getCount() == 3);
        assertEquals("Help", help.getSupportActionBar().getTitle());
    }

    @Test
    public void intentsToOtherAppsCarryTheirData() {
        // a known location, read at the start, shows an office's directions
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.74);
        here.setLongitude(-104.99);
        Application app = RuntimeEnvironment.getApplication();
        // The permission lets the app read the position stored in the shadow location manager;
        // both are in place before any activity is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // an open house from a pushed listing goes to the calendar
        Intent push = new Intent(app, SplashActivity.class)
                .putExtra("type", "property_detail").putExtra("values", "5020");
        // Ui.passSplash routes the push intent for listing 5020 through the splash screen, and
        // MainActivity is then built from the intent it produces, which opens that listing's
        // callout.
        main = Robolectric.buildActivity(MainActivity.class, Ui.passSplash(push)).setup().get();
        // The callout and its blocks load asynchronously; block returns null until the open-houses
        // block is added, so it can be polled.
        Ui.waitUntil("callout", () -> block("DetOpenHousesFragment") != null);
        RecyclerView dates = block("DetOpenHousesFragment").getView().findViewById(R.id.open_houses_rv);
        Ui.waitUntil("dates", () -> dates.getChildCount() > 0);
        dates.getChildAt(0).findViewById(R.id.open_house_container).performClick();
        Intent calendar = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, calendar.getAction());
        // The data string doubles as the failure message, so a wrong URI appears in the report.
        assertTrue(calendar.getDataString(), calendar.getDataString().startsWith("content://com.android.calendar/time/"));

        // an office's phone goes to the dialer; its directions, with no Maps app, to Maps in the store
        BrokerageActivity offices = Robolectric.buildActivity(BrokerageActivity.class, Ui.drawer(main, R.id.nav_Offices)).setup().get();
        RecyclerView list = offices.findViewById(R.id.lv_master);
        // The list must show more than one office before the first one is picked.
        Ui.waitUntil("offices", () -> list.getChildCount() > 1);
        list.getChildAt(0).performClick();
        Ui.idle();
        View details = offices.getSupportFragmentManager().findFragmentByTag("f_brokeragedetails").getView();
        GridView phones = details.findViewById(R.id.grid_view);
        // Tapping the first phone cell starts an intent whose data is a tel: URI with the number
        // as listed.
        phones.performItemClick(phones.getChildAt(0), 0, 0);
        assertEquals("tel:(303) 555-0110", shadowOf(offices).getNextStartedActivity().getDataString());
        details.findViewById(R.id.tv_GetDirections).performClick();
        Ui.idle();
        // With no Maps package installed, directions show a snackbar whose action opens the Maps
        // page in the store.
        offices.findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertEquals("market://details?id=com.google.android.apps.maps", shadowOf(offices).getNextStartedActivity().getDataString());
    }

    /**
     * Goes from df_callout to its propertyFragment's details_container and then to that
     * container's child fragments, matching simple class names; a missing level yields null
     * instead of an exception, which lets waitUntil poll it during loading.
     */
    private Fragment block(String name) {
        BottomFragmentCallout callout = (BottomFragmentCallout) main.getSupportFragmentManager().findFragmentByTag("df_callout");
        Fragment container = callout == null ? null : callout.propertyFragment.getChildFragmentManager().findFragmentByTag("details_container");
        if (container != null)
            for (Fragment f : container.getChildFragmentManager().getFragments())
                if (f.getClass().getSimpleName().equals(name)) return f;
        return null;
    }
}
