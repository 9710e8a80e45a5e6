/*
 * Checks the app's start: the map fills with listings, the backend's stylesheet is cached and its
 * base address adopted, and sign-in works. It then confirms that a second launch skips the terms.
 * That launch builds the splash activity from the package's launch intent and waits for it to
 * start the main activity.
 */
package renredex.com.booj.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import renredex.com.booj.R;
import renredex.com.booj.TestApp;
import renredex.com.booj.Ui;
import renredex.com.booj.account.ActiveAccountManager;
import renredex.com.booj.config.ActiveApplication;
import renredex.com.booj.config.PropertyConfigurator;
import renredex.com.booj.search.SearchHandler;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsTermsThenMapWithListings() {
        MainActivity main = Ui.startMain();
        assertTrue(SearchHandler.getInstance().getSizeOfListings() > 1);
        Ui.waitUntil("markers", () -> !main.getGoogleMap().getMarkers().isEmpty());
        assertEquals("Bellator Realty", main.getSupportActionBar().getTitle());
        assertNotNull(main.binding.navView.getMenu().findItem(R.id.nav_agents));
        // the application's start: the backend's stylesheet replaced the bundled one and was cached
        Ui.waitUntil("stylesheet cached", () -> new File(main.getFilesDir(), "app_config.json").exists());
        // The configured base address now points at the test backend.
        assertEquals(TestApp.backend.getBaseUrl(), PropertyConfigurator.getBaseUrl());
        assertNotNull(ActiveApplication.tracker);
        Ui.signIn(main, "jane@example.com", "secret1");
        assertEquals(1001, ActiveAccountManager.getInstance().getAccountIntId());

        // the terms were agreed at the first start: the next start goes straight to the map
        Intent launch = main.getPackageManager().getLaunchIntentForPackage(main.getPackageName());
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The terms message view is absent, showing that the agreement from the first start was
        // remembered.
        assertNull(again.findViewById(R.id.tv_TOUSplashMessage));
        // The hand-off to the main activity comes after a delay, so the test peeks until it
        // appears and then takes it.
        Ui.waitUntil("hand-off", () -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
